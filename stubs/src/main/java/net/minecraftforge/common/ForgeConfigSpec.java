// Stand-in for net.minecraftforge.common.ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void load(Path file) {
        Config c = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        for (ConfigValue<?> v : values) v.load(c);
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        private <V extends ConfigValue<?>> V add(V v) { spec.values.add(v); return v; }
        /**
         * The comment text is dropped, where the real builder attaches it to the next value.
         */
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean def) { return add(new BooleanValue(path, def)); }
        public IntValue defineInRange(String path, int def, int min, int max) { return add(new IntValue(path, def, min, max)); }
        public DoubleValue defineInRange(String path, double def, double min, double max) { return add(new DoubleValue(path, def, min, max)); }
        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T def;
        private final Function<Object, T> convert;
        private T value;

        ConfigValue(String path, T def, Function<Object, T> convert) { this.path = path; this.def = value = def; this.convert = convert; }

        void load(Config c) { T v = convert.apply(c.get(path)); value = v == null ? def : v; }
        /**
         * This gives the default before any load, where the real value throws.
         */
        public T get() { return value; }
        /**
         * Only the in-memory value changes here, and nothing is written to the config.
         */
        public void set(T value) { this.value = value; }
    }

    static boolean in(Object n, double min, double max) { double d = ((Number) n).doubleValue(); return d >= min && d <= max; }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean def) { super(path, def, r -> r instanceof Boolean b ? b : null); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int def, int min, int max) { super(path, def, r -> (r instanceof Integer || r instanceof Long) && in(r, min, max) ? ((Number) r).intValue() : null); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, double def, double min, double max) { super(path, def, r -> r instanceof Number n && in(n, min, max) ? n.doubleValue() : null); }
    }
}
