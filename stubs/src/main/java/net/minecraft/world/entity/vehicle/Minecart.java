// Stand-in for net.minecraft.world.entity.vehicle.Minecart.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Minecart extends AbstractMinecart {
    public Minecart(EntityType<?> type, Level level) { super(type, level); }
    @Override protected Item m_213728_() { return Items.MINECART; }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (player.m_6144_() || m_20160_()) return InteractionResult.PASS;
        // The result of startRiding is ignored; Minecraft returns PASS when riding fails.
        if (!m_9236_().f_46443_) player.m_20329_(this);
        return InteractionResult.m_19078_(m_9236_().f_46443_);
    }
}
