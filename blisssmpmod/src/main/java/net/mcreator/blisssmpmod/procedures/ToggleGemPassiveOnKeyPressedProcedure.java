/*
 * Toggles or triggers one gem passive for the pressing entity, based on the GemType stored in its
 * PLAYER_VARIABLES attachment. Each matching block changes one field there and calls
 * syncPlayerVariables right after the write. Most blocks flip a boolean and tell a player its new
 * state. GemType 7 instead spends one Astrasouls for 2 health, and GemType 10 above tier 2 arms
 * the SpaceGemMeteorCool countdown. GemType is never written here, so at most one block acts per
 * call, and a GemType that matches no block leaves the entity unchanged.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ToggleGemPassiveOnKeyPressedProcedure {
	/**
	 * A null entity is ignored, since every branch reads its attachment.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The toggles share one pattern: read the flag, store its negation, sync, then message.
		// The flag changes on whichever side runs this, but the chat line is sent only when the
		// entity is a Player on the server side.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 2) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).Autosmelting) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.Autosmelting = false;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§c§lAutosmelting §7is disabled"), false);
			} else {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.Autosmelting = true;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§c§lAutosmelting §7is enabled"), false);
			}
		}
		// Acts only while at least one soul is stored. Each press spends one, so 3.0 becomes 2.0,
		// and no message is sent for this gem.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 7 && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls > 0) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.Astrasouls = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls - 1.0;
				_vars.syncPlayerVariables(entity);
			}
			// Vanilla setHealth clamps to max health. At 19 of 20 health the new value 21 is
			// stored as 20, and at full health the soul is still spent with no gain.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 2));
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 8) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdriveActive) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemKineticOverdriveActive = false;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§b§lKinetic Overdrive §7is disabled"), false);
			} else {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemKineticOverdriveActive = true;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§b§lKinetic Overdrive §7is enabled"), false);
			}
		}
		// Needs tier above 2 and a cooldown that has dropped below 1. Nothing in this method
		// counts the cooldown down; it only sets it to 5000.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 10 && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 2
				&& (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemMeteorCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.SpaceGemMeteorCool = 5000.0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal("§8§lMeteor Shower §7is on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemMeteorCool / 20.0) + " seconds"),
						false);
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 11) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDiffuse) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.EruptionGemDiffuse = false;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§4§lDiffuse §7is disabled"), false);
			} else {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.EruptionGemDiffuse = true;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§4§lDiffuse §7is enabled"), false);
			}
		}
		// Glide can only be toggled while PuffGlideLimit is above 0. At 0 or below the press does
		// nothing, including turning an active glide off.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 1 && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGlideLimit > 0) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffGlideActive) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.PuffGlideActive = false;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§f§lGlide §7is disabled"), false);
			} else {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.PuffGlideActive = true;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§f§lGlide §7is enabled"), false);
			}
		}
		// This check comes before GemType 12, but the order has no effect because only one GemType
		// can match.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 16) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemFrostWalkerActive) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.CryoGemFrostWalkerActive = false;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§b§lFrost Walker §7is disabled"), false);
			} else {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.CryoGemFrostWalkerActive = true;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§b§lFrost Walker §7is enabled"), false);
			}
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 12) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemLavaWalkerActive) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.MagmaGemLavaWalkerActive = false;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§c§lLava Walker §7is disabled"), false);
			} else {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.MagmaGemLavaWalkerActive = true;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§c§lLava Walker §7is enabled"), false);
			}
		}
	}
}
