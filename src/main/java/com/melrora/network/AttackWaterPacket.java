package com.melrora.network;

import com.melrora.entity.LivingWaterBlock;
import com.melrora.init.ModEntities;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client -> server packet: "the local player swung their hand at this water block."
 * The server looks up (or creates) the living water entity at that position and lets
 * the player attack it, provided the player is alive, not a spectator, and within reach.
 */
public class AttackWaterPacket {
    private final BlockPos pos;

    public AttackWaterPacket(BlockPos pos) {
        this.pos = pos;
    }

    public static void encode(AttackWaterPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
    }

    public static AttackWaterPacket decode(FriendlyByteBuf buf) {
        return new AttackWaterPacket(buf.m_130135_());
    }

    public static void handle(AttackWaterPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ServerPlayer player = ctx.get().getSender();
        if (player != null && !player.m_5833_() && player.m_6084_()) {
            ServerLevel level = player.m_284548_();
            BlockPos pos = msg.pos;
            if (level.m_46749_(pos)) {
                // Range check against the block's center, so a client can't target water
                // far outside the player's reach.
                double reach = player.m_21133_(ForgeMod.ENTITY_REACH.get()) + 2.0;
                Vec3 center = Vec3.m_82512_(pos);
                if (player.m_20238_(center) <= reach * reach) {
                    LivingWaterBlock target = LivingWaterBlock.getOrCreate(level, pos, ModEntities.LIVING_WATER_BLOCK.get());
                    if (target != null && target.m_6084_()) {
                        player.m_5706_(target);
                    }
                }
            }
        }
        ctx.get().setPacketHandled(true);
    }
}
