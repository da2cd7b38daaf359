// Stand-in for Fabric API's HUD registry: the attached elements by id, in the order the host renders them.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public final class HudElementRegistry {
    public static final Map<class_2960, HudElement> ELEMENTS = new LinkedHashMap<>();

    public static void attachElementAfter(class_2960 before, class_2960 id, HudElement element) { ELEMENTS.put(id, element); }
}
