// Stand-in for YetAnotherConfigLib's string field.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface StringControllerBuilder extends ControllerBuilder<String> {
    /**
     * Ignores option and returns input unchanged.
     */
    static StringControllerBuilder create(Option<String> option) { return input -> input; }
}
