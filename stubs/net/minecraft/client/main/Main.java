// Stand-in for the game's launcher: does the loader's, the game's and ModMenu's part for the mod. Arguments: TICKS [HURT_TICK...]
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_437;
import net.minecraft.class_9779;

public class Main {
    public static void main(String[] args) throws Exception {
        start();
        List<String> hurtTicks = Arrays.asList(args).subList(1, args.length);
        class_1657 player = class_310.method_1551().field_1724;
        for (int tick = 1; tick <= Integer.parseInt(args[0]); tick++) {
            class_332 frame = tick(hurtTicks.contains(String.valueOf(tick)));
            if (!frame.draws.isEmpty() || !player.sounds.isEmpty()) {
                System.out.println("tick " + tick + ": draws " + frame.draws + ", sounds " + player.sounds.stream().map(class_3414::id).toList());
            }
            player.sounds.clear();
        }
        for (ModMenuApi modMenu : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            System.out.print(modMenu.getModConfigScreenFactory().create(new class_437()));
        }
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(class_310.method_1551());
    }
    public static void start() throws Exception {
        String lang = "/assets/" + FabricLoader.getInstance().getModJson().get("id").getAsString() + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream(lang), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        }
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_310.method_1551().field_1724 = new class_1657(20);
    }
    public static class_332 tick(boolean hurt) {
        if (hurt) class_310.method_1551().field_1724.health -= 2;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
        return frame();
    }
    public static class_332 frame() {
        class_332 frame = new class_332(854, 480);
        HudElementRegistry.ELEMENTS.values().forEach(element -> element.render(frame, new class_9779()));
        return frame;
    }
}
