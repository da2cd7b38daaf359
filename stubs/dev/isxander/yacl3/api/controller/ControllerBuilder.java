// Stand-in for YetAnotherConfigLib's controller: takes what the user entered and gives the value to set.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
    T apply(T input);
}
