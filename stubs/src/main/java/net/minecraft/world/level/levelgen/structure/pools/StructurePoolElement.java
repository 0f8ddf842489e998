// Stand-in for net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public record StructurePoolElement(String template, Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
    public static Function<StructureTemplatePool.Projection, StructurePoolElement> m_210531_(String id, Holder<StructureProcessorList> processors) {
        return projection -> new StructurePoolElement(id, processors, projection);
    }
}
