package com.example.createproximity.playerdetector;

import com.example.createproximity.Lang;
import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

/**
 * Base for kinetic detectors whose range follows shaft speed; subclasses decide the signal.
 * Detection runs on the server only, once every DEFAULT_UPDATE_INTERVAL ticks.
 */
public abstract class PlayerDetectorEntity extends KineticBlockEntity implements IHaveGoggleInformation {
	/**
	 * Default detection update interval (in ticks)
	 */
	private static final int DEFAULT_UPDATE_INTERVAL = 20;

	/**
	 * Maximum detection radius in blocks when speed is 128 RPM
	 */
	private static final int MAX_DETECTION_RADIUS = 32;

	/**
	 * Previously output redstone signal (0-15)
	 */
	private int previousSignal = 0;

	/**
	 * Tick counter for update intervals
	 */
	private int tickCounter = 0;

	public PlayerDetectorEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
		super(typeIn, pos, state);
	}

	@Override
	public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
		Lang.translate("gui.detector.info_header").forGoggles(tooltip);

		// Display current detection range
		Lang.translate("gui.detector.title").style(ChatFormatting.GRAY).forGoggles(tooltip);
		// A zero theoretical speed is shown as "0 blocks" without computing a radius. Otherwise
		// the radius comes from the actual speed.
		if (getTheoreticalSpeed() == 0) {
			Lang.text("0 blocks").style(ChatFormatting.RED).forGoggles(tooltip, 1);
		} else {
			Lang.text(getDetectionRadius() + " blocks").style(ChatFormatting.GREEN).forGoggles(tooltip, 1);

			// If the speed is too high, show detection range warning (above 128 RPM the range starts to dwindle)
			if (Math.abs(getSpeed()) > 128) {
				Lang.translate("gui.detector.decreasing_range_1").style(ChatFormatting.YELLOW).forGoggles(tooltip, 1);
				Lang.translate("gui.detector.decreasing_range_2").style(ChatFormatting.RED).forGoggles(tooltip, 2);
			}
		}

		addStressImpactStats(tooltip, calculateStressApplied());
		return true;
	}

	@Override
	public void tick() {
		super.tick();

		// Process detection logic only on the server side
		if (!isServerSide()) {
			return;
		}

		// Handle update intervals
		tickCounter++;
		// The counter is not saved, so after loading, the first check can come up to 20 ticks
		// later.
		if (tickCounter < DEFAULT_UPDATE_INTERVAL) {
			return;
		}
		tickCounter = 0;

		// Calculate the appropriate signal strength based on speed
		double currentSpeed = getSpeed();
		int newSignal;

		// If speed is 0, the detection range is 0, immediately set to 0
		if (currentSpeed == 0) {
			// If the current signal is already 0, no need to update
			if (previousSignal == 0) {
				// With no rotation and no signal left to clear, the subclass scan is skipped
				// entirely.
				return;
			}
			newSignal = 0;
		} else {
			newSignal = calculateSignal();
		}

		// Update the block state's power value
		if (newSignal != previousSignal) {
			// previousSignal only advances once the block state is written. If the block is no
			// longer a detector, the change is tried again at the next interval.
			if (updateBlockState(newSignal)) {
				// Notify neighboring blocks about the change in signal strength
				updateNeighborBlocks();
				previousSignal = newSignal;
			}
		}
	}

	protected void readExtra(CompoundTag compound) {
		// Get the previous signal strength
		previousSignal = compound.m_128451_("previousSignal");
	}

	protected void writeExtra(CompoundTag compound) {
		// Store the current signal strength
		compound.m_128405_("previousSignal", previousSignal);
	}

	@Override
	protected void read(CompoundTag compound, boolean clientPacket) {
		// Our field is read before super.read, so it is already set by the time super.read
		// returns.
		readExtra(compound);
		super.read(compound, clientPacket);
	}

	@Override
	protected void write(CompoundTag compound, boolean clientPacket) {
		writeExtra(compound);
		super.write(compound, clientPacket);
	}

	/**
	 * Calculates the signal strength based on rotation speed and checks for players
	 * in the detection area
	 */
	private int calculateSignal() {
		// Only reached from tick after isServerSide, which has checked the level is non-null.
		assert f_58857_ != null;
		return calculateSignal(f_58857_, f_58858_, getDetectionRadius());
	}

	/**
	 * Calculates the signal strength for the given position and detection radius
	 *
	 * @param level           The level the block entity is in
	 * @param worldPosition   The position of the block entity
	 * @param detectionRadius The current detection radius in blocks
	 * @return Signal strength between 0 and 15
	 */
	abstract int calculateSignal(Level level, BlockPos worldPosition, int detectionRadius);

	/**
	 * Radius in blocks, truncated. For example, 64 RPM gives 16, 100 RPM gives 25, 128 RPM gives
	 * 32, 192 RPM gives 16, and 256 RPM or more gives 0.
	 */
	int getDetectionRadius() {
		float absoluteSpeed = Math.abs(getSpeed());

		// Calculate the detection radius based on the rotation speed
		int detectionRadius = 0;
		if (absoluteSpeed <= 128) {
			// Normal range: 0 to 32 blocks
			detectionRadius = (int) (MAX_DETECTION_RADIUS * (absoluteSpeed / 128));
		} else if (absoluteSpeed <= 256) {
			// Reduced range: 32 to 0 blocks
			detectionRadius = (int) (MAX_DETECTION_RADIUS * (1 - (absoluteSpeed - 128) / 128));
		}
		// RPM over 256 results in zero range
		return detectionRadius;
	}

	/**
	 * Retrieves the area to detect for players based on the given position and
	 * detection radius.
	 *
	 * @param worldPosition  The central position of the detection area.
	 * @param detectionRadius The radius around the position to define the
	 *                        detection area.
	 * @return An {@link AABB} representing the 3D bounding box for the detection
	 *         area.
	 */
	static @NotNull AABB getDetectionArea(BlockPos worldPosition, int detectionRadius) {
		// Extends r on every axis from the block's minimum corner, so the box is 2r wide. A radius
		// of 0 gives a zero-volume box.
		return new AABB(
				worldPosition.m_123341_() - detectionRadius,
				worldPosition.m_123342_() - detectionRadius,
				worldPosition.m_123343_() - detectionRadius,
				worldPosition.m_123341_() + detectionRadius,
				worldPosition.m_123342_() + detectionRadius,
				worldPosition.m_123343_() + detectionRadius
		);
	}

	private boolean isServerSide() {
		// A null level counts as not server side, so tick does nothing before the level is set.
		return f_58857_ != null && !f_58857_.m_5776_();
	}

	private boolean updateBlockState(int newSignal) {
		assert f_58857_ != null;
		BlockState currentState = f_58857_.m_8055_(f_58858_);
		// Only update if the block is still a detector
		if (!(currentState.m_60734_() instanceof PlayerDetector)) {
			return false;
		}

		// Update the power property
		f_58857_.m_46597_(f_58858_,
				currentState.m_61124_(
						PlayerDetector.POWER,
						newSignal
				)
		);

		return true;
	}

	/**
	 * First the detector's own neighbours are notified, then the neighbours of each adjacent
	 * block. Each adjacent block also gets a tick scheduled 1 tick later.
	 */
	private void updateNeighborBlocks() {
		if (f_58857_ == null) return;

		BlockState currentState = m_58900_();

		// Notify blocks directly adjacent to the detector
		f_58857_.m_46672_(f_58858_, currentState.m_60734_());

		// Notify blocks two steps away and schedule a tick for each adjacent block
		for (Direction direction : Direction.values()) {
			BlockPos neighborPos = f_58858_.m_121945_(direction);
			f_58857_.m_46672_(neighborPos, currentState.m_60734_());
			f_58857_.m_186460_(neighborPos, f_58857_.m_8055_(neighborPos).m_60734_(), 1);
		}
	}
}
