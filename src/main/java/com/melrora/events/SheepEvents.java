/*
 * Handles player right-clicks on entities through the default game event bus and applies two sheep
 * rules. Shearing a giant sheep works only on the logical server, while the client just reports
 * the click as handled. Enchanted wheat on an eligible sheep cancels the normal interaction. On
 * the server it then checks space, converts the sheep, plays the mutation effects and consumes one
 * wheat.
 */
package com.melrora.events;

import com.melrora.Config;
import com.melrora.entity.GiantSheep;
import com.melrora.init.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "melrora")
public class SheepEvents {

    /**
     * Reglas de las ovejas:
     * - Las tijeras esquilan a la oveja gigante.
     * - El trigo encantado convierte una oveja adulta en oveja gigante.
     */
    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.EntityInteract event) {
        Entity target = event.getTarget();
        ItemStack stack = event.getItemStack();
        Player player = event.getEntity();
        Level level = event.getLevel();
        // This branch returns for every giant sheep, whatever item is held, so a giant sheep never
        // reaches the wheat conversion below.
        if (target instanceof GiantSheep giant) {
            // If either the item match or the giant's own check fails, the event stays uncancelled
            // and the normal interaction continues.
            if (stack.m_150930_(Items.f_42574_) && giant.m_6220_()) {
                if (!level.f_46443_) {
                    giant.shearGiant(SoundSource.PLAYERS);
                    giant.m_146852_(GameEvent.f_157781_, player); // evento de juego de esquilado
                    // The stack loses one point of durability, and the callback, given the
                    // interacting hand, runs only if the stack breaks.
                    stack.m_41622_(1, player, p -> p.m_21190_(event.getHand()));
                }
                // The result is chosen from the side flag, so the client, which skipped the work
                // above, still reports the click as handled.
                event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
                event.setCanceled(true);
            }
            return;
        }
        if (target instanceof Sheep sheep && !sheep.m_6162_()
                && stack.m_150930_(ModItems.ENCHANTED_WHEAT.get())) {
            // The event is cancelled first, so every outcome below, including the FAIL returns,
            // stops the normal sheep interaction.
            event.setCanceled(true);
            if (level.f_46443_ || !(level instanceof ServerLevel server)) {
                event.setCancellationResult(InteractionResult.SUCCESS);
                return;
            }
            // Si la configuración lo exige, la oveja gigante necesita hueco libre para su tamaño
            if (Config.GIANT_SHEEP_REQUIRES_SPACE.get()
                    && !server.m_45772_(GiantSheep.footprintAt(sheep.m_20182_()))) {
                player.m_5661_(Component
                        .m_237115_("message.melrora.giant_sheep.no_space"), true);
                event.setCancellationResult(InteractionResult.FAIL);
                return;
            }
            // A null result means the conversion failed, and no effects play and no wheat is
            // taken.
            GiantSheep giant = GiantSheep.convert(server, sheep);
            if (giant == null) {
                // La conversión falló: no se gasta el trigo
                event.setCancellationResult(InteractionResult.FAIL);
                return;
            }
            GiantSheep.mutationEffects(server, giant);
            // The wheat is consumed one at a time unless the player's ability flag is set.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            event.setCancellationResult(InteractionResult.CONSUME);
        }
    }
}
