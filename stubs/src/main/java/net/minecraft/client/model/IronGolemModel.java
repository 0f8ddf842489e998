// Stand-in for net.minecraft.client.model.IronGolemModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemModel<T extends IronGolem> extends HierarchicalModel<T> {
    public IronGolemModel(ModelPart root) { super(root); }
}
