// Stand-in for net.minecraft.world.item.context.UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    final BlockHitResult hit;
    private final ItemStack stack;

    /**
     * Needs a non-null player for level and facing; Minecraft's context stores the level and falls
     * back to NORTH.
     */
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
        stack = player.m_21120_(hand);
    }

    public BlockPos m_8083_() { return hit.m_82425_(); }
    public Direction m_43719_() { return hit.getDirection(); }
    public ItemStack m_43722_() { return stack; }
    public Player m_43723_() { return player; }
    public InteractionHand getHand() { return hand; }
    public Level m_43725_() { return player.m_9236_(); }
    public Direction m_8125_() {
        return Direction.fromYRot(player.m_146908_());
    }
}
