// Stand-in for Minecraft's widget.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget {
	public final int x, y, width, height;

	protected AbstractWidget(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }
	protected void onClick() {}

	/**
	 * No active, visible or button check, unlike Minecraft.
	 */
	public boolean click(double mouseX, double mouseY) {
		if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
			return false;
		onClick();
		return true;
	}
}
