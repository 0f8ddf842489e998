// Stand-in for net.minecraft.world.entity.Mob.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    protected MoveControl f_21342_ = new MoveControl(this);
    protected final LookControl lookControl = new LookControl(this);
    protected PathNavigation f_21344_;
    protected int f_21364_;
    private LivingEntity target;
    private final ItemStack[] items = new ItemStack[6];
    private final float[] dropChances = new float[6];
    private final Map<BlockPathTypes, Float> malus = new EnumMap<>(BlockPathTypes.class);
    private boolean persistenceRequired;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        Arrays.fill(items, ItemStack.EMPTY);
        Arrays.fill(dropChances, 0.085F);
        f_21344_ = new GroundPathNavigation(this, level);
        if (!level.f_46443_) m_8099_();
    }

    protected void m_8099_() {}

    public static AttributeSupplier.Builder m_21552_() { return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16); }

    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return reason == MobSpawnType.SPAWNER || level.m_8055_(pos.m_7495_()).m_280555_();
    }

    public LookControl m_21563_() { return lookControl; }
    public MoveControl getMoveControl() { return f_21342_; }
    public PathNavigation m_21573_() { return f_21344_; }
    public void m_21441_(BlockPathTypes type, float v) { malus.put(type, v); }
    public float getPathfindingMalus(BlockPathTypes type) { return malus.getOrDefault(type, type.getMalus()); }
    /**
     * Always false here, while Minecraft reads a NoAI flag.
     */
    public boolean m_21525_() { return false; }
    @Override public boolean m_21515_() { return super.m_21515_() && !m_21525_(); }

    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity newTarget) {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, newTarget);
        if (!MinecraftForge.EVENT_BUS.post(event)) target = event.getNewTarget();
    }

    @Override public void m_7910_(float speed) { super.m_7910_(speed); f_20902_ = speed; }

    @Override public void m_8119_() {
        Level l = m_9236_();
        // Minecraft checks despawning apart from tick, applies the peaceful rule even to
        // persistent mobs and can also despawn idle mobs at random beyond 32 blocks; 16384 is 128
        // squared.
        if (!l.f_46443_ && !persistenceRequired && !m_20159_() && !m_20160_()) {
            Player p = l.m_45930_(this, -1);
            if (l.m_46791_() == Difficulty.PEACEFUL && m_8028_() || p != null && p.m_20280_(this) > 16384 && m_6785_(p.m_20280_(this))) m_146870_();
        }
        if (m_213877_()) return;
        super.m_8119_();
        if (m_6084_() && f_19796_.m_188503_(1000) < ambientSoundTime++) { ambientSoundTime = -80; m_5496_(m_7515_(), 1, m_6100_()); }
    }

    @Override protected void serverAiStep() {
        jumping = false;
        // The selectors update every other tick; in between only the goals that ask for every tick are ticked.
        boolean update = (m_9236_().m_7654_().m_129921_() + m_19879_()) % 2 == 0 || f_19797_ <= 1;
        if (update) { f_21346_.tick(); f_21345_.tick(); } else { f_21346_.tickRunningGoals(false); f_21345_.tickRunningGoals(false); }
        // Minecraft also ticks sensing and jump control in this step.
        f_21344_.tick();
        m_8024_();
        f_21342_.m_8126_();
        lookControl.tick();
    }

    protected void m_8024_() {}
    public boolean m_6785_(double distSqr) { return true; }
    protected boolean m_8028_() { return false; }
    public void m_21530_() { persistenceRequired = true; }
    public boolean isPersistenceRequired() { return persistenceRequired; }

    /**
     * Skips Minecraft's brightness roll and its rain and powder snow checks.
     */
    public boolean m_21527_() {
        Level l = m_9236_();
        return l.m_46461_() && !l.f_46443_ && !m_20069_() && l.m_45527_(BlockPos.m_274561_(m_20185_(), getEyeY(), m_20189_()));
    }

    /**
     * Minecraft also adds enchantment damage, knockback and fire.
     */
    public boolean doHurtTarget(Entity t) { return t.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); }

    /**
     * Minecraft also rolls a follow range bonus and left-handedness here.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }
    @Override public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS; }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    /**
     * No lead state, so this is always false here.
     */
    public boolean m_21523_() { return false; }
    public void m_21455_(boolean broadcast, boolean dropLead) {}
    protected SoundEvent m_7515_() { return null; }
    protected ResourceLocation m_7582_() { return m_6095_().m_20677_(); }

    @Override public ItemStack m_6844_(EquipmentSlot s) { return items[s.ordinal()]; }
    @Override public void m_8061_(EquipmentSlot s, ItemStack stack) { items[s.ordinal()] = stack; }
    public void m_21409_(EquipmentSlot s, float chance) { dropChances[s.ordinal()] = chance; }

    /**
     * Ignores looting and curse of vanishing, unlike Minecraft.
     */
    @Override protected void dropCustomDeathLoot(boolean recentlyHit) {
        for (int i = 0; i < 6; i++)
            if ((recentlyHit || dropChances[i] > 1) && f_19796_.m_188501_() < dropChances[i] && m_19983_(items[i]) != null) items[i] = ItemStack.EMPTY;
    }

    /**
     * Minecraft also saves equipment, drop chances and more.
     */
    @Override public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("PersistenceRequired", persistenceRequired); }
    @Override public void m_7378_(CompoundTag tag) { super.m_7378_(tag); persistenceRequired = tag.m_128471_("PersistenceRequired"); }
}
