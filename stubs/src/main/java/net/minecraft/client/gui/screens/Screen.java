// Stand-in for Minecraft 1.20.6: a screen; only the Shift state is asked for.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public abstract class Screen {
	public static boolean hasShiftDown() {
		return Minecraft.getInstance().shiftDown;
	}
}
