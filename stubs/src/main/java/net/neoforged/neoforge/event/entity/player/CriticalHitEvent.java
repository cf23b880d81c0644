// Stand-in for NeoForge 20.6: posted when a player hits an entity; a hit while falling is a vanilla critical hit,
// dealt with the damage modifier (1.5).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
	private final float damageModifier;
	private final boolean vanillaCritical;

	public CriticalHitEvent(Player player, float damageModifier, boolean vanillaCritical) {
		super(player);
		this.damageModifier = damageModifier;
		this.vanillaCritical = vanillaCritical;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}

	public float getDamageModifier() {
		return damageModifier;
	}
}
