// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;

public class ArmorMaterials {
    /**
     * A direct holder of an empty material, where Minecraft's IRON is a registered holder of a
     * material with real stats.
     */
    public static final Holder<ArmorMaterial> IRON = Holder.direct(new ArmorMaterial());
}
