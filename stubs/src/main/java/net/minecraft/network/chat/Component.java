// Stand-in for Minecraft 1.20.6: chat text.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text);
	}

	/** No language files are loaded: the key itself is shown, as the game does for a missing translation. */
	static MutableComponent translatable(String key) {
		return new MutableComponent(key);
	}

	static Component empty() {
		return new MutableComponent("");
	}
}
