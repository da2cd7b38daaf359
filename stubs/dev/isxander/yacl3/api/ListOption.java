// Stand-in for YetAnotherConfigLib's list option: a group of one list-valued option.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.List;
import java.util.function.*;
import net.minecraft.class_2561;

public class ListOption<T> implements OptionGroup {
    final Option<List<T>> option = Option.createBuilder();

    public static <T> ListOption<T> createBuilder() { return new ListOption<>(); }
    public ListOption<T> name(class_2561 name) { option.name(name); return this; }
    public ListOption<T> description(OptionDescription description) { return this; }
    public ListOption<T> binding(List<T> defaultValue, Supplier<List<T>> getter, Consumer<List<T>> setter) { option.binding(defaultValue, getter, setter); return this; }
    public ListOption<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
        ControllerBuilder<T> entry = controller.apply(Option.createBuilder());
        option.controller(o -> list -> list.stream().map(entry::apply).toList());
        return this;
    }
    /**
     * Ignored in this stub; YACL gives a newly added entry this value.
     */
    public ListOption<T> initial(T newEntry) { return this; }
    public ListOption<T> build() { return this; }
    @Override
    public class_2561 name() { return option.name; }
    @Override
    public List<Option<?>> options() { return List.of(option); }
}
