// Stand-in for Minecraft's list tag, holding string tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<StringTag> {
	public String m_128778_(int i) { return get(i).value(); }
}
