// Stand-in for Fabric Loader: the config folder and fabric.mod.json's entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;

public final class FabricLoader {
    static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return Path.of(System.getProperty("fabric.configDir", "config")); }
    public JsonObject getModJson() {
        try (Reader reader = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : getModJson().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            // Builds new instances on every call; Fabric Loader creates each entrypoint once and
            // also accepts method references.
            try { entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance())); }
            catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
        return entrypoints;
    }
}
