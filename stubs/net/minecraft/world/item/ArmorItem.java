// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;

public class ArmorItem extends Item {
    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) { super(properties); }
    public enum Type {
        /**
         * Minecraft defines further armor types.
         */
        HELMET
    }
}
