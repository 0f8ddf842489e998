// Stand-in for net.minecraft.world.entity.MobType.
package net.minecraft.world.entity;

public enum MobType { UNDEFINED, f_21641_ }
