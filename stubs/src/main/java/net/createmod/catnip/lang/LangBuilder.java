// Stand-in for Catnip's LangBuilder: one line of text in a namespace, styled and added to a tooltip.
package net.createmod.catnip.lang;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class LangBuilder {
	private final String namespace;
	private MutableComponent component = Component.m_237119_();

	public LangBuilder(String namespace) { this.namespace = namespace; }
	public LangBuilder translate(String key) { component = Component.m_237115_(namespace + "." + key); return this; }
	public LangBuilder text(String text) { component = new MutableComponent(text, false); return this; }
	public LangBuilder style(ChatFormatting colour) { component.withStyle(colour); return this; }
	public MutableComponent component() { return component; }
	public void forGoggles(List<Component> tooltip) { forGoggles(tooltip, 0); }

	public void forGoggles(List<Component> tooltip, int indent) {
		tooltip.add(new MutableComponent("    " + " ".repeat(indent) + component.getString(), false).withStyle(component.colour));
	}
}
