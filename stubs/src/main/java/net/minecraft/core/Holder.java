// Stand-in for Minecraft 1.20.6: a reference to a registry entry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		void bind(T value) {
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		public boolean is(ResourceKey<T> other) {
			return key == other;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public String toString() {
			// Gives just the id, unlike the game, which prints Reference{key=value}.
			return key.location().toString();
		}
	}
}
