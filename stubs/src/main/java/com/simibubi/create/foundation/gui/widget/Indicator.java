// Stand-in for Create's indicator light.
package com.simibubi.create.foundation.gui.widget;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/**
 * Drops the tooltip argument, which Create's Indicator keeps for hovering.
 */
public class Indicator extends AbstractWidget {
	public State state = State.OFF;

	public Indicator(int x, int y, Component tooltip) { super(x, y, 18, 6); }

	public enum State { ON, OFF, RED }
}
