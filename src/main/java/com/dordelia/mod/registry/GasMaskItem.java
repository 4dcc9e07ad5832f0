/*
 * Iron helmet that carries the ProtectiveHelmet marker, so code testing for that interface treats
 * it as head protection.
 */
package com.dordelia.mod.registry;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;

public class GasMaskItem extends ArmorItem implements ProtectiveHelmet {
    public GasMaskItem(Properties properties) {
        super(ArmorMaterials.IRON, ArmorItem.Type.HELMET, properties);
    }
}
