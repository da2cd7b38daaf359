// Stand-in for YetAnotherConfigLib's Gson serializer of static entries, with JSON5 comments.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.*;
import dev.isxander.yacl3.config.v2.api.*;
import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.StringJoiner;

public class GsonConfigSerializerBuilder<T> implements ConfigSerializer<T> {
    static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    final ConfigClassHandler<T> handler;
    Path path;
    boolean json5;

    GsonConfigSerializerBuilder(ConfigClassHandler<T> handler) { this.handler = handler; }
    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> handler) { return new GsonConfigSerializerBuilder<>(handler); }
    public GsonConfigSerializerBuilder<T> setPath(Path path) { this.path = path; return this; }
    public GsonConfigSerializerBuilder<T> setJson5(boolean json5) { this.json5 = json5; return this; }
    public ConfigSerializer<T> build() { return this; }
    @Override
    public void save() {
        StringJoiner out = new StringJoiner(",\n", "{\n", "\n}\n");
        try {
            for (Field field : handler.fields()) {
                String comment = field.getAnnotation(SerialEntry.class).comment();
                // Reads static fields through a null target, unlike YetAnotherConfigLib, which
                // reads the handler's config instance.
                String value = GSON.toJson(field.get(null), field.getGenericType()).replace("\n", "\n  ");
                out.add((json5 && !comment.isEmpty() ? "  // " + comment + "\n" : "") + "  \"" + field.getName() + "\": " + value);
            }
            Files.createDirectories(path.getParent());
            Files.writeString(path, out.toString());
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
    @Override
    public void load() {
        if (!Files.exists(path)) return;
        try (Reader reader = Files.newBufferedReader(path)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (Field field : handler.fields()) {
                // Sets static fields too, not the handler's instance; a key absent from the file
                // leaves its field unchanged.
                if (json.has(field.getName())) field.set(null, GSON.fromJson(json.get(field.getName()), field.getGenericType()));
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
