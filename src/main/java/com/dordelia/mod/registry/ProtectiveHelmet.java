package com.dordelia.mod.registry;

/**
 * Marks head armour that stops the plague from spreading to its wearer.
 */
public interface ProtectiveHelmet {
}
