package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SpeedGemSwingProcedure {
    public SpeedGemSwingProcedure() {
    }

    /**
     * Starts Speed Storm only when its cooldown is below 1; otherwise nothing happens.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity != null) {
            double raytrace_distance = 0.0;
            boolean entity_found = false;
            if (((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSpeedStormCool < 1.0) {
                BlissModVariables.PlayerVariables _vars = (BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES);
                // The message below shows this as 5555 / 20 = 277.75, rounded to 278 seconds.
                _vars.SpeedGemSpeedStormCool = 5555.0;
                _vars.syncPlayerVariables(entity);
                BlissModVariables.PlayerVariables _vars1 = (BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES);
                // Stores the entity's own position at cast time, which can differ from the x, y, z
                // where the particles are drawn.
                _vars1.SpeedGemSpeedStormX = entity.getX();
                _vars1.syncPlayerVariables(entity);
                SpeedGemParticleProcedure.execute(world, x, y, z, entity);
                BlissModVariables.PlayerVariables _vars2 = (BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES);
                _vars2.SpeedGemSpeedStormY = entity.getY();
                _vars2.syncPlayerVariables(entity);
                BlissModVariables.PlayerVariables _vars3 = (BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES);
                _vars3.SpeedGemSpeedStormZ = entity.getZ();
                _vars3.syncPlayerVariables(entity);
                // Only players get the message, and only on the server side.
                if (entity instanceof Player _player && !_player.level().isClientSide()) {
                    _player.displayClientMessage(Component.literal("§e§lSpeed Storm §r§7is now on cooldown for " + Math.round(((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpeedGemSpeedStormCool / 20.0) + " seconds"), false);
                }
            }

        }
    }
}
