/*
 * Declares the mod's gameplay options as a NeoForge config spec: a static block defines six
 * options under three sections, then builds SPEC, and the rest of the mod reads the options
 * through these ConfigValue fields.
 */
package net.mcreator.blisssmpmod.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class BlissConfigConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Boolean> BASIC_GEMS_ONLY;
	public static final ModConfigSpec.ConfigValue<Boolean> FIRE_GEM_REGULAR_CHARGE;
	public static final ModConfigSpec.ConfigValue<Boolean> NO_PLAYER_CONSUME;
	public static final ModConfigSpec.ConfigValue<Boolean> VILLAGER_PROTECTION;
	public static final ModConfigSpec.ConfigValue<Double> OWNING_UPDATE_TICKS;
	public static final ModConfigSpec.ConfigValue<Boolean> DEATH_BAN;
	static {
		// push opens a named section in the config file and pop closes it, so each option lands
		// under its section header.
		BUILDER.push("Gems");
		BASIC_GEMS_ONLY = BUILDER.comment("Whether only the 8 common gems can be obtained and not the otherworldy ones").define("Basic_Gems_Only", true);
		FIRE_GEM_REGULAR_CHARGE = BUILDER.comment("Whether the player has to sneak to charge normally").define("Fire_Gem_Regular_Charge", true);
		BUILDER.pop();

		BUILDER.push("Revival");
		NO_PLAYER_CONSUME = BUILDER.comment("Whether to consume the Revival Tome even if the player is not active").define("No_Player_Consume", true);
		BUILDER.pop();
		
		BUILDER.push("Other");
		VILLAGER_PROTECTION = BUILDER.comment("Whether villagers can be hurt, zombies can still hurt villagers tho").define("Villager_Protection", true);
		// Stored as a Double, so a whole tick count such as 20, one second, is written as 20.0.
		OWNING_UPDATE_TICKS = BUILDER.comment("How long it will take to update items of their owner and UUID. (20 = 1 second)").define("Owning_Update_Ticks", 20.0D);
		DEATH_BAN = BUILDER.comment("When your pristine reaches 0, it will cause you to be banned until revived").define("Death_Ban", true);
		BUILDER.pop();

		// build must come after every define, because options defined later would not be part of
		// SPEC.
		SPEC = BUILDER.build();
	}
}
