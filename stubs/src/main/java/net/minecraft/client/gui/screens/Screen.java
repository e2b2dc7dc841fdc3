// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/**
 * Key 256 is GLFW's Escape key. Any other key press, and any typed character, returns false here,
 * while Minecraft's Screen passes them on to the focused widget.
 */
public abstract class Screen {
	public final Component title;
	protected int f_96543_, f_96544_;
	protected final Font f_96547_ = new Font();
	public final List<AbstractWidget> widgets = new ArrayList<>();

	protected Screen(Component title) { this.title = title; }
	protected void m_7856_() {}
	protected <T extends AbstractWidget> T m_142416_(T widget) { widgets.add(widget); return widget; }
	public boolean click(double x, double y) { return widgets.stream().anyMatch(widget -> widget.click(x, y)); }
	public boolean m_5534_(char codePoint, int modifiers) { return false; }
	public void m_86600_() {}
	public void m_7379_() { Minecraft.setScreen(null); }

	public void init(int width, int height) {
		f_96543_ = width;
		f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256)
			m_7379_();
		return keyCode == 256;
	}
}
