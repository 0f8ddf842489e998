// Stand-in for net.minecraft.world.entity.npc.Villager.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * It extends AgeableMob directly, so unlike the real villager it is not a merchant and has no
 * trades.
 */
public class Villager extends AgeableMob {
    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_35503_() { return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5D).m_22268_(Attributes.f_22277_, 48.0D); }

    // no wandering, so tests keep their villagers where they put them
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    @SuppressWarnings("unchecked") @Override public Brain<Villager> m_6274_() { return (Brain<Villager>) super.m_6274_(); }
    public void m_7189_(@Nullable Player player) {}
    public void m_5796_() {}
    // opens trading (the stand-in has no trade screen)
    @Override protected net.minecraft.world.InteractionResult m_6071_(Player p, net.minecraft.world.InteractionHand h) { return net.minecraft.world.InteractionResult.m_19078_(m_9236_().f_46443_); }
}
