// Stand-in for Minecraft 1.20.6 + NeoForge: the attributes of each living entity type (mod types come from EntityAttributeCreationEvent).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static AttributeSupplier getSupplier(EntityType<?> type) {
		if (SUPPLIERS.isEmpty()) {
			SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().build());
			// Vanilla zombies also get follow range 35 and reinforcements, and wardens get speed,
			// knockback and knockback resistance. Here those stay at the monster defaults.
			SUPPLIERS.put(EntityType.ZOMBIE, Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.23).add(Attributes.ATTACK_DAMAGE, 3).add(Attributes.ARMOR, 2).build());
			SUPPLIERS.put(EntityType.WARDEN, Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 500).add(Attributes.ATTACK_DAMAGE, 30).build());
		}
		AttributeSupplier supplier = SUPPLIERS.get(type);
		return supplier != null ? supplier : LivingEntity.createLivingAttributes().build();
	}

	public static void put(EntityType<?> type, AttributeSupplier supplier) {
		getSupplier(type);
		SUPPLIERS.put(type, supplier);
	}
}
