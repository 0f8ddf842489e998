// Stand-in for net.minecraft.world.item.ItemDisplayContext.
package net.minecraft.world.item;

/**
 * Lacks NONE, HEAD and GROUND, so ordinals differ from Minecraft's.
 */
public enum ItemDisplayContext {
    THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, GUI, FIXED
}
