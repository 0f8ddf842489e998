// Stand-in for net.minecraft.core.particles.ParticleTypes.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager"), f_123758_ = new SimpleParticleType("note"),
            f_123759_ = new SimpleParticleType("poof"), f_123769_ = new SimpleParticleType("splash"),
            f_123795_ = new SimpleParticleType("bubble"), f_123809_ = new SimpleParticleType("enchant"),
            f_123815_ = new SimpleParticleType("firework"), f_123816_ = new SimpleParticleType("fishing");
}
