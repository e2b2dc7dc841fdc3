/*
 * Filtered detector: a player inside the detection box yields 15 only when the name's presence in
 * the list matches the mode, so whitelist needs a listed name and blacklist an unlisted one. The
 * list and mode change through the configuration packet's methods, persist as NBT, and show in the
 * goggle tooltip wrapped to about 25 characters per line.
 */
package com.example.createproximity.playerdetector;

import com.example.createproximity.Lang;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BrassPlayerDetectorEntity extends PlayerDetectorEntity {
    /**
     * Starts in whitelist mode, where an empty list means no player ever triggers the detector.
     */
    private boolean isWhiteListMode = true;
    /**
     * Names are kept as typed, in insertion order, duplicates included.
     */
    private final List<String> nameList = new ArrayList<>();

    public BrassPlayerDetectorEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
        super(typeIn, pos, state);
    }

    @Override
    int calculateSignal(Level level, BlockPos pos, int detectionRadius) {
        final AABB detectionArea = getDetectionArea(pos, detectionRadius);
        final List<? extends Player> playerList = level.m_6907_().stream().filter(EntitySelector.f_20408_).toList();
        // Lowercased copies make matching case-insensitive: a stored "Steve" matches a player
        // named "steve".
        final List<String> lowerCaseNameList = nameList.stream().map(String::toLowerCase).toList();

        for (Player player : playerList) {
            if (detectionArea.m_82393_(player.m_20185_(), player.m_20186_(), player.m_20189_())) {
                boolean listed = lowerCaseNameList.contains(player.m_7755_().getString().toLowerCase());

                // With the mode true a listed player fires; with it false an unlisted one does.
                if (isWhiteListMode == listed) {
                    return 15;
                }
            }
        }
        return 0;
    }

    public void addName(String value) {
        // Empty names are dropped, but duplicates are not checked, so adding "Alex" twice stores
        // it twice.
        if (value.isEmpty()) return;

        nameList.add(value);
    }

    public void removeName(String value) {
        // Removes only the first exact, case-sensitive match, so "alex" leaves "Alex" in place.
        nameList.remove(value);
    }

    public void toggleWhiteListMode() {
        isWhiteListMode = !isWhiteListMode;
    }

    public boolean isWhiteListMode() {
        return isWhiteListMode;
    }


    public void clearNameList() {
        nameList.clear();
    }

    @Override
    protected void readExtra(CompoundTag compound) {
        super.readExtra(compound);

        isWhiteListMode = compound.m_128471_("isWhiteListMode");
        // 8 is the NBT string tag type
        final ListTag nameListTag = compound.m_128437_("nameList", 8);

        // Cleared first so names already in memory are not kept alongside the loaded ones.
        nameList.clear();

        for (int i = 0; i < nameListTag.size(); i++) {
            nameList.add(nameListTag.m_128778_(i));
        }
    }

    @Override
    protected void writeExtra(CompoundTag compound) {
        super.writeExtra(compound);

        compound.m_128379_("isWhiteListMode", isWhiteListMode);
        ListTag nameListTag = new ListTag();

        for (String name : nameList) {
            nameListTag.add(StringTag.m_129297_(name));
        }

        compound.m_128365_("nameList", nameListTag);
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);

        if (nameList.isEmpty()) return true;

        final String modeKey = isWhiteListMode ? "gui.detector.white_list" : "gui.detector.black_list";

        Lang.translate(modeKey).style(ChatFormatting.AQUA).forGoggles(tooltip, 0);

        final StringBuilder lineBuilder = new StringBuilder();
        final int MAX_LINE_LENGTH = 25;

        // Example with the 25 limit: "Alexander, " (11) then "Bartholomew, " (13) make 24; "Cy, "
        // (4) would reach 28, so the first line is flushed and Cy starts the next.
        for (String name : nameList) {
            final String nameToken = name + ", ";

            // Start a new tooltip line once the current one would get too long
            if (lineBuilder.length() + nameToken.length() > MAX_LINE_LENGTH && !lineBuilder.isEmpty()) {
                Lang.text(lineBuilder.toString()).style(ChatFormatting.GRAY).forGoggles(tooltip, 1);
                lineBuilder.setLength(0);
            }
            lineBuilder.append(nameToken);
        }
        if (!lineBuilder.isEmpty()) {
            // Strips the trailing ", " from the last line only; lines flushed inside the loop keep
            // theirs.
            lineBuilder.setLength(lineBuilder.length() - 2);
            Lang.text(lineBuilder.toString()).style(ChatFormatting.GRAY).forGoggles(tooltip, 1);
        }

        return true;
    }
}
