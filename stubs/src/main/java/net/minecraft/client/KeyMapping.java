// Stand-in for Minecraft 1.20.6: a control bound to a key, which the player may bind anew (the controls screen's
// part). A press sets it down and counts a click.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;

public class KeyMapping {
	private final String name;
	private final String category;
	private InputConstants.Key key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = InputConstants.Type.KEYSYM.getOrCreate(keyCode);
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public void setKey(InputConstants.Key key) {
		this.key = key;
	}

	public Component getTranslatedKeyMessage() {
		return key.getDisplayName();
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean down) {
		this.isDown = down;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** The host's part of a key press or release. */
	public void press(boolean down) {
		if (down)
			clickCount++;
		setDown(down);
	}

	public void reset() {
		clickCount = 0;
		isDown = false;
	}
}
