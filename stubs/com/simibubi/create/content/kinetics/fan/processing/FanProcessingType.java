// Stand-in for Create.
package com.simibubi.create.content.kinetics.fan.processing;

import com.simibubi.create.api.registry.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface FanProcessingType {
    boolean isValidAt(Level level, BlockPos pos);
    int getPriority();
    boolean canProcess(ItemStack stack, Level level);
    List<ItemStack> process(ItemStack stack, Level level);
    void spawnProcessingParticles(Level level, Vec3 pos);
    void morphAirFlow(AirFlowParticleAccess particleAccess, RandomSource random);
    void affectEntity(Entity entity, Level level);
    /**
     * If no type is valid, this stub returns null, whereas Create returns its NONE type.
     */
    static FanProcessingType getAt(Level level, BlockPos pos) {
        return Stream.concat(Stream.of(AllFanProcessingTypes.BLASTING), Registry.of(CreateRegistries.FAN_PROCESSING_TYPE).values().stream())
                .filter(type -> type.isValidAt(level, pos)).max(Comparator.comparingInt(FanProcessingType::getPriority)).orElse(null);
    }
    interface AirFlowParticleAccess {
    }
}
