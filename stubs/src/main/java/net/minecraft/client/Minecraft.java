// Stand-in for net.minecraft.client.Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Every render call below uses this fixed full-bright light, where the game takes light from
     * the world at each position.
     */
    private static final int LIGHT = 0xF000F0;
    public LocalPlayer f_91074_;
    public ServerLevel f_91073_;
    public MultiPlayerGameMode f_91072_;
    public HitResult f_91077_;
    private float frameTime;
    private final EntityModelSet models = new EntityModelSet();
    private final ModelManager modelManager = new ModelManager();
    private final BlockEntityRenderDispatcher blockEntities = new BlockEntityRenderDispatcher(models);
    private final ItemRenderer itemRenderer = new ItemRenderer(modelManager);
    private final EntityRenderDispatcher entities = new EntityRenderDispatcher(itemRenderer, models);

    public static Minecraft m_91087_() { return INSTANCE; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public float m_91296_() { return frameTime; }
    public ModelManager m_91304_() { return modelManager; }
    public EntityModelSet m_167973_() { return models; }
    public BlockEntityRenderDispatcher m_167982_() { return blockEntities; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entities; }

    public LocalPlayer joinWorld(MinecraftServer server, String name) {
        f_91073_ = server.m_129783_();
        f_91073_.m_7967_(f_91074_ = new LocalPlayer(f_91073_, name));
        f_91072_ = new MultiPlayerGameMode();
        return f_91074_;
    }

    public void pick() {
        LocalPlayer p = f_91074_;
        // Block reach is fixed at 4.5 here, and entities are found by sampling the look ray every
        // 0.05 blocks rather than by the game's box-clip test.
        f_91077_ = p.m_19907_(4.5, frameTime, false);
        Vec3 eye = p.m_146892_(), look = p.m_20252_(frameTime);
        double reach = p.m_21133_(ForgeMod.ENTITY_REACH.get()), limit = Math.min(reach, Math.sqrt(f_91077_.m_82450_().m_82557_(eye)));
        List<Entity> near = f_91073_.m_6249_(p, p.m_20191_().m_82369_(look.m_82490_(reach)).m_82400_(1.0), e -> !e.m_5833_() && e.m_6084_());
        for (double t = 0; t <= limit; t += 0.05) {
            Vec3 at = eye.m_82520_(look.f_82479_ * t, look.f_82480_ * t, look.f_82481_ * t);
            for (Entity e : near) if (e.m_20191_().m_82390_(at)) { f_91077_ = new EntityHitResult(e, at); return; }
        }
    }

    public boolean pressAttack() {
        pick();
        InputEvent.InteractionKeyMappingTriggered event = new InputEvent.InteractionKeyMappingTriggered(0, new KeyMapping("key.attack"), InteractionHand.MAIN_HAND);
        boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
        if (!cancelled && f_91077_ instanceof EntityHitResult hit) {
            // Calls the player's attack directly instead of going through the game mode, and block
            // hits and misses do nothing here.
            f_91074_.m_5706_(hit.m_82443_());
            f_91074_.m_36334_();
        }
        if (event.shouldSwingHand()) f_91074_.swing(InteractionHand.MAIN_HAND);
        return !cancelled;
    }

    public void renderEntity(Entity entity, float partialTick, PoseStack pose, MultiBufferSource buffers) {
        frameTime = partialTick;
        entities.render(entity, partialTick, pose, buffers, LIGHT);
    }

    public boolean renderBlockEntity(BlockEntity blockEntity, float partialTick, PoseStack pose, MultiBufferSource buffers, boolean inView) {
        frameTime = partialTick;
        return blockEntities.render(blockEntity, partialTick, pose, buffers, LIGHT, inView);
    }

    public void renderItem(ItemStack stack, ItemDisplayContext context, PoseStack pose, MultiBufferSource buffers) {
        itemRenderer.m_269491_(f_91074_, stack, context, false, pose, buffers, f_91073_, LIGHT, OverlayTexture.f_118083_, 0);
    }
}
