// Stand-in for YetAnotherConfigLib's mark of a saved config field.
package dev.isxander.yacl3.config.v2.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerialEntry {
    String comment() default "";
}
