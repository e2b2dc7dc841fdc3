// Stand-in for Minecraft's player: a named entity that joins its level.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final String name;

	public Player(Level level, String name) {
		super(level);
		this.name = name;
		level.m_6907_().add(this);
	}

	public Component m_7755_() { return new MutableComponent(name, false); }
}
