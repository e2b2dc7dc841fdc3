// Stand-in for Minecraft's GUI drawing surface.
package net.minecraft.client.gui;

public class GuiGraphics {
}
