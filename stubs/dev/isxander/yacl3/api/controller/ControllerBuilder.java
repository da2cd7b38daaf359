// Stand-in for YetAnotherConfigLib's controller: turns an input into the value to set.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
    T apply(T input);
}
