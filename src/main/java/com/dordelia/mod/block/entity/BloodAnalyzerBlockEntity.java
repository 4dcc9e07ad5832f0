/*
 * Holds a two-slot inventory (diamond, then red syringe) and runs a timed blood analysis.
 * startAnalysis checks the slots, reads the infection result and stage from the syringe's custom
 * data or else from the player's plague attachment, uses up one of each item and starts the
 * counter. serverTick then advances that counter up to ANALYSIS_DURATION and marks the analysis
 * complete. Five state values reach the menu through a ContainerData, and all state is saved to
 * NBT and sent to clients through the update tag and packet.
 */
package com.dordelia.mod.block.entity;

import com.dordelia.mod.registry.BlockEntities;
import com.dordelia.mod.registry.BloodAnalyzerMenu;
import com.dordelia.mod.registry.InfectionData;
import com.dordelia.mod.registry.PlagueAttachments;
import com.dordelia.mod.registry.ColbachkaItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BloodAnalyzerBlockEntity extends BlockEntity implements MenuProvider {
    // 2 emplacements : diamant + seringue
    private final NonNullList<ItemStack> items = NonNullList.withSize(2, ItemStack.EMPTY);

    // Progression de l'analyse
    boolean analysisRunning = false;
    /**
     * Counts ticks since startAnalysis; startAnalysis resets it to 0, and it stays at
     * ANALYSIS_DURATION once the run ends.
     */
    int analysisProgress = 0;
    public static final int ANALYSIS_DURATION = 2400; // 2 minutes (20 ticks/sec)

    // Résultats de l'analyse
    boolean analysisResult = false; // true = infecté
    /**
     * Infection stage copied from the syringe or the player, meaningful mainly when analysisResult
     * is true.
     */
    int analysisStage = 0;
    /**
     * Set only by serverTick when the count finishes, and set back to false by the next
     * startAnalysis.
     */
    boolean analysisComplete = false;
    /**
     * UUID string of the player who started the last analysis; it stays empty until the first run
     * and is only saved and loaded here.
     */
    private String playerUuid = "";

    /**
     * Index map for the menu: 0 running, 1 progress, 2 complete, 3 result, 4 stage, with booleans
     * as 0 or 1.
     */
    private final ContainerData dataAccess = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> analysisRunning ? 1 : 0;
                case 1 -> analysisProgress;
                case 2 -> analysisComplete ? 1 : 0;
                case 3 -> analysisResult ? 1 : 0;
                case 4 -> analysisStage;
                // Unknown indices read as 0, and set ignores them.
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> analysisRunning = value != 0;
                case 1 -> analysisProgress = value;
                case 2 -> analysisComplete = value != 0;
                case 3 -> analysisResult = value != 0;
                // A value written at an index lands in the same field get reads for that index,
                // and any non-zero value counts as true for the flags.
                case 4 -> analysisStage = value;
            }
        }

        @Override
        public int getCount() {
            // Must match the five indices handled in get and set.
            return 5;
        }
    };

    public BloodAnalyzerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntities.BLOOD_ANALYZER_BLOCK_ENTITY.get(), pos, state);
    }

    public ContainerData getDataAccess() {
        return dataAccess;
    }

    public NonNullList<ItemStack> getItems() {
        // Returns the live list, so changes the caller makes act directly on this entity's slots.
        return items;
    }

    public boolean startAnalysis(ServerPlayer player) {
        // A second start while one is running is refused, so items are never used up twice for one
        // analysis.
        if (analysisRunning) {
            return false;
        }

        // Slot 0 must hold a diamond and slot 1 a red ColbachkaItem, or the method returns false
        // with nothing changed.
        ItemStack diamondStack = items.get(0);
        ItemStack syringeStack = items.get(1);

        // Check diamond slot
        if (diamondStack.isEmpty() || diamondStack.getItem() != Items.DIAMOND) {
            return false;
        }

        // Check syringe (red ColbachkaItem)
        if (syringeStack.isEmpty() || !(syringeStack.getItem() instanceof ColbachkaItem bottle)
                || bottle.getType() != ColbachkaItem.SyringeType.RED) {
            return false;
        }

        // Check if blood was already drawn
        CustomData data = syringeStack.get(DataComponents.CUSTOM_DATA);
        // The branch is chosen by whether the key exists, not by its value, so a syringe tagged
        // blood_infected=false reports healthy even if the player is infected.
        if (data != null && data.copyTag().contains("blood_infected")) {
            analysisResult = data.copyTag().getBoolean("blood_infected");
            analysisStage = data.copyTag().getInt("blood_stage");
            if (analysisResult && analysisStage == 0)
                analysisStage = 1; // Défaut à stage 1
        } else {
            // Fallback to attachment data if bottle not tagged
            InfectionData playerData = player.getData(PlagueAttachments.PLAGUE_DATA.get());
            analysisResult = playerData.infected;
            analysisStage = playerData.stage;
        }

        // Consume items
        diamondStack.shrink(1);
        syringeStack.shrink(1);

        // Start analysis
        analysisRunning = true;
        analysisProgress = 0;
        analysisComplete = false;
        // Records who started the run; within this class it is only saved and loaded.
        this.playerUuid = player.getStringUUID();

        // Marks the entity as changed so the new state is saved with the chunk.
        setChanged();
        return true;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, BloodAnalyzerBlockEntity blockEntity) {
        if (blockEntity.analysisRunning) {
            // One step per server tick, so a full run takes 2400 ticks.
            blockEntity.analysisProgress++;

            // At 2400 the run stops and completes, and progress is left at 2400 for the menu to
            // show a full bar.
            if (blockEntity.analysisProgress >= ANALYSIS_DURATION) {
                blockEntity.analysisRunning = false;
                blockEntity.analysisComplete = true;
            }

            // The entity is marked changed on every running tick so that progress persists if the
            // chunk is saved mid-run.
            blockEntity.setChanged();
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Both slots are stored with ContainerHelper's item list, beside the analysis fields under
        // their own keys.
        ContainerHelper.saveAllItems(tag, items, registries);
        tag.putBoolean("AnalysisRunning", analysisRunning);
        tag.putInt("AnalysisProgress", analysisProgress);
        tag.putBoolean("AnalysisComplete", analysisComplete);
        tag.putBoolean("AnalysisResult", analysisResult);
        tag.putInt("AnalysisStage", analysisStage);
        tag.putString("AnalysisPlayerUUID", playerUuid);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Clearing first matters because loading fills only the slots present in the tag, so slots
        // missing from it end up empty.
        items.clear();
        ContainerHelper.loadAllItems(tag, items, registries);
        analysisRunning = tag.getBoolean("AnalysisRunning");
        analysisProgress = tag.getInt("AnalysisProgress");
        analysisComplete = tag.getBoolean("AnalysisComplete");
        analysisResult = tag.getBoolean("AnalysisResult");
        analysisStage = tag.getInt("AnalysisStage");
        playerUuid = tag.getString("AnalysisPlayerUUID");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = super.getUpdateTag(registries);
        // The update tag carries the full saved state, items included, so the client copy matches
        // the server copy.
        saveAdditional(tag, registries);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // create(this) builds its payload from getUpdateTag above.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public Component getDisplayName() {
        // The title shown on the menu screen comes from this translation key.
        return Component.translatable("block.plague.bloodanalyzer");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // The menu gets this entity directly, giving it access to the slots and dataAccess.
        return new BloodAnalyzerMenu(containerId, inventory, this);
    }
}
