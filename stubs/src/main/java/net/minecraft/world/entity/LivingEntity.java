// Stand-in for Minecraft 1.20.6 + NeoForge 20.6: a living entity: health (never above the maximum), attributes,
// effects, equipment, damage (LivingHurtEvent first; for half a second after a hit only a stronger hit counts;
// Resistance cuts it), death (LivingDeathEvent), gravity (Slow Falling slows it), gliding, jumping and fall damage.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingHurtEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health, lastHurt;
	private int invulnerableTime;
	private boolean dead, fallFlying;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type).createInstances(this::onAttributeUpdated);
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.GRAVITY)
				.add(Attributes.JUMP_STRENGTH).add(Attributes.SAFE_FALL_DISTANCE).add(NeoForgeMod.SWIM_SPEED);
	}

	/** A lowered maximum health takes the health down with it. */
	private void onAttributeUpdated(AttributeInstance attribute) {
		if (attribute.getAttribute().value() == Attributes.MAX_HEALTH.value() && health > getMaxHealth())
			setHealth(health);
	}

	// --- attributes and health

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.get(attribute.value());
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		AttributeInstance instance = getAttribute(attribute);
		return instance == null ? attribute.value().getDefaultValue() : instance.getValue();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	/**
	 * For 10 ticks after a hit only a stronger hit counts, by what it exceeds the last; then posts LivingHurtEvent
	 * (which may cancel or change the amount) and lowers health; at 0 the entity dies.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || dead || isRemoved())
			return false;
		boolean cooling = invulnerableTime > 10;
		if (cooling && amount <= lastHurt)
			return false;
		float dealt = cooling ? amount - lastHurt : amount;
		lastHurt = amount;
		if (!cooling)
			invulnerableTime = 20;
		LivingHurtEvent event = NeoForge.EVENT_BUS.post(new LivingHurtEvent(this, source, dealt));
		if (event.isCanceled() || event.getAmount() <= 0)
			return false;
		// Vanilla also takes armour, enchantments and absorption off the amount and can spare the
		// entity with a totem. Here only Resistance lowers it, so the ARMOR attribute has no
		// effect.
		MobEffectInstance resistance = getEffect(MobEffects.DAMAGE_RESISTANCE);
		float resisted = resistance == null || source.is(DamageTypes.FELL_OUT_OF_WORLD) ? 1 : Math.max(0, 1 - 0.2f * (resistance.getAmplifier() + 1));
		setHealth(health - event.getAmount() * resisted);
		if (health <= 0)
			die(source);
		return true;
	}

	public void kill() {
		hurt(DamageSource.of(DamageTypes.FELL_OUT_OF_WORLD, null), Float.MAX_VALUE);
	}

	public void die(DamageSource source) {
		// NeoForge lets a cancelled LivingDeathEvent keep the entity alive, but this stub ignores
		// the cancel. It also removes the entity at once, where vanilla plays a death animation
		// and drops loot first.
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		dead = true;
		discard();
	}

	// --- effects

	public boolean addEffect(MobEffectInstance instance) {
		MobEffect effect = instance.getEffect().value();
		MobEffectInstance old = effects.get(effect);
		// Vanilla keeps a weaker new instance as a hidden effect and posts
		// MobEffectEvent.Applicable and Added. This stub posts neither and turns the weaker
		// instance away.
		if (old != null && (old.getAmplifier() > instance.getAmplifier() || old.getAmplifier() == instance.getAmplifier() && old.getDuration() >= instance.getDuration()))
			return false;
		effects.put(effect, instance);
		if (old == null)
			effect.onEffectStarted(this, instance.getAmplifier());
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return effects.containsKey(effect.value());
	}

	@Nullable
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return effects.get(effect.value());
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	/** Posts MobEffectEvent.Remove, which may keep the effect. */
	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance instance = effects.get(effect.value());
		if (instance == null || NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance)).isCanceled())
			return false;
		// Vanilla also runs the effect's removal hook, which takes its attribute modifiers off the
		// entity. This stub only drops the map entry.
		effects.remove(effect.value());
		return true;
	}

	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(effects.values()))
			if (effects.get(instance.getEffect().value()) == instance && !instance.tick(this)) {
				NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
				effects.remove(instance.getEffect().value());
			}
	}

	// --- equipment

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	// --- movement

	public boolean isFallFlying() {
		return fallFlying;
	}

	protected void setFallFlying(boolean fallFlying) {
		this.fallFlying = fallFlying;
	}

	public void jumpFromGround() {
		Vec3 m = getDeltaMovement();
		// Vanilla adds Jump Boost and the block's jump factor to this strength. Here the bare
		// attribute sets the upward speed.
		setDeltaMovement(m.x, getAttributeValue(Attributes.JUMP_STRENGTH), m.z);
		onGround = false;
	}

	/** True when no block stands between the two entities' eyes. */
	public boolean hasLineOfSight(Entity other) {
		// Vanilla gives up when the eyes are more than 128 blocks apart. This stub has no distance
		// limit.
		return other.level() == level() && level().clip(new ClipContext(getEyePosition(), other.getEyePosition(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS;
	}

	@Override
	public void tick() {
		super.tick();
		if (isRemoved())
			return;
		if (invulnerableTime > 0)
			invulnerableTime--;
		tickEffects();
		Vec3 m = getDeltaMovement();
		if (fallFlying) {
			// A glide is carried along the look and sinks slowly; it lands without fall damage.
			Vec3 look = getLookAngle();
			m = new Vec3(look.x * 0.5, Math.min(look.y * 0.5, 0) - 0.05, look.z * 0.5);
			fallDistance = 0;
		} else if (!isNoGravity() && !(onGround() && m.y <= 0)) {
			double gravity = getAttributeValue(Attributes.GRAVITY);
			if (m.y <= 0 && hasEffect(MobEffects.SLOW_FALLING)) {
				gravity = Math.min(gravity, 0.01);
				fallDistance = 0;
			}
			m = new Vec3(m.x, m.y - gravity, m.z);
		}
		move(m);
		if (onGround()) {
			fallFlying = false;
			float damage = (float) Math.ceil(fallDistance - getAttributeValue(Attributes.SAFE_FALL_DISTANCE));
			fallDistance = 0;
			if (damage > 0)
				hurt(DamageSource.of(DamageTypes.FALL, null), damage);
		}
		Vec3 after = onGround() ? new Vec3(m.x, Math.max(0, getDeltaMovement().y), m.z) : m;
		double drag = onGround() ? 0.546 : 0.91;
		setDeltaMovement(after.x * drag, onGround() ? 0 : after.y * 0.98, after.z * drag);
	}

	/** Removes every effect through removeEffect, so each one posts MobEffectEvent.Remove. */
	public boolean removeAllEffects() {
		boolean removed = false;
		for (MobEffectInstance instance : new ArrayList<>(effects.values()))
			removed |= removeEffect(instance.getEffect());
		return removed;
	}
}
