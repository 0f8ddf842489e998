// Stand-in for net.minecraft.util.Unit.
package net.minecraft.util;

public enum Unit { INSTANCE }
