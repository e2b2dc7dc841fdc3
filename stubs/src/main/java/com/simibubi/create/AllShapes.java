// Stand-in for Create's shape builder.
package com.simibubi.create;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AllShapes {
	public static class Builder {
		private final List<AABB> boxes;

		public Builder(VoxelShape shape) { boxes = new ArrayList<>(shape.boxes()); }
		public VoxelShape build() { return new VoxelShape(boxes); }

		public Builder add(double x1, double y1, double z1, double x2, double y2, double z2) {
			// Keeps each box as a separate entry, unlike Create's Builder, which merges them into
			// one shape with Shapes.or.
			boxes.addAll(Block.m_49796_(x1, y1, z1, x2, y2, z2).boxes());
			return this;
		}
	}
}
