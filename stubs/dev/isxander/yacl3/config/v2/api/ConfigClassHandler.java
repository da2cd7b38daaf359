// Stand-in for YetAnotherConfigLib's config handler of a class's @SerialEntry fields.
package dev.isxander.yacl3.config.v2.api;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Function;
import net.minecraft.class_2960;

public class ConfigClassHandler<T> {
    final Class<T> configClass;
    ConfigSerializer<T> serializer;

    ConfigClassHandler(Class<T> configClass) { this.configClass = configClass; }
    public static <T> ConfigClassHandler<T> createBuilder(Class<T> configClass) { return new ConfigClassHandler<>(configClass); }
    public ConfigClassHandler<T> id(class_2960 id) { return this; }
    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> factory) { serializer = factory.apply(this); return this; }
    public ConfigClassHandler<T> build() { return this; }
    /**
     * Read later without an owner, so static here; YACL saves the fields of its instance().
     */
    public List<Field> fields() { return Arrays.stream(configClass.getDeclaredFields()).filter(f -> f.isAnnotationPresent(SerialEntry.class)).toList(); }
    public void load() { serializer.load(); }
    public void save() { serializer.save(); }
}
