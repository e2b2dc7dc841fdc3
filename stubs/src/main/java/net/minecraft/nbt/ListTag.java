// Stand-in for Minecraft's list tag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public byte getId() { return 9; }
	public String m_128778_(int i) { return get(i) instanceof StringTag tag ? tag.value() : ""; }
}
