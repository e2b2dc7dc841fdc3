// Stand-in for Catnip's screen opener.
package net.createmod.catnip.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class ScreenOpener {
	public static void open(Screen screen) { Minecraft.setScreen(screen); }
}
