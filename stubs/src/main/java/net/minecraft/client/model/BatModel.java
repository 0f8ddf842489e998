// Stand-in for net.minecraft.client.model.BatModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.ambient.Bat;

public class BatModel extends HierarchicalModel<Bat> {
    public BatModel(ModelPart root) { super(root); }
}
