// Stand-in for net.minecraft.client.model.ElytraModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/**
 * The game's ElytraModel extends AgeableListModel instead.
 */
public class ElytraModel<T extends LivingEntity> extends HierarchicalModel<T> {
    public ElytraModel(ModelPart root) { super(root); }
}
