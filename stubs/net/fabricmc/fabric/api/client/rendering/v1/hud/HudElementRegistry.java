// Stand-in for Fabric API's HUD registry: attached elements by id, in render order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import net.minecraft.class_2960;

public final class HudElementRegistry {
    public static final Map<class_2960, HudElement> ELEMENTS = new LinkedHashMap<>();

    public static void attachElementAfter(class_2960 before, class_2960 id, HudElement element) { ELEMENTS.put(id, element); }
}
