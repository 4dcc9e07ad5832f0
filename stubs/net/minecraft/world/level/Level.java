// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelReader {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private final HolderLookup.Provider registryAccess = new HolderLookup.Provider() {};
    private RecipeManager recipeManager;
    protected long gameTime;
    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Flags are ignored and true is always returned; Minecraft uses the flags for block updates
     * and returns false when nothing changed.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (getBlockState(pos).getBlock() != state.getBlock()) {
            BlockEntity old = blockEntities.remove(pos);
            if (old != null) old.setRemoved();
            if (state.getBlock() instanceof EntityBlock block) setBlockEntity(block.newBlockEntity(pos, state));
        }
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }
    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        BlockEntity old = blockEntities.put(blockEntity.getBlockPos(), blockEntity);
        if (old != null && old != blockEntity) old.setRemoved();
    }
    /**
     * Every position counts as loaded here.
     */
    public boolean isLoaded(BlockPos pos) { return true; }
    /**
     * The heightmap type is ignored: any non-air block counts, scanning from y 319 down to -64.
     */
    public int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = 319; y >= -64; y--)
            if (!getBlockState(new BlockPos(x, y, z)).isAir()) return y + 1;
        return -64;
    }
    public long getGameTime() { return gameTime; }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area)) found.add(type.cast(entity));
        return found;
    }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public abstract List<? extends Player> players();
    /**
     * Sounds and particles do nothing here.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }
    public DamageSources damageSources() { return damageSources; }
    public HolderLookup.Provider registryAccess() { return registryAccess; }
    public RecipeManager getRecipeManager() { if (recipeManager == null) recipeManager = new RecipeManager(); return recipeManager; }
    protected void tickBlockEntities() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) tickBlockEntity(blockEntity);
    }
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = getBlockState(blockEntity.getBlockPos());
        BlockEntityTicker<T> ticker = state.getBlock() instanceof EntityBlock block
                ? block.getTicker(this, state, (BlockEntityType<T>) blockEntity.getType()) : null;
        if (ticker != null && !blockEntity.isRemoved()) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
    }
}
