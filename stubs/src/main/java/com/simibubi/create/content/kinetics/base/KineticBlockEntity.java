// Stand-in for Create's kinetic block entity.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.api.stress.BlockStressValues;

import java.util.List;

import net.createmod.catnip.lang.LangBuilder;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class KineticBlockEntity extends BlockEntity {
	private float speed;
	public boolean overstressed;

	public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public void setSpeed(float speed) { this.speed = speed; }
	public float getTheoreticalSpeed() { return speed; }
	public float getSpeed() { return overstressed ? 0 : speed; }
	public float calculateStressApplied() { return (float) BlockStressValues.getImpact(m_58900_().m_60734_()); }
	/**
	 * Reads back only the speed, while Create's read also restores stress, capacity, network and
	 * overstressed state.
	 */
	protected void read(CompoundTag compound, boolean clientPacket) { speed = compound.getFloat("Speed"); }
	protected void write(CompoundTag compound, boolean clientPacket) { compound.putFloat("Speed", speed); }
	public void load(CompoundTag compound) { read(compound, false); }

	public CompoundTag save() {
		CompoundTag compound = new CompoundTag();
		write(compound, false);
		return compound;
	}

	public void addStressImpactStats(List<Component> tooltip, float stressAtBase) {
		new LangBuilder("create").text("Stress impact: " + stressAtBase * Math.abs(getSpeed()) + "su").style(ChatFormatting.GRAY).forGoggles(tooltip);
	}
}
