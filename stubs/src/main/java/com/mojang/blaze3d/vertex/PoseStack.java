// Stand-in for Minecraft 1.20.6: the renderer's transform stack (nothing is rendered here).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
