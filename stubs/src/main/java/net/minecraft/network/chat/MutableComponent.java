// Stand-in for net.minecraft.network.chat.MutableComponent.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static Map<String, String> lang;
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) { this.text = text; this.translatable = translatable; }

    /**
     * Ignores the formatting; Minecraft adds it to the component's style.
     */
    public MutableComponent m_130940_(ChatFormatting f) { return this; }
    @Override public String getString() { return translatable ? lang().getOrDefault(text, text) : text; }
    @Override public String toString() { return text; }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> lang() {
        if (lang == null) try {
            lang = new HashMap<>();
            for (var url : Collections.list(MutableComponent.class.getClassLoader().getResources("assets")))
                if (url.getProtocol().equals("file"))
                    try (var walk = Files.walk(Path.of(url.toURI()), 3)) {
                        for (Path p : walk.filter(p -> p.endsWith(Path.of("lang", "en_us.json"))).toList())
                            lang.putAll(new Gson().fromJson(Files.readString(p), Map.class));
                    }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return lang;
    }
}
