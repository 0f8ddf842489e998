/*
 * Places a BoatCart entity in one of two ways. m_6225_ handles a click on a rail block: it centres
 * the cart on the rail and lines it up with the track. m_7203_ handles a use aimed at any block or
 * fluid: it ray-traces and spawns the cart at the hit point, after checking that the player's eyes
 * are clear of entities and the cart's box is unobstructed. Both copy a custom stack name onto the
 * cart and spawn only on the server. For non-rail blocks the rail path returns PASS, leaving the
 * use to m_7203_.
 */
package com.melrora.item;

import com.melrora.entity.BoatCart;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Boat Cart item. Spawns a {@link BoatCart} on the rail when used on a track, otherwise at the
 * targeted block or fluid surface.
 */
public class BoatCartItem extends Item {

    private static final Predicate<Entity> ENTITY_PREDICATE = EntitySelector.f_20408_.and(Entity::m_6087_);

    public BoatCartItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);

        // The block must both carry the rail tag and be a BaseRailBlock, because the rail's shape
        // property is read from that class.
        if (!state.m_204336_(BlockTags.f_13034_) || !(state.m_60734_() instanceof BaseRailBlock rail)) {
            return InteractionResult.PASS; // Not a rail
        }

        ItemStack stack = context.m_43722_();
        if (!level.f_46443_) {
            RailShape shape = state.m_61143_(rail.m_7978_());
            // Shapes for which m_61745_ is true lift the cart an extra half block.
            double yOffset = shape.m_61745_() ? 0.5 : 0.0;
            // The cart is centred on the block and sits 0.0625 above its floor; a flat rail at
            // (10, 64, -3) gives (10.5, 64.0625, -2.5).
            BoatCart cart = new BoatCart(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.0625 + yOffset, pos.m_123343_() + 0.5);

            Player player = context.m_43723_();
            if (player != null) {
                /* Face along a straight rail in the direction the player looks; otherwise face the look direction. */
                Vec3 look = player.m_20154_();
                boolean alongZ = shape == RailShape.NORTH_SOUTH || shape == RailShape.ASCENDING_NORTH || shape == RailShape.ASCENDING_SOUTH;
                boolean alongX = shape == RailShape.EAST_WEST || shape == RailShape.ASCENDING_EAST || shape == RailShape.ASCENDING_WEST;
                if (alongZ) {
                    // The heading snaps to the rail axis, and only the sign of the look vector
                    // matters: a look z of -0.3 gives faceToward(0, -1).
                    cart.faceToward(0.0, look.f_82481_ >= 0.0 ? 1.0 : -1.0);
                } else if (alongX) {
                    cart.faceToward(look.f_82479_ >= 0.0 ? 1.0 : -1.0, 0.0);
                } else {
                    // Rail shapes outside both lists fall back to the unsnapped horizontal look
                    // vector.
                    cart.faceToward(look.f_82479_, look.f_82481_);
                }
            }

            if (stack.m_41788_()) {
                cart.m_6593_(stack.m_41786_());
            }

            level.m_7967_(cart);
            level.m_142346_(player, GameEvent.f_157810_, pos);
        }

        // The stack shrinks on both sides, including for a player with f_35937_ set, whereas
        // m_7203_ skips the shrink in that case.
        stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        HitResult hit = m_41435_(level, player, ClipContext.Fluid.ANY); // ANY so fluid surfaces count as hits
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }

        Vec3 view = player.m_20252_(1.0F);
        // Candidates come from the player's box stretched 5 blocks along the view vector and then
        // grown by 1.
        List<Entity> nearby = level.m_6249_(player, player.m_20191_().m_82369_(view.m_82490_(5.0)).m_82400_(1.0), ENTITY_PREDICATE);
        Vec3 eyes = player.m_146892_();
        for (Entity entity : nearby) {
            // Each entity's box is grown by its own m_6143_ value before testing whether it
            // contains the eyes.
            AABB box = entity.m_20191_().m_82400_(entity.m_6143_());
            if (box.m_82390_(eyes)) {
                return InteractionResultHolder.m_19098_(stack); // Player's eyes are inside an entity — don't place
            }
        }

        Vec3 loc = hit.m_82450_();
        BoatCart cart = new BoatCart(level, loc.f_82479_, loc.f_82480_, loc.f_82481_);
        // The cart's yaw is the player's yaw turned back by 90 degrees.
        cart.m_146922_(player.m_146908_() - 90.0F);

        if (stack.m_41788_()) {
            cart.m_6593_(stack.m_41786_());
        }
        // The collision check runs on both sides, so the client also reports failure when the spot
        // is blocked.
        if (!level.m_45756_(cart, cart.m_20191_())) {
            return InteractionResultHolder.m_19100_(stack); // Obstructed
        }

        if (!level.f_46443_) {
            level.m_7967_(cart);
            level.m_220400_(player, GameEvent.f_157810_, loc);
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }

        // The use statistic is counted on both sides once placement has passed every check.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
