/*
 * JUnit tests for both player detectors, run against the mod after a single load in @BeforeAll.
 * JUnit makes a new instance per test, so each test gets its own server Level, and every test
 * places its block at POS. place() sets the block, casts its entity and sets the shaft speed;
 * power() ticks the server and reads POWER back. Minecraft.screen and SimpleChannel.serverPlayer
 * are static, so their values carry over from one test to the next.
 */
package com.example.createproximity.playerdetector;

import static com.example.createproximity.MyModBlocks.ANDESITE_PLAYER_DETECTOR;
import static com.example.createproximity.MyModBlocks.BRASS_PLAYER_DETECTOR;
import static org.junit.jupiter.api.Assertions.*;

import com.example.createproximity.CreateProximity;
import com.example.createproximity.MyBlockEntityTypes;
import com.example.createproximity.MyPartialModels;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.tterrag.registrate.util.entry.BlockEntry;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerDetectorTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * Filled right after loading, so loadingRegistersEveryEntry can check that the radar partial
	 * model was created during the load.
	 */
	static boolean radarLoaded;
	final Level server = new Level(false);

	@BeforeAll
	static void loadMod() throws Exception {
		FMLJavaModLoadingContext.load(CreateProximity.class);
		radarLoaded = PartialModel.ALL.stream().anyMatch(model -> model.location().equals(CreateProximity.id("block/radar")));
	}

	@SuppressWarnings("unchecked")
	static <T extends PlayerDetectorEntity> T place(Level level, BlockEntry<?> block, float speed) {
		level.m_46597_(POS, block.get().defaultBlockState());
		T detector = (T) level.m_7702_(POS);
		detector.setSpeed(speed);
		return detector;
	}

	static Player player(Level level, String name, double x) {
		Player player = new Player(level, name);
		player.moveTo(x, 64, 0);
		return player;
	}

	static void repeat(int times, Runnable action) {
		for (int i = 0; i < times; i++)
			action.run();
	}

	int power(int ticks) {
		repeat(ticks, server::tick);
		return server.m_8055_(POS).m_61143_(PlayerDetector.POWER);
	}

	static List<String> names(BrassPlayerDetectorEntity detector) {
		return detector.save().m_128437_("nameList", 8).stream().map(StringTag::value).toList();
	}

	static List<String> tooltip(PlayerDetectorEntity detector) {
		List<Component> tooltip = new ArrayList<>();
		assertTrue(detector.addToGoggleTooltip(tooltip, false));
		// Each line becomes its colour, or "null" when it has none, followed by its text with the
		// goggle indent stripped, e.g. "GRAY Detection range:".
		return tooltip.stream().map(line -> line.colour + " " + line.getString().strip()).toList();
	}

	@Test
	void loadingRegistersEveryEntry() {
		for (BlockEntry<?> block : List.of(ANDESITE_PLAYER_DETECTOR, BRASS_PLAYER_DETECTOR)) {
			// Both blocks register a stress impact of 2.0 per RPM, which is why the tooltip shows
			// 2.0 × 64 = 128.0su at 64 RPM.
			assertEquals(2.0, BlockStressValues.getImpact(block.get()));
			assertEquals(Set.of("minecraft:mineable/axe", "minecraft:mineable/pickaxe"), block.get().tags);
		}
		assertInstanceOf(AndesitePlayerDetectorEntity.class, place(server, ANDESITE_PLAYER_DETECTOR, 0));
		assertInstanceOf(BrassPlayerDetectorEntity.class, place(server, BRASS_PLAYER_DETECTOR, 0));
		assertNotNull(MyBlockEntityTypes.ANDESITE_PLAYER_DETECTOR.get().visual());
		var channel = NetworkRegistry.CHANNELS.get(CreateProximity.id("main"));
		assertEquals("1", channel.version());
		for (var accepted : List.of(channel.clientAccepted(), channel.serverAccepted()))
			assertTrue(accepted.test("1") && !accepted.test("2"));
		assertTrue(radarLoaded);
	}

	@Test
	void creativeTabListsBothDetectors() {
		var tab = CreateProximity.REGISTRATE.get("base", CreativeModeTab.class);
		assertEquals("Create: Proximity", tab.title().getString());
		assertEquals(ANDESITE_PLAYER_DETECTOR.asStack(), tab.icon().get());
		assertEquals(List.of(ANDESITE_PLAYER_DETECTOR.asStack().item(), BRASS_PLAYER_DETECTOR.asStack().item()), tab.items());
	}

	@Test
	void andesiteDetectorPowersItsSidesEveryTwentyTicks() {
		PlayerDetectorEntity detector = place(server, ANDESITE_PLAYER_DETECTOR, 64);
		player(server, "Steve", 15);
		// The scan runs on the twentieth tick. After 19 ticks POWER is still 0, and one more tick
		// raises it to 15, since x 15 lies inside radius 16.
		assertEquals(0, power(19));
		assertEquals(15, power(1));
		var state = server.m_8055_(POS);
		var block = state.m_60734_();
		assertEquals(List.of(15, 0, 15, 0), List.of(block.m_6378_(state, server, POS, Direction.EAST),
				block.m_6378_(state, server, POS, Direction.UP), block.m_6376_(state, server, POS, Direction.NORTH),
				block.m_6376_(state, server, POS, Direction.DOWN)));
		assertTrue(block.canConnectRedstone(state, server, POS, Direction.WEST));
		assertFalse(block.canConnectRedstone(state, server, POS, Direction.UP) || block.canConnectRedstone(state, server, POS, null));
		assertEquals(List.of(7, 6), List.of(server.neighbourUpdates.size(), server.scheduledTicks.size()));
		detector.setSpeed(0);
		assertEquals(0, power(20));
	}

	@Test
	void onlyNonSpectatorsInsideTheBoxAreDetected() {
		place(server, ANDESITE_PLAYER_DETECTOR, 64);
		Player player = player(server, "Steve", 16);
		// The box is not symmetric: x 16 lies outside, yet a point 16 below POS on all three axes
		// lies inside.
		assertEquals(0, power(20));
		player.moveTo(-16, 48, -16);
		assertEquals(15, power(20));
		player.spectator = true;
		assertEquals(0, power(20));
	}

	@Test
	void radiusFollowsSpeed() {
		PlayerDetectorEntity detector = place(server, ANDESITE_PLAYER_DETECTOR, 0);
		// Range grows with speed up to 128 RPM and then shrinks: 64 gives 16, 128 gives 32, 192
		// gives 16, and 256 or 300 give 0.
		int[] speeds = {64, 128, 192, 256, 300}, radii = {16, 32, 16, 0, 0};
		for (int i = 0; i < speeds.length; i++) {
			detector.setSpeed(speeds[i]);
			assertEquals(radii[i], detector.getDetectionRadius());
		}
	}

	@Test
	void stoppedShaftWithoutSignalSkipsTheScan() {
		int[] scans = {0};
		server.m_46597_(POS, ANDESITE_PLAYER_DETECTOR.get().defaultBlockState());
		// The override counts calls to calculateSignal. The entity is built directly rather than
		// through place, so setLevel is needed and only its own tick calls run. With speed 0 and
		// no signal held, forty ticks never scan; at 64 RPM, twenty ticks scan once.
		PlayerDetectorEntity detector = new AndesitePlayerDetectorEntity(null, POS, server.m_8055_(POS)) {
			int calculateSignal(Level level, BlockPos pos, int radius) {
				return ++scans[0];
			}
		};
		detector.setLevel(server);
		repeat(40, detector::tick);
		assertEquals(0, scans[0]);
		detector.setSpeed(64);
		repeat(20, detector::tick);
		assertEquals(1, scans[0]);
	}

	@Test
	void noStateChangeWhileTheBlockIsNoDetector() {
		PlayerDetectorEntity detector = place(server, ANDESITE_PLAYER_DETECTOR, 64);
		player(server, "Steve", 0);
		// The old entity object is kept and ticked after the block at POS is swapped for another.
		// The new block must stay in place, with no neighbour updates sent.
		server.m_46597_(POS, Blocks.f_50276_.defaultBlockState());
		repeat(20, detector::tick);
		assertEquals(Blocks.f_50276_, server.m_8055_(POS).m_60734_());
		assertTrue(server.neighbourUpdates.isEmpty());
	}

	@Test
	void brassDetectorCountsListedOrUnlistedPlayers() {
		BrassPlayerDetectorEntity detector = place(server, BRASS_PLAYER_DETECTOR, 64);
		player(server, "Steve", 0);
		// Brass starts in whitelist mode, so an unlisted Steve gives 0. Listing "steve" in
		// lowercase gives 15, so matching ignores case. After the toggle the listed Steve gives 0,
		// and the unlisted Alex then gives 15.
		assertEquals(0, power(20));
		detector.addName("steve");
		assertEquals(15, power(20));
		detector.toggleWhiteListMode();
		assertEquals(0, power(20));
		player(server, "Alex", 0);
		assertEquals(15, power(20));
	}

	@Test
	void nameListIgnoresEmptyKeepsDuplicatesAndRemovesTheFirstExactMatch() {
		BrassPlayerDetectorEntity detector = place(server, BRASS_PLAYER_DETECTOR, 0);
		// The empty name is dropped and the second "Steve" is kept. Removing "steve" finds nothing
		// because removal needs the exact case, and removing "Steve" takes only the first one,
		// leaving Alex, Steve.
		List.of("", "Steve", "Alex", "Steve").forEach(detector::addName);
		detector.removeName("steve");
		detector.removeName("Steve");
		assertEquals(List.of("Alex", "Steve"), names(detector));
	}

	/**
	 * Right-clicks the client block, types into the screen that opens and clicks at (x, 89). Every
	 * such click must close the screen, so each option needs a new right-click.
	 */
	static void configure(Level client, String typed, int x) {
		var state = client.m_8055_(POS);
		assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, client, POS, null, InteractionHand.MAIN_HAND, null));
		assertInstanceOf(BrassPlayerDetectorScreen.class, Minecraft.screen);
		typed.chars().forEach(c -> Minecraft.screen.m_5534_((char) c, 0));
		assertTrue(Minecraft.screen.click(x, 89));
		assertNull(Minecraft.screen);
	}

	@Test
	void brassScreenSendsEachOptionToTheServer() {
		Level client = new Level(true);
		place(client, BRASS_PLAYER_DETECTOR, 0);
		BrassPlayerDetectorEntity detector = place(server, BRASS_PLAYER_DETECTOR, 0);
		// Set before any click is made; the assertions then read the server detector, not the
		// client one the screen was opened on.
		SimpleChannel.serverPlayer = player(server, "Steve", 0);
		// A click at x 289 adds the typed name and one at 309 removes it, so Steve, then Alex,
		// then removing Steve leaves Alex. With nothing typed, 111 turns whitelist mode off here
		// and 91 empties the list.
		configure(client, "Steve", 289);
		configure(client, "Alex", 289);
		configure(client, "Steve", 309);
		configure(client, "", 111);
		assertEquals(List.of("Alex"), names(detector));
		assertFalse(detector.isWhiteListMode());
		configure(client, "", 91);
		assertEquals(List.of(), names(detector));
	}

	@Test
	void goggleTooltipShowsRangeStressAndList() {
		BrassPlayerDetectorEntity detector = place(server, BRASS_PLAYER_DETECTOR, 0);
		// At speed 0 the range is 0 in red and the stress is 0.0su; with no names, the list
		// heading is left out. At 64 RPM the range is 16 in green and the stress is 128.0su, 2.0 ×
		// 64.
		assertEquals(List.of("null Player Detector:", "GRAY Detection range:", "RED 0 blocks", "GRAY Stress impact: 0.0su"), tooltip(detector));
		detector.setSpeed(64);
		detector.addName("Steve");
		assertEquals(List.of("null Player Detector:", "GRAY Detection range:", "GREEN 16 blocks", "GRAY Stress impact: 128.0su",
				"AQUA Whitelist:", "GRAY Steve"), tooltip(detector));
	}

	@Test
	void goggleTooltipWarnsAbove128RpmAndWrapsNames() {
		// A negative speed counts by its size: -192 gives the 16 blocks of 192 plus the two
		// warning lines. The three long names wrap after the second one.
		BrassPlayerDetectorEntity detector = place(server, BRASS_PLAYER_DETECTOR, -192);
		List.of("Alexander", "Bartholomew", "Christopher").forEach(detector::addName);
		assertEquals(List.of("GREEN 16 blocks", "YELLOW Above 128 RPM the range", "RED starts to shrink"), tooltip(detector).subList(2, 5));
		assertEquals(List.of("GRAY Alexander, Bartholomew,", "GRAY Christopher"), tooltip(detector).subList(7, 9));
	}

	@Test
	void savingAndLoadingReplacesSignalModeAndNames() {
		BrassPlayerDetectorEntity detector = place(server, BRASS_PLAYER_DETECTOR, 64);
		detector.addName("Steve");
		detector.toggleWhiteListMode();
		player(server, "Alex", 0);
		assertEquals(15, power(20));
		Level level = new Level(false);
		BrassPlayerDetectorEntity loaded = place(level, BRASS_PLAYER_DETECTOR, 0);
		loaded.addName("Old");
		// Loading replaces the existing list, dropping "Old", and carries over the mode and the
		// held signal of 15.
		loaded.load(detector.save());
		loaded.setSpeed(0);
		assertEquals(List.of("Steve"), names(loaded));
		assertFalse(loaded.isWhiteListMode());
		repeat(20, level::tick);
		// A stopped shaft skips scans only while no signal is held. The loaded 15 is therefore
		// scanned away within 20 ticks, giving the same 7 neighbour updates as one change of
		// power.
		assertEquals(7, level.neighbourUpdates.size());
	}

	@Test
	void blockStatesShaftAndShape() {
		PlayerDetector block = BRASS_PLAYER_DETECTOR.get();
		var state = block.defaultBlockState();
		assertEquals(List.of(16, 0, Direction.DOWN), List.of(PlayerDetector.POWER.values.size(), state.m_61143_(PlayerDetector.POWER),
				state.m_61143_(PlayerDetector.VERTICAL_DIRECTION)));
		var up = state.m_61124_(PlayerDetector.VERTICAL_DIRECTION, Direction.UP);
		assertEquals(Direction.Axis.Y, block.getRotationAxis(up));
		// With VERTICAL_DIRECTION set to UP, the block turns about Y and has a shaft on the UP
		// face only.
		assertTrue(block.hasShaftTowards(server, POS, up, Direction.UP));
		assertFalse(block.hasShaftTowards(server, POS, up, Direction.DOWN) || block.hasShaftTowards(server, POS, up, Direction.NORTH));
		// The shape is a full-width bottom half from 0 to 0.5 plus an upper half inset by 1/16 on
		// each side.
		assertEquals(List.of(new AABB(0, 0, 0, 1, .5, 1), new AABB(1 / 16., .5, 1 / 16., 15 / 16., 1, 15 / 16.)),
				block.m_5940_(state, server, POS, null).boxes());
	}

	@Test
	void visualTurnsShaftAndRadarEachTick() {
		BrassPlayerDetectorEntity detector = place(new Level(true), BRASS_PLAYER_DETECTOR, 64);
		var visual = (PlayerDetectorVisual) MyBlockEntityTypes.BRASS_PLAYER_DETECTOR.get().visual().create(new VisualizationContext(), detector, 0);
		List<RotatingInstance> parts = new ArrayList<>();
		visual.collectCrumblingInstances(part -> parts.add((RotatingInstance) part));
		RotatingInstance shaft = parts.get(0), radar = parts.get(1);
		assertEquals(MyPartialModels.RADAR, radar.model.partial());
		// The radar turns at half the shaft's speed, 64 giving 32, and faces the other way.
		assertEquals(List.of(64f, Direction.DOWN, 32f, Direction.UP), List.of(shaft.speed, shaft.facing, radar.speed, radar.facing));
		detector.setSpeed(-128);
		visual.tick(null);
		// tick rereads the entity's speed, so -128 gives -128 on the shaft and -64 on the radar.
		assertEquals(List.of(-128f, -64f), List.of(shaft.speed, radar.speed));
		visual.delete();
		assertTrue(shaft.deleted && radar.deleted);
	}
}
