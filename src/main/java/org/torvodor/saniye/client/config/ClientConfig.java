/*
 * Holds the mod's settings as static fields, which SaniyeClient reads directly on every tick and
 * frame. HANDLER is set up to read and write saniye/config.json5 under the loader's config
 * directory in JSON5 form; SaniyeClient calls load at startup and save when the client stops.
 * getLibConfig builds an editor whose options bind to these same fields through getter and setter
 * lambdas, so applied edits land where the client reads them.
 */
package org.torvodor.saniye.client.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.ListOption;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.IntegerFieldControllerBuilder;
import dev.isxander.yacl3.api.controller.StringControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;
import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.torvodor.saniye.client.SaniyeClient;

/**
 * All settings are static, so HANDLER, the tick and render code in SaniyeClient, and the editor
 * bindings all share one copy of each value.
 */
public class ClientConfig {

    // region Config Handler
    public static ConfigClassHandler<ClientConfig> HANDLER = ConfigClassHandler.createBuilder(ClientConfig.class)
            .id(class_2960.method_60655(SaniyeClient.MOD_ID, "config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve("saniye/config.json5"))
                    .setJson5(true)
                    .build())
            .build();
    // endregion

    // region Universal Settings
    @SerialEntry(comment = "Enables or disables the mod. When false, the mod cannot affect your game at all.")
    public static boolean modEnabled = true;
    /**
     * Gates only the per-tick roll, and modEnabled must also be true. An effect already running
     * keeps counting down and drawing even after this or modEnabled turns false, because
     * SaniyeClient checks neither flag for that.
     */
    @SerialEntry(comment = "Enables or disables the chance for a flashbang each tick.")
    public static boolean onTickEnabled = true;
    /**
     * Gates the roll made in the frame where health falls below the previous frame's value. One
     * drop gives one roll, since previousHealth catches up in that same frame.
     */
    @SerialEntry(comment = "Enables or disables the chance for a flashbang upon taking damage.")
    public static boolean onDamageEnabled = true;
    /**
     * Read as n in a one-in-n chance. At 1000, an idle client starts about one effect per 1000
     * ticks, roughly 50 seconds at 20 ticks per second. It must be at least 1 because nextInt(0,
     * n) throws for n below 1; the editor limits it to 1 through 1000000000, and a value of 1
     * fires on the first idle tick.
     */
    @SerialEntry(comment = "The chance of a flashbang happening each client tick.")
    public static int chancePerTick = 1000;
    /**
     * Read the same one-in-n way: at 50, each qualifying health drop has a 1/50, or 2%, chance.
     * The same at-least-1 rule and editor range apply.
     */
    @SerialEntry(comment = "The chance of a flashbang happening upon the player taking damage.")
    public static int chanceOnDamage = 50;
    /**
     * Each entry is a namespace:path string that SaniyeClient turns into the image it draws.
     * List.of makes this list immutable. It serves both as the starting value of imagePool and as
     * the default the editor resets the pool to, while the editor's setter assigns a new list to
     * imagePool.
     */
    public static List<String> defaultImagePool = List.of(
            "saniye:textures/images/sometimes_i_ponder.png",
            "saniye:textures/images/bart.png",
            "saniye:textures/images/jermbo.png",
            "saniye:textures/images/bird_cat.png",
            "saniye:textures/images/nothing_like_yall.png",
            "saniye:textures/images/suspicion.png",
            "saniye:textures/images/sunset.png",
            "saniye:textures/images/pancakes.png"
    );
    /**
     * This starts as the very same list object as defaultImagePool. While it is empty no flashbang
     * starts, since every flashbang picks a random index from it.
     */
    @SerialEntry(comment = "A list of strings pointing toward textures used as the flashbang image pool.")
    public static List<String> imagePool = defaultImagePool;
    // endregion

    public static YetAnotherConfigLib getLibConfig() {
        // Each option binds three things: a default the editor resets to, a getter and a setter
        // over the static fields above. The defaults repeat the field initializers (true, 1000, 50
        // and defaultImagePool), so changing an initializer means changing the matching binding
        // too. The two integer fields accept 1 to 1000000000, which keeps the one-in-n rolls from
        // calling nextInt with a bound of 0. Labels come from saniye.config translation keys,
        // except the title, which is a literal string. A new builder is made on every call.
        return YetAnotherConfigLib.createBuilder()

                .title(class_2561.method_43470("Stick A Needle In Your Eye's Client Configuration."))

                .category(ConfigCategory.createBuilder()

                        .name(class_2561.method_43471("saniye.config.tab.general"))
                        .tooltip(class_2561.method_43471("saniye.config.tab.general.tooltip"))

                        // Master Mod Enabled Option
                        .option(Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471("saniye.config.general.mod_enabled"))
                                .description(OptionDescription.of(class_2561.method_43471("saniye.config.general.mod_enabled.description")))
                                .binding(
                                        true,
                                        () -> modEnabled,
                                        newVal -> modEnabled = newVal
                                )
                                .controller(TickBoxControllerBuilder::create)
                                .build())

                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43471("saniye.config.general.group.ticking"))
                                .description(OptionDescription.of(class_2561.method_43471("saniye.config.general.group.ticking.description")))
                                // Tick Enabled Option
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43471("saniye.config.general.ticking.on_tick_enabled"))
                                        .description(OptionDescription.of(class_2561.method_43471("saniye.config.general.ticking.on_tick_enabled.description")))
                                        .binding(
                                                true,
                                                () -> onTickEnabled,
                                                newVal -> onTickEnabled = newVal
                                        )
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())
                                // Tick Chance Option
                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43471("saniye.config.general.ticking.chance_per_tick"))
                                        .description(OptionDescription.of(class_2561.method_43471("saniye.config.general.ticking.chance_per_tick.description")))
                                        .binding(
                                                1000,
                                                () -> chancePerTick,
                                                newVal -> chancePerTick = newVal
                                        )
                                        .controller(opt -> IntegerFieldControllerBuilder.create(opt)
                                                .range(1, 1000000000))
                                        .build())
                                .build())

                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43471("saniye.config.general.group.damage"))
                                .description(OptionDescription.of(class_2561.method_43471("saniye.config.general.group.damage.description")))
                                // Damage Enabled Option
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43471("saniye.config.general.damage.on_damage_enabled"))
                                        .description(OptionDescription.of(class_2561.method_43471("saniye.config.general.damage.on_damage_enabled.description")))
                                        .binding(
                                                true,
                                                () -> onDamageEnabled,
                                                newVal -> onDamageEnabled = newVal
                                        )
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())
                                // Damage Chance Option
                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43471("saniye.config.general.damage.chance_on_damage"))
                                        .description(OptionDescription.of(class_2561.method_43471("saniye.config.general.damage.chance_on_damage.description")))
                                        .binding(
                                                50,
                                                () -> chanceOnDamage,
                                                newVal -> chanceOnDamage = newVal
                                        )
                                        .controller(opt -> IntegerFieldControllerBuilder.create(opt)
                                                .range(1, 1000000000))
                                        .build())
                                .build())

                        //Image Pool Option
                        .group(ListOption.<String>createBuilder()
                                .name(class_2561.method_43471("saniye.config.general.image_pool"))
                                .description(OptionDescription.of(class_2561.method_43471("saniye.config.general.image_pool.description")))
                                .binding(
                                        defaultImagePool,    // The default list
                                        () -> imagePool,     // A supplier for the current list
                                        newList -> imagePool = newList  // A consumer to save the new list
                                )
                                .controller(StringControllerBuilder::create)  // Use a simple string controller
                                .initial("")
                                .build())
                        .build())

                .build();
    }
}
