// Stand-in for Forge's simple channel.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public record SimpleChannel(String version, Predicate<String> clientAccepted, Predicate<String> serverAccepted,
		Map<Class<?>, BiConsumer<Object, FriendlyByteBuf>> encoders, Map<Integer, Consumer<FriendlyByteBuf>> receivers) {
	public static Player serverPlayer;

	public SimpleChannel(String version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
		this(version, clientAccepted, serverAccepted, new HashMap<>(), new HashMap<>());
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<Context>> handler) {
		encoders.put(type, (message, buffer) -> {
			buffer.writeInt(index);
			encoder.accept(type.cast(message), buffer);
		});
		receivers.put(index, buffer -> {
			Context context = new Context(serverPlayer);
			handler.accept(decoder.apply(buffer), () -> context);
		});
	}

	/**
	 * Unlike Forge, which sends the packet over the connection, this stub encodes it and runs the
	 * registered handler at once in the calling thread, with serverPlayer as sender.
	 */
	public void sendToServer(Object message) {
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		encoders.get(message.getClass()).accept(message, buffer);
		buffer.flip();
		receivers.get(buffer.readInt()).accept(buffer);
	}

	public static class Context {
		private final Player sender;
		public boolean packetHandled;

		public Context(Player sender) { this.sender = sender; }
		public Player getSender() { return sender; }
		public void setPacketHandled(boolean handled) { packetHandled = handled; }
	}
}
