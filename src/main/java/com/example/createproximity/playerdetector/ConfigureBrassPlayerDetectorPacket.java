/*
 * Client-to-server edit of a brass detector: it carries an Option and a name beside the block
 * position held by the base class. writeSettings encodes the option, then the name. On arrival
 * applySettings maps each option to one entity method. The name is read only by ADD_NAME and
 * REMOVE_NAME, and the screen passes "" for the others.
 */
package com.example.createproximity.playerdetector;

import com.simibubi.create.foundation.networking.BlockEntityConfigurationPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;

public class ConfigureBrassPlayerDetectorPacket extends BlockEntityConfigurationPacket<BrassPlayerDetectorEntity> {
    /**
     * Not final because readSettings assigns both fields outside a constructor.
     */
    private Option option;
    private String name;

    public enum Option {
        TOGGLE_WHITELIST,
        ADD_NAME,
        REMOVE_NAME,
        CLEAR_NAMES
    }

    public ConfigureBrassPlayerDetectorPacket(BlockPos pos, Option option, String name) {
        super(pos);

        this.option = option;
        this.name = name;

    }

    private void apply(BrassPlayerDetectorEntity be) {
        switch (option) {
            case TOGGLE_WHITELIST -> be.toggleWhiteListMode();
            case ADD_NAME -> be.addName(this.name);
            case REMOVE_NAME -> be.removeName(this.name);
            case CLEAR_NAMES -> be.clearNameList();
        }
    }

    public ConfigureBrassPlayerDetectorPacket(FriendlyByteBuf buffer) {
        super(buffer);
    }

    @Override
    protected void writeSettings(FriendlyByteBuf buffer) {
        buffer.m_130068_(option);
        buffer.m_130070_(name);
    }

    @Override
    protected void readSettings(FriendlyByteBuf buffer) {
        // Must read in the same order writeSettings writes: option, then name.
        option = buffer.m_130066_(Option.class);
        name = buffer.m_130277_();
    }

    @Override
    protected void applySettings(BrassPlayerDetectorEntity be) {
        apply(be);
    }
}
