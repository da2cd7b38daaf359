// Stand-in for Minecraft's ColorHelper.
package net.minecraft;

public final class class_9848 {
    public static int method_61319(float delta, int start, int end) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = start >>> shift & 255, to = end >>> shift & 255;
            // The cast truncates toward zero, where the game floors.
            color |= (from + (int) (delta * (to - from))) << shift;
        }
        return color;
    }
}
