// Stand-in for net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();
    float m_188501_();
    int m_188503_(int bound);

    static RandomSource create() { return create(new Random().nextLong()); }
    static RandomSource create(long seed) { return new Seeded(seed); }

    class Seeded extends Random implements RandomSource {
        Seeded(long seed) { super(seed); }
        @Override public double m_188500_() { return nextDouble(); }
        @Override public float m_188501_() { return nextFloat(); }
        @Override public int m_188503_(int bound) { return nextInt(bound); }
    }
}
