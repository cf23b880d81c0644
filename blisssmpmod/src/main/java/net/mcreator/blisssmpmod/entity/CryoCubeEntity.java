/*
 * A monster with 20 maximum health whose own behaviour lives in a procedure run every tick.
 */
package net.mcreator.blisssmpmod.entity;

import net.mcreator.blisssmpmod.procedures.CryoCubeOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class CryoCubeEntity extends Monster {
	public CryoCubeEntity(EntityType<? extends CryoCubeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
		// Runs after the vanilla tick has moved and updated the entity.
		CryoCubeOnEntityTickUpdateProcedure.execute(this);
	}

	/**
	 * Read by BlissModEntities when entity attributes are created.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 20);
	}
}
