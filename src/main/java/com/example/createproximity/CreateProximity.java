/*
 * Mod entry point: builds one CreateRegistrate keyed by the mod id and attaches it to the mod
 * event bus in the constructor. It then calls each registration class's register() in turn, which
 * loads that class and its static entries. Partial models are registered only in a client
 * environment. id() prefixes any path with the mod namespace.
 */
package com.example.createproximity;

import com.simibubi.create.foundation.data.CreateRegistrate;

import net.createmod.catnip.platform.CatnipServices;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(CreateProximity.ID)
public class CreateProximity {
    public static final String ID = "createproximity";
    public static final String NAME = "Create: Proximity";

    public static final Logger LOGGER = LoggerFactory.getLogger(NAME);

    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create(ID);

    public CreateProximity(FMLJavaModLoadingContext context) {
        REGISTRATE.registerEventListeners(context.getModEventBus());

        init();
    }

    private static void init() {
        LOGGER.info("[{}] loading alongside Create", NAME);

        MyCreativeModeTabs.register();
        MyModBlocks.register();
        MyModItems.register();
        MyBlockEntityTypes.register();

        MyPackets.register();

        if (CatnipServices.PLATFORM.getEnv().isClient())
            MyPartialModels.register();
    }

    /**
     * For example, id("main") gives createproximity:main, the channel name used in MyPackets.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(ID, path);
    }
}
