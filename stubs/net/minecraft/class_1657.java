// Stand-in for Minecraft's player: its health and the sounds it played.
package net.minecraft;

import java.util.*;

public class class_1657 {
    public float health;
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1657(float health) { this.health = health; }
    public float method_6032() { return health; }
    public void method_5783(class_3414 sound, float volume, float pitch) { sounds.add(sound); }
}
