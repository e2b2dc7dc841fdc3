// Stand-in for Forge's network registry.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();

	public static class ChannelBuilder {
		private final ResourceLocation name;
		private Supplier<String> version;
		private Predicate<String> clientAccepted, serverAccepted;

		private ChannelBuilder(ResourceLocation name) { this.name = name; }
		public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }
		public ChannelBuilder networkProtocolVersion(Supplier<String> version) { this.version = version; return this; }
		public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) { clientAccepted = accepted; return this; }
		public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) { serverAccepted = accepted; return this; }

		public SimpleChannel simpleChannel() {
			SimpleChannel channel = new SimpleChannel(version.get(), clientAccepted, serverAccepted);
			// Replaces any channel of the same name, where Forge rejects a duplicate registration.
			CHANNELS.put(name, channel);
			return channel;
		}
	}
}
