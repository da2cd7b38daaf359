// Stand-in for Minecraft's Registry: values stored by id.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    final Map<class_2960, T> values = new HashMap<>();

    public static <T> T method_10230(class_2378<T> registry, class_2960 id, T value) { registry.values.put(id, value); return value; }
    public T get(class_2960 id) { return values.get(id); }
}
