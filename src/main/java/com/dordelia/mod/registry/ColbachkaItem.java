/*
 * Item that records which variant it is, CLEAR or RED, fixed at construction; getType lets other
 * code branch on it.
 */
package com.dordelia.mod.registry;

import net.minecraft.world.item.Item;

/**
 * Blood vial. The red one holds a sample that the blood analyzer reads.
 */
public class ColbachkaItem extends Item {
    public enum SyringeType { CLEAR, RED }

    private final SyringeType type;

    public ColbachkaItem(SyringeType type, Properties properties) {
        super(properties);
        this.type = type;
    }

    public SyringeType getType() {
        return type;
    }
}
