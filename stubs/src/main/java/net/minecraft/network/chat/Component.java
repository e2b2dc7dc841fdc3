// Stand-in for Minecraft's chat component.
package net.minecraft.network.chat;

public interface Component {
	String getString();
	static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }
	static MutableComponent m_237119_() { return new MutableComponent("", false); }
}
