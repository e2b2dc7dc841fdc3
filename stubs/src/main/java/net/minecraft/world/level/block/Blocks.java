// Stand-in for Minecraft's vanilla blocks.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block(new Block.Properties()), f_50276_ = new Block(new Block.Properties());
}
