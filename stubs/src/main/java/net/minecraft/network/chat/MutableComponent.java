// Stand-in for Minecraft 1.20.6: chat text that can be appended to.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final StringBuilder text;

	public MutableComponent(String text) {
		this.text = new StringBuilder(text);
	}

	public MutableComponent append(String more) {
		text.append(more);
		return this;
	}

	public MutableComponent append(Component more) {
		// Copies the plain text only, where the game keeps the component as a sibling.
		text.append(more.getString());
		return this;
	}

	@Override
	public String getString() {
		return text.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
