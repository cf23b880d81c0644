// Stand-in for Minecraft 1.20.6 + NeoForge 20.6: an entity. It moves by its velocity, lands on blocks with a
// collision shape, burns in lava and while on fire, sprints and swims, and carries NeoForge's persistent data and
// attachments.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private Level level;
	private final int id = ++nextId;
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	protected boolean onGround;
	public float fallDistance;
	private boolean removed, noGravity, silent, shiftKeyDown, sprinting;
	private int remainingFireTicks, ticksFrozen;
	public int tickCount;
	private CompoundTag persistentData;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public RegistryAccess registryAccess() {
		// Fixed here; the game returns the level's registry access.
		return RegistryAccess.ALL;
	}

	// --- position and motion

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
		fallDistance = 0;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85f;
	}

	public AABB getBoundingBox() {
		double w = getBbWidth() / 2;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public Vec3 getEyePosition(float partialTicks) {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	public Vec3 getEyePosition() {
		return getEyePosition(1);
	}

	/** The unit vector the entity looks along, from its yaw and pitch in degrees. */
	public Vec3 getViewVector(float partialTicks) {
		// partialTicks is ignored here, where the game blends in the previous tick's pitch and
		// yaw.
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 getLookAngle() {
		return getViewVector(1);
	}

	public double distanceToSqr(Vec3 pos) {
		return position().distanceToSqr(pos);
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	public boolean onGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** Moves by the given motion, stopping on top of the first block with a collision shape on the way down. */
	public void move(Vec3 motion) {
		double nx = x + motion.x, ny = y + motion.y, nz = z + motion.z;
		boolean landed = false;
		// Only downward motion is checked against blocks; sideways and upward moves pass through
		// them, unlike the game.
		if (motion.y <= 0)
			for (int by = BlockPos.containing(nx, y - 1.0E-6, nz).getY(); by >= BlockPos.containing(nx, ny - 1.0E-6, nz).getY() && !landed; by--)
				if (level.getBlockState(BlockPos.containing(nx, by, nz)).blocksMotion()) {
					ny = Math.max(ny, by + 1);
					landed = true;
				}
		setPos(nx, ny, nz);
		if (landed && motion.y < 0)
			deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
		if (!landed && motion.y < 0)
			fallDistance -= (float) motion.y;
		onGround = landed;
	}

	// --- state flags

	public boolean isSilent() {
		return silent;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** Sprinting in water is swimming. */
	public boolean isSwimming() {
		return sprinting && level.getBlockState(blockPosition()).is(Blocks.WATER);
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	public void igniteForSeconds(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticks) {
		this.ticksFrozen = ticks;
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public Component getName() {
		// The game returns the custom name when one is set; none is consulted here.
		return Component.translatable(type.getDescriptionId());
	}

	public Component getDisplayName() {
		return getName();
	}

	/** One game tick: lava burns (4 and 15 s of fire), burning hurts, then what the entity does. */
	public void tick() {
		tickCount++;
		// The game checks lava across the bounding box, spares fire-immune entities and halves
		// fallDistance there; this looks only at the block at the feet.
		if (level.getBlockState(blockPosition()).is(Blocks.LAVA)) {
			igniteForSeconds(15);
			hurt(DamageSource.of(DamageTypes.LAVA, null), 4);
		}
		// The game skips this 1-point burn while in lava; here lava lifts the count back to 300
		// each tick when it was lower, and 300 % 20 == 0, so the burn hits every tick in lava.
		if (remainingFireTicks > 0) {
			if (remainingFireTicks % 20 == 0)
				hurt(DamageSource.of(DamageTypes.ON_FIRE, null), 1);
			remainingFireTicks--;
		}
	}

	// --- NeoForge data

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		AttachmentType<T> t = type.get();
		return (T) attachments.computeIfAbsent(t, k -> t.createDefault());
	}

	public <T> T setData(Supplier<AttachmentType<T>> type, T value) {
		return setData(type.get(), value);
	}

	@SuppressWarnings("unchecked")
	private <T> T setData(AttachmentType<T> type, T value) {
		return (T) attachments.put(type, value);
	}

	@Nullable
	public <T, C> T getCapability(EntityCapability<T, C> capability, @Nullable C context) {
		// Always null here, where NeoForge asks the providers registered for this capability and
		// entity type.
		return null;
	}

	/** Persistent data and serializable attachments, as saved under world/. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public CompoundTag saveNeoForgeData(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		tag.put("NeoForgeData", getPersistentData().copy());
		CompoundTag saved = new CompoundTag();
		attachments.forEach((type, value) -> {
			ResourceLocation id = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type);
			// NeoForge saves attachments whose type has a serializer; here only INBTSerializable
			// values are saved.
			if (id != null && value instanceof INBTSerializable s)
				saved.put(id.toString(), (CompoundTag) s.serializeNBT(provider));
		});
		tag.put("neoforge:attachments", saved);
		return tag;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void loadNeoForgeData(HolderLookup.Provider provider, CompoundTag tag) {
		persistentData = tag.getCompound("NeoForgeData");
		CompoundTag saved = tag.getCompound("neoforge:attachments");
		for (String key : saved.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(new ResourceLocation(key));
			if (type != null && type.createDefault() instanceof INBTSerializable s) {
				s.deserializeNBT(provider, saved.getCompound(key));
				setData((AttachmentType) type, s);
			}
		}
	}
}
