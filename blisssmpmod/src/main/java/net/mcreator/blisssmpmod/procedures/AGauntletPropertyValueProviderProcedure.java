/*
 * Turns a gauntlet stack's "activated" custom-data flag into 1 or 0, a number an item property can
 * read.
 */
package net.mcreator.blisssmpmod.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class AGauntletPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		double val = 0;
		// A stack with no custom data gives an empty tag, whose missing flag reads false, so 0.
		val = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("activated") == true ? 1 : 0);
		return val;
	}
}
