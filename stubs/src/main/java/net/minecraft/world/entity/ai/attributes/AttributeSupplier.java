// Stand-in for Minecraft 1.20.6: the attributes (and base values) an entity type has.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;

/**
 * Building here leaves the builder open, so later add calls still change it; in the game, adding
 * after build throws UnsupportedOperationException.
 */
public class AttributeSupplier {
	private final Map<Attribute, Holder<Attribute>> holders;
	private final Map<Attribute, Double> values;

	private AttributeSupplier(Builder builder) {
		this.holders = new LinkedHashMap<>(builder.holders);
		this.values = new LinkedHashMap<>(builder.values);
	}

	public static Builder builder() {
		return new Builder();
	}

	/** Fresh instances for a new entity, which hears of each change. */
	public Map<Attribute, AttributeInstance> createInstances(Consumer<AttributeInstance> onDirty) {
		Map<Attribute, AttributeInstance> map = new LinkedHashMap<>();
		values.forEach((a, v) -> map.put(a, new AttributeInstance(holders.get(a), v, onDirty)));
		return map;
	}

	public static class Builder {
		private final Map<Attribute, Holder<Attribute>> holders = new LinkedHashMap<>();
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public Builder add(Holder<Attribute> attribute) {
			return add(attribute, attribute.value().getDefaultValue());
		}

		public Builder add(Holder<Attribute> attribute, double value) {
			holders.put(attribute.value(), attribute);
			values.put(attribute.value(), value);
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(this);
		}
	}
}
