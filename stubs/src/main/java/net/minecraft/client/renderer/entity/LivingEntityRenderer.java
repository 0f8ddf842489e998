// Stand-in for net.minecraft.client.renderer.entity.LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        f_114477_ = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
    @Override public M getModel() { return model; }

    @Override
    public void m_7392_(T entity, float yRot, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        pose.m_85836_();
        // Head and body angles are taken without the game's interpolation between ticks.
        float bob = entity.f_19797_ + partialTick, netHeadYaw = entity.f_20885_ - entity.f_20883_, headPitch = entity.m_146909_();
        m_7523_(entity, pose, bob, entity.f_20883_, partialTick);
        pose.m_85841_(-1, -1, 1);
        m_7546_(entity, pose, partialTick);
        pose.m_252880_(0, -1.501F, 0);
        // Limb swing here comes from horizontal speed times 4, capped at 1, and the tick count;
        // the game uses the entity's walk animation state.
        float amount = Math.min(1, (float) entity.m_20184_().m_165924_() * 4), swing = bob * amount;
        model.m_6839_(entity, swing, amount, partialTick);
        model.m_6973_(entity, swing, amount, bob, netHeadYaw, headPitch);
        RenderType type = m_7225_(entity, !entity.m_20145_(), false, false);
        if (type != null) model.m_7695_(pose, buffers.m_6299_(type), light, getOverlayCoords(entity, m_6931_(entity, partialTick)), 1, 1, 1, 1);
        if (!entity.m_5833_()) for (RenderLayer<T, M> layer : layers) layer.m_6494_(pose, buffers, light, entity, swing, amount, partialTick, bob, netHeadYaw, headPitch);
        pose.m_85849_();
        super.m_7392_(entity, yRot, partialTick, pose, buffers, light);
    }

    protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) { return bodyVisible ? RenderType.m_110458_(m_5478_(entity)) : null; }
    public static int getOverlayCoords(LivingEntity entity, float white) { return OverlayTexture.m_118093_(OverlayTexture.m_118088_(white), OverlayTexture.m_118096_(entity.f_20916_ > 0)); }
    protected float m_6931_(T entity, float partialTick) { return 0; }
    protected void m_7523_(T entity, PoseStack pose, float bob, float bodyRot, float partialTick) { pose.m_252781_(Axis.f_252436_.m_252977_(180 - bodyRot)); }
    protected void m_7546_(T entity, PoseStack pose, float partialTick) {}
}
