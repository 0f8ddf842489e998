/*
 * Defines a Bat subclass with a reduced goal set. It overrides m_8024_ with an empty body and
 * returns false from m_27452_ and m_6785_. Its movement comes from WalkAroundGoal, which starts
 * rarely while the navigator reports m_26571_. The goal scans random nearby columns for a block
 * passing m_60795_ directly above one passing m_280555_, and sends the first match to the
 * navigator.
 */
package com.melrora.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WinglessBat extends Bat {

    public WinglessBat(EntityType<? extends Bat> type, Level level) {
        super(type, level);
    }

    /**
     * Keeps Bat's attribute set and adds 0.2 for Attributes.f_22279_. Being static with the same
     * name, it hides Bat.m_27455_ rather than overriding it.
     */
    public static AttributeSupplier.Builder m_27455_() {
        return Bat.m_27455_()
                .m_22268_(Attributes.f_22279_, 0.2D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new WalkAroundGoal(this, 0.8D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    @Override
    protected void m_8024_() {
    }

    @Override
    public boolean m_27452_() {
        return false;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Claims only the MOVE flag and stays active until the navigator reports m_26571_ again.
     */
    private static class WalkAroundGoal extends Goal {

        private final WinglessBat bat;
        private final double speed;

        WalkAroundGoal(WinglessBat bat, double speed) {
            this.bat = bat;
            this.speed = speed;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Starts only when m_26571_ holds and m_188503_(60) returns 0.
            return this.bat.m_21573_().m_26571_() && this.bat.m_217043_().m_188503_(60) == 0;
        }

        @Override
        public void m_8056_() {
            RandomSource random = this.bat.m_217043_();
            // Up to ten random columns, each offset from the mob's position by m_188503_(13) - 6
            // on X and on Z.
            for (int attempt = 0; attempt < 10; attempt++) {
                BlockPos around = this.bat.m_20183_()
                        .m_7918_(random.m_188503_(13) - 6, 0, random.m_188503_(13) - 6);
                // Scans from 2 above down to 4 below, top first, and stops at the first height
                // that passes both block checks.
                for (int dy = 2; dy >= -4; dy--) {
                    BlockPos feet = around.m_7918_(0, dy, 0);
                    if (this.bat.m_9236_().m_8055_(feet).m_60795_()
                            && this.bat.m_9236_().m_8055_(feet.m_7495_()).m_280555_()) {
                        // A successful m_26519_ ends start. If it fails, the break abandons this
                        // column without trying lower heights and moves on to the next attempt.
                        if (this.bat.m_21573_().m_26519_(feet.m_123341_() + 0.5D, feet.m_123342_(),
                                feet.m_123343_() + 0.5D, this.speed)) {
                            return;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public boolean m_8045_() {
            return !this.bat.m_21573_().m_26571_();
        }
    }
}
