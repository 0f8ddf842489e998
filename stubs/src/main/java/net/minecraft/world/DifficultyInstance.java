// Stand-in for net.minecraft.world.DifficultyInstance.
package net.minecraft.world;

public class DifficultyInstance {
    public DifficultyInstance(Difficulty base, long dayTime, long inhabitedTime, float moonBrightness) {}
}
