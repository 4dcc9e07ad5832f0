// Stand-in for Create.
package com.simibubi.create.content.kinetics.fan.processing;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class AllFanProcessingTypes {
    public static final BlastingType BLASTING = new BlastingType();
    public static class BlastingType implements FanProcessingType {
        public boolean isValidAt(Level level, BlockPos pos) { return level.getFluidState(pos).getType() == Fluids.LAVA; }
        public int getPriority() { return 100; }
        private Optional<RecipeHolder<BlastingRecipe>> recipe(ItemStack stack, Level level) {
            return level.getRecipeManager().getRecipeFor(RecipeType.BLASTING, new SingleRecipeInput(stack), level);
        }
        public boolean canProcess(ItemStack stack, Level level) { return recipe(stack, level).isPresent(); }
        public List<ItemStack> process(ItemStack stack, Level level) {
            return recipe(stack, level).map(r -> {
                ItemStack result = r.value().assemble(new SingleRecipeInput(stack), level.registryAccess());
                return List.of(result.copyWithCount(result.getCount() * stack.getCount()));
            }).orElse(null);
        }
        /**
         * Particle, airflow and entity hooks do nothing here, whereas Create's blasting type draws
         * particles and sets entities in the stream on fire.
         */
        public void spawnProcessingParticles(Level level, Vec3 pos) { }
        public void morphAirFlow(AirFlowParticleAccess particleAccess, RandomSource random) { }
        public void affectEntity(Entity entity, Level level) { }
    }
}
