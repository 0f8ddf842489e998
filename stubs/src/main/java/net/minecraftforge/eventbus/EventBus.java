// Stand-in for net.minecraftforge.eventbus.EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, EventPriority priority, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        // Only a Class is accepted and its static methods are invoked, where the real bus also
        // registers an object's instance methods.
        for (Method m : ((Class<?>) target).getDeclaredMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s != null) add(m.getParameterTypes()[0], s.priority(), e -> invoke(m, e));
        }
    }

    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { add(type, EventPriority.NORMAL, e -> listener.accept(type.cast(e))); }

    private void add(Class<?> type, EventPriority p, Consumer<Event> call) {
        int i = 0;
        while (i < listeners.size() && listeners.get(i).priority().compareTo(p) <= 0) i++;
        listeners.add(i, new Listener(type, p, call));
    }

    public boolean post(Event event) {
        // A cancelled event reaches no later listener, including those that the real bus lets
        // receive cancelled events.
        for (Listener l : List.copyOf(listeners)) if (l.type().isInstance(event) && !event.isCanceled()) l.call().accept(event);
        return event.isCanceled();
    }

    private static void invoke(Method m, Event e) {
        try {
            m.setAccessible(true);
            m.invoke(null, e);
        } catch (ReflectiveOperationException x) {
            throw x.getCause() instanceof RuntimeException r ? r : new IllegalStateException(x);
        }
    }
}
