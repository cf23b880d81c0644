// Stand-in for Minecraft 1.20.6: where vertices go (nothing is rendered here).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
