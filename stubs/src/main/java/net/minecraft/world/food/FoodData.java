// Stand-in for Minecraft 1.20.6: a player's hunger.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5;
	private float exhaustionLevel;

	public int getFoodLevel() {
		return foodLevel;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}

	public void setSaturation(float saturation) {
		this.saturationLevel = saturation;
	}

	/** Every 4 points of exhaustion cost one point of saturation, or of food once saturation is gone. */
	public void addExhaustion(float exhaustion) {
		exhaustionLevel += exhaustion;
		while (exhaustionLevel >= 4) {
			exhaustionLevel -= 4;
			if (saturationLevel > 0)
				saturationLevel = Math.max(0, saturationLevel - 1);
			else
				foodLevel = Math.max(0, foodLevel - 1);
		}
	}
}
