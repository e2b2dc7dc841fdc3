/*
 * Boots the mod through FMLJavaModLoadingContext.load and prints the creative tab it registered.
 * It then places an andesite and a brass detector, both turning at 64 RPM, in a server Level and
 * in a client Level. Only the server level is ticked, and tick() prints POWER and signals before
 * and after a name is typed and added on the client brass detector's screen. It ends with the
 * goggle tooltips, a save and load of the brass entity, and the parts of its visual.
 */
package com.example.createproximity;

import com.example.createproximity.playerdetector.BrassPlayerDetectorEntity;
import com.example.createproximity.playerdetector.PlayerDetector;
import com.example.createproximity.playerdetector.PlayerDetectorEntity;
import com.example.createproximity.playerdetector.PlayerDetectorVisual;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.simibubi.create.foundation.gui.AllIcons;
import com.simibubi.create.foundation.gui.widget.IconButton;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Plays the host's part: loads the mod as Forge does, then drives each of its jobs once.
 */
public class Example {
	/**
	 * The two are four blocks apart on x, so Steve at (2, 64, 3) is within the 16-block range both
	 * detectors get at 64 RPM, while Alex at (100, 64, 100) is out of range for both.
	 */
	static final BlockPos ANDESITE = new BlockPos(0, 64, 0), BRASS = new BlockPos(4, 64, 0);

	public static void main(String[] args) throws Exception {
		FMLJavaModLoadingContext.load(CreateProximity.class);
		var tab = CreateProximity.REGISTRATE.get("base", CreativeModeTab.class);
		System.out.println("Tab: " + tab.title().getString() + ", icon " + tab.icon().get().item().getDescription().getString()
				+ ", items " + tab.items().stream().map(item -> item.getDescription().getString()).toList());

		Level server = new Level(false), client = new Level(true);
		for (Level level : List.of(server, client)) {
			level.m_46597_(ANDESITE, MyModBlocks.ANDESITE_PLAYER_DETECTOR.get().defaultBlockState());
			level.m_46597_(BRASS, MyModBlocks.BRASS_PLAYER_DETECTOR.get().defaultBlockState());
			((PlayerDetectorEntity) level.m_7702_(ANDESITE)).setSpeed(64);
			((PlayerDetectorEntity) level.m_7702_(BRASS)).setSpeed(64);
		}
		SimpleChannel.serverPlayer = new Player(server, "Steve");
		SimpleChannel.serverPlayer.moveTo(2, 64, 3);
		new Player(server, "Alex").moveTo(100, 64, 100);
		// After this first period the andesite detector reports Steve. The brass one starts in
		// whitelist mode with an empty list, so it stays at POWER 0.
		tick(server, "after 20 ticks");

		var brassState = client.m_8055_(BRASS);
		brassState.m_60734_().m_6227_(brassState, client, BRASS, new Player(client, "Steve"), InteractionHand.MAIN_HAND, null);
		System.out.println("Right-clicked the brass detector: screen " + Minecraft.screen.title.getString() + " opens");
		"Steve".chars().forEach(c -> Minecraft.screen.m_5534_((char) c, 0));
		// The add button is found by its icon rather than by its position; adding 9 to its x and y
		// clicks the middle of its 18 by 18 area.
		var add = Minecraft.screen.widgets.stream().filter(w -> w instanceof IconButton b && b.icon == AllIcons.I_ADD).findFirst().orElseThrow();
		Minecraft.screen.click(add.x + 9, add.y + 9);
		System.out.println("Typed Steve and clicked add; screen still open: " + (Minecraft.screen != null));
		// With Steve now on the list, the brass detector counts him too.
		tick(server, "after adding Steve");

		for (BlockPos pos : List.of(ANDESITE, BRASS)) {
			List<Component> tooltip = new ArrayList<>();
			((PlayerDetectorEntity) server.m_7702_(pos)).addToGoggleTooltip(tooltip, false);
			System.out.println("Goggles on the " + name(pos) + ":");
			tooltip.forEach(line -> System.out.println(line.getString()));
		}

		var loaded = MyBlockEntityTypes.BRASS_PLAYER_DETECTOR.get().create(BRASS, brassState);
		// The fresh entity takes the server detector's saved tag, so the print shows what a save
		// and load keeps; list type 8 is the NBT string tag.
		loaded.load(((BrassPlayerDetectorEntity) server.m_7702_(BRASS)).save());
		System.out.println("Saved and loaded brass detector: whitelist " + loaded.isWhiteListMode() + ", names "
				+ loaded.save().m_128437_("nameList", 8).stream().map(StringTag::value).toList());

		var visual = (PlayerDetectorVisual) MyBlockEntityTypes.BRASS_PLAYER_DETECTOR.get().visual()
				.create(new VisualizationContext(), (BrassPlayerDetectorEntity) client.m_7702_(BRASS), 0);
		visual.collectCrumblingInstances(part -> System.out.println("Brass visual part: speed "
				+ ((RotatingInstance) part).speed + ", facing " + ((RotatingInstance) part).facing));
	}

	static String name(BlockPos pos) {
		// Compares by reference, so only the ANDESITE constant itself is named as andesite; any
		// other position, even an equal one, is called brass.
		return pos == ANDESITE ? "Andesite detector" : "Brass detector";
	}

	static void tick(Level server, String when) {
		// Twenty ticks cover one scan, since a detector's first scan comes on the twentieth tick.
		// Afterwards east shows the signal and up shows 0, because only the sides are powered.
		for (int i = 0; i < 20; i++)
			server.tick();
		for (BlockPos pos : List.of(ANDESITE, BRASS)) {
			var state = server.m_8055_(pos);
			System.out.println(name(pos) + " " + when + ": POWER " + state.m_61143_(PlayerDetector.POWER) + ", signal east "
					+ state.m_60734_().m_6378_(state, server, pos, Direction.EAST) + ", up " + state.m_60734_().m_6378_(state, server, pos, Direction.UP));
		}
	}
}
