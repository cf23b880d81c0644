// Stand-in for Minecraft 1.20.6: the warden.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the game warden's own behaviour and acts as a plain Monster.
 */
public class Warden extends Monster {
	public Warden(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}
}
