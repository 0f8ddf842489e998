// Stand-in for net.minecraft.client.model.SalmonModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class SalmonModel<T extends Entity> extends HierarchicalModel<T> {
    public SalmonModel(ModelPart root) { super(root); }
}
