// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    final double def, min, max;

    Attribute(double def, double min, double max) { this.def = def; this.min = min; this.max = max; }
}
