// Stand-in for Minecraft 1.20.6: a change to an attribute's value, known by its id; only adding a value is used by the mod.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
	public enum Operation {
		ADD_VALUE
	}
}
