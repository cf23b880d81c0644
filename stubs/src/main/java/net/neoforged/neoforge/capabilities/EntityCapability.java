// Stand-in for NeoForge 20.6: a capability entities may offer.
package net.neoforged.neoforge.capabilities;

public final class EntityCapability<T, C> {
	EntityCapability() {
	}
}
