// Stand-in for Minecraft's chat component: literal or translated text with a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class Component {
	private final String text;
	private final boolean translatable;
	public ChatFormatting colour;

	public Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
	public static Component m_237115_(String key) { return new Component(key, true); }
	public static Component m_237119_() { return new Component("", false); }
	public Component withStyle(ChatFormatting colour) { this.colour = colour; return this; }
	public String getString() { return translatable ? Language.get(text) : text; }
}
