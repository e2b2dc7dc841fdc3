package com.example.createproximity;

import net.createmod.catnip.lang.LangBuilder;

/**
 * Text in the mod's namespace, e.g. translate("gui.detector.title") stands for
 * "createproximity.gui.detector.title".
 */
public class Lang {
    public static LangBuilder translate(String key) {
        return new LangBuilder(CreateProximity.ID).translate(key);
    }

    public static LangBuilder text(String text) {
        return new LangBuilder(CreateProximity.ID).text(text);
    }
}
