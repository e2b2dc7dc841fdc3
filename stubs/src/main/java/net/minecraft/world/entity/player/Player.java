// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Player {
	private final Level level;
	private final String name;
	private double x, y, z;
	public boolean spectator;

	public Player(Level level, String name) {
		this.level = level;
		this.name = name;
		// Joins the level's player list itself, unlike Minecraft's Player.
		level.m_6907_().add(this);
	}

	public Level level() { return level; }
	public void moveTo(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Component m_7755_() { return new Component(name, false); }
}
