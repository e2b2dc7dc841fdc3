// Stand-in for Catnip's LangBuilder.
package net.createmod.catnip.lang;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class LangBuilder {
	private final String namespace;
	private Component component = Component.m_237119_();

	public LangBuilder(String namespace) { this.namespace = namespace; }
	/**
	 * Replaces the text built so far, where Catnip's builder appends each translate or text call.
	 */
	public LangBuilder translate(String key) { component = Component.m_237115_(namespace + "." + key); return this; }
	public LangBuilder text(String text) { component = new Component(text, false); return this; }
	public LangBuilder style(ChatFormatting colour) { component.withStyle(colour); return this; }
	public Component component() { return component; }
	public void forGoggles(List<Component> tooltip) { forGoggles(tooltip, 0); }

	public void forGoggles(List<Component> tooltip, int indent) {
		tooltip.add(new Component("    " + " ".repeat(indent) + component.getString(), false).withStyle(component.colour));
	}
}
