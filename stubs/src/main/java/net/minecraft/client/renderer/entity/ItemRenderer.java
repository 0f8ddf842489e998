// Stand-in for net.minecraft.client.renderer.entity.ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ItemRenderer {
    private static final Map<Item, IClientItemExtensions> EXTENSIONS = new HashMap<>();
    /**
     * Every item without a custom renderer is drawn as this one 16x16x1 slab, whatever the display
     * context or hand; the game draws the baked model's quads with its display transforms.
     */
    private static final ModelPart.Cube SLAB = new ModelPart.Cube(0, 0, 7.5F, 16, 16, 8.5F, 0, 0);
    private final ModelManager modelManager;

    public ItemRenderer(ModelManager modelManager) { this.modelManager = modelManager; }

    private static IClientItemExtensions extensions(Item item) {
        return EXTENSIONS.computeIfAbsent(item, i -> {
            IClientItemExtensions[] given = {IClientItemExtensions.DEFAULT};
            i.initializeClient(e -> given[0] = e);
            return given[0];
        });
    }

    public BakedModel getModel(ItemStack stack) {
        ResourceLocation id = stack.m_41720_().getRegistryName();
        // Custom rendering is chosen here by whether the item registers client extensions; in the
        // game the item's baked model decides it.
        return new BakedModel(new ResourceLocation(id.getNamespace(), "item/" + id.getPath()), extensions(stack.m_41720_()) != IClientItemExtensions.DEFAULT);
    }

    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose, MultiBufferSource buffers, int light, int overlay, BakedModel model) {
        if (stack.m_41619_()) return;
        pose.m_85836_();
        pose.m_252880_(-0.5F, -0.5F, -0.5F);
        if (model.isCustomRenderer()) extensions(stack.m_41720_()).getCustomRenderer().m_108829_(stack, context, pose, buffers, light, overlay);
        else SLAB.draw(pose.last(), m_115184_(buffers, new RenderType("item", model.location()), true, stack.m_41790_()), light, overlay, 1, 1, 1, 1);
        pose.m_85849_();
    }

    public void m_269491_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose,
                          MultiBufferSource buffers, Level level, int light, int overlay, int seed) {
        m_115143_(stack, context, leftHand, pose, buffers, light, overlay, getModel(stack));
    }

    public static VertexConsumer m_115184_(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean foil) {
        VertexConsumer main = buffers.m_6299_(type), glint = buffers.m_6299_(new RenderType("armor_entity_glint", null));
        return !foil ? main : (x, y, z, r, g, b, a, u, v, o, l, nx, ny, nz) -> {
            glint.vertex(x, y, z, r, g, b, a, u, v, o, l, nx, ny, nz);
            main.vertex(x, y, z, r, g, b, a, u, v, o, l, nx, ny, nz);
        };
    }
}
