// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	public static int width = 400, height = 240;
	public static Screen screen;

	public static void setScreen(Screen opened) {
		screen = opened;
		if (opened != null)
			opened.init(width, height);
	}
}
