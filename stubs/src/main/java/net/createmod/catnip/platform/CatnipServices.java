// Stand-in for Catnip's platform services.
package net.createmod.catnip.platform;

public class CatnipServices {
	public static final CatnipServices PLATFORM = new CatnipServices();
	public boolean dedicatedServer;

	public Env getEnv() { return dedicatedServer ? Env.SERVER : Env.CLIENT; }

	public enum Env {
		CLIENT, SERVER;

		public boolean isClient() { return this == CLIENT; }
	}
}
