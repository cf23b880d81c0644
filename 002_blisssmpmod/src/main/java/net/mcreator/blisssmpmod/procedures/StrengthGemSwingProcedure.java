package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class StrengthGemSwingProcedure {
    public StrengthGemSwingProcedure() {
    }

    /**
     * Starts Chad Strength only when its cooldown is below 1.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity != null) {
            double raytrace_distance = 0.0;
            boolean entity_found = false;
            if (((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemChadStrengthCool < 1.0) {
                BlissModVariables.PlayerVariables _vars = (BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES);
                // The message divides by 20: 3333 / 20 = 166.65, shown as 167 seconds.
                _vars.StrengthGemChadStrengthCool = 3333.0;
                _vars.syncPlayerVariables(entity);
                BlissModVariables.PlayerVariables _vars1 = (BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES);
                // At the same 20 per second, 400 is the 20 seconds the tooltip names.
                _vars1.ChadStrengthDuration = 400.0;
                _vars1.syncPlayerVariables(entity);
                StrengthGemParticleProcedure.execute(world, x, y, z, entity);
                // The message goes only to players, and only on the server side.
                if (entity instanceof Player _player && !_player.level().isClientSide()) {
                    _player.displayClientMessage(Component.literal("§4§lChad Strength §r§7is now on cooldown for " + Math.round(((BlissModVariables.PlayerVariables)entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemChadStrengthCool / 20.0) + " seconds"), false);
                }
            }

        }
    }
}
