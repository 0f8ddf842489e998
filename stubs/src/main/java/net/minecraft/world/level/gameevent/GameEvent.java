// Stand-in for net.minecraft.world.level.gameevent.GameEvent.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_157797_ = new GameEvent("block_place"), f_157810_ = new GameEvent("entity_place"),
            f_157776_ = new GameEvent("prime_fuse"), f_157781_ = new GameEvent("shear"), BLOCK_DESTROY = new GameEvent("block_destroy");
}
