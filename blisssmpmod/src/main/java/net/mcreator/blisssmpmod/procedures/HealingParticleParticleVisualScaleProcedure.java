/*
 * Declares a local number set to zero and returns without touching any game state.
 */
package net.mcreator.blisssmpmod.procedures;

public class HealingParticleParticleVisualScaleProcedure {
	public static void execute() {
		double num = 0;
	}
}
