// Stand-in for Forge's network event.
package net.minecraftforge.network;

import net.minecraft.world.entity.player.Player;

public class NetworkEvent {
	public static class Context {
		private final Player sender;
		public boolean packetHandled;

		public Context(Player sender) { this.sender = sender; }
		public Player getSender() { return sender; }
		public void setPacketHandled(boolean handled) { packetHandled = handled; }
	}
}
