/*
 * Marks a gauntlet stack as activated once its holder has a positive FirstRecentGem. While that
 * mark is set, it forwards each inventory tick to PowerGemItemInInventoryTickProcedure with the
 * same arguments.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class GauntletItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) > 0) {
			{
				final String _tagName = "activated";
				final boolean _tagValue = (true);
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
			}
		}
		// Nothing in this method clears the flag, so the forwarding continues after FirstRecentGem
		// returns to zero; a stack without custom data reads as false.
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("activated") == true) {
			PowerGemItemInInventoryTickProcedure.execute(world, x, y, z, entity, itemstack);
		}
	}
}
