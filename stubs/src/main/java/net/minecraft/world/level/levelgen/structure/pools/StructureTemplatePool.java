// Stand-in for net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool.
package net.minecraft.world.level.levelgen.structure.pools;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;

public class StructureTemplatePool {
    public enum Projection { RIGID }

    private final ObjectArrayList<StructurePoolElement> templates;

    public StructureTemplatePool(List<StructurePoolElement> templates) { this.templates = new ObjectArrayList<>(templates); }

    public List<StructurePoolElement> getTemplates() { return templates; }
}
