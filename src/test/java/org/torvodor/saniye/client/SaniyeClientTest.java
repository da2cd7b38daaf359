/*
 * Runs the mod end to end on the stub launcher: start() writes a config file and boots the client
 * once, then each test sets the mod's static fields, steps Main ticks and frames, and checks
 * lobotomyTicks, draws and the player's sounds. That state is shared, so quiet() resets the
 * switches, chances, counters and sounds before each test. The order-1 test checks what startup
 * loaded before any test replaces imagePool.
 */
package org.torvodor.saniye.client;

import static org.junit.jupiter.api.Assertions.*;
import static org.torvodor.saniye.client.SaniyeClient.*;
import static org.torvodor.saniye.client.config.ClientConfig.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.class_332.Draw;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SaniyeClientTest {
    static final Path CONFIG = Path.of("target/test-config/saniye/config.json5");
    static final String BART = "saniye:textures/images/bart.png";
    static class_1657 player;

    @BeforeAll
    static void start() throws Exception {
        // Set before Main.start, because startup loads the config from under this folder.
        System.setProperty("fabric.configDir", "target/test-config");
        Files.createDirectories(CONFIG.getParent());
        // Only imagePool is given, so the first test can tell that the file was read.
        Files.writeString(CONFIG, "{\n  // written before the start\n  \"imagePool\": [\"" + BART + "\"]\n}\n");
        Main.start();
        player = class_310.method_1551().field_1724;
    }

    // Each test turns on the rolls it needs; any roll it turns on always hits.
    @BeforeEach
    void quiet() {
        modEnabled = true;
        onTickEnabled = onDamageEnabled = false;
        chancePerTick = chanceOnDamage = 1;
        lobotomyTicks = flashbangTicks = 0;
        // The player's sound list is shared, so it is emptied for each test's count.
        player.sounds.clear();
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) Main.tick(false);
    }

    @Test
    @Order(1)
    void clientStartLoadsConfigAndRegistersSoundAndHud() {
        class_2960 sound = class_2960.method_60655("saniye", "lobotomize");
        assertEquals(sound, class_7923.field_41172.get(sound).id());
        assertTrue(HudElementRegistry.ELEMENTS.containsKey(class_2960.method_60655("saniye", "lobotomy")));
        assertEquals(List.of(BART), imagePool);
    }

    @Test
    void tickRollRunsTheEffectThenRollsAgain() {
        onTickEnabled = true;
        assertTrue(imagePool.contains(Main.tick(false).draws.get(0).texture().toString()));
        // An effect reads 120 just after the tick that starts it; 100 ticks later 20 remain and
        // the flashbang part is over.
        ticks(100);
        assertEquals(0, flashbangTicks);
        assertEquals(20, lobotomyTicks);
        ticks(20);
        assertEquals(0, lobotomyTicks);
        // At 0 the very next tick rolls again, and chance 1 hits at once.
        Main.tick(false);
        assertEquals(120, lobotomyTicks);
    }

    @Test
    void damageRollStartsOnlyAfterHealthDrops() {
        onDamageEnabled = true;
        Main.tick(false);
        assertEquals(0, lobotomyTicks);
        Main.tick(true);
        assertEquals(120, lobotomyTicks);
    }

    @Test
    void overlayPlaysSoundOnceDrawsOpaqueThenFades() {
        onTickEnabled = true;
        List<Draw> first = Main.tick(false).draws;
        // Switched off so no new roll starts after this effect ends, letting the last assertion
        // see an empty frame.
        onTickEnabled = false;
        Main.frame();
        Main.frame();
        assertEquals(List.of(LOBOTOMIZE), player.sounds);
        assertEquals(List.of(new Draw(IMAGE, -1, false), new Draw(FLASHBANG, -1, false)), first);
        ticks(99);
        // Starting above 255 accepts any first alpha; each later frame must be strictly more
        // transparent.
        int alpha = 256;
        for (int i = 0; i < 20; i++) {
            List<Draw> draws = Main.tick(false).draws;
            assertEquals(1, draws.size());
            assertTrue(draws.get(0).color() >>> 24 < alpha);
            alpha = draws.get(0).color() >>> 24;
        }
        assertEquals(List.of(), Main.tick(false).draws);
    }

    @Test
    void clientStoppingSavesConfigThatLoadsBack() throws Exception {
        chancePerTick = 3;
        imagePool = List.of(BART);
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(class_310.method_1551());
        // With JSON5 on, the field's comment is written on its own line above the entry.
        assertTrue(Files.readString(CONFIG).contains("// The chance of a flashbang happening each client tick.\n  \"chancePerTick\": 3,"));
        chancePerTick = 1000;
        imagePool = List.of();
        HANDLER.load();
        assertEquals(3, chancePerTick);
        assertEquals(List.of(BART), imagePool);
    }

    @Test
    @SuppressWarnings("unchecked")
    void configScreenShowsEditsAndResets() {
        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        var screen = (YetAnotherConfigLib.Screen) modMenu.getModConfigScreenFactory().create(null);
        // An unresolved key prints as the key itself, so no text starting saniye.config may
        // remain.
        assertFalse(screen.toString().contains("saniye.config"));
        List<Option<?>> options = screen.config.categories.get(0).groups.stream().flatMap(g -> g.options().stream()).toList();
        // The third option of the first category is the per-tick chance, as set() on it changes
        // chancePerTick.
        Option<Integer> perTick = (Option<Integer>) options.get(2);
        perTick.set(5);
        assertEquals(5, chancePerTick);
        perTick.set(0);
        // 0 comes back as 1, so the field's range starts at 1.
        assertEquals(1, chancePerTick);
        modEnabled = false;
        imagePool = List.of();
        options.forEach(Option::reset);
        assertEquals(List.of(true, true, true, 1000, 50, defaultImagePool), List.of(modEnabled,
                onTickEnabled, onDamageEnabled, chancePerTick, chanceOnDamage, imagePool));
    }

    @Test
    void switchesStopTheirRolls() {
        modEnabled = false;
        onTickEnabled = onDamageEnabled = true;
        // With the mod off, even a hurt tick with both rolls on starts nothing.
        Main.tick(true);
        assertEquals(0, lobotomyTicks);
        modEnabled = true;
        imagePool = List.of();
        Main.tick(true);
        // Restored before asserting, since quiet() does not reset imagePool for later tests.
        imagePool = List.of(BART);
        assertEquals(0, lobotomyTicks);
        onTickEnabled = onDamageEnabled = false;
        Main.tick(true);
        assertEquals(0, lobotomyTicks);
    }

    @Test
    void noRollStartsWhileAnEffectRuns() {
        onTickEnabled = onDamageEnabled = true;
        Main.tick(false);
        // The tick roll's effect is running, so the hurt tick only counts it down and plays no
        // second sound.
        Main.tick(true);
        assertEquals(119, lobotomyTicks);
        assertEquals(1, player.sounds.size());
    }
}
