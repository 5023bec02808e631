// Stand-in for the host (Forge's config), written from what the mod calls.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Each value takes the file's value at its path; without the file, or the path, the default stands. */
    public void read(Path file) {
        // A missing file stays missing here and the defaults stand, unlike Forge, which creates
        // the file with the default values written into it.
        Config config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            if (raw != null) {
                value.setFromFile(raw);
            }
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /** The stand-in only reads the file, so comments are not kept. */
        public Builder comment(String comment) {
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /** Elements of the file's list that fail the validator are dropped. */
        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = new ConfigValue<>(String.join(".", path) + "." + name, defaultValue,
                    raw -> raw instanceof List<?> list ? (List<T>) list.stream().filter(elementValidator).toList() : defaultValue);
            values.add(value);
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T built = consumer.apply(this);
            return Pair.of(built, new ForgeConfigSpec(values));
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final Function<Object, T> fromFile;
        private T value;

        ConfigValue(String path, T defaultValue, Function<Object, T> fromFile) {
            this.path = path;
            this.value = defaultValue;
            this.fromFile = fromFile;
        }

        void setFromFile(Object raw) {
            value = fromFile.apply(raw);
        }

        /**
         * Gives the default even though no file was read, unlike Forge, whose get throws
         * IllegalStateException until the config is loaded.
         */
        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }
}
