// Stand-in for Minecraft 1.20.6 + NeoForge 20.6: a player: name, inventory, abilities, food, messages on screen,
// attacks (critical while falling), and each tick PlayerTickEvent Pre/Post around the living tick and the
// inventory's item ticks.
package net.minecraft.world.entity.player;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	public final InventoryMenu inventoryMenu = new InventoryMenu();

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		// Always derives the offline-mode UUID from the name, where the game takes it from the
		// player's profile.
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED).add(Attributes.LUCK)
				.add(Attributes.ATTACK_KNOCKBACK).add(Attributes.BLOCK_INTERACTION_RANGE).add(Attributes.ENTITY_INTERACTION_RANGE);
	}

	public String getScoreboardName() {
		return name;
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	@Override
	public float getEyeHeight() {
		// Fixed at standing height, where the game lowers it when crouching or swimming.
		return 1.62f;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public void causeFoodExhaustion(float exhaustion) {
		if (!abilities.invulnerable)
			foodData.addExhaustion(exhaustion);
	}

	public void startFallFlying() {
		setFallFlying(true);
	}

	/** Shown on this player's screen: chat, or the action bar above the hotbar. */
	public void displayClientMessage(Component message, boolean actionBar) {
		Minecraft.getInstance().show(this, message, actionBar);
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return inventory.getItem(slotIndex(slot));
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		inventory.setItem(slotIndex(slot), stack);
	}

	private int slotIndex(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.selected : slot == EquipmentSlot.OFFHAND ? Inventory.OFFHAND_SLOT : 36 + slot.getIndex();
	}

	/** A melee hit with the player's attack damage; while falling (not sprinting) it is a critical hit (CriticalHitEvent). */
	public void attack(Entity target) {
		float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
		// Only falling, off the ground and not sprinting counts here; the game also needs a
		// charged attack and rules out climbing, water, blindness and riding.
		boolean critical = fallDistance > 0 && !onGround() && !isSprinting();
		CriticalHitEvent event = NeoForge.EVENT_BUS.post(new CriticalHitEvent(this, critical ? 1.5f : 1, critical));
		// Applies no attack cooldown, enchantment bonus, knockback or sweep, which the game's
		// attack does.
		target.hurt(DamageSource.of(DamageTypes.PLAYER_ATTACK, this), damage * event.getDamageModifier());
	}

	@Override
	@SuppressWarnings("unchecked")
	@Nullable
	public <T, C> T getCapability(EntityCapability<T, C> capability, @Nullable C context) {
		if (capability != Capabilities.ItemHandler.ENTITY)
			return null;
		return (T) new IItemHandlerModifiable() {
			public int getSlots() {
				return inventory.getContainerSize();
			}

			public ItemStack getStackInSlot(int slot) {
				return inventory.getItem(slot);
			}

			public void setStackInSlot(int slot, ItemStack stack) {
				inventory.setItem(slot, stack);
			}
		};
	}

	@Override
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		if (isAlive())
			inventory.tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
