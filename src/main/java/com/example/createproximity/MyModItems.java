package com.example.createproximity;

/**
 * The block items come from simpleItem() in MyModBlocks, so nothing registers here yet.
 */
public class MyModItems {
    /**
     * Empty on purpose: the call only has to load the class.
     */
    public static void register() {
    }
}
