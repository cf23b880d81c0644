// Stand-in for Minecraft 1.20.6: a kind of damage, read from data/<namespace>/damage_type/*.json.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
