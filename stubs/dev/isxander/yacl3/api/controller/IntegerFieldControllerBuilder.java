// Stand-in for YetAnotherConfigLib's integer field, clamped to its range.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface IntegerFieldControllerBuilder extends ControllerBuilder<Integer> {
    static IntegerFieldControllerBuilder create(Option<Integer> option) { return input -> input; }
    default IntegerFieldControllerBuilder range(int min, int max) { return input -> Math.max(min, Math.min(max, input)); }
}
