// Stand-in for net.minecraft.client.player.LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Extends ServerPlayer here; the game's extends AbstractClientPlayer.
 */
public class LocalPlayer extends ServerPlayer {
    public LocalPlayer(ServerLevel level, String name) { super(level, name); }
}
