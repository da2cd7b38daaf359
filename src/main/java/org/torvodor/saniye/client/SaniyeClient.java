/*
 * Runs a random screen effect on the client, started either by a chance roll on each idle tick or
 * by a chance roll when player health falls. Either trigger picks a texture string from
 * ClientConfig.imagePool and sets two countdowns, 120 and 100. The tick callback counts those
 * down. render is attached as a HUD element; it rolls the damage chance, plays the sound once, and
 * makes draw calls whose fade factors come from the counters. The static fields are the state that
 * the tick callback and render share.
 */
package org.torvodor.saniye.client;

import java.util.concurrent.ThreadLocalRandom;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_10799;
import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.minecraft.class_9779;
import net.minecraft.class_9848;

import org.torvodor.saniye.client.config.ClientConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaniyeClient implements ClientModInitializer {
    public static final String MOD_ID = "saniye";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_3414 LOBOTOMIZE;

    static class_2960 IMAGE;

    /**
     * Ticks left in the current effect. A value of 0 means idle, and only then can either trigger
     * start a new effect.
     */
    static int lobotomyTicks = 0;
    /**
     * Starts 20 below lobotomyTicks and only counts down while lobotomyTicks is positive, so it
     * reaches 0 exactly when lobotomyTicks reaches 20.
     */
    static int flashbangTicks = 0;
    /**
     * Limits the sound to one play per effect. The idle tick branch and the damage trigger both
     * reset it.
     */
    static boolean hasPlayedSound = false;
    /**
     * Health seen in the last rendered frame. It starts at 0, so the first frame can never count
     * as damage.
     */
    static float previousHealth = 0;

    public static final class_2960 FLASHBANG = class_2960.method_60655(MOD_ID, "textures/flashbang.png");

    @Override
    public void onInitializeClient() {
        // region Configuration
        ClientConfig.HANDLER.load();
        // endregion

        // region Sound Event
        LOBOTOMIZE = class_2378.method_10230(class_7923.field_41172,
                class_2960.method_60655(MOD_ID, "lobotomize"),
                class_3414.method_47908(class_2960.method_60655(MOD_ID, "lobotomize")));
        // endregion

        // region Overlay
        HudElementRegistry.attachElementAfter(VanillaHudElements.MISC_OVERLAYS, class_2960.method_60655(MOD_ID, "lobotomy"), SaniyeClient::render);
        // endregion

        // region Ticking Chance Code
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (lobotomyTicks > 0) {
                lobotomyTicks--;
                if (flashbangTicks > 0) flashbangTicks--;
            } else {
                hasPlayedSound = false;
                if (ClientConfig.modEnabled && ClientConfig.onTickEnabled && !ClientConfig.imagePool.isEmpty()) {
                    // Rolls only while idle, because this sits in the else branch of lobotomyTicks
                    // > 0. A hit sets both counters, and the sound flag was already cleared just
                    // above.
                    if (ThreadLocalRandom.current().nextInt(0, ClientConfig.chancePerTick) == 0) {
                        // An empty pool never gets here, since nextInt(0, 0) would throw.
                        IMAGE = class_2960.method_60654(ClientConfig.imagePool.get(ThreadLocalRandom.current().nextInt(0, ClientConfig.imagePool.size())));
                        lobotomyTicks = 120;
                        flashbangTicks = 100;
                    }
                }
            }
        });
        // endregion

        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> ClientConfig.HANDLER.save());
    }

    private static void render(class_332 context, class_9779 tickCounter) {
        class_1657 player = class_310.method_1551().field_1724;
        int width = context.method_51421();
        int height = context.method_51443();
        if (player != null) {
            float health = player.method_6032();
            // region Damage Chance Code
            if (ClientConfig.modEnabled && ClientConfig.onDamageEnabled && !ClientConfig.imagePool.isEmpty() && health < previousHealth && lobotomyTicks <= 0) {
                if (ThreadLocalRandom.current().nextInt(0, ClientConfig.chanceOnDamage) == 0) {
                    hasPlayedSound = false;
                    IMAGE = class_2960.method_60654(ClientConfig.imagePool.get(ThreadLocalRandom.current().nextInt(0, ClientConfig.imagePool.size())));
                    lobotomyTicks = 120;
                    flashbangTicks = 100;
                }
            }
            // endregion

            // region Sound Logic
            if (lobotomyTicks == 120 && !hasPlayedSound) {
                hasPlayedSound = true;
                player.method_5783(LOBOTOMIZE, 0.05f, 1f);
            }
            // endregion

            // region Image Overlay Logic
            if (lobotomyTicks > 20) {
                context.method_25290(class_10799.field_56883, IMAGE, 0, 0, 0, 0, width, height, width, height);
            }
            // The factor here is 1 - t/20: 0 at t = 20, 0.5 at t = 10 and 0.95 at t = 1.
            if (lobotomyTicks <= 20 && lobotomyTicks > 0) {
                context.method_25291(class_10799.field_56883, IMAGE, 0, 0, 0, 0, width, height, width, height, class_9848.method_61319(1f - ((float) lobotomyTicks / 20), -1, 16777215));
            }
            if (flashbangTicks > 0) {
                // The factor is 1 - f/100: 0 when f is 100, 0.5 at f = 50 and 0.99 at f = 1, which
                // is when lobotomyTicks is 21.
                context.method_25291(class_10799.field_56883, FLASHBANG, 0, 0, 0, 0, width, height, width, height, class_9848.method_61319(1f - ((float) flashbangTicks / 100), -1, 16777215));
            }
            // Stored after the checks, so the next frame compares against this frame's health.
            previousHealth = health;
            // endregion
        }
    }
}
