// Stand-in for Minecraft 1.20.6: an entity's value of one attribute (no modifiers are used by the mod); a change
// is reported to its entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.function.Consumer;

import net.minecraft.core.Holder;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private double baseValue;
	private final Consumer<AttributeInstance> onDirty;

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
		return baseValue;
	}
}
