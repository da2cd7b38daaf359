// Stand-in for YetAnotherConfigLib's screen builder; the screen shows itself as text.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.*;

public class YetAnotherConfigLib {
    class_2561 title;
    public final List<ConfigCategory> categories = new ArrayList<>();

    public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
    public YetAnotherConfigLib title(class_2561 title) { this.title = title; return this; }
    public YetAnotherConfigLib category(ConfigCategory category) { categories.add(category); return this; }
    public YetAnotherConfigLib build() { return this; }
    /**
     * The parent is ignored here; YACL's screen returns to it when closed.
     */
    public Screen generateScreen(class_437 parent) { return new Screen(this); }
    public static class Screen extends class_437 {
        public final YetAnotherConfigLib config;

        Screen(YetAnotherConfigLib config) { this.config = config; }
        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(config.title.getString()).append('\n');
            for (ConfigCategory category : config.categories) {
                text.append(category.name.getString()).append('\n');
                for (OptionGroup group : category.groups) {
                    if (group.name() != null) text.append("  ").append(group.name().getString()).append('\n');
                    for (Option<?> option : group.options()) {
                        text.append("    ").append(option.name.getString()).append(": ").append(option.value()).append('\n');
                    }
                }
            }
            return text.toString();
        }
    }
}
