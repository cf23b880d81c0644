/*
 * On each login, gives a new player their first gem and reports any running global PVP pause. The
 * GemObtained flag makes the grant happen once per player: it is set and synced, a random gem type
 * is drawn, and one power gem item is given. Afterwards, any fractional gem type is rounded to a
 * whole number.
 */
package net.mcreator.blisssmpmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;

@EventBusSubscriber
public class PlayerJoinsWorldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The flag is set before the type is drawn, so the grant is skipped on every later login
		// of the same player.
		if (!entity.getData(BlissModVariables.PLAYER_VARIABLES).GemObtained) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.GemObtained = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// The random value lies between 1 and 8, and rounding turns it into a whole type,
				// e.g. 4.6 becomes 5 and 7.5 or more becomes 8.
				_vars.GemType = Math.round(Mth.nextDouble(RandomSource.create(), 1, 8));
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _plr) {
				ItemStack _setstack = new ItemStack(BlissModItems.POWER_GEM.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_plr, _setstack);
			}
		}
		// The duration is in ticks and is divided by 20 for seconds, e.g. 1200 ticks reads as 60
		// seconds.
		if (BlissModVariables.WorldWidePVPNoDuration > 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("PVP is disabled for "
						+ (Math.round(BlissModVariables.WorldWidePVPNoDuration / 20.0)) + " seconds")), false);
		}
		// A gem type stored with a fraction, e.g. 3.4, is rounded to 3; whole values are left as
		// they are.
		if (!(entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == Math.round(entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType))) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.GemType = Math.round(entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType);
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
