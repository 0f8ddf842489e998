// Stand-in for net.minecraft.client.model.geom.EntityModelSet.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    /**
     * Rebakes on every call; the game's looks up roots baked on reload.
     */
    public ModelPart m_171103_(ModelLayerLocation location) { return LayerDefinitions.get(location).bakeRoot(); }
}
