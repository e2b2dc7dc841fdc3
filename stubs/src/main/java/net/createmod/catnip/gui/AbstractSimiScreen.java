// Stand-in for Catnip's screen.
package net.createmod.catnip.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class AbstractSimiScreen extends Screen {
	protected int guiLeft, guiTop;
	private int xOffset, yOffset;

	protected AbstractSimiScreen(Component title) { super(title); }
	protected void setWindowOffset(int xOffset, int yOffset) { this.xOffset = xOffset; this.yOffset = yOffset; }
	protected abstract void renderWindow(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks);

	/**
	 * No window size is subtracted here, unlike Catnip, which centres the window itself.
	 */
	protected void m_7856_() {
		guiLeft = f_96543_ / 2 + xOffset;
		guiTop = f_96544_ / 2 + yOffset;
	}
}
