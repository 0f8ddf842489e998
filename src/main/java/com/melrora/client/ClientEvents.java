package com.melrora.client;

import com.melrora.Config;
import com.melrora.entity.LivingWaterBlock;
import com.melrora.network.AttackWaterPacket;
import com.melrora.network.ModNetwork;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "melrora", value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Turns an attack aimed at a plain water source into an {@link AttackWaterPacket}
     * sent to the server, cancelling the vanilla attack and swinging the hand instead.
     */
    @SubscribeEvent
    public static void onAttackKey(InputEvent.InteractionKeyMappingTriggered event) {
        if (!event.isAttack()) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || mc.f_91073_ == null || mc.f_91072_ == null) return;
        // Spectators never attack water.
        if (player.m_5833_()) return;

        // A player with eyes in water keeps the vanilla attack.
        if (player.m_204029_(FluidTags.f_13131_)) return;

        // Optionally require sneaking to attack water.
        if (Config.WATER_ATTACK_REQUIRES_SNEAK.get() && !player.m_6144_()) return;

        double reach = player.m_21133_(ForgeMod.ENTITY_REACH.get());
        // Ray trace that also hits fluids
        HitResult fluidResult = player.m_19907_(reach, 1.0F, true);
        if (!(fluidResult instanceof BlockHitResult blockHit)
                || fluidResult.m_6662_() != HitResult.Type.BLOCK) return;
        BlockPos pos = blockHit.m_82425_();
        if (!LivingWaterBlock.isPlainWaterSource(mc.f_91073_, pos)) return;

        // An entity targeted in front of (or at) the water keeps the hit.
        Vec3 eyePos = player.m_146892_();
        HitResult vanillaTarget = mc.f_91077_;
        if (vanillaTarget != null && vanillaTarget.m_6662_() == HitResult.Type.ENTITY
                && vanillaTarget.m_82450_().m_82557_(eyePos) <= fluidResult.m_82450_().m_82557_(eyePos) + 0.001) {
            return;
        }

        ModNetwork.CHANNEL.sendToServer(new AttackWaterPacket(pos));
        player.m_36334_();
        event.setCanceled(true);
        event.setSwingHand(true);
    }
}
