/*
 * Client screen for editing a brass detector's name list. open() builds it only when the block
 * entity at the position is a brass detector. Initialisation places a text field near the centre
 * and arranges icon buttons around it. Each button sends a ConfigureBrassPlayerDetectorPacket with
 * the block's position, an option and the field text through MyPackets, then closes the screen, so
 * every edit takes one opening. Key and character input reach the text field before the screen.
 */
package com.example.createproximity.playerdetector;

import com.example.createproximity.Lang;
import com.example.createproximity.MyPackets;
import com.simibubi.create.foundation.gui.AllIcons;
import com.simibubi.create.foundation.gui.widget.IconButton;
import com.simibubi.create.foundation.gui.widget.Indicator;

import net.createmod.catnip.gui.AbstractSimiScreen;
import net.createmod.catnip.gui.ScreenOpener;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class BrassPlayerDetectorScreen extends AbstractSimiScreen {
    /**
     * The block entity at open time; only the toggle button changes it directly, and all other
     * edits go to the server.
     */
    private final BrassPlayerDetectorEntity entity;
    private EditBox textField;
    private Indicator whiteListIndicator;

    public BrassPlayerDetectorScreen(BrassPlayerDetectorEntity entity) {
        super(Component.m_237115_("createproximity.gui.detector_popup.title"));
        this.entity = entity;
    }

    public static void open(Level level, BlockPos pos) {
        if (level.m_7702_(pos) instanceof BrassPlayerDetectorEntity be) {
            ScreenOpener.open(new BrassPlayerDetectorScreen(be));
        }
    }

    @Override
    protected void m_7856_() {
        setWindowOffset(0, 0);
        super.m_7856_();

        final int textFieldWidth = 150;
        final int textFieldHeight = 20;
        // Centres the 150-wide field on f_96543_ and lifts it 30 above the centre of f_96544_:
        // with 400 and 240, x = 125 and y = 80.
        final int x = f_96543_ / 2 - textFieldWidth / 2;
        final int y = f_96544_ / 2 - textFieldHeight / 2 - 30;

        textField = new EditBox(f_96547_, x, y, textFieldWidth, textFieldHeight, Component.m_237119_());
        // The field starts empty each time the screen is initialised.
        textField.m_94144_("");
        m_142416_(textField);

        addAddButton(x, y);
        addRemoveButton(x, y);
        addWhiteListToggleButton(x, y);
        addRemoveAllButton(x, y);
    }

    @Override
    protected void renderWindow(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // A key the field consumes never reaches the screen's own handling.
        if (textField.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
        }

        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (textField.m_5534_(codePoint, modifiers)) {
            return true;
        }

        return super.m_5534_(codePoint, modifiers);
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        // Forwards the screen tick to the text field.
        textField.m_94120_();
    }

    /**
     * Sends the given option and name to the server, then closes the screen.
     */
    private void sendOption(ConfigureBrassPlayerDetectorPacket.Option option, String name) {
        MyPackets.sendToServer(new ConfigureBrassPlayerDetectorPacket(entity.m_58899_(), option, name));
        m_7379_();
    }

    /**
     * Adds an add button that sends a packet to the server to add a player to the list.
     */
    private void addAddButton(int x, int y) {
        // At x + 155 the button sits 5 past the field's right edge; the remove button follows 20
        // further at x + 175.
        final IconButton addButton = new IconButton(x + 155, y, AllIcons.I_ADD);

        addButton.setToolTip(Lang.translate("gui.detector.add_player").component());
        // Field text is read at click time, so whatever is typed then is sent; an empty name is
        // dropped by the entity.
        addButton.withCallback(() -> sendOption(ConfigureBrassPlayerDetectorPacket.Option.ADD_NAME,
                textField.m_94155_()));
        m_142416_(addButton);
    }

    /**
     * Adds a remove button that sends a packet to the server to remove a player from the list.
     */
    private void addRemoveButton(int x, int y) {
        final IconButton removeButton = new IconButton(x + 175, y, AllIcons.I_TRASH);

        removeButton.setToolTip(Lang.translate("gui.detector.remove_player").component());
        // Sent as typed; the entity removes only an exact, case-sensitive match.
        removeButton.withCallback(() -> sendOption(ConfigureBrassPlayerDetectorPacket.Option.REMOVE_NAME,
                textField.m_94155_()));
        m_142416_(removeButton);
    }

    /**
     * Adds a whitelist toggle button that sends a packet to the server to toggle the whitelist mode.
     */
    private void addWhiteListToggleButton(int x, int y) {
        final IconButton whiteListButton = new IconButton(x - 23, y, AllIcons.I_WHITELIST);

        whiteListButton.setToolTip(Lang.translate("gui.detector.toggle_whitelist").component());
        whiteListButton.withCallback(() -> {
            // Flips the local copy and its indicator right away; the server flips its own copy
            // when the packet arrives, and the screen then closes.
            entity.toggleWhiteListMode();
            whiteListIndicator.state = entity.isWhiteListMode() ? Indicator.State.ON : Indicator.State.OFF;
            sendOption(ConfigureBrassPlayerDetectorPacket.Option.TOGGLE_WHITELIST, "");
        });
        m_142416_(whiteListButton);

        // Created after the callback above, but the callback only runs on a click, by which time
        // whiteListIndicator is assigned.
        whiteListIndicator = new Indicator(x - 23, y - 6, Component.m_237119_());
        whiteListIndicator.state = entity.isWhiteListMode() ? Indicator.State.ON : Indicator.State.OFF;
        m_142416_(whiteListIndicator);
    }

    /**
     * Adds a remove all button that sends a packet to the server to remove all players from the list.
     */
    private void addRemoveAllButton(int x, int y) {
        // Placed 20 left of the toggle at x - 23; its indicator sits 6 above, like the toggle's.
        final IconButton removeAllButton = new IconButton(x - 43, y, AllIcons.I_TRASH);

        removeAllButton.setToolTip(Lang.translate("gui.detector.remove_all_players").component());
        removeAllButton.withCallback(() -> sendOption(ConfigureBrassPlayerDetectorPacket.Option.CLEAR_NAMES,
                ""));
        m_142416_(removeAllButton);

        final Indicator removeAllIndicator = new Indicator(x - 43, y - 6, Component.m_237119_());
        // Fixed red state that is never updated.
        removeAllIndicator.state = Indicator.State.RED;
        m_142416_(removeAllIndicator);
    }
}
