// Stand-in for Minecraft 1.20.6: an enchantment (levels are kept on the stack).
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
