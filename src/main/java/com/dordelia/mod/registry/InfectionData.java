/*
 * Mutable per-entity infection record with a codec for saving it. startInfection sets the start
 * tick once, updateStage derives the stage from how long ago that was, and reset clears the
 * infection fields but leaves the blood fields as they were.
 */
package com.dordelia.mod.registry;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class InfectionData {

    /**
     * Every field is required when decoding except bloodOwnerUUID, which falls back to an empty
     * string when absent.
     */
    public static final Codec<InfectionData> CODEC = RecordCodecBuilder.create(inst ->
        inst.group(
            Codec.BOOL.fieldOf("infected")              .forGetter(d -> d.infected),
            Codec.INT.fieldOf("stage")                  .forGetter(d -> d.stage),
            Codec.LONG.fieldOf("infectionStartTick")    .forGetter(d -> d.infectionStartTick),
            Codec.LONG.fieldOf("lastEffectTick")        .forGetter(d -> d.lastEffectTick),
            Codec.STRING.optionalFieldOf("bloodOwnerUUID", "").forGetter(d -> d.bloodOwnerUUID),
            Codec.BOOL.fieldOf("bloodInfected")         .forGetter(d -> d.bloodInfected)
        ).apply(inst, InfectionData::new)
    );

    public boolean infected;
    public int stage;
    public long infectionStartTick;
    public long lastEffectTick;
    public String bloodOwnerUUID;
    public boolean bloodInfected;

    public InfectionData() {
        this(false, 0, 0L, 0L, "", false);
    }

    public InfectionData(boolean infected, int stage, long infectionStartTick,
                         long lastEffectTick, String bloodOwnerUUID, boolean bloodInfected) {
        this.infected = infected;
        this.stage = stage;
        this.infectionStartTick = infectionStartTick;
        this.lastEffectTick = lastEffectTick;
        this.bloodOwnerUUID = bloodOwnerUUID;
        this.bloodInfected = bloodInfected;
    }

    /**
     * Does nothing if already infected, so repeated exposure keeps the original start tick and
     * stage.
     */
    public void startInfection(long currentTick) {
        if (!infected) {
            infected = true;
            stage = 1;
            infectionStartTick = currentTick;
            lastEffectTick = currentTick;
        }
    }

    public void reset() {
        infected = false;
        stage = 0;
        infectionStartTick = 0L;
        lastEffectTick = 0L;
    }

    /**
     * Stage is recomputed from age rather than stepped up: start 1000 and current 241000 give age
     * 240000 and stage 2, an age of 600000 or more gives 3, and a current tick before the start
     * gives a negative age and stage 1.
     */
    public void updateStage(long currentTick) {
        if (!infected) return;
        long ageTicks = currentTick - infectionStartTick;
        if (ageTicks >= 600000L) {
            stage = 3;
        } else if (ageTicks >= 240000L) {
            stage = 2;
        } else {
            stage = 1;
        }
    }

    public InfectionData copy() {
        return new InfectionData(infected, stage, infectionStartTick, lastEffectTick,
                                 bloodOwnerUUID, bloodInfected);
    }
}
