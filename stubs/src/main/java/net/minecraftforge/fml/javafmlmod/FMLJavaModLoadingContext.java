// Stand-in for Forge's loading context, with the loader's part that builds a mod.
package net.minecraftforge.fml.javafmlmod;

import net.minecraft.locale.Language;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class FMLJavaModLoadingContext {
	private final IEventBus modEventBus = new IEventBus();

	public IEventBus getModEventBus() { return modEventBus; }

	public static <T> T load(Class<T> modClass) throws Exception {
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
		T mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
		Language.load(modClass.getAnnotation(Mod.class).value());
		context.modEventBus.post(new IEventBus.RegisterEvent());
		return mod;
	}
}
