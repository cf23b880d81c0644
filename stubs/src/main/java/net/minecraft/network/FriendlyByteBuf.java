// Stand-in for Minecraft 1.20.6: a packet buffer over a netty byte buffer; tags travel as their text form.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeUtf(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		// The length goes as a plain four-byte int with no cap, where the game writes a VarInt and
		// limits strings to 32767 chars.
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String readUtf() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf writeNbt(@Nullable Tag tag) {
		source.writeBoolean(tag != null);
		if (tag != null)
			writeUtf(((CompoundTag) tag).toText());
		return this;
	}

	@Nullable
	public CompoundTag readNbt() {
		return source.readBoolean() ? CompoundTag.parse(readUtf()) : null;
	}
}
