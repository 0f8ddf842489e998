// Stand-in for net.minecraft.world.item.FlintAndSteelItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Item.Properties properties) { super(properties); }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        // Only an empty neighbouring space is lit, always with plain fire; the real item also
        // lights campfires and candles and picks the fire type from the block below.
        if (!level.m_8055_(pos).m_60795_()) return InteractionResult.FAIL;
        level.m_5594_(player, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.m_7731_(pos, Blocks.FIRE.m_49966_(), 11);
        level.m_142346_(player, GameEvent.f_157797_, pos);
        context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.getHand()));
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
