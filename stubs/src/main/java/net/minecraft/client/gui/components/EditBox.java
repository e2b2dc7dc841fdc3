// Stand-in for Minecraft's text field.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";

	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height); }
	public void m_94144_(String text) { value = text; }
	public String m_94155_() { return value; }
	public void m_94120_() {}

	/**
	 * Appends with no focus or length limit, unlike Minecraft's text field.
	 */
	public boolean m_5534_(char codePoint, int modifiers) {
		if (Character.isISOControl(codePoint))
			return false;
		value += codePoint;
		return true;
	}

	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode != 259)
			return false;
		if (!value.isEmpty())
			value = value.substring(0, value.length() - 1);
		return true;
	}
}
