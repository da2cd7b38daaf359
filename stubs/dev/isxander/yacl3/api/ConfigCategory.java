// Stand-in for YetAnotherConfigLib's category; its options sit in a nameless first group.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.class_2561;

public class ConfigCategory {
    public class_2561 name;
    final OptionGroup.Builder root = OptionGroup.createBuilder();
    public final List<OptionGroup> groups = new ArrayList<>(List.of(root));

    public static ConfigCategory createBuilder() { return new ConfigCategory(); }
    public ConfigCategory name(class_2561 name) { this.name = name; return this; }
    /**
     * Tooltip is dropped in this stub; YACL shows it on the category tab.
     */
    public ConfigCategory tooltip(class_2561 tooltip) { return this; }
    public ConfigCategory option(Option<?> option) { root.option(option); return this; }
    public ConfigCategory group(OptionGroup group) { groups.add(group); return this; }
    public ConfigCategory build() { return this; }
}
