// Stand-in for Create's packet that configures the block entity at a position.
package com.simibubi.create.foundation.networking;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.simple.SimpleChannel;

public abstract class BlockEntityConfigurationPacket<BE extends BlockEntity> {
	protected BlockPos pos;

	public BlockEntityConfigurationPacket(BlockPos pos) { this.pos = pos; }
	protected abstract void writeSettings(FriendlyByteBuf buffer);
	protected abstract void readSettings(FriendlyByteBuf buffer);
	protected abstract void applySettings(BE be);

	public BlockEntityConfigurationPacket(FriendlyByteBuf buffer) {
		pos = buffer.readBlockPos();
		readSettings(buffer);
	}

	public void write(FriendlyByteBuf buffer) {
		buffer.writeBlockPos(pos);
		writeSettings(buffer);
	}

	@SuppressWarnings("unchecked")
	public boolean handle(SimpleChannel.Context context) {
		// Applies the settings at once, with no check that the position is loaded and near the
		// sender, which Create's packet makes first.
		BlockEntity blockEntity = context.getSender().level().m_7702_(pos);
		if (blockEntity != null)
			applySettings((BE) blockEntity);
		return true;
	}
}
