// Stand-in for net.minecraft.world.entity.ai.attributes.RangedAttribute.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    /**
     * The description id is dropped here; the game's attribute keeps it.
     */
    public RangedAttribute(String descriptionId, double def, double min, double max) { super(def, min, max); }
}
