// Stand-in for Create's icon button.
package com.simibubi.create.foundation.gui.widget;

import com.simibubi.create.foundation.gui.AllIcons;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class IconButton extends AbstractWidget {
	public final AllIcons icon;
	public Component toolTip;
	private Runnable callback = () -> {};

	public IconButton(int x, int y, AllIcons icon) { super(x, y, 18, 18); this.icon = icon; }
	public void setToolTip(Component toolTip) { this.toolTip = toolTip; }
	public IconButton withCallback(Runnable callback) { this.callback = callback; return this; }
	protected void onClick() { callback.run(); }
}
