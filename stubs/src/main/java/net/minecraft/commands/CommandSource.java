// Stand-in for Minecraft 1.20.6: who runs a command.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
