// Stand-in for Minecraft 1.20.6: the server's commands. The only one the mod runs is "tick rate <n>" (permission 3).
package net.minecraft.commands;

public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String[] words = command.trim().replaceFirst("^/", "").split("\\s+");
		if (words.length == 3 && words[0].equals("tick") && words[1].equals("rate") && source.hasPermission(3)) {
			float rate = Float.parseFloat(words[2]);
			source.getServer().setTickRate(rate);
			source.getServer().log("The target tick rate is set to " + words[2] + " per second");
		} else {
			source.getServer().log("Unknown or incomplete command: " + command);
		}
	}
}
