// Stand-in for YetAnotherConfigLib's option: a bound value, edited through its controller.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.function.*;
import net.minecraft.class_2561;

public class Option<T> {
    public class_2561 name;
    T defaultValue;
    Supplier<T> getter;
    Consumer<T> setter;
    ControllerBuilder<T> controller;

    public static <T> Option<T> createBuilder() { return new Option<>(); }
    public Option<T> name(class_2561 name) { this.name = name; return this; }
    public Option<T> description(OptionDescription description) { return this; }
    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
        this.defaultValue = defaultValue;
        this.getter = getter;
        this.setter = setter;
        return this;
    }
    public Option<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) { this.controller = controller.apply(this); return this; }
    public Option<T> build() { return this; }
    public T value() { return getter.get(); }
    /**
     * Calls the setter at once here; YACL holds a pending value until the screen saves.
     */
    public void set(T input) { setter.accept(controller.apply(input)); }
    public void reset() { setter.accept(defaultValue); }
}
