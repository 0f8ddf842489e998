/*
 * Declares the mod's tunable rules as one Forge config spec. Every value is defined in turn on the
 * shared BUILDER, and SPEC is built from it last. Each numeric entry has a default and an allowed
 * range. Booleans only carry a default. Other code reads these values through the public static
 * handles and never touches the builder.
 */
package com.melrora;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Configuracion del mod. Permite ajustar sus reglas sin recompilar.
 * Para forzar una prueba muy probable: conversionChance cercano a 1.0.
 */
public class Config {

    /**
     * One builder collects every entry below. Each defineInRange or define call adds a key to it,
     * so all entries end up in the single SPEC built at the end of the class.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The probability entries (this one and the other chance values) all share the range 0.0 to
     * 1.0. So 0.0 turns the event off, and 1.0 is the upper bound the builder allows for this key.
     */
    public static final ForgeConfigSpec.DoubleValue CONVERSION_CHANCE = BUILDER
            .comment("Probabilidad (0-1) de que un aldeano normal se convierta en explosivo la primera vez que se carga.")
            .defineInRange("conversionChance", 0.15, 0.0, 1.0);

    /**
     * This is a double in blocks, not an int. The allowed range is 1.0 to 64.0 and the default is
     * 16.0.
     */
    public static final ForgeConfigSpec.DoubleValue REACTION_RADIUS = BUILDER
            .comment("Distancia maxima (bloques) a la que el aldeano reacciona al ataque, con linea de vision.")
            .defineInRange("reactionRadius", 16.0, 1.0, 64.0);

    /**
     * The range is 1 to 10 and the default is 3. That default equals the creeper figure given in
     * the comment.
     */
    public static final ForgeConfigSpec.IntValue EXPLOSION_RADIUS = BUILDER
            .comment("Radio de la explosion (el creeper normal usa 3).")
            .defineInRange("explosionRadius", 3, 1, 10);

    public static final ForgeConfigSpec.BooleanValue WATER_ATTACK_REQUIRES_SNEAK = BUILDER
            .comment("Si es true, solo se golpea el agua agachado (asi se puede minar el fondo de un estanque sin atacar el agua). Lo lee el cliente.")
            .define("waterAttackRequiresSneak", false);

    public static final ForgeConfigSpec.BooleanValue GIANT_SHEEP_REQUIRES_SPACE = BUILDER
            .comment("Si es true, una oveja solo muta al comer trigo encantado si hay sitio libre para su cuerpo de 6x6 bloques (evita que quede encajada en el terreno).")
            .define("giantSheepRequiresSpace", true);

    /**
     * This is kept as a separate entry from EXPLOSION_RADIUS. Changing one radius leaves the other
     * unchanged.
     */
    public static final ForgeConfigSpec.IntValue LIGHTER_EXPLOSION_RADIUS = BUILDER
            .comment("Radio de la explosion del mechero explosivo (la TNT usa 4, el creeper 3). Con 4 el dano al portador equivale al de un bloque de TNT.")
            .defineInRange("lighterExplosionRadius", 4, 1, 10);

    public static final ForgeConfigSpec.DoubleValue INVERSE_SWORD_MOB_CHANCE = BUILDER
            .comment("Probabilidad (0-1) de que un zombi, husk, ahogado, aldeano zombi, esqueleto o stray aparezca sujetando una espada inversa (70% hierro, 30% diamante).")
            .defineInRange("inverseSwordMobChance", 0.10, 0.0, 1.0);

    /**
     * The minimum is 8 rather than 1, so the search area can never shrink below an 8-block radius.
     * The default is 24 and the cap is 64.
     */
    public static final ForgeConfigSpec.IntValue FISHING_CAT_SEARCH_RADIUS = BUILDER
            .comment("Radio (bloques) en el que el gato pescador busca agua cerca de la que pescar.")
            .defineInRange("fishingCatSearchRadius", 24, 8, 64);

    public static final ForgeConfigSpec.DoubleValue GIANT_SALMON_CHANCE = BUILDER
            .comment("Probabilidad (0-1) de que cada pesca exitosa del gato sea un salmon gigante.")
            .defineInRange("giantSalmonChance", 0.10, 0.0, 1.0);

    /**
     * An IntValue from 0 to 50 with a default of 3. Measured against the roughly 20-30 total
     * weight given for the vanilla houses, a weight of 3 is a small share of the pool.
     */
    public static final ForgeConfigSpec.IntValue BUFF_VILLAGER_HOUSE_WEIGHT = BUILDER
            .comment("Peso de la vivienda del aldeano fornido en el pool de casas de las aldeas (las casas vanilla suman unos 20-30). 0 = no se anade. Se lee al iniciar el servidor.")
            .defineInRange("buffVillagerHouseWeight", 3, 0, 50);

    public static final ForgeConfigSpec.BooleanValue ZOMBIE_BUFF_BURNS_IN_SUN = BUILDER
            .comment("Si es true, el aldeano fornido zombi se prende fuego bajo el sol como un zombi normal.")
            .define("zombieBuffVillagerBurnsInSun", true);

    public static final ForgeConfigSpec.DoubleValue ZOMBIE_BUFF_CONVERSION_CHANCE = BUILDER
            .comment("Probabilidad (0-1) de que un aldeano fornido muerto por un zombi se levante como aldeano fornido zombi.")
            .defineInRange("zombieBuffVillagerConversionChance", 0.5, 0.0, 1.0);

    /**
     * The default of 16.0 is well above every vanilla figure listed in the comment. The cap is
     * 64.0.
     */
    public static final ForgeConfigSpec.DoubleValue GIANT_BED_EXPLOSION_POWER = BUILDER
            .comment("Potencia de la explosion de la cama gigantesca al intentar dormir en el Nether o el End (la cama vanilla usa 5, la TNT 4, un creeper cargado 6).")
            .defineInRange("giantBedExplosionPower", 16.0, 1.0, 64.0);

    public static final ForgeConfigSpec.DoubleValue WALKING_SALMON_HORSE_CHANCE = BUILDER
            .comment("Probabilidad (0-1) de que un salmon caminante aparezca montado en un caballo. Montado es agresivo con los jugadores.")
            .defineInRange("walkingSalmonHorseChance", 0.10, 0.0, 1.0);

    /**
     * This must stay the last static field. Static initializers run top to bottom, so an entry
     * defined after build() would be left out of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
