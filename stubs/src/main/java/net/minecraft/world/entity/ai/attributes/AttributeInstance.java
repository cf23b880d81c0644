// Stand-in for Minecraft 1.20.6: an entity's value of one attribute, its base value plus its transient modifiers
// (kept in memory, never saved); a change is reported to its entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.core.Holder;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private double baseValue;
	private final Consumer<AttributeInstance> onDirty;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Holder<Attribute> attribute, double baseValue, Consumer<AttributeInstance> onDirty) {
		this.attribute = attribute;
		this.baseValue = baseValue;
		this.onDirty = onDirty;
	}

	public Holder<Attribute> getAttribute() {
		return attribute;
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
		onDirty.accept(this);
	}

	public double getValue() {
		return baseValue + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum();
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		onDirty.accept(this);
	}

	public void removeModifier(UUID id) {
		if (modifiers.remove(id) != null)
			onDirty.accept(this);
	}
}
