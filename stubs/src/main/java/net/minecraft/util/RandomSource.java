// Stand-in for net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();
    float m_188501_();
    int m_188503_(int bound);
    void m_188584_(long seed);

    static RandomSource create() { return new Impl(); }

    class Impl extends Random implements RandomSource {
        @Override public double m_188500_() { return nextDouble(); }
        @Override public float m_188501_() { return nextFloat(); }
        @Override public int m_188503_(int bound) { return nextInt(bound); }
        @Override public void m_188584_(long seed) { setSeed(seed); }
    }
}
