// Stand-in for YetAnotherConfigLib's option group: a named list of options.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.class_2561;

public interface OptionGroup {
    class_2561 name();

    List<Option<?>> options();

    static Builder createBuilder() { return new Builder(); }

    class Builder implements OptionGroup {
        class_2561 name;
        final List<Option<?>> options = new ArrayList<>();

        public Builder name(class_2561 name) { this.name = name; return this; }
        /**
         * Description is dropped in this stub, unlike YACL, which shows it.
         */
        public Builder description(OptionDescription description) { return this; }
        public Builder option(Option<?> option) { options.add(option); return this; }
        public OptionGroup build() { return this; }
        @Override
        public class_2561 name() { return name; }
        @Override
        public List<Option<?>> options() { return options; }
    }
}
