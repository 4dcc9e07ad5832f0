/*
 * Runs a server-side infection mechanic through game-bus event handlers: admin commands, a
 * per-level tick loop, death drops, crafting data transfer and right-click item swapping. The tick
 * handler combines buckets every 10 ticks and lures animals every 20 ticks. A heavier cycle every
 * 100 ticks advances each infected player's stage, applies effects and health loss, spreads
 * infection to nearby players and animals, ages infected animals and turns ground to mud under
 * infected crowds. Infection state lives in a per-entity data attachment, and positions reported
 * protected by the cleaner block suppress spreading and clot spawning.
 */
package com.dordelia.mod.registry;

import com.dordelia.mod.block.cleaner.CleanerBlockEntity;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber(modid = "plague", bus = EventBusSubscriber.Bus.GAME)
public class PlagueEvents {

    /**
     * Shared by every random roll in this class: effect chances, clot placement and the death
     * scatter.
     */
    private static final Random random = new Random();
    /**
     * Fixed id for the max-health modifier, so stage 2 adds it only once and the cure command,
     * lower stages and tryCure can remove exactly that modifier.
     */
    private static final ResourceLocation healthReductionId = ResourceLocation.fromNamespaceAndPath("plague", "plague_health_reduction");

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // The permission level 2 requirement covers the whole tree, so all three subcommands are
        // operator-only. Each one resolves the executing player and fails for a non-player source
        // through getPlayerOrException.
        event.getDispatcher().register(
            Commands.literal("plague")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("clot")
                    .executes(context -> {
                        ServerPlayer player = context.getSource().getPlayerOrException();
                        // Three clots at distances from 8 up to 20 blocks: with maxDist 20 the
                        // distance is 8 plus a value in [0, 12).
                        spawnInfectedAround(player.serverLevel(), player, 20, 3);
                        context.getSource().sendSuccess(() -> Component.literal("Сгустки чумы созданы рядом с вами"), true);
                        return 1;
                    }))
                .then(Commands.literal("infect")
                    .executes(context -> {
                        ServerPlayer player = context.getSource().getPlayerOrException();
                        InfectionData data = player.getData(PlagueAttachments.PLAGUE_DATA.get());
                        // Starts infection at the current game time, which later stage updates
                        // measure from.
                        data.startInfection(player.level().getGameTime());
                        context.getSource().sendSuccess(() -> Component.literal("Вы заражены чумой (Стадия 1)"), true);
                        return 1;
                    }))
                .then(Commands.literal("cure")
                    .executes(context -> {
                        ServerPlayer player = context.getSource().getPlayerOrException();
                        InfectionData data = player.getData(PlagueAttachments.PLAGUE_DATA.get());
                        // Resetting the data alone would leave the stage-2 health modifier in
                        // place, so it is removed as well.
                        data.reset();
                        AttributeInstance attr = player.getAttribute(Attributes.MAX_HEALTH);
                        if (attr != null) attr.removeModifier(healthReductionId);
                        context.getSource().sendSuccess(() -> Component.literal("Вы излечены от чумы"), true);
                        return 1;
                    }))
        );
    }

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        // Runs once per server level after its tick, and only players in this level are
        // considered.
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            long gameTime = serverLevel.getGameTime();
            List<ServerPlayer> players = serverLevel.players();

            // Механика соединения ведер (каждые 0.5 сек)
            if (gameTime % 10 == 0) {
                combineBucketItems(serverLevel, players);
            }

            // Механика привлечения животных (каждые 1 сек)
            if (gameTime % 20 == 0) {
                lureAnimalsToBlock(serverLevel, players);
            }

            // Everything after this runs once per 100 ticks, for example at gameTime 0, 100 and
            // 200.
            if (gameTime % 100 != 0) return;

            // Цикл гейм-тика (каждые 5 сек)
            for (ServerPlayer player : players) {
                InfectionData data = player.getData(PlagueAttachments.PLAGUE_DATA.get());

                // Каждые 60 секунд (1200 тиков) вокруг здорового игрока появляются сгустки
                // (Смещение по id игрока, чтобы не у всех одновременно)
                if (!data.infected && (gameTime / 100L + player.getId() * 37L) % 12L == 0L) {
                    spawnInfectedAround(serverLevel, player, 35, 3);
                }

                if (!data.infected) continue;

                // The stage is recomputed from the stored start time before any stage-based check
                // below.
                data.updateStage(gameTime);

                // Периодический урон и эффекты (каждые 300 сек)
                if (gameTime - data.lastEffectTick >= 6000) {
                    data.lastEffectTick = gameTime;
                    
                    // Эффекты стадий
                    if (data.stage >= 1 && random.nextFloat() < 0.5f) {
                        player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 300, 0));
                        player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 300, 0));
                    }
                    if (data.stage >= 3 && random.nextFloat() < 0.15f) {
                        player.hurt(player.damageSources().magic(), Float.MAX_VALUE);
                    }
                }

                // Иссушение жизненной энергии на стадии 2+
                if (data.stage >= 2) {
                    AttributeInstance attr = player.getAttribute(Attributes.MAX_HEALTH);
                    // The null check keeps the -4 modifier from being added again on every cycle
                    // once it is present.
                    if (attr != null && attr.getModifier(healthReductionId) == null) {
                        attr.addPermanentModifier(new AttributeModifier(healthReductionId, -4.0, AttributeModifier.Operation.ADD_VALUE));
                    }
                    // Exhaustion of 2.0 is added on every 100-tick cycle at stage 2 or higher,
                    // independent of the 6000-tick effect timer.
                    player.getFoodData().addExhaustion(2.0f);
                } else {
                    // Falling below stage 2 removes the health penalty; removeModifier is called
                    // each cycle even when no modifier is present.
                    AttributeInstance attr = player.getAttribute(Attributes.MAX_HEALTH);
                    if (attr != null) attr.removeModifier(healthReductionId);
                }

                // Сгустки за спиной на 3 стадии
                if (data.stage >= 3 && !CleanerBlockEntity.isPosProtected(serverLevel, player.blockPosition())) {
                    spawnInfectedBehind(serverLevel, player);
                }

                // Заражение других игроков в радиусе 5 блоков, если позиция не защищена
                if (!CleanerBlockEntity.isPosProtected(serverLevel, player.blockPosition())) {
                    // inflate grows the box by 5 blocks on every side, so spread reaches players
                    // and animals within about 5 blocks of the carrier's box.
                    AABB area = player.getBoundingBox().inflate(5.0);
                    for (Player other : serverLevel.getEntitiesOfClass(Player.class, area)) {
                        if (other == player) continue;
                        // ЗАЩИТА: не заражаем, если на голове Защитный шлем
                        if (isWearingProtectiveHelmet(other)) continue;
                        if (CleanerBlockEntity.isPosProtected(serverLevel, other.blockPosition())) continue;
                        InfectionData otherData = other.getData(PlagueAttachments.PLAGUE_DATA.get());
                        // Only healthy targets start infection, so an existing infection keeps its
                        // original start time.
                        if (!otherData.infected) otherData.startInfection(gameTime);
                    }
                    
                    // Заражение животных рядом (тоже с защитой)
                    for (Animal animal : serverLevel.getEntitiesOfClass(Animal.class, area)) {
                        if (CleanerBlockEntity.isPosProtected(serverLevel, animal.blockPosition())) continue;
                        InfectionData animalData = animal.getData(PlagueAttachments.PLAGUE_DATA.get());
                        if (!animalData.infected) {
                            animalData.startInfection(gameTime);
                        }
                    }
                }
            }

            // --- ЛОГИКА ЖИВОТНЫХ И СГУСТКОВ ---
            // An animal inside the 60 block boxes of several players is handled once per cycle.
            Set<Animal> handledAnimals = new HashSet<>();
            // Set.add returns false for an animal already seen through another player's box, which
            // skips it.
            for (ServerPlayer player : players) {
                AABB animalArea = player.getBoundingBox().inflate(60.0);
                for (Animal animal : serverLevel.getEntitiesOfClass(Animal.class, animalArea)) {
                    if (!handledAnimals.add(animal)) continue;
                    InfectionData data = animal.getData(PlagueAttachments.PLAGUE_DATA.get());
                    if (!data.infected) continue;

                    // Смерть через 48000 тиков (40 минут)
                    if (gameTime - data.infectionStartTick >= 48000) {
                        animal.hurt(animal.damageSources().magic(), Float.MAX_VALUE);
                    } else {
                        // Сгустки за спиной и заражение рядом (с защитой)
                        if (!CleanerBlockEntity.isPosProtected(serverLevel, animal.blockPosition())) {
                            spawnInfectedBehind(serverLevel, animal);
                            
                            // Заражение существ в радиусе 2 блоков от больного животного
                            AABB closeArea = animal.getBoundingBox().inflate(2.0);
                            // Any living entity within 2 blocks can be infected, including other
                            // animals. Only players are checked for the helmet.
                            for (LivingEntity target : serverLevel.getEntitiesOfClass(LivingEntity.class, closeArea)) {
                                if (target == animal) continue;
                                // ЗАЩИТА: не заражаем при наличии шлема
                                if (target instanceof Player p && isWearingProtectiveHelmet(p)) continue;
                                if (CleanerBlockEntity.isPosProtected(serverLevel, target.blockPosition())) continue;
                                
                                InfectionData targetData = target.getData(PlagueAttachments.PLAGUE_DATA.get());
                                if (!targetData.infected) targetData.startInfection(gameTime);
                            }
                        }
                    }
                }
            }

            // --- ГРЯЗЬ ПОД СКОПЛЕНИЕМ БОЛЬНЫХ (с проверкой защиты) ---
            for (ServerPlayer player : players) {
                AABB area = player.getBoundingBox().inflate(30.0);
                // Scans infected entities within 30 blocks of each player.
                for (LivingEntity entity : serverLevel.getEntitiesOfClass(LivingEntity.class, area)) {
                    InfectionData data = entity.getData(PlagueAttachments.PLAGUE_DATA.get());
                    if (!data.infected) continue;

                    if (CleanerBlockEntity.isPosProtected(serverLevel, entity.blockPosition())) continue;

                    AABB proximityArea = entity.getBoundingBox().inflate(5.0);
                    List<LivingEntity> neighbors = serverLevel.getEntitiesOfClass(LivingEntity.class, proximityArea);
                    
                    // The proximity box includes the entity itself, so the count starts at 1 for
                    // it. Reaching 2 therefore means at least one other infected entity within
                    // about 5 blocks.
                    int infectedCount = 0;
                    for (LivingEntity neighbor : neighbors) {
                        if (neighbor.getData(PlagueAttachments.PLAGUE_DATA.get()).infected) {
                            infectedCount++;
                        }
                    }

                    if (infectedCount >= 2) {
                        BlockPos below = entity.blockPosition().below();
                        // The block beneath is checked on its own, since the entity's position can
                        // be unprotected while the block below is protected.
                        if (CleanerBlockEntity.isPosProtected(serverLevel, below)) continue;
                        BlockState state = serverLevel.getBlockState(below);
                        // Only solid-rendering blocks are converted. Existing mud is skipped, and
                        // bedrock is never replaced.
                        if (state.isSolidRender(serverLevel, below) && 
                            !state.is(Blocks.MUD) &&
                            !state.is(Blocks.BEDROCK)) {
                            serverLevel.setBlock(below, Blocks.MUD.defaultBlockState(), Block.UPDATE_ALL);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs every 20 ticks for infected animals within 35 blocks of each player.
     */
    private static void lureAnimalsToBlock(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            AABB area = player.getBoundingBox().inflate(35.0);
            for (Animal animal : level.getEntitiesOfClass(Animal.class, area)) {
                InfectionData data = animal.getData(PlagueAttachments.PLAGUE_DATA.get());
                if (!data.infected) continue;

                BlockPos center = animal.blockPosition();
                BlockPos target = null;
                BloodFluidBlock targetBlock = null;

                // Searches a 21 by 21 by 5 box around the animal in x, then z, then y order,
                // taking the first blood fluid block in that order rather than the nearest.
                for (int x = -10; x <= 10; x++) {
                    for (int z = -10; z <= 10; z++) {
                        for (int y = -2; y <= 2; y++) {
                            BlockPos pos = center.offset(x, y, z);
                            if (level.getBlockState(pos).getBlock() instanceof BloodFluidBlock fluidBlock) {
                                target = pos;
                                targetBlock = fluidBlock;
                                break;
                            }
                        }
                        // These breaks stop the outer loops once a block is found; without them a
                        // later block would overwrite the target.
                        if (target != null) break;
                    }
                    if (target != null) break;
                }

                if (target != null) {
                    // Moves toward the block centre at speed factor 1.25. The animal drinks once
                    // its squared distance to the block centre is under 4.5, about 2.1 blocks.
                    animal.getNavigation().moveTo(target.getX() + 0.5, target.getY(), target.getZ() + 0.5, 1.25D);
                    if (animal.distanceToSqr(target.getX() + 0.5, target.getY() + 0.5, target.getZ() + 0.5) < 4.5) {
                        targetBlock.drink(animal, level, target);
                    }
                }
            }
        }
    }

    /**
     * Runs every 10 ticks. It pairs a dropped empty bucket with a dropped medicine item and, under
     * a spinning press, turns them into a cure bucket.
     */
    private static void combineBucketItems(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            AABB area = player.getBoundingBox().inflate(20.0);
            List<ItemEntity> items = level.getEntitiesOfClass(ItemEntity.class, area);

            for (ItemEntity bucket : items) {
                if (!bucket.isAlive() || !bucket.getItem().is(Items.BUCKET)) continue;

                for (ItemEntity other : items) {
                    if (bucket == other || !other.isAlive()) continue;

                    // Проверка на "Бутылку с лекарством" (Doxycycline, Cipro, Levo)
                    ItemStack otherStack = other.getItem();
                    // 0 means the item is not a medicine; 1, 2 and 3 choose the green, blue or red
                    // cure bucket below.
                    int type = 0;
                    if (otherStack.is(ModItems.DOXYCYCLINE.get())) type = 1;
                    else if (otherStack.is(ModItems.CIPROFLOXACIN.get())) type = 2;
                    else if (otherStack.is(ModItems.LEVOFLOXACIN.get())) type = 3;

                    // A squared distance under 1.5 means the two items are within about 1.22
                    // blocks of each other.
                    if (type > 0 && bucket.position().distanceToSqr(other.position()) < 1.5) {
                        BlockPos pressPos = bucket.blockPosition();
                        // isPressRunning looks 1 and 2 blocks above the position it is given, so
                        // checking the bucket's block and the one above covers presses 1 to 3
                        // blocks above the bucket.
                        boolean isRunning = isPressRunning(level, pressPos);
                        
                        // Проверяем также блок выше (если поверхность под прессом)
                        if (!isRunning) isRunning = isPressRunning(level, pressPos.above());
                        
                        if (isRunning) {
                            // One item is taken from each stack, and an emptied stack's entity is
                            // discarded so the isAlive checks skip it.
                            bucket.getItem().shrink(1);
                            if (bucket.getItem().isEmpty()) bucket.discard();
                            other.getItem().shrink(1);
                            if (other.getItem().isEmpty()) other.discard();

                            ItemStack result;
                            if (type == 1) result = ModItems.GREEN_CURE_BUCKET.get().getDefaultInstance();
                            else if (type == 2) result = ModItems.BLUE_CURE_BUCKET.get().getDefaultInstance();
                            else result = ModItems.RED_CURE_BUCKET.get().getDefaultInstance();

                            ItemEntity out = new ItemEntity(level, bucket.getX(), bucket.getY(), bucket.getZ(), result);
                            level.addFreshEntity(out);
                            
                            level.playSound(null, pressPos, SoundEvents.ANVIL_LAND, SoundSource.BLOCKS, 0.5f, 1.2f);
                            level.sendParticles(ParticleTypes.CRIT, bucket.getX(), bucket.getY() + 0.2, bucket.getZ(), 10, 0.2, 0.2, 0.2, 0.05);
                            // Returning ends the whole method, so at most one combination happens
                            // per call across all players.
                            return;
                        }
                    }
                }
            }
        }
    }

    private static boolean isPressRunning(ServerLevel level, BlockPos pos) {
        for (int y = 1; y <= 2; y++) {
            // Either rotation direction counts; only a speed of zero means stopped.
            if (level.getBlockEntity(pos.above(y)) instanceof MechanicalPressBlockEntity press) {
                if (Math.abs(press.getSpeed()) > 0) return true;
            }
        }
        return false;
    }
    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        // Clots drop only on the server and only for infected entities.
        if (event.getEntity().level() instanceof ServerLevel serverLevel) {
            LivingEntity entity = event.getEntity();
            InfectionData data = entity.getData(PlagueAttachments.PLAGUE_DATA.get());

            if (data.infected) {
                // Разбрасываем 3 сгустка рядом со случайным смещением (не в жидкости)
                if (CleanerBlockEntity.isPosProtected(serverLevel, entity.blockPosition())) return;
                for (int i = 0; i < 3; i++) {
                    // Offsets fall in [-1, 1) on x and z. Spots in fluid or above fluid are
                    // skipped, so fewer than three clots may appear.
                    double dx = entity.getX() + (random.nextDouble() - 0.5) * 2.0;
                    double dy = entity.getY() + 0.3;
                    double dz = entity.getZ() + (random.nextDouble() - 0.5) * 2.0;
                    
                    BlockPos targetPos = BlockPos.containing(dx, dy, dz);
                    // Проверка: нельзя спавнить в блоке жидкости
                    if (!serverLevel.getFluidState(targetPos).isEmpty() || !serverLevel.getFluidState(targetPos.below()).isEmpty()) continue;

                    PlagueClot clot = new PlagueClot(EntityTypes.PLAGUE_CLOT.get(), serverLevel);
                    clot.setPos(dx, dy, dz);
                    clot.setInfectious(true);
                    serverLevel.addFreshEntity(clot);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        // Copies custom data between the two red items so it survives crafting one into the other.
        // The first matching ingredient in the grid is the source.
        ItemStack stack = event.getCrafting();
        
        if (stack.is(ModItems.COLBACHKA_RED.get())) {
            for (int i = 0; i < event.getInventory().getContainerSize(); i++) {
                ItemStack slotStack = event.getInventory().getItem(i);
                if (slotStack.is(ModItems.SHPIRCH_RED.get())) {
                    var customData = slotStack.get(DataComponents.CUSTOM_DATA);
                    if (customData != null) stack.set(DataComponents.CUSTOM_DATA, customData);
                    // Returns after the first match even when that stack had no custom data.
                    return;
                }
            }
        } else if (stack.is(ModItems.SHPIRCH_RED.get())) {
            for (int i = 0; i < event.getInventory().getContainerSize(); i++) {
                ItemStack slotStack = event.getInventory().getItem(i);
                if (slotStack.is(ModItems.COLBACHKA_RED.get())) {
                    var customData = slotStack.get(DataComponents.CUSTOM_DATA);
                    if (customData != null) stack.set(DataComponents.CUSTOM_DATA, customData);
                    return;
                }
            }
        }
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        // Returns early on the client so the swap happens only on the server.
        if (player.level().isClientSide) return;

        ItemStack mainHand = player.getMainHandItem();
        ItemStack offHand = player.getOffhandItem();

        // Needs the red item in the main hand and the other item's clear form in the off hand. The
        // main hand becomes the clear form of its own item, and the off hand becomes the red form
        // of the other item carrying the main hand's custom data.
        if (mainHand.is(ModItems.SHPIRCH_RED.get()) && offHand.is(ModItems.COLBACHKA_CLEAR.get())) {
            var customData = mainHand.get(DataComponents.CUSTOM_DATA);
            ItemStack out = ModItems.COLBACHKA_RED.get().getDefaultInstance();
            if (customData != null) out.set(DataComponents.CUSTOM_DATA, customData);

            player.setItemInHand(InteractionHand.MAIN_HAND, ModItems.SHPIRCH_CLEAR.get().getDefaultInstance());
            player.setItemInHand(InteractionHand.OFF_HAND, out);
            player.level().playSound(null, player.blockPosition(), SoundEvents.BOTTLE_FILL, SoundSource.PLAYERS, 1.0f, 1.0f);
            // Canceling stops the normal right-click use of the held item.
            event.setCanceled(true);
        } else if (mainHand.is(ModItems.COLBACHKA_RED.get()) && offHand.is(ModItems.SHPIRCH_CLEAR.get())) {
            var customData = mainHand.get(DataComponents.CUSTOM_DATA);
            ItemStack out = ModItems.SHPIRCH_RED.get().getDefaultInstance();
            if (customData != null) out.set(DataComponents.CUSTOM_DATA, customData);

            player.setItemInHand(InteractionHand.MAIN_HAND, ModItems.COLBACHKA_CLEAR.get().getDefaultInstance());
            player.setItemInHand(InteractionHand.OFF_HAND, out);
            player.level().playSound(null, player.blockPosition(), SoundEvents.BOTTLE_FILL, SoundSource.PLAYERS, 1.0f, 1.0f);
            event.setCanceled(true);
        }
    }

    /**
     * Returns true only when the player is infected at or below powerStage. An uninfected player
     * gets false with no message.
     */
    public static boolean tryCure(Player player, int powerStage) {
        InfectionData data = player.getData(PlagueAttachments.PLAGUE_DATA.get());
        if (!data.infected) return false;

        // The stage is refreshed first so the comparison uses the current stage. For example,
        // powerStage 2 cures stage 1 or 2 but fails at stage 3.
        data.updateStage(player.level().getGameTime());
        
        if (data.stage <= powerStage) {
            data.reset();
            AttributeInstance attr = player.getAttribute(Attributes.MAX_HEALTH);
            if (attr != null) attr.removeModifier(healthReductionId);
            player.removeEffect(MobEffects.BLINDNESS);
            player.removeEffect(MobEffects.CONFUSION);
            player.sendSystemMessage(Component.translatable("message.plague.cured").withStyle(ChatFormatting.GREEN));
            return true;
        } else {
            player.sendSystemMessage(Component.translatable("message.plague.cure_failed").withStyle(ChatFormatting.RED));
            return false;
        }
    }

    /**
     * Called by the clot command and every 1200 ticks for each healthy player. Each of the count
     * attempts places at most one clot, so fewer may appear.
     */
    public static void spawnInfectedAround(ServerLevel level, Player player, int maxDist, int count) {
        for (int i = 0; i < count; i++) {
            double angle = random.nextDouble() * Math.PI * 2;
            // Places the clot on a ring from min(8, maxDist) out to that plus max(1, maxDist - 8):
            // maxDist 35 gives 8 to 35 blocks, and maxDist 5 gives 5 to 6.
            double dist = Math.min(8.0, maxDist) + random.nextDouble() * Math.max(1.0, maxDist - 8.0);
            int x = (int) Math.floor(player.getX() + Math.cos(angle) * dist);
            int z = (int) Math.floor(player.getZ() + Math.sin(angle) * dist);
            int baseY = (int) Math.floor(player.getY());
            BlockPos target = null;

            // Сначала ищем место около высоты игрока, затем по карте высот
            for (int dy = 6; dy >= -8; dy--) {
                BlockPos pos = new BlockPos(x, baseY + dy, z);
                if (level.getBlockState(pos).isAir() && level.getBlockState(pos.above()).isAir()) {
                    if (level.getBlockState(pos.below()).isSolidRender(level, pos.below())) {
                        if (level.getFluidState(pos).isEmpty() && level.getFluidState(pos.below()).isEmpty()) {
                            target = pos;
                            break;
                        }
                    }
                }
            }

            if (target == null) {
                // Falls back to the surface heightmap, which ignores leaves; this spot needs only
                // one air block.
                int groundY = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
                BlockPos pos = new BlockPos(x, groundY, z);
                if (level.getBlockState(pos).isAir() && level.getBlockState(pos.below()).isSolidRender(level, pos.below())) {
                    if (level.getFluidState(pos).isEmpty() && level.getFluidState(pos.below()).isEmpty()) target = pos;
                }
            }

            // ПРОВЕРКА НА ЗАЩИТУ
            if (target != null && level.getFluidState(target).isEmpty() && level.getFluidState(target.below()).isEmpty()) {
                // Protection is checked at the chosen spot, not at the player.
                if (!CleanerBlockEntity.isPosProtected(level, target)) {
                    PlagueClot clot = new PlagueClot(EntityTypes.PLAGUE_CLOT.get(), level);
                    clot.setPos(target.getX() + 0.5, target.getY() + 0.2, target.getZ() + 0.5);
                    clot.setInfectious(true);
                    level.addFreshEntity(clot);
                }
            }
        }
    }

    private static void spawnInfectedBehind(ServerLevel level, LivingEntity entity) {
        // Если существо стоит в зоне защиты, ему нельзя ничего оставлять
        if (CleanerBlockEntity.isPosProtected(level, entity.blockPosition())) return;

        // Places the clot 1.5 blocks horizontally opposite the look direction, 0.4 above the feet.
        double dx = entity.getX() - entity.getLookAngle().x * 1.5;
        double dz = entity.getZ() - entity.getLookAngle().z * 1.5;
        BlockPos pos = BlockPos.containing(dx, entity.getY() + 0.4, dz);
        
        if (level.getFluidState(pos).isEmpty() && level.getFluidState(pos.below()).isEmpty()) {
            PlagueClot clot = new PlagueClot(EntityTypes.PLAGUE_CLOT.get(), level);
            clot.setPos(dx, entity.getY() + 0.4, dz);
            // Unlike spawned clots, these trail clots are not infectious and have a lifetime of
            // 100.
            clot.setInfectious(false);
            clot.setLifetime(100);
            level.addFreshEntity(clot);
        }
    }

    private static boolean isWearingProtectiveHelmet(Player player) {
        // Armor index 3 is the head slot in the player inventory's armor list.
        return player.getInventory().armor.get(3).getItem() instanceof ProtectiveHelmet;
    }
}
