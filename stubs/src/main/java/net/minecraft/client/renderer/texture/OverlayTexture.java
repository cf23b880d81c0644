// Stand-in for Minecraft 1.20.6: the hurt-flash overlay.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int NO_OVERLAY = 655360;
}
