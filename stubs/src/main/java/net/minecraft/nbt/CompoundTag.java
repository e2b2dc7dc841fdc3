// Stand-in for Minecraft's compound tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void m_128405_(String key, int value) { values.put(key, value); }
	/**
	 * Another number type reads as 0 here, while Minecraft converts any numeric tag.
	 */
	public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
	public void putFloat(String key, float value) { values.put(key, value); }
	public float getFloat(String key) { return values.get(key) instanceof Float value ? value : 0; }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean value && value; }
	public void m_128365_(String key, ListTag tag) { values.put(key, tag); }

	public ListTag m_128437_(String key, int type) {
		return values.get(key) instanceof ListTag list && type == 8 ? list : new ListTag();
	}
}
