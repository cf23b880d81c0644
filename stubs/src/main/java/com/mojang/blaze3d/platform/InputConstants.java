// Stand-in for Minecraft 1.20.6: keyboard keys; a key's name comes from GLFW (null platform, no display).
package com.mojang.blaze3d.platform;

import java.util.Locale;

import org.lwjgl.glfw.GLFW;

import net.minecraft.network.chat.Component;

public class InputConstants {
	public static final int KEY_SPACE = GLFW.GLFW_KEY_SPACE;
	public static final int KEY_LSHIFT = GLFW.GLFW_KEY_LEFT_SHIFT;

	public enum Type {
		KEYSYM;

		public Key getOrCreate(int keyCode) {
			return new Key(keyCode);
		}
	}

	/** A key code from a name: a letter or digit, or space, tab, enter, escape, shift; GLFW_KEY_UNKNOWN for any other. */
	public static int keyCode(String name) {
		String n = name.toLowerCase(Locale.ROOT);
		if (n.length() == 1 && Character.isLetterOrDigit(n.charAt(0)))
			return Character.toUpperCase(n.charAt(0));
		return switch (n) {
			case "space" -> GLFW.GLFW_KEY_SPACE;
			case "tab" -> GLFW.GLFW_KEY_TAB;
			case "enter" -> GLFW.GLFW_KEY_ENTER;
			case "escape" -> GLFW.GLFW_KEY_ESCAPE;
			case "shift" -> GLFW.GLFW_KEY_LEFT_SHIFT;
			default -> GLFW.GLFW_KEY_UNKNOWN;
		};
	}

	public static final class Key {
		private final int value;

		Key(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/** GLFW's name of the key, upper-cased; keys GLFW does not name show their own word. */
		public Component getDisplayName() {
			String name = GLFW.glfwGetKeyName(value, GLFW.glfwGetKeyScancode(value));
			if (name != null)
				return Component.literal(name.toUpperCase(Locale.ROOT));
			return Component.literal(switch (value) {
				case GLFW.GLFW_KEY_SPACE -> "Space";
				case GLFW.GLFW_KEY_TAB -> "Tab";
				case GLFW.GLFW_KEY_ENTER -> "Enter";
				case GLFW.GLFW_KEY_ESCAPE -> "Escape";
				case GLFW.GLFW_KEY_LEFT_SHIFT -> "Left Shift";
				default -> "Key " + value;
			});
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Key k && k.value == value;
		}

		@Override
		public int hashCode() {
			return value;
		}
	}
}
