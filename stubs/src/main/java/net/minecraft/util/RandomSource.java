// Stand-in for Minecraft 1.20.6: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource create() {
		return new Simple(new Random());
	}

	static RandomSource create(long seed) {
		return new Simple(new Random(seed));
	}

	int nextInt(int bound);

	float nextFloat();

	double nextDouble();

	boolean nextBoolean();

	double nextGaussian();

	/**
	 * The game throws IllegalArgumentException when min >= max; this returns min.
	 */
	default int nextInt(int min, int max) {
		return min >= max ? min : min + nextInt(max - min);
	}

	record Simple(Random random) implements RandomSource {
		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		public float nextFloat() {
			return random.nextFloat();
		}

		public double nextDouble() {
			return random.nextDouble();
		}

		public boolean nextBoolean() {
			return random.nextBoolean();
		}

		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}
