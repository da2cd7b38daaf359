// Stand-in for YetAnotherConfigLib's tick box.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface TickBoxControllerBuilder extends ControllerBuilder<Boolean> {
    /**
     * Ignores option and returns input unchanged.
     */
    static TickBoxControllerBuilder create(Option<Boolean> option) { return input -> input; }
}
