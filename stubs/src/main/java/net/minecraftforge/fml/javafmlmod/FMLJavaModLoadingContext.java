// Stand-in for Forge's loading context, with its mod event bus and the loader's part that builds a mod.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.locale.Language;
import net.minecraftforge.fml.common.Mod;

public class FMLJavaModLoadingContext {
	private final EventBus modEventBus = new EventBus();

	public EventBus getModEventBus() { return modEventBus; }

	public static <T> T load(Class<T> modClass) throws Exception {
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
		T mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
		Language.load(modClass.getAnnotation(Mod.class).value());
		context.modEventBus.registryListeners.forEach(Runnable::run);
		return mod;
	}

	public static class EventBus {
		private final List<Runnable> registryListeners = new ArrayList<>();

		public void onRegistryEvent(Runnable listener) { registryListeners.add(listener); }
	}
}
