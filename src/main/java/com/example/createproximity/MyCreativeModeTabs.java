/*
 * Registers the default "base" creative tab when register() first loads the class; its icon
 * supplier reads the andesite detector entry only when the icon is requested.
 */
package com.example.createproximity;

import net.minecraft.network.chat.Component;

public class MyCreativeModeTabs {
    static {
        CreateProximity.REGISTRATE.defaultCreativeTab("base", builder -> builder
                .m_257941_(Component.m_237115_("itemGroup.createproximity.base"))
                .m_257737_(() -> MyModBlocks.ANDESITE_PLAYER_DETECTOR.asStack())).register();
    }

    public static void register() {

    }
}
