// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    /**
     * Gives an empty shape for blocks without collision, while Minecraft's default outline is a
     * full cube either way.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return properties.hasCollision ? Shapes.m_83144_() : Shapes.empty(); }
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {}
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public FluidState getFluidState(BlockState state) { return FluidState.EMPTY; }

    public static class Properties {
        public boolean hasCollision = true, replaceable, canOcclude = true;
        public int lightEmission;

        public static Properties of() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties o = block.properties, p = new Properties();
            p.hasCollision = o.hasCollision; p.replaceable = o.replaceable; p.canOcclude = o.canOcclude; p.lightEmission = o.lightEmission;
            return p;
        }

        public Properties m_284268_(DyeColor color) { return this; }
        public Properties m_60955_() { canOcclude = false; return this; }
        public Properties noCollission() { hasCollision = canOcclude = false; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties lightLevel(int light) { lightEmission = light; return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

        private BlockState self() { return (BlockState) this; }

        public Block m_60734_() { return owner; }
        public boolean m_60713_(Block block) { return owner == block; }
        /**
         * Only the rails tag on BaseRailBlock owners matches; any other tag gives false, unlike
         * Minecraft's tag lookup.
         */
        public boolean m_204336_(TagKey<Block> tag) { return tag.equals(BlockTags.f_13034_) && owner instanceof BaseRailBlock; }
        /**
         * Only the plain air block counts, while Minecraft also treats cave air and void air as
         * air.
         */
        public boolean m_60795_() { return owner == Blocks.f_50016_; }
        public boolean m_247087_() { return owner.properties.replaceable; }
        public boolean m_280555_() { return owner.properties.hasCollision; }
        public boolean canOcclude() { return owner.properties.canOcclude; }
        public int getLightEmission() { return owner.properties.lightEmission; }
        public FluidState m_60819_() { return owner.getFluidState(self()); }
        public VoxelShape getShape(BlockGetter level, BlockPos pos) { return owner.m_5940_(self(), level, pos, CollisionContext.empty()); }
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return owner.properties.hasCollision ? getShape(level, pos) : Shapes.empty(); }
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return m_60812_(level, pos).coversFace(face); }
    }
}
