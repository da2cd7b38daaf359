// Stand-in for Minecraft's DrawContext: records each draw and whether its texture exists.
package net.minecraft;

import java.util.*;

public class class_332 {
    public record Draw(class_2960 texture, int color, boolean missing) {
        @Override
        public String toString() { return texture + String.format(" #%08x", color) + (missing ? " MISSING" : ""); }
    }
    public final List<Draw> draws = new ArrayList<>();
    final int width, height;

    public class_332(int width, int height) { this.width = width; this.height = height; }
    public int method_51421() { return width; }
    public int method_51443() { return height; }
    public void method_25290(Object pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        method_25291(pipeline, texture, x, y, u, v, width, height, textureWidth, textureHeight, -1);
    }
    /**
     * Only records the call here; the pipeline, position and UV arguments are ignored, unlike
     * Minecraft, which draws.
     */
    public void method_25291(Object pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
        String asset = "assets/" + texture.namespace() + "/" + texture.path();
        draws.add(new Draw(texture, color, class_332.class.getClassLoader().getResource(asset) == null));
    }
}
