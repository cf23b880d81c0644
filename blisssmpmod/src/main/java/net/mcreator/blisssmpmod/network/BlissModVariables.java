/*
 * Keeps the mod's state at three scopes and mirrors it to clients: per-player values in a
 * serializable attachment, per-dimension values in WorldVariables saved data, and server-wide
 * MapVariables held in the overworld's storage. Game-bus handlers push the relevant data to a
 * player on login, respawn and dimension change, and clonePlayer decides which player values
 * survive a death and which revert to defaults. Each kind of state travels as NBT inside a custom
 * payload whose codec serializes on send and rebuilds a fresh object on receipt. The client-side
 * handlers then copy that object into the single local copy. init hands both payload types to
 * BlissMod.addNetworkMessage during common setup.
 */
package net.mcreator.blisssmpmod.network;

import java.util.function.Supplier;

import net.mcreator.blisssmpmod.BlissMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Subscribed on the mod bus so that init receives FMLCommonSetupEvent; the game events are handled
 * by the nested EventBusVariableHandlers class instead.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BlissModVariables {
	/**
	 * The bliss namespace is shared with the payload ids below. Attachment types declared here
	 * resolve only once this register has been added to the mod event bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES,
			"bliss");
	/**
	 * A player gets a fresh PlayerVariables on first getData. Because the attachment is
	 * serializable, it is saved with the player through serializeNBT and deserializeNBT. No
	 * copy-on-death option is set on the builder, so carrying values over to a respawned player is
	 * left to clonePlayer.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).build());
	/**
	 * These two statics are held in memory only. Nothing in this class writes them to NBT or sends
	 * them to clients, so each JVM starts from these initial values, and client and server keep
	 * separate copies.
	 */
	public static boolean WorldWidePVP = false;
	public static double WorldWidePVPNoDuration = 864000;

	/**
	 * Runs once during common setup. Each payload's type, its STREAM_CODEC (used by both sender
	 * and receiver) and its handleData entry point are passed together to
	 * BlissMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		BlissMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		BlissMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * No bus is given, so these handlers go to the game event bus rather than the mod bus that
	 * init uses.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Login, respawn and dimension change each resend the whole PlayerVariables object to the
		 * affected player. The ServerPlayer check limits this to server-side players, which are
		 * the only ones syncPlayerVariables sends for.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Runs when a player entity is replaced by a new one, either after a death or in a
		 * non-death clone such as returning from the End. It builds a new PlayerVariables from the
		 * old entity's attachment and installs it on the new entity.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			// A fresh instance is used rather than the original's, so any field not copied below
			// starts from the initializers declared in PlayerVariables.
			PlayerVariables clone = new PlayerVariables();
			// Fields copied in this first group survive both death and non-death clones, e.g.
			// GemType, Pristine, EruptionGemUses and TrustedPlayers. A field that appears in
			// neither this group nor the block below is reset to its initializer on every clone. A
			// new field must therefore be added here or there, as well as to serializeNBT and
			// deserializeNBT.
			clone.Autosmelting = original.Autosmelting;
			clone.EruptionGemDiffuse = original.EruptionGemDiffuse;
			clone.FluxGemKineticOverdriveActive = original.FluxGemKineticOverdriveActive;
			clone.GemDestroyed = original.GemDestroyed;
			clone.GemObtained = original.GemObtained;
			clone.lastGamemodeTake = original.lastGamemodeTake;
			clone.AstraDeathHealth = original.AstraDeathHealth;
			clone.Astrasouls = original.Astrasouls;
			clone.CozyCampX = original.CozyCampX;
			clone.CozyCampY = original.CozyCampY;
			clone.CozyCampZ = original.CozyCampZ;
			clone.EruptionGemUses = original.EruptionGemUses;
			clone.GemType = original.GemType;
			clone.LastGamemode = original.LastGamemode;
			// PlayerDeathTierSaver and AstraDeathHealth are in the group that survives death,
			// whereas HealthDeathSaver is copied only in the non-death block below.
			clone.PlayerDeathTierSaver = original.PlayerDeathTierSaver;
			clone.Pristine = original.Pristine;
			clone.SpeedGemSpeedStormX = original.SpeedGemSpeedStormX;
			clone.SpeedGemSpeedStormY = original.SpeedGemSpeedStormY;
			clone.SpeedGemSpeedStormZ = original.SpeedGemSpeedStormZ;
			clone.TimeGemChronicReboundCool = original.TimeGemChronicReboundCool;
			clone.GemState = original.GemState;
			clone.particleType = original.particleType;
			clone.TrustedPlayers = original.TrustedPlayers;
			clone.EruptionGemDestroyLimit = original.EruptionGemDestroyLimit;
			clone.EruptionGemRecharger = original.EruptionGemRecharger;
			clone.FirstRecentGem = original.FirstRecentGem;
			clone.SecondRecentGem = original.SecondRecentGem;
			clone.ThirdRecentGem = original.ThirdRecentGem;
			clone.CryoGemFrostWalkerActive = original.CryoGemFrostWalkerActive;
			clone.MagmaGemLavaWalkerActive = original.MagmaGemLavaWalkerActive;
			clone.maceDamageToDeal = original.maceDamageToDeal;
			// Everything inside this block is carried over only when isWasDeath is false. After a
			// death these fields keep the defaults of the fresh instance. For example, a player at
			// GemTier 3 respawns with GemTier 1, PuffGlideLimit returns to 400, every "active"
			// flag returns to false, and the six TrueInvis stacks become ItemStack.EMPTY.
			if (!event.isWasDeath()) {
				// The TrueInvis stacks are assigned by reference, so after a non-death clone the
				// new player's attachment holds the same ItemStack objects that the old entity's
				// attachment held.
				clone.TrueInvisArmorChest = original.TrueInvisArmorChest;
				clone.TrueInvisArmorFeet = original.TrueInvisArmorFeet;
				clone.TrueInvisArmorHelmet = original.TrueInvisArmorHelmet;
				clone.TrueInvisArmorPants = original.TrueInvisArmorPants;
				clone.TrueInvisMainHand = original.TrueInvisMainHand;
				clone.TrueInvisOffHand = original.TrueInvisOffHand;
				clone.FireGemChargingFireball = original.FireGemChargingFireball;
				clone.FlowStateSpeedApply = original.FlowStateSpeedApply;
				clone.FlowStateSwimApply = original.FlowStateSwimApply;
				clone.GemDisabled = original.GemDisabled;
				clone.ParticleReviver = original.ParticleReviver;
				clone.PuffJump = original.PuffJump;
				clone.RevivalActive = original.RevivalActive;
				clone.RevivalConfirm = original.RevivalConfirm;
				clone.RevivalState = original.RevivalState;
				clone.SpaceGemReachApply = original.SpaceGemReachApply;
				clone.SpeedGemSlothsSedativeDebuffApply = original.SpeedGemSlothsSedativeDebuffApply;
				clone.SpeedGemStormStatsAffectedLogic = original.SpeedGemStormStatsAffectedLogic;
				clone.SpeedGemStormStatsAffectEnemyLogic = original.SpeedGemStormStatsAffectEnemyLogic;
				clone.StormCasterStatAffectLogic = original.StormCasterStatAffectLogic;
				clone.WealthMainLuckIncrease = original.WealthMainLuckIncrease;
				// Cooldown counters and their matching display strings all sit in this block, so a
				// death clears every ability cooldown back to 0 and its string back to its initial
				// value.
				clone.AstraCooldown = original.AstraCooldown;
				clone.AstraGemAstradaggerCool = original.AstraGemAstradaggerCool;
				clone.AstraGemAstradaggerThrows = original.AstraGemAstradaggerThrows;
				clone.AstraGemAstralProjectionClicks = original.AstraGemAstralProjectionClicks;
				clone.AstraGemAstralProjectionCool = original.AstraGemAstralProjectionCool;
				clone.AstralProjectionActive = original.AstralProjectionActive;
				clone.AttackedDragonState = original.AttackedDragonState;
				clone.BlackHoleDuration = original.BlackHoleDuration;
				clone.ChadStrengthDuration = original.ChadStrengthDuration;
				clone.CozyCampDuration = original.CozyCampDuration;
				clone.EruptionGemRedCrossCool = original.EruptionGemRedCrossCool;
				clone.FireballCharge = original.FireballCharge;
				clone.FireballChargePower = original.FireballChargePower;
				clone.FireballChargePowerAcc = original.FireballChargePowerAcc;
				clone.FireCharge = original.FireCharge;
				clone.FireCooldown = original.FireCooldown;
				clone.FireCozyCampfireCool = original.FireCozyCampfireCool;
				clone.FireGemFireballCool = original.FireGemFireballCool;
				clone.FireGemFireballMaxCharge = original.FireGemFireballMaxCharge;
				clone.FireGemScorchingBurstCool = original.FireGemScorchingBurstCool;
				clone.FlowStateSpeedChanger = original.FlowStateSpeedChanger;
				clone.FlowStateSpeedIncrement = original.FlowStateSpeedIncrement;
				clone.FlowStateSwimChanger = original.FlowStateSwimChanger;
				clone.FlowStateSwinIncrement = original.FlowStateSwinIncrement;
				clone.FluxGemChargedDuration = original.FluxGemChargedDuration;
				clone.FluxGemCooldown = original.FluxGemCooldown;
				clone.FluxGemEnergyBeamCool = original.FluxGemEnergyBeamCool;
				clone.FluxGemGroundCool = original.FluxGemGroundCool;
				clone.FluxGemKineticOverdrive = original.FluxGemKineticOverdrive;
				clone.FluxGemSpeedFlowState = original.FluxGemSpeedFlowState;
				clone.FluxGemSwimSpeedFlowState = original.FluxGemSwimSpeedFlowState;
				clone.GemDisable = original.GemDisable;
				// GemTier lives here rather than in the always-copied group, so a tier is kept
				// across dimension returns but not across death.
				clone.GemTier = original.GemTier;
				clone.LifeCooldown = original.LifeCooldown;
				clone.LifeGemCircleOfLifeBenefitDuration = original.LifeGemCircleOfLifeBenefitDuration;
				clone.LifeGemCircleOfLifeCool = original.LifeGemCircleOfLifeCool;
				clone.LifeGemHeartDrainerCool = original.LifeGemHeartDrainerCool;
				clone.PuffBreezyBashCool = original.PuffBreezyBashCool;
				clone.PuffCooldown = original.PuffCooldown;
				clone.PuffDashCool = original.PuffDashCool;
				clone.PuffGemDash = original.PuffGemDash;
				clone.PuffGemDoubleJumping = original.PuffGemDoubleJumping;
				clone.PuffJumpCooldown = original.PuffJumpCooldown;
				clone.SpaceGemBHSize = original.SpaceGemBHSize;
				clone.SpaceGemBHX = original.SpaceGemBHX;
				clone.SpaceGemBHY = original.SpaceGemBHY;
				clone.SpaceGemBHZ = original.SpaceGemBHZ;
				clone.SpaceGemBlackHoleCool = original.SpaceGemBlackHoleCool;
				clone.SpaceGemCool = original.SpaceGemCool;
				clone.SpaceGemForceCollapseCool = original.SpaceGemForceCollapseCool;
				clone.SpaceGemGammaRayCool = original.SpaceGemGammaRayCool;
				clone.SpaceGemMeteorCool = original.SpaceGemMeteorCool;
				clone.SpaceGemTelekinesisCool = original.SpaceGemTelekinesisCool;
				clone.SpaceGemTelekinesisDuration = original.SpaceGemTelekinesisDuration;
				clone.SpaceGemWarpCool = original.SpaceGemWarpCool;
				clone.SpeedCooldown = original.SpeedCooldown;
				clone.SpeedGemSlothsSedativeCool = original.SpeedGemSlothsSedativeCool;
				clone.SpeedGemSlothsSedativeDebuffer = original.SpeedGemSlothsSedativeDebuffer;
				clone.SpeedGemSpeedStormCool = original.SpeedGemSpeedStormCool;
				clone.SpeedGemSpeedStormThunderStrikerInterval = original.SpeedGemSpeedStormThunderStrikerInterval;
				clone.SpeedGemStormStatsAffected = original.SpeedGemStormStatsAffected;
				clone.SpeedGemStormStatsAffectEnemy = original.SpeedGemStormStatsAffectEnemy;
				clone.StormCasterStatAffect = original.StormCasterStatAffect;
				clone.StrengthCooldown = original.StrengthCooldown;
				clone.StrengthGemChadStrengthCool = original.StrengthGemChadStrengthCool;
				clone.StrengthGemCritHits = original.StrengthGemCritHits;
				clone.StrengthGemFrailerCool = original.StrengthGemFrailerCool;
				clone.TimeGemRun = original.TimeGemRun;
				clone.TimeGemSayCheeseCool = original.TimeGemSayCheeseCool;
				clone.TimeGemSlowDownCool = original.TimeGemSlowDownCool;
				clone.WealthCooldown = original.WealthCooldown;
				clone.WealthGemRichRushCool = original.WealthGemRichRushCool;
				clone.WealthGemUnfortunateCool = original.WealthGemUnfortunateCool;
				clone.AstraGemAstradaggerCoolString = original.AstraGemAstradaggerCoolString;
				clone.AstraGemAstralProjectionCoolString = original.AstraGemAstralProjectionCoolString;
				clone.EruptionGemRedCrossCoolString = original.EruptionGemRedCrossCoolString;
				clone.FireGemCozyCampfireCoolString = original.FireGemCozyCampfireCoolString;
				clone.FireGemFireballCoolString = original.FireGemFireballCoolString;
				clone.FireGemScorchingBurstCoolString = original.FireGemScorchingBurstCoolString;
				clone.FluxGemEnergyBeamCoolString = original.FluxGemEnergyBeamCoolString;
				clone.FluxGemGroundCoolString = original.FluxGemGroundCoolString;
				clone.LifeGemCircleOfLifeCoolString = original.LifeGemCircleOfLifeCoolString;
				clone.LifeGemHeartDrainerCoolString = original.LifeGemHeartDrainerCoolString;
				clone.PuffGemBreezyCool = original.PuffGemBreezyCool;
				clone.PuffGemDashCool = original.PuffGemDashCool;
				clone.PuffGemDoubleJumpCoolString = original.PuffGemDoubleJumpCoolString;
				clone.SpaceGemBlackHoleCoolString = original.SpaceGemBlackHoleCoolString;
				clone.SpaceGemForceCollapseCoolString = original.SpaceGemForceCollapseCoolString;
				clone.SpaceGemGammaRayCoolString = original.SpaceGemGammaRayCoolString;
				clone.SpaceGemMeteorCoolString = original.SpaceGemMeteorCoolString;
				clone.SpaceGemTelekinesisCoolString = original.SpaceGemTelekinesisCoolString;
				clone.SpaceGemWarpCoolString = original.SpaceGemWarpCoolString;
				clone.SpeedGemSlothsSedativeCoolString = original.SpeedGemSlothsSedativeCoolString;
				clone.SpeedGemSpeedStormCoolString = original.SpeedGemSpeedStormCoolString;
				clone.StrengthGemChadStrengthCoolString = original.StrengthGemChadStrengthCoolString;
				clone.StrengthGemFrailerCoolString = original.StrengthGemFrailerCoolString;
				clone.TimeGemChronicReboundCoolString = original.TimeGemChronicReboundCoolString;
				clone.TimeGemSayCheeseCoolString = original.TimeGemSayCheeseCoolString;
				clone.TimeGemSlowDownCoolString = original.TimeGemSlowDownCoolString;
				clone.WealthGemRichRushCoolString = original.WealthGemRichRushCoolString;
				clone.WealthGemUnfortunateCoolString = original.WealthGemUnfortunateCoolString;
				clone.EruptionGemDisplacementDischargeCool = original.EruptionGemDisplacementDischargeCool;
				clone.EruptionGemDisplacementDischargeCoolString = original.EruptionGemDisplacementDischargeCoolString;
				// HealthDeathSaver, unlike PlayerDeathTierSaver above, is copied only on non-death
				// clones, so after a death it reads 0.
				clone.HealthDeathSaver = original.HealthDeathSaver;
				clone.EruptionGemApply = original.EruptionGemApply;
				clone.recentGem = original.recentGem;
				clone.SpeedGemActive = original.SpeedGemActive;
				clone.FireGemActive = original.FireGemActive;
				clone.PuffGemActive = original.PuffGemActive;
				clone.StrengthGemActive = original.StrengthGemActive;
				clone.WealthGemActive = original.WealthGemActive;
				clone.LifeGemActive = original.LifeGemActive;
				clone.AstraGemActive = original.AstraGemActive;
				clone.FluxGemActive = original.FluxGemActive;
				clone.StrengthGemTrackingActive = original.StrengthGemTrackingActive;
				clone.ImmortaliumLifeMineActive = original.ImmortaliumLifeMineActive;
				clone.ImmortaliumLifeMineCool = original.ImmortaliumLifeMineCool;
				clone.ImmortaliumImmFieldActive = original.ImmortaliumImmFieldActive;
				clone.ImmortaliumImmFieldCool = original.ImmortaliumImmFieldCool;
				clone.ImmortaliumHDBActive = original.ImmortaliumHDBActive;
				clone.ImmortaliumHPSurgeCool = original.ImmortaliumHPSurgeCool;
				clone.ImmortaliumLBCool = original.ImmortaliumLBCool;
				clone.ImmortaliumHDBIncrement = original.ImmortaliumHDBIncrement;
				clone.ImmortaliumHPMineCoolString = original.ImmortaliumHPMineCoolString;
				clone.ImmortaliumImmFieldString = original.ImmortaliumImmFieldString;
				clone.PuffGlideActive = original.PuffGlideActive;
				clone.PuffGlideLimit = original.PuffGlideLimit;
				clone.CryoGemIceShardsCooldown = original.CryoGemIceShardsCooldown;
				clone.CryoGemIceShardsString = original.CryoGemIceShardsString;
				clone.CryoGemGalvStunCool = original.CryoGemGalvStunCool;
				clone.CryoGemCryogenicFreezeCooldown = original.CryoGemCryogenicFreezeCooldown;
				clone.CryoGemCryoFreezeString = original.CryoGemCryoFreezeString;
				clone.CryoGemCryoRecovCool = original.CryoGemCryoRecovCool;
				clone.CryoGemCryoRecovString = original.CryoGemCryoRecovString;
				clone.CryoGemCryoRecovActive = original.CryoGemCryoRecovActive;
				clone.OverchargingCount = original.OverchargingCount;
				clone.MagmaGemHeatwaveModeCooldown = original.MagmaGemHeatwaveModeCooldown;
				clone.MagmaGemHeatwaveModeDuration = original.MagmaGemHeatwaveModeDuration;
				clone.MagmaGemEruptionCooldown = original.MagmaGemEruptionCooldown;
				clone.MagmaGemEruptionJumpTime = original.MagmaGemEruptionJumpTime;
				clone.MagmaGemEruptionJumped = original.MagmaGemEruptionJumped;
				clone.MagmaGemEruptionLand = original.MagmaGemEruptionLand;
				clone.MagmaGemMagmaticDashCooldown = original.MagmaGemMagmaticDashCooldown;
				clone.MagmaGemMagmaticDashDuration = original.MagmaGemMagmaticDashDuration;
				clone.MagmaGemLavaBurstCooldown = original.MagmaGemLavaBurstCooldown;
				clone.MagmaGemEruptionString = original.MagmaGemEruptionString;
				clone.MagmaGemMagmaticDashString = original.MagmaGemMagmaticDashString;
				clone.MagmaGemLavaBurstString = original.MagmaGemLavaBurstString;
				clone.MagmaGemHeatwaveModeString = original.MagmaGemHeatwaveModeString;
				clone.MagmaGemEruptionDistanceFallen = original.MagmaGemEruptionDistanceFallen;
			}
			// Replaces the new entity's attachment outright. No packet is sent from here, so the
			// client sees the result only when one of the sync handlers, such as the respawn one,
			// runs afterwards.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}

		/**
		 * Sends both kinds of saved data to the player who just joined. The player-variable sync
		 * for the same event is a separate handler, and the order between the two handlers is not
		 * fixed by this class.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// Map data is looked up through the player's level, but on the server
				// MapVariables.get resolves to the overworld's storage, so every joining player
				// receives the same instance.
				SavedData mapdata = MapVariables.get(event.getEntity().level());
				SavedData worlddata = WorldVariables.get(event.getEntity().level());
				// Type codes: 0 makes the receiver decode into MapVariables and 1 into
				// WorldVariables. Swapping them here would load one kind's NBT into the other
				// kind's client copy.
				if (mapdata != null)
					PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, mapdata));
				if (worlddata != null)
					PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
			}
		}

		/**
		 * Dimension changes resend only the per-dimension data.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// After the move, the player's level is the destination, so WorldVariables.get
				// reads that dimension's storage. The overworld-held MapVariables have not
				// changed, so they are not resent.
				SavedData worlddata = WorldVariables.get(event.getEntity().level());
				if (worlddata != null)
					PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
			}
		}
	}

	/**
	 * Per-dimension saved data. Each ServerLevel keeps its own instance under DATA_NAME in its
	 * data storage, so the Overworld and the Nether can hold different Reviving or ReviveX values.
	 * On the client a single static copy stands for whichever dimension the player is in,
	 * refreshed by type-1 sync messages.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Key under which each level's data storage files this object. Renaming it would leave
		 * previously saved values unread, and every dimension would start from defaults.
		 */
		public static final String DATA_NAME = "bliss_worldvars";
		/**
		 * The field and its NBT key are both spelled ParicleReviverFound. read and save must keep
		 * exactly this spelling, or the value stops round-tripping.
		 */
		public boolean ParicleReviverFound = false;
		public boolean Reviving = false;
		public boolean WardenMSG1 = false;
		public boolean WardenMSG2 = false;
		public double NetheriteWardenSpawning = 0;
		public double ReviveX = 0;
		public double ReviveY = 0;
		public double ReviveZ = 0;
		public String RevivalNameSelect = "";
		public boolean DragonAttacked = false;
		public boolean EnderDragonHitGlobal = false;

		/**
		 * Factory callback used when a save already exists: it builds a default instance and then
		 * overwrites its fields from the tag.
		 */
		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * Missing keys fall back to CompoundTag's defaults (false, 0.0 and the empty string).
		 * These match every field initializer in this class, so a save lacking a key loads as if
		 * the value were freshly created. The packet decoder and the client handler also call this
		 * method.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			ParicleReviverFound = nbt.getBoolean("ParicleReviverFound");
			Reviving = nbt.getBoolean("Reviving");
			WardenMSG1 = nbt.getBoolean("WardenMSG1");
			WardenMSG2 = nbt.getBoolean("WardenMSG2");
			NetheriteWardenSpawning = nbt.getDouble("NetheriteWardenSpawning");
			ReviveX = nbt.getDouble("ReviveX");
			ReviveY = nbt.getDouble("ReviveY");
			ReviveZ = nbt.getDouble("ReviveZ");
			RevivalNameSelect = nbt.getString("RevivalNameSelect");
			DragonAttacked = nbt.getBoolean("DragonAttacked");
			EnderDragonHitGlobal = nbt.getBoolean("EnderDragonHitGlobal");
		}

		/**
		 * Writes each field under the same key that read uses. Besides disk saves, this also
		 * produces the NBT placed into SavedDataSyncMessage.
		 */
		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putBoolean("ParicleReviverFound", ParicleReviverFound);
			nbt.putBoolean("Reviving", Reviving);
			nbt.putBoolean("WardenMSG1", WardenMSG1);
			nbt.putBoolean("WardenMSG2", WardenMSG2);
			nbt.putDouble("NetheriteWardenSpawning", NetheriteWardenSpawning);
			nbt.putDouble("ReviveX", ReviveX);
			nbt.putDouble("ReviveY", ReviveY);
			nbt.putDouble("ReviveZ", ReviveZ);
			nbt.putString("RevivalNameSelect", RevivalNameSelect);
			nbt.putBoolean("DragonAttacked", DragonAttacked);
			nbt.putBoolean("EnderDragonHitGlobal", EnderDragonHitGlobal);
			return nbt;
		}

		/**
		 * Call after changing fields on the server. setDirty asks the storage to write this object
		 * at its next save. The whole object is then sent to every player in this dimension only;
		 * a client level or other non-server accessor gets no packet.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
			if (world instanceof ServerLevel level)
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(1, this));
		}

		/**
		 * One client-side copy shared by all dimensions. handleData overwrites its fields in
		 * place, so a reference obtained earlier from get still shows the latest received values.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * Server levels get the stored instance: WorldVariables::new builds it when no save
		 * exists, otherwise load restores it. Any other LevelAccessor, including a client level,
		 * gets clientSide, so client-side writes never reach disk.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.getDataStorage().computeIfAbsent(new Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Server-wide saved data kept in the overworld's storage, so all dimensions share one
	 * instance. It declares no fields: read and save do nothing, and its sync packets carry an
	 * empty tag.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "bliss_mapvars";

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			return nbt;
		}

		/**
		 * Unlike WorldVariables.syncData, this broadcasts to all players on the server, since the
		 * data is shared across dimensions. The Level and isClientSide test means a client level,
		 * or an accessor that is not a Level, only marks the object dirty.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
			if (world instanceof Level && !world.isClientSide())
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, this));
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * Any ServerLevelAccessor, such as a Nether or End ServerLevel, is redirected to the
		 * server's overworld. Calling get from any dimension therefore returns the same object,
		 * created on first use or loaded through load.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage()
						.computeIfAbsent(new Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries either kind of saved data as NBT. A dataType of 0 means MapVariables, and any other
	 * value means WorldVariables. The SavedData object is not sent itself; only the tag from its
	 * save method is.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		/**
		 * Payload id in the bliss namespace; client and server must use the same id for the
		 * payload to be matched to this codec.
		 */
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(new ResourceLocation("bliss", "saved_data_sync"));
		/**
		 * Encoder: writes dataType as an int, followed by the tag built by save using the buffer's
		 * registry access. When data is null, only the int is written.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			if (message.data != null)
				buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decoder reads in the same order as the encoder: the int first, then the tag. A null
			// tag leaves data null, which handleData treats as nothing to apply.
			int dataType = buffer.readInt();
			CompoundTag nbt = buffer.readNbt();
			SavedData data = null;
			if (nbt != null) {
				// A new object is chosen from the type code alone. For example, dataType 1 (or any
				// value other than 0) yields a WorldVariables whose fields are filled by
				// WorldVariables.read, while 0 yields an empty MapVariables.
				data = dataType == 0 ? new MapVariables() : new WorldVariables();
				if (data instanceof MapVariables mapVariables)
					mapVariables.read(nbt, buffer.registryAccess());
				else if (data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt, buffer.registryAccess());
			}
			return new SavedDataSyncMessage(dataType, data);
		});

		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Server-bound copies are ignored. For client-bound ones, the work is queued onto the main
		 * thread. The received object is then saved back to NBT and read into the matching
		 * clientSide instance, so the existing client object is updated rather than replaced.
		 */
		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					if (message.dataType == 0)
						MapVariables.clientSide.read(message.data.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
					else
						WorldVariables.clientSide.read(message.data.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
				}).exceptionally(e -> {
					// If applying the data throws, the client is disconnected, with the
					// exception's message shown as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * Per-player state stored through the PLAYER_VARIABLES attachment. Every field is public and
	 * changed directly by other code. A field persists and reaches the client only if serializeNBT
	 * and deserializeNBT both handle it under the same key, and it survives a respawn only if
	 * clonePlayer copies it.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * The stacks start as EMPTY and are saved with saveOptional, so an empty stack round-trips
		 * as EMPTY rather than failing to parse.
		 */
		public ItemStack TrueInvisArmorChest = ItemStack.EMPTY;
		public ItemStack TrueInvisArmorFeet = ItemStack.EMPTY;
		public ItemStack TrueInvisArmorHelmet = ItemStack.EMPTY;
		public ItemStack TrueInvisArmorPants = ItemStack.EMPTY;
		public ItemStack TrueInvisMainHand = ItemStack.EMPTY;
		public ItemStack TrueInvisOffHand = ItemStack.EMPTY;
		/**
		 * A few fields start non-zero: Autosmelting and FluxGemKineticOverdriveActive are true,
		 * EruptionGemUses is 70, FireGemFireballMaxCharge is 30, GemTier and
		 * ImmortaliumHDBIncrement are 1, Pristine is 6 and PuffGlideLimit is 400. These
		 * initializers apply only to a fresh instance.
		 */
		public boolean Autosmelting = true;
		public boolean EruptionGemDiffuse = false;
		public boolean FireGemChargingFireball = false;
		public boolean FlowStateSpeedApply = false;
		public boolean FlowStateSwimApply = false;
		public boolean FluxGemKineticOverdriveActive = true;
		public boolean GemDestroyed = false;
		public boolean GemDisabled = false;
		public boolean GemObtained = false;
		public boolean lastGamemodeTake = false;
		public boolean ParticleReviver = false;
		public boolean PuffJump = false;
		public boolean RevivalActive = false;
		public boolean RevivalConfirm = false;
		public boolean RevivalState = false;
		public boolean SpaceGemReachApply = false;
		public boolean SpeedGemSlothsSedativeDebuffApply = false;
		public boolean SpeedGemStormStatsAffectedLogic = false;
		public boolean SpeedGemStormStatsAffectEnemyLogic = false;
		public boolean StormCasterStatAffectLogic = false;
		public boolean WealthMainLuckIncrease = false;
		public double AstraCooldown = 0;
		public double AstraDeathHealth = 0;
		public double AstraGemAstradaggerCool = 0;
		public double AstraGemAstradaggerThrows = 0;
		public double AstraGemAstralProjectionClicks = 0;
		public double AstraGemAstralProjectionCool = 0;
		public double AstralProjectionActive = 0;
		public double Astrasouls = 0;
		public double AttackedDragonState = 0;
		public double BlackHoleDuration = 0;
		public double ChadStrengthDuration = 0;
		public double CozyCampDuration = 0;
		public double CozyCampX = 0;
		public double CozyCampY = 0;
		public double CozyCampZ = 0;
		public double EruptionGemRedCrossCool = 0;
		public double EruptionGemUses = 70;
		public double FireballCharge = 0;
		public double FireballChargePower = 0;
		public double FireballChargePowerAcc = 0;
		public double FireCharge = 0;
		public double FireCooldown = 0;
		public double FireCozyCampfireCool = 0;
		public double FireGemFireballCool = 0;
		public double FireGemFireballMaxCharge = 30;
		public double FireGemScorchingBurstCool = 0;
		public double FlowStateSpeedChanger = 0;
		public double FlowStateSpeedIncrement = 0;
		public double FlowStateSwimChanger = 0;
		public double FlowStateSwinIncrement = 0;
		public double FluxGemChargedDuration = 0;
		public double FluxGemCooldown = 0;
		public double FluxGemEnergyBeamCool = 0;
		public double FluxGemGroundCool = 0;
		public double FluxGemKineticOverdrive = 0;
		public double FluxGemSpeedFlowState = 0;
		public double FluxGemSwimSpeedFlowState = 0;
		public double GemDisable = 0;
		public double GemTier = 1;
		public double GemType = 0;
		public double LastGamemode = 0;
		public double LifeCooldown = 0;
		public double LifeGemCircleOfLifeBenefitDuration = 0;
		public double LifeGemCircleOfLifeCool = 0;
		public double LifeGemHeartDrainerCool = 0;
		public double PlayerDeathTierSaver = 0;
		public double Pristine = 6;
		public double PuffBreezyBashCool = 0;
		public double PuffCooldown = 0;
		public double PuffDashCool = 0;
		public double PuffGemDash = 0;
		public double PuffGemDoubleJumping = 0;
		public double PuffJumpCooldown = 0;
		public double SpaceGemBHSize = 0;
		public double SpaceGemBHX = 0;
		public double SpaceGemBHY = 0;
		public double SpaceGemBHZ = 0;
		public double SpaceGemBlackHoleCool = 0;
		public double SpaceGemCool = 0;
		public double SpaceGemForceCollapseCool = 0;
		public double SpaceGemGammaRayCool = 0;
		public double SpaceGemMeteorCool = 0;
		public double SpaceGemTelekinesisCool = 0;
		public double SpaceGemTelekinesisDuration = 0;
		public double SpaceGemWarpCool = 0;
		public double SpeedCooldown = 0;
		public double SpeedGemSlothsSedativeCool = 0;
		public double SpeedGemSlothsSedativeDebuffer = 0;
		public double SpeedGemSpeedStormCool = 0;
		public double SpeedGemSpeedStormThunderStrikerInterval = 0;
		public double SpeedGemSpeedStormX = 0;
		public double SpeedGemSpeedStormY = 0;
		public double SpeedGemSpeedStormZ = 0;
		public double SpeedGemStormStatsAffected = 0;
		public double SpeedGemStormStatsAffectEnemy = 0;
		public double StormCasterStatAffect = 0;
		public double StrengthCooldown = 0;
		public double StrengthGemChadStrengthCool = 0;
		public double StrengthGemCritHits = 0;
		public double StrengthGemFrailerCool = 0;
		public double TimeGemChronicReboundCool = 0;
		public double TimeGemRun = 0;
		public double TimeGemSayCheeseCool = 0;
		public double TimeGemSlowDownCool = 0;
		public double WealthCooldown = 0;
		public double WealthGemRichRushCool = 0;
		public double WealthGemUnfortunateCool = 0;
		/**
		 * Some string fields start as two double-quote characters, while others, such as
		 * FireGemCozyCampfireCoolString, start as the empty string. Code comparing these fields
		 * sees the two forms as different values.
		 */
		public String AstraGemAstradaggerCoolString = "\"\"";
		public String AstraGemAstralProjectionCoolString = "\"\"";
		public String EruptionGemRedCrossCoolString = "\"\"";
		public String FireGemCozyCampfireCoolString = "";
		public String FireGemFireballCoolString = "";
		public String FireGemScorchingBurstCoolString = "";
		public String FluxGemEnergyBeamCoolString = "\"\"";
		public String FluxGemGroundCoolString = "\"\"";
		public String GemState = "";
		public String LifeGemCircleOfLifeCoolString = "\"\"";
		public String LifeGemHeartDrainerCoolString = "\"\"";
		public String particleType = "";
		public String PuffGemBreezyCool = "";
		public String PuffGemDashCool = "";
		public String PuffGemDoubleJumpCoolString = "";
		public String SpaceGemBlackHoleCoolString = "\"\"";
		public String SpaceGemForceCollapseCoolString = "\"\"";
		public String SpaceGemGammaRayCoolString = "\"\"";
		public String SpaceGemMeteorCoolString = "\"\"";
		public String SpaceGemTelekinesisCoolString = "\"\"";
		public String SpaceGemWarpCoolString = "\"\"";
		public String SpeedGemSlothsSedativeCoolString = "";
		public String SpeedGemSpeedStormCoolString = "";
		public String StrengthGemChadStrengthCoolString = "";
		public String StrengthGemFrailerCoolString = "";
		public String TimeGemChronicReboundCoolString = "\"\"";
		public String TimeGemSayCheeseCoolString = "\"\"";
		public String TimeGemSlowDownCoolString = "";
		/**
		 * A single string that survives both death and non-death clones; its format is not set
		 * here.
		 */
		public String TrustedPlayers = "";
		public String WealthGemRichRushCoolString = "\"\"";
		public String WealthGemUnfortunateCoolString = "\"\"";
		public double EruptionGemDisplacementDischargeCool = 0;
		public String EruptionGemDisplacementDischargeCoolString = "\"\"";
		public double HealthDeathSaver = 0;
		public boolean EruptionGemDestroyLimit = false;
		public boolean EruptionGemApply = false;
		public double EruptionGemRecharger = 0;
		public double FirstRecentGem = 0;
		public double SecondRecentGem = 0;
		public double ThirdRecentGem = 0;
		public double recentGem = 0;
		public boolean SpeedGemActive = false;
		public boolean FireGemActive = false;
		public boolean PuffGemActive = false;
		public boolean StrengthGemActive = false;
		public boolean WealthGemActive = false;
		public boolean LifeGemActive = false;
		public boolean AstraGemActive = false;
		public boolean FluxGemActive = false;
		public boolean StrengthGemTrackingActive = false;
		public double ImmortaliumLifeMineActive = 0;
		public double ImmortaliumLifeMineCool = 0;
		public double ImmortaliumImmFieldActive = 0;
		public double ImmortaliumImmFieldCool = 0;
		public boolean ImmortaliumHDBActive = false;
		public double ImmortaliumHPSurgeCool = 0;
		public double ImmortaliumLBCool = 0;
		public double ImmortaliumHDBIncrement = 1;
		public String ImmortaliumHPMineCoolString = "\"\"";
		public String ImmortaliumImmFieldString = "\"\"";
		public boolean PuffGlideActive = false;
		public double PuffGlideLimit = 400;
		public double CryoGemIceShardsCooldown = 0;
		public String CryoGemIceShardsString = "\"\"";
		public double CryoGemGalvStunCool = 0;
		public double CryoGemCryogenicFreezeCooldown = 0;
		public String CryoGemCryoFreezeString = "\"\"";
		public double CryoGemCryoRecovCool = 0;
		public String CryoGemCryoRecovString = "\"\"";
		public boolean CryoGemFrostWalkerActive = false;
		public double CryoGemCryoRecovActive = 0;
		public double OverchargingCount = 0;
		public boolean MagmaGemLavaWalkerActive = false;
		public double MagmaGemHeatwaveModeCooldown = 0;
		public double MagmaGemHeatwaveModeDuration = 0;
		public double MagmaGemEruptionCooldown = 0;
		public double MagmaGemEruptionJumpTime = 0;
		public boolean MagmaGemEruptionJumped = false;
		public boolean MagmaGemEruptionLand = false;
		public double MagmaGemMagmaticDashCooldown = 0;
		public double MagmaGemMagmaticDashDuration = 0;
		public double MagmaGemLavaBurstCooldown = 0;
		public String MagmaGemEruptionString = "\"\"";
		public String MagmaGemMagmaticDashString = "\"\"";
		public String MagmaGemLavaBurstString = "\"\"";
		public String MagmaGemHeatwaveModeString = "\"\"";
		public double MagmaGemEruptionDistanceFallen = 0;
		public double maceDamageToDeal = 0;

		/**
		 * Builds the tag used both for saving the attachment with the player and for
		 * PlayerVariablesSyncMessage. Each key equals its field name. Changing a key here without
		 * the same change in deserializeNBT makes that value reload as false, 0 or empty.
		 */
		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			// saveOptional gives an empty stack an empty compound instead of failing, which
			// parseOptional later turns back into EMPTY.
			nbt.put("TrueInvisArmorChest", TrueInvisArmorChest.saveOptional(lookupProvider));
			nbt.put("TrueInvisArmorFeet", TrueInvisArmorFeet.saveOptional(lookupProvider));
			nbt.put("TrueInvisArmorHelmet", TrueInvisArmorHelmet.saveOptional(lookupProvider));
			nbt.put("TrueInvisArmorPants", TrueInvisArmorPants.saveOptional(lookupProvider));
			nbt.put("TrueInvisMainHand", TrueInvisMainHand.saveOptional(lookupProvider));
			nbt.put("TrueInvisOffHand", TrueInvisOffHand.saveOptional(lookupProvider));
			nbt.putBoolean("Autosmelting", Autosmelting);
			nbt.putBoolean("EruptionGemDiffuse", EruptionGemDiffuse);
			nbt.putBoolean("FireGemChargingFireball", FireGemChargingFireball);
			nbt.putBoolean("FlowStateSpeedApply", FlowStateSpeedApply);
			nbt.putBoolean("FlowStateSwimApply", FlowStateSwimApply);
			nbt.putBoolean("FluxGemKineticOverdriveActive", FluxGemKineticOverdriveActive);
			nbt.putBoolean("GemDestroyed", GemDestroyed);
			nbt.putBoolean("GemDisabled", GemDisabled);
			nbt.putBoolean("GemObtained", GemObtained);
			nbt.putBoolean("lastGamemodeTake", lastGamemodeTake);
			nbt.putBoolean("ParticleReviver", ParticleReviver);
			nbt.putBoolean("PuffJump", PuffJump);
			nbt.putBoolean("RevivalActive", RevivalActive);
			nbt.putBoolean("RevivalConfirm", RevivalConfirm);
			nbt.putBoolean("RevivalState", RevivalState);
			nbt.putBoolean("SpaceGemReachApply", SpaceGemReachApply);
			nbt.putBoolean("SpeedGemSlothsSedativeDebuffApply", SpeedGemSlothsSedativeDebuffApply);
			nbt.putBoolean("SpeedGemStormStatsAffectedLogic", SpeedGemStormStatsAffectedLogic);
			nbt.putBoolean("SpeedGemStormStatsAffectEnemyLogic", SpeedGemStormStatsAffectEnemyLogic);
			nbt.putBoolean("StormCasterStatAffectLogic", StormCasterStatAffectLogic);
			nbt.putBoolean("WealthMainLuckIncrease", WealthMainLuckIncrease);
			nbt.putDouble("AstraCooldown", AstraCooldown);
			nbt.putDouble("AstraDeathHealth", AstraDeathHealth);
			nbt.putDouble("AstraGemAstradaggerCool", AstraGemAstradaggerCool);
			nbt.putDouble("AstraGemAstradaggerThrows", AstraGemAstradaggerThrows);
			nbt.putDouble("AstraGemAstralProjectionClicks", AstraGemAstralProjectionClicks);
			nbt.putDouble("AstraGemAstralProjectionCool", AstraGemAstralProjectionCool);
			nbt.putDouble("AstralProjectionActive", AstralProjectionActive);
			nbt.putDouble("Astrasouls", Astrasouls);
			nbt.putDouble("AttackedDragonState", AttackedDragonState);
			nbt.putDouble("BlackHoleDuration", BlackHoleDuration);
			nbt.putDouble("ChadStrengthDuration", ChadStrengthDuration);
			nbt.putDouble("CozyCampDuration", CozyCampDuration);
			nbt.putDouble("CozyCampX", CozyCampX);
			nbt.putDouble("CozyCampY", CozyCampY);
			nbt.putDouble("CozyCampZ", CozyCampZ);
			nbt.putDouble("EruptionGemRedCrossCool", EruptionGemRedCrossCool);
			nbt.putDouble("EruptionGemUses", EruptionGemUses);
			nbt.putDouble("FireballCharge", FireballCharge);
			nbt.putDouble("FireballChargePower", FireballChargePower);
			nbt.putDouble("FireballChargePowerAcc", FireballChargePowerAcc);
			nbt.putDouble("FireCharge", FireCharge);
			nbt.putDouble("FireCooldown", FireCooldown);
			nbt.putDouble("FireCozyCampfireCool", FireCozyCampfireCool);
			nbt.putDouble("FireGemFireballCool", FireGemFireballCool);
			nbt.putDouble("FireGemFireballMaxCharge", FireGemFireballMaxCharge);
			nbt.putDouble("FireGemScorchingBurstCool", FireGemScorchingBurstCool);
			nbt.putDouble("FlowStateSpeedChanger", FlowStateSpeedChanger);
			nbt.putDouble("FlowStateSpeedIncrement", FlowStateSpeedIncrement);
			nbt.putDouble("FlowStateSwimChanger", FlowStateSwimChanger);
			nbt.putDouble("FlowStateSwinIncrement", FlowStateSwinIncrement);
			nbt.putDouble("FluxGemChargedDuration", FluxGemChargedDuration);
			nbt.putDouble("FluxGemCooldown", FluxGemCooldown);
			nbt.putDouble("FluxGemEnergyBeamCool", FluxGemEnergyBeamCool);
			nbt.putDouble("FluxGemGroundCool", FluxGemGroundCool);
			nbt.putDouble("FluxGemKineticOverdrive", FluxGemKineticOverdrive);
			nbt.putDouble("FluxGemSpeedFlowState", FluxGemSpeedFlowState);
			nbt.putDouble("FluxGemSwimSpeedFlowState", FluxGemSwimSpeedFlowState);
			nbt.putDouble("GemDisable", GemDisable);
			nbt.putDouble("GemTier", GemTier);
			nbt.putDouble("GemType", GemType);
			nbt.putDouble("LastGamemode", LastGamemode);
			nbt.putDouble("LifeCooldown", LifeCooldown);
			nbt.putDouble("LifeGemCircleOfLifeBenefitDuration", LifeGemCircleOfLifeBenefitDuration);
			nbt.putDouble("LifeGemCircleOfLifeCool", LifeGemCircleOfLifeCool);
			nbt.putDouble("LifeGemHeartDrainerCool", LifeGemHeartDrainerCool);
			nbt.putDouble("PlayerDeathTierSaver", PlayerDeathTierSaver);
			nbt.putDouble("Pristine", Pristine);
			nbt.putDouble("PuffBreezyBashCool", PuffBreezyBashCool);
			nbt.putDouble("PuffCooldown", PuffCooldown);
			nbt.putDouble("PuffDashCool", PuffDashCool);
			nbt.putDouble("PuffGemDash", PuffGemDash);
			nbt.putDouble("PuffGemDoubleJumping", PuffGemDoubleJumping);
			nbt.putDouble("PuffJumpCooldown", PuffJumpCooldown);
			nbt.putDouble("SpaceGemBHSize", SpaceGemBHSize);
			nbt.putDouble("SpaceGemBHX", SpaceGemBHX);
			nbt.putDouble("SpaceGemBHY", SpaceGemBHY);
			nbt.putDouble("SpaceGemBHZ", SpaceGemBHZ);
			nbt.putDouble("SpaceGemBlackHoleCool", SpaceGemBlackHoleCool);
			nbt.putDouble("SpaceGemCool", SpaceGemCool);
			nbt.putDouble("SpaceGemForceCollapseCool", SpaceGemForceCollapseCool);
			nbt.putDouble("SpaceGemGammaRayCool", SpaceGemGammaRayCool);
			nbt.putDouble("SpaceGemMeteorCool", SpaceGemMeteorCool);
			nbt.putDouble("SpaceGemTelekinesisCool", SpaceGemTelekinesisCool);
			nbt.putDouble("SpaceGemTelekinesisDuration", SpaceGemTelekinesisDuration);
			nbt.putDouble("SpaceGemWarpCool", SpaceGemWarpCool);
			nbt.putDouble("SpeedCooldown", SpeedCooldown);
			nbt.putDouble("SpeedGemSlothsSedativeCool", SpeedGemSlothsSedativeCool);
			nbt.putDouble("SpeedGemSlothsSedativeDebuffer", SpeedGemSlothsSedativeDebuffer);
			nbt.putDouble("SpeedGemSpeedStormCool", SpeedGemSpeedStormCool);
			nbt.putDouble("SpeedGemSpeedStormThunderStrikerInterval", SpeedGemSpeedStormThunderStrikerInterval);
			nbt.putDouble("SpeedGemSpeedStormX", SpeedGemSpeedStormX);
			nbt.putDouble("SpeedGemSpeedStormY", SpeedGemSpeedStormY);
			nbt.putDouble("SpeedGemSpeedStormZ", SpeedGemSpeedStormZ);
			nbt.putDouble("SpeedGemStormStatsAffected", SpeedGemStormStatsAffected);
			nbt.putDouble("SpeedGemStormStatsAffectEnemy", SpeedGemStormStatsAffectEnemy);
			nbt.putDouble("StormCasterStatAffect", StormCasterStatAffect);
			nbt.putDouble("StrengthCooldown", StrengthCooldown);
			nbt.putDouble("StrengthGemChadStrengthCool", StrengthGemChadStrengthCool);
			nbt.putDouble("StrengthGemCritHits", StrengthGemCritHits);
			nbt.putDouble("StrengthGemFrailerCool", StrengthGemFrailerCool);
			nbt.putDouble("TimeGemChronicReboundCool", TimeGemChronicReboundCool);
			nbt.putDouble("TimeGemRun", TimeGemRun);
			nbt.putDouble("TimeGemSayCheeseCool", TimeGemSayCheeseCool);
			nbt.putDouble("TimeGemSlowDownCool", TimeGemSlowDownCool);
			nbt.putDouble("WealthCooldown", WealthCooldown);
			nbt.putDouble("WealthGemRichRushCool", WealthGemRichRushCool);
			nbt.putDouble("WealthGemUnfortunateCool", WealthGemUnfortunateCool);
			// The cooldown strings are stored alongside their numeric counters, so the client
			// receives both forms in every sync.
			nbt.putString("AstraGemAstradaggerCoolString", AstraGemAstradaggerCoolString);
			nbt.putString("AstraGemAstralProjectionCoolString", AstraGemAstralProjectionCoolString);
			nbt.putString("EruptionGemRedCrossCoolString", EruptionGemRedCrossCoolString);
			nbt.putString("FireGemCozyCampfireCoolString", FireGemCozyCampfireCoolString);
			nbt.putString("FireGemFireballCoolString", FireGemFireballCoolString);
			nbt.putString("FireGemScorchingBurstCoolString", FireGemScorchingBurstCoolString);
			nbt.putString("FluxGemEnergyBeamCoolString", FluxGemEnergyBeamCoolString);
			nbt.putString("FluxGemGroundCoolString", FluxGemGroundCoolString);
			nbt.putString("GemState", GemState);
			nbt.putString("LifeGemCircleOfLifeCoolString", LifeGemCircleOfLifeCoolString);
			nbt.putString("LifeGemHeartDrainerCoolString", LifeGemHeartDrainerCoolString);
			nbt.putString("particleType", particleType);
			nbt.putString("PuffGemBreezyCool", PuffGemBreezyCool);
			nbt.putString("PuffGemDashCool", PuffGemDashCool);
			nbt.putString("PuffGemDoubleJumpCoolString", PuffGemDoubleJumpCoolString);
			nbt.putString("SpaceGemBlackHoleCoolString", SpaceGemBlackHoleCoolString);
			nbt.putString("SpaceGemForceCollapseCoolString", SpaceGemForceCollapseCoolString);
			nbt.putString("SpaceGemGammaRayCoolString", SpaceGemGammaRayCoolString);
			nbt.putString("SpaceGemMeteorCoolString", SpaceGemMeteorCoolString);
			nbt.putString("SpaceGemTelekinesisCoolString", SpaceGemTelekinesisCoolString);
			nbt.putString("SpaceGemWarpCoolString", SpaceGemWarpCoolString);
			nbt.putString("SpeedGemSlothsSedativeCoolString", SpeedGemSlothsSedativeCoolString);
			nbt.putString("SpeedGemSpeedStormCoolString", SpeedGemSpeedStormCoolString);
			nbt.putString("StrengthGemChadStrengthCoolString", StrengthGemChadStrengthCoolString);
			nbt.putString("StrengthGemFrailerCoolString", StrengthGemFrailerCoolString);
			nbt.putString("TimeGemChronicReboundCoolString", TimeGemChronicReboundCoolString);
			nbt.putString("TimeGemSayCheeseCoolString", TimeGemSayCheeseCoolString);
			nbt.putString("TimeGemSlowDownCoolString", TimeGemSlowDownCoolString);
			nbt.putString("TrustedPlayers", TrustedPlayers);
			nbt.putString("WealthGemRichRushCoolString", WealthGemRichRushCoolString);
			nbt.putString("WealthGemUnfortunateCoolString", WealthGemUnfortunateCoolString);
			nbt.putDouble("EruptionGemDisplacementDischargeCool", EruptionGemDisplacementDischargeCool);
			nbt.putString("EruptionGemDisplacementDischargeCoolString", EruptionGemDisplacementDischargeCoolString);
			nbt.putDouble("HealthDeathSaver", HealthDeathSaver);
			nbt.putBoolean("EruptionGemDestroyLimit", EruptionGemDestroyLimit);
			nbt.putBoolean("EruptionGemApply", EruptionGemApply);
			nbt.putDouble("EruptionGemRecharger", EruptionGemRecharger);
			nbt.putDouble("FirstRecentGem", FirstRecentGem);
			nbt.putDouble("SecondRecentGem", SecondRecentGem);
			nbt.putDouble("ThirdRecentGem", ThirdRecentGem);
			nbt.putDouble("recentGem", recentGem);
			nbt.putBoolean("SpeedGemActive", SpeedGemActive);
			nbt.putBoolean("FireGemActive", FireGemActive);
			nbt.putBoolean("PuffGemActive", PuffGemActive);
			nbt.putBoolean("StrengthGemActive", StrengthGemActive);
			nbt.putBoolean("WealthGemActive", WealthGemActive);
			nbt.putBoolean("LifeGemActive", LifeGemActive);
			nbt.putBoolean("AstraGemActive", AstraGemActive);
			nbt.putBoolean("FluxGemActive", FluxGemActive);
			nbt.putBoolean("StrengthGemTrackingActive", StrengthGemTrackingActive);
			nbt.putDouble("ImmortaliumLifeMineActive", ImmortaliumLifeMineActive);
			nbt.putDouble("ImmortaliumLifeMineCool", ImmortaliumLifeMineCool);
			nbt.putDouble("ImmortaliumImmFieldActive", ImmortaliumImmFieldActive);
			nbt.putDouble("ImmortaliumImmFieldCool", ImmortaliumImmFieldCool);
			nbt.putBoolean("ImmortaliumHDBActive", ImmortaliumHDBActive);
			nbt.putDouble("ImmortaliumHPSurgeCool", ImmortaliumHPSurgeCool);
			nbt.putDouble("ImmortaliumLBCool", ImmortaliumLBCool);
			nbt.putDouble("ImmortaliumHDBIncrement", ImmortaliumHDBIncrement);
			nbt.putString("ImmortaliumHPMineCoolString", ImmortaliumHPMineCoolString);
			nbt.putString("ImmortaliumImmFieldString", ImmortaliumImmFieldString);
			nbt.putBoolean("PuffGlideActive", PuffGlideActive);
			nbt.putDouble("PuffGlideLimit", PuffGlideLimit);
			nbt.putDouble("CryoGemIceShardsCooldown", CryoGemIceShardsCooldown);
			nbt.putString("CryoGemIceShardsString", CryoGemIceShardsString);
			nbt.putDouble("CryoGemGalvStunCool", CryoGemGalvStunCool);
			nbt.putDouble("CryoGemCryogenicFreezeCooldown", CryoGemCryogenicFreezeCooldown);
			nbt.putString("CryoGemCryoFreezeString", CryoGemCryoFreezeString);
			nbt.putDouble("CryoGemCryoRecovCool", CryoGemCryoRecovCool);
			nbt.putString("CryoGemCryoRecovString", CryoGemCryoRecovString);
			nbt.putBoolean("CryoGemFrostWalkerActive", CryoGemFrostWalkerActive);
			nbt.putDouble("CryoGemCryoRecovActive", CryoGemCryoRecovActive);
			nbt.putDouble("OverchargingCount", OverchargingCount);
			nbt.putBoolean("MagmaGemLavaWalkerActive", MagmaGemLavaWalkerActive);
			nbt.putDouble("MagmaGemHeatwaveModeCooldown", MagmaGemHeatwaveModeCooldown);
			nbt.putDouble("MagmaGemHeatwaveModeDuration", MagmaGemHeatwaveModeDuration);
			nbt.putDouble("MagmaGemEruptionCooldown", MagmaGemEruptionCooldown);
			nbt.putDouble("MagmaGemEruptionJumpTime", MagmaGemEruptionJumpTime);
			nbt.putBoolean("MagmaGemEruptionJumped", MagmaGemEruptionJumped);
			nbt.putBoolean("MagmaGemEruptionLand", MagmaGemEruptionLand);
			nbt.putDouble("MagmaGemMagmaticDashCooldown", MagmaGemMagmaticDashCooldown);
			nbt.putDouble("MagmaGemMagmaticDashDuration", MagmaGemMagmaticDashDuration);
			nbt.putDouble("MagmaGemLavaBurstCooldown", MagmaGemLavaBurstCooldown);
			nbt.putString("MagmaGemEruptionString", MagmaGemEruptionString);
			nbt.putString("MagmaGemMagmaticDashString", MagmaGemMagmaticDashString);
			nbt.putString("MagmaGemLavaBurstString", MagmaGemLavaBurstString);
			nbt.putString("MagmaGemHeatwaveModeString", MagmaGemHeatwaveModeString);
			nbt.putDouble("MagmaGemEruptionDistanceFallen", MagmaGemEruptionDistanceFallen);
			nbt.putDouble("maceDamageToDeal", maceDamageToDeal);
			return nbt;
		}

		/**
		 * Overwrites every field from the tag. A missing key gives false, 0.0, the empty string or
		 * an empty compound, and parseOptional turns an empty compound into ItemStack.EMPTY. The
		 * same method serves disk loading, packet decoding and the client handler.
		 */
		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// An empty or missing compound gives ItemStack.EMPTY.
			TrueInvisArmorChest = ItemStack.parseOptional(lookupProvider, nbt.getCompound("TrueInvisArmorChest"));
			TrueInvisArmorFeet = ItemStack.parseOptional(lookupProvider, nbt.getCompound("TrueInvisArmorFeet"));
			TrueInvisArmorHelmet = ItemStack.parseOptional(lookupProvider, nbt.getCompound("TrueInvisArmorHelmet"));
			TrueInvisArmorPants = ItemStack.parseOptional(lookupProvider, nbt.getCompound("TrueInvisArmorPants"));
			TrueInvisMainHand = ItemStack.parseOptional(lookupProvider, nbt.getCompound("TrueInvisMainHand"));
			TrueInvisOffHand = ItemStack.parseOptional(lookupProvider, nbt.getCompound("TrueInvisOffHand"));
			// A tag without this key sets Autosmelting to false, even though a fresh instance
			// starts with true.
			Autosmelting = nbt.getBoolean("Autosmelting");
			EruptionGemDiffuse = nbt.getBoolean("EruptionGemDiffuse");
			FireGemChargingFireball = nbt.getBoolean("FireGemChargingFireball");
			FlowStateSpeedApply = nbt.getBoolean("FlowStateSpeedApply");
			FlowStateSwimApply = nbt.getBoolean("FlowStateSwimApply");
			FluxGemKineticOverdriveActive = nbt.getBoolean("FluxGemKineticOverdriveActive");
			GemDestroyed = nbt.getBoolean("GemDestroyed");
			GemDisabled = nbt.getBoolean("GemDisabled");
			GemObtained = nbt.getBoolean("GemObtained");
			lastGamemodeTake = nbt.getBoolean("lastGamemodeTake");
			ParticleReviver = nbt.getBoolean("ParticleReviver");
			PuffJump = nbt.getBoolean("PuffJump");
			RevivalActive = nbt.getBoolean("RevivalActive");
			RevivalConfirm = nbt.getBoolean("RevivalConfirm");
			RevivalState = nbt.getBoolean("RevivalState");
			SpaceGemReachApply = nbt.getBoolean("SpaceGemReachApply");
			SpeedGemSlothsSedativeDebuffApply = nbt.getBoolean("SpeedGemSlothsSedativeDebuffApply");
			SpeedGemStormStatsAffectedLogic = nbt.getBoolean("SpeedGemStormStatsAffectedLogic");
			SpeedGemStormStatsAffectEnemyLogic = nbt.getBoolean("SpeedGemStormStatsAffectEnemyLogic");
			StormCasterStatAffectLogic = nbt.getBoolean("StormCasterStatAffectLogic");
			WealthMainLuckIncrease = nbt.getBoolean("WealthMainLuckIncrease");
			AstraCooldown = nbt.getDouble("AstraCooldown");
			AstraDeathHealth = nbt.getDouble("AstraDeathHealth");
			AstraGemAstradaggerCool = nbt.getDouble("AstraGemAstradaggerCool");
			AstraGemAstradaggerThrows = nbt.getDouble("AstraGemAstradaggerThrows");
			AstraGemAstralProjectionClicks = nbt.getDouble("AstraGemAstralProjectionClicks");
			AstraGemAstralProjectionCool = nbt.getDouble("AstraGemAstralProjectionCool");
			AstralProjectionActive = nbt.getDouble("AstralProjectionActive");
			Astrasouls = nbt.getDouble("Astrasouls");
			AttackedDragonState = nbt.getDouble("AttackedDragonState");
			BlackHoleDuration = nbt.getDouble("BlackHoleDuration");
			ChadStrengthDuration = nbt.getDouble("ChadStrengthDuration");
			CozyCampDuration = nbt.getDouble("CozyCampDuration");
			CozyCampX = nbt.getDouble("CozyCampX");
			CozyCampY = nbt.getDouble("CozyCampY");
			CozyCampZ = nbt.getDouble("CozyCampZ");
			EruptionGemRedCrossCool = nbt.getDouble("EruptionGemRedCrossCool");
			EruptionGemUses = nbt.getDouble("EruptionGemUses");
			FireballCharge = nbt.getDouble("FireballCharge");
			FireballChargePower = nbt.getDouble("FireballChargePower");
			FireballChargePowerAcc = nbt.getDouble("FireballChargePowerAcc");
			FireCharge = nbt.getDouble("FireCharge");
			FireCooldown = nbt.getDouble("FireCooldown");
			FireCozyCampfireCool = nbt.getDouble("FireCozyCampfireCool");
			FireGemFireballCool = nbt.getDouble("FireGemFireballCool");
			FireGemFireballMaxCharge = nbt.getDouble("FireGemFireballMaxCharge");
			FireGemScorchingBurstCool = nbt.getDouble("FireGemScorchingBurstCool");
			FlowStateSpeedChanger = nbt.getDouble("FlowStateSpeedChanger");
			FlowStateSpeedIncrement = nbt.getDouble("FlowStateSpeedIncrement");
			FlowStateSwimChanger = nbt.getDouble("FlowStateSwimChanger");
			FlowStateSwinIncrement = nbt.getDouble("FlowStateSwinIncrement");
			FluxGemChargedDuration = nbt.getDouble("FluxGemChargedDuration");
			FluxGemCooldown = nbt.getDouble("FluxGemCooldown");
			FluxGemEnergyBeamCool = nbt.getDouble("FluxGemEnergyBeamCool");
			FluxGemGroundCool = nbt.getDouble("FluxGemGroundCool");
			FluxGemKineticOverdrive = nbt.getDouble("FluxGemKineticOverdrive");
			FluxGemSpeedFlowState = nbt.getDouble("FluxGemSpeedFlowState");
			FluxGemSwimSpeedFlowState = nbt.getDouble("FluxGemSwimSpeedFlowState");
			GemDisable = nbt.getDouble("GemDisable");
			// For example, a tag lacking GemTier leaves it at 0, not at the initializer 1.
			GemTier = nbt.getDouble("GemTier");
			GemType = nbt.getDouble("GemType");
			LastGamemode = nbt.getDouble("LastGamemode");
			LifeCooldown = nbt.getDouble("LifeCooldown");
			LifeGemCircleOfLifeBenefitDuration = nbt.getDouble("LifeGemCircleOfLifeBenefitDuration");
			LifeGemCircleOfLifeCool = nbt.getDouble("LifeGemCircleOfLifeCool");
			LifeGemHeartDrainerCool = nbt.getDouble("LifeGemHeartDrainerCool");
			PlayerDeathTierSaver = nbt.getDouble("PlayerDeathTierSaver");
			Pristine = nbt.getDouble("Pristine");
			PuffBreezyBashCool = nbt.getDouble("PuffBreezyBashCool");
			PuffCooldown = nbt.getDouble("PuffCooldown");
			PuffDashCool = nbt.getDouble("PuffDashCool");
			PuffGemDash = nbt.getDouble("PuffGemDash");
			PuffGemDoubleJumping = nbt.getDouble("PuffGemDoubleJumping");
			PuffJumpCooldown = nbt.getDouble("PuffJumpCooldown");
			SpaceGemBHSize = nbt.getDouble("SpaceGemBHSize");
			SpaceGemBHX = nbt.getDouble("SpaceGemBHX");
			SpaceGemBHY = nbt.getDouble("SpaceGemBHY");
			SpaceGemBHZ = nbt.getDouble("SpaceGemBHZ");
			SpaceGemBlackHoleCool = nbt.getDouble("SpaceGemBlackHoleCool");
			SpaceGemCool = nbt.getDouble("SpaceGemCool");
			SpaceGemForceCollapseCool = nbt.getDouble("SpaceGemForceCollapseCool");
			SpaceGemGammaRayCool = nbt.getDouble("SpaceGemGammaRayCool");
			SpaceGemMeteorCool = nbt.getDouble("SpaceGemMeteorCool");
			SpaceGemTelekinesisCool = nbt.getDouble("SpaceGemTelekinesisCool");
			SpaceGemTelekinesisDuration = nbt.getDouble("SpaceGemTelekinesisDuration");
			SpaceGemWarpCool = nbt.getDouble("SpaceGemWarpCool");
			SpeedCooldown = nbt.getDouble("SpeedCooldown");
			SpeedGemSlothsSedativeCool = nbt.getDouble("SpeedGemSlothsSedativeCool");
			SpeedGemSlothsSedativeDebuffer = nbt.getDouble("SpeedGemSlothsSedativeDebuffer");
			SpeedGemSpeedStormCool = nbt.getDouble("SpeedGemSpeedStormCool");
			SpeedGemSpeedStormThunderStrikerInterval = nbt.getDouble("SpeedGemSpeedStormThunderStrikerInterval");
			SpeedGemSpeedStormX = nbt.getDouble("SpeedGemSpeedStormX");
			SpeedGemSpeedStormY = nbt.getDouble("SpeedGemSpeedStormY");
			SpeedGemSpeedStormZ = nbt.getDouble("SpeedGemSpeedStormZ");
			SpeedGemStormStatsAffected = nbt.getDouble("SpeedGemStormStatsAffected");
			SpeedGemStormStatsAffectEnemy = nbt.getDouble("SpeedGemStormStatsAffectEnemy");
			StormCasterStatAffect = nbt.getDouble("StormCasterStatAffect");
			StrengthCooldown = nbt.getDouble("StrengthCooldown");
			StrengthGemChadStrengthCool = nbt.getDouble("StrengthGemChadStrengthCool");
			StrengthGemCritHits = nbt.getDouble("StrengthGemCritHits");
			StrengthGemFrailerCool = nbt.getDouble("StrengthGemFrailerCool");
			TimeGemChronicReboundCool = nbt.getDouble("TimeGemChronicReboundCool");
			TimeGemRun = nbt.getDouble("TimeGemRun");
			TimeGemSayCheeseCool = nbt.getDouble("TimeGemSayCheeseCool");
			TimeGemSlowDownCool = nbt.getDouble("TimeGemSlowDownCool");
			WealthCooldown = nbt.getDouble("WealthCooldown");
			WealthGemRichRushCool = nbt.getDouble("WealthGemRichRushCool");
			WealthGemUnfortunateCool = nbt.getDouble("WealthGemUnfortunateCool");
			AstraGemAstradaggerCoolString = nbt.getString("AstraGemAstradaggerCoolString");
			AstraGemAstralProjectionCoolString = nbt.getString("AstraGemAstralProjectionCoolString");
			EruptionGemRedCrossCoolString = nbt.getString("EruptionGemRedCrossCoolString");
			FireGemCozyCampfireCoolString = nbt.getString("FireGemCozyCampfireCoolString");
			FireGemFireballCoolString = nbt.getString("FireGemFireballCoolString");
			FireGemScorchingBurstCoolString = nbt.getString("FireGemScorchingBurstCoolString");
			FluxGemEnergyBeamCoolString = nbt.getString("FluxGemEnergyBeamCoolString");
			FluxGemGroundCoolString = nbt.getString("FluxGemGroundCoolString");
			GemState = nbt.getString("GemState");
			LifeGemCircleOfLifeCoolString = nbt.getString("LifeGemCircleOfLifeCoolString");
			LifeGemHeartDrainerCoolString = nbt.getString("LifeGemHeartDrainerCoolString");
			particleType = nbt.getString("particleType");
			PuffGemBreezyCool = nbt.getString("PuffGemBreezyCool");
			PuffGemDashCool = nbt.getString("PuffGemDashCool");
			PuffGemDoubleJumpCoolString = nbt.getString("PuffGemDoubleJumpCoolString");
			SpaceGemBlackHoleCoolString = nbt.getString("SpaceGemBlackHoleCoolString");
			SpaceGemForceCollapseCoolString = nbt.getString("SpaceGemForceCollapseCoolString");
			SpaceGemGammaRayCoolString = nbt.getString("SpaceGemGammaRayCoolString");
			SpaceGemMeteorCoolString = nbt.getString("SpaceGemMeteorCoolString");
			SpaceGemTelekinesisCoolString = nbt.getString("SpaceGemTelekinesisCoolString");
			SpaceGemWarpCoolString = nbt.getString("SpaceGemWarpCoolString");
			SpeedGemSlothsSedativeCoolString = nbt.getString("SpeedGemSlothsSedativeCoolString");
			SpeedGemSpeedStormCoolString = nbt.getString("SpeedGemSpeedStormCoolString");
			StrengthGemChadStrengthCoolString = nbt.getString("StrengthGemChadStrengthCoolString");
			StrengthGemFrailerCoolString = nbt.getString("StrengthGemFrailerCoolString");
			TimeGemChronicReboundCoolString = nbt.getString("TimeGemChronicReboundCoolString");
			TimeGemSayCheeseCoolString = nbt.getString("TimeGemSayCheeseCoolString");
			TimeGemSlowDownCoolString = nbt.getString("TimeGemSlowDownCoolString");
			TrustedPlayers = nbt.getString("TrustedPlayers");
			WealthGemRichRushCoolString = nbt.getString("WealthGemRichRushCoolString");
			WealthGemUnfortunateCoolString = nbt.getString("WealthGemUnfortunateCoolString");
			EruptionGemDisplacementDischargeCool = nbt.getDouble("EruptionGemDisplacementDischargeCool");
			EruptionGemDisplacementDischargeCoolString = nbt.getString("EruptionGemDisplacementDischargeCoolString");
			HealthDeathSaver = nbt.getDouble("HealthDeathSaver");
			EruptionGemDestroyLimit = nbt.getBoolean("EruptionGemDestroyLimit");
			EruptionGemApply = nbt.getBoolean("EruptionGemApply");
			EruptionGemRecharger = nbt.getDouble("EruptionGemRecharger");
			FirstRecentGem = nbt.getDouble("FirstRecentGem");
			SecondRecentGem = nbt.getDouble("SecondRecentGem");
			ThirdRecentGem = nbt.getDouble("ThirdRecentGem");
			recentGem = nbt.getDouble("recentGem");
			SpeedGemActive = nbt.getBoolean("SpeedGemActive");
			FireGemActive = nbt.getBoolean("FireGemActive");
			PuffGemActive = nbt.getBoolean("PuffGemActive");
			StrengthGemActive = nbt.getBoolean("StrengthGemActive");
			WealthGemActive = nbt.getBoolean("WealthGemActive");
			LifeGemActive = nbt.getBoolean("LifeGemActive");
			AstraGemActive = nbt.getBoolean("AstraGemActive");
			FluxGemActive = nbt.getBoolean("FluxGemActive");
			StrengthGemTrackingActive = nbt.getBoolean("StrengthGemTrackingActive");
			ImmortaliumLifeMineActive = nbt.getDouble("ImmortaliumLifeMineActive");
			ImmortaliumLifeMineCool = nbt.getDouble("ImmortaliumLifeMineCool");
			ImmortaliumImmFieldActive = nbt.getDouble("ImmortaliumImmFieldActive");
			ImmortaliumImmFieldCool = nbt.getDouble("ImmortaliumImmFieldCool");
			ImmortaliumHDBActive = nbt.getBoolean("ImmortaliumHDBActive");
			ImmortaliumHPSurgeCool = nbt.getDouble("ImmortaliumHPSurgeCool");
			ImmortaliumLBCool = nbt.getDouble("ImmortaliumLBCool");
			ImmortaliumHDBIncrement = nbt.getDouble("ImmortaliumHDBIncrement");
			ImmortaliumHPMineCoolString = nbt.getString("ImmortaliumHPMineCoolString");
			ImmortaliumImmFieldString = nbt.getString("ImmortaliumImmFieldString");
			PuffGlideActive = nbt.getBoolean("PuffGlideActive");
			PuffGlideLimit = nbt.getDouble("PuffGlideLimit");
			CryoGemIceShardsCooldown = nbt.getDouble("CryoGemIceShardsCooldown");
			CryoGemIceShardsString = nbt.getString("CryoGemIceShardsString");
			CryoGemGalvStunCool = nbt.getDouble("CryoGemGalvStunCool");
			CryoGemCryogenicFreezeCooldown = nbt.getDouble("CryoGemCryogenicFreezeCooldown");
			CryoGemCryoFreezeString = nbt.getString("CryoGemCryoFreezeString");
			CryoGemCryoRecovCool = nbt.getDouble("CryoGemCryoRecovCool");
			CryoGemCryoRecovString = nbt.getString("CryoGemCryoRecovString");
			CryoGemFrostWalkerActive = nbt.getBoolean("CryoGemFrostWalkerActive");
			CryoGemCryoRecovActive = nbt.getDouble("CryoGemCryoRecovActive");
			OverchargingCount = nbt.getDouble("OverchargingCount");
			MagmaGemLavaWalkerActive = nbt.getBoolean("MagmaGemLavaWalkerActive");
			MagmaGemHeatwaveModeCooldown = nbt.getDouble("MagmaGemHeatwaveModeCooldown");
			MagmaGemHeatwaveModeDuration = nbt.getDouble("MagmaGemHeatwaveModeDuration");
			MagmaGemEruptionCooldown = nbt.getDouble("MagmaGemEruptionCooldown");
			MagmaGemEruptionJumpTime = nbt.getDouble("MagmaGemEruptionJumpTime");
			MagmaGemEruptionJumped = nbt.getBoolean("MagmaGemEruptionJumped");
			MagmaGemEruptionLand = nbt.getBoolean("MagmaGemEruptionLand");
			MagmaGemMagmaticDashCooldown = nbt.getDouble("MagmaGemMagmaticDashCooldown");
			MagmaGemMagmaticDashDuration = nbt.getDouble("MagmaGemMagmaticDashDuration");
			MagmaGemLavaBurstCooldown = nbt.getDouble("MagmaGemLavaBurstCooldown");
			MagmaGemEruptionString = nbt.getString("MagmaGemEruptionString");
			MagmaGemMagmaticDashString = nbt.getString("MagmaGemMagmaticDashString");
			MagmaGemLavaBurstString = nbt.getString("MagmaGemLavaBurstString");
			MagmaGemHeatwaveModeString = nbt.getString("MagmaGemHeatwaveModeString");
			MagmaGemEruptionDistanceFallen = nbt.getDouble("MagmaGemEruptionDistanceFallen");
			maceDamageToDeal = nbt.getDouble("maceDamageToDeal");
		}

		/**
		 * Sends this object only to its owning player, and only when that entity is a
		 * ServerPlayer; no other player receives it. Server code that changes fields must call
		 * this before the client can see the change.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries one player's full PlayerVariables, as NBT, to that player's client.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		/**
		 * Payload id in the bliss namespace, distinct from the saved-data payload.
		 */
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(new ResourceLocation("bliss", "player_variables_sync"));
		/**
		 * Encoder writes the complete serialized tag, so every field travels with every sync,
		 * whichever field changed.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decoder starts from a default instance and deserializes the received tag into it,
			// overwriting every field.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
			return message;
		});

		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Server-bound copies are ignored. On the client, the queued task serializes the received
		 * values and deserializes them into the local player's existing attachment, so that
		 * attachment object stays the same.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES)
						.deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess())))
						.exceptionally(e -> {
							// If copying throws, the client is disconnected, with the exception's
							// message shown as the reason.
							context.connection().disconnect(Component.literal(e.getMessage()));
							return null;
						});
			}
		}
	}
}
