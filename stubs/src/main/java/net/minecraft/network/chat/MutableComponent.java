// Stand-in for Minecraft's mutable component: literal or translated text with a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;
	public ChatFormatting colour;

	public MutableComponent(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
	public MutableComponent withStyle(ChatFormatting colour) { this.colour = colour; return this; }
	public String getString() { return translatable ? Language.get(text) : text; }
}
