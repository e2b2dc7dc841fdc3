// Stand-in for Minecraft's network byte buffer.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final ByteBuffer bytes = ByteBuffer.allocate(32767);

	public void flip() { bytes.flip(); }
	public void writeInt(int value) { bytes.putInt(value); }
	public int readInt() { return bytes.getInt(); }
	/**
	 * Writes three ints, where Minecraft packs a position into one long.
	 */
	public void writeBlockPos(BlockPos pos) { writeInt(pos.x()); writeInt(pos.y()); writeInt(pos.z()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
	public void m_130068_(Enum<?> value) { writeInt(value.ordinal()); }
	public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[readInt()]; }

	public void m_130070_(String value) {
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		writeInt(utf8.length);
		bytes.put(utf8);
	}

	public String m_130277_() {
		byte[] utf8 = new byte[readInt()];
		bytes.get(utf8);
		return new String(utf8, StandardCharsets.UTF_8);
	}
}
