// Stand-in for the game's launcher. Arguments: TICKS [HURT_TICK...]
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    static final class_310 CLIENT = class_310.method_1551();

    public static void main(String[] args) throws IOException {
        start();
        List<String> hurtTicks = List.of(args).subList(1, args.length);
        for (int tick = 1; tick <= Integer.parseInt(args[0]); tick++) {
            List<class_332.Draw> draws = tick(hurtTicks.contains(String.valueOf(tick))).draws;
            List<class_3414> sounds = CLIENT.field_1724.sounds;
            if (!draws.isEmpty() || !sounds.isEmpty()) System.out.println("tick " + tick + ": draws " + draws + ", sounds " + sounds.stream().map(class_3414::id).toList());
            sounds.clear();
        }
        for (ModMenuApi modMenu : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            System.out.print(modMenu.getModConfigScreenFactory().create(new class_437()));
        }
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(CLIENT);
    }
    public static void start() throws IOException {
        String lang = "/assets/" + FabricLoader.getInstance().getModJson().get("id").getAsString() + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream(lang), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        }
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        CLIENT.field_1724 = new class_1657(20);
    }
    public static class_332 tick(boolean hurt) {
        if (hurt) CLIENT.field_1724.health -= 2;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        return frame();
    }
    /**
     * Unlike the game, only the attached HUD elements draw into each frame, and each gets a new
     * tick counter instead of the client's one.
     */
    public static class_332 frame() {
        class_332 frame = new class_332(854, 480);
        HudElementRegistry.ELEMENTS.values().forEach(element -> element.render(frame, new class_9779()));
        return frame;
    }
}
