// Stand-in for net.minecraft.client.model.geom.LayerDefinitions.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.*;

public class LayerDefinitions {
    // "name u v x y z width height depth [pivot [rotation]]"; a/b is child b of a.
    private static final String CAT = "head 0 0 -2.5 -4 -2.5 5 4 5,body 20 0 -2.5 2 -7 5 17 5,tail1 48 0 -0.5 0 -0.5 1 7 1,tail2 52 0 -0.5 0 -0.5 1 7 1,"
            + "left_hind_leg 0 16 -1 0 -1 2 6 2,right_hind_leg 0 16 -1 0 -1 2 6 2,left_front_leg 40 0 -1 0 -1 2 9 2,right_front_leg 40 0 -1 0 -1 2 9 2";
    private static final String HUMAN = "head 0 0 -3.5 -7 -3.5 7 7 7,body 28 0 -4 0 -2.5 8 11 5";
    private static final Map<ModelLayerLocation, LayerDefinition> VANILLA = new HashMap<>();
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> REGISTERED = new LinkedHashMap<>();

    static {
        // These layers are a few plain boxes per mob; the game's own definitions carry more parts,
        // such as ears and noses.
        add(ModelLayers.f_171272_, 64, 32, 0, CAT);
        add(ModelLayers.f_171273_, 64, 32, 0.01F, CAT);
        add(ModelLayers.f_171265_, 64, 64, 0, "head 0 0 -2.5 -2.5 -2.5 5 5 5,body 0 12 -2.5 3 -2 5 10 4,body/right_wing 24 0 -11 2 2 9 14 1,body/left_wing 24 0 2 2 2 9 14 1");
        add(ModelLayers.f_171176_, 32, 32, 0, "body_front 0 0 -1.5 -3 -7 3 6 7 0 20,body_back 0 14 -1 -2.5 0 2 5 8 0 20");
        add(ModelLayers.f_171141_, 64, 32, 0.5F, "left_wing 22 0 0 0 0 9 18 1 1 0 2 0.3 0 -0.2,right_wing 22 0 -9 0 0 9 18 1 -1 0 2 0.3 0 0.2");
        add(ModelLayers.f_171267_, 64, 64, 0, "main 0 0 0 0 0 16 16 9");
        add(ModelLayers.f_171266_, 64, 64, 0, "main 0 25 0 0 0 16 16 9");
        add(ModelLayers.CHICKEN, 64, 32, 0, "head 0 0 -2 -5 -2.5 4 5 4 0 16 -4,body 0 10 -3 -3 -4 6 6 8 0 18");
        add(ModelLayers.ENDERMAN, 64, 32, 0, HUMAN);
        add(ModelLayers.PLAYER, 64, 64, 0, HUMAN);
        // The golem head here is a 6x8x6 box pivoted at (0,-8,-1) with no nose; the game's is
        // 8x10x8 with a nose, pivoted at (0,-7,-2).
        add(ModelLayers.IRON_GOLEM, 128, 128, 0, "head 0 0 -3 -8 -3 6 8 6 0 -8 -1,body 0 16 -8 0 -5 16 15 10 0 -8");
        add(ModelLayers.VILLAGER, 64, 64, 0, "head 0 0 -3.5 -9 -3.5 7 9 7,body 28 0 -4.5 0 -2.5 9 11 5");
    }

    public static void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) { REGISTERED.put(location, definition); }
    public static Map<ModelLayerLocation, Supplier<LayerDefinition>> registered() { return REGISTERED; }

    public static LayerDefinition get(ModelLayerLocation location) {
        Supplier<LayerDefinition> s = REGISTERED.get(location);
        return s != null ? s.get() : Objects.requireNonNull(VANILLA.get(location), () -> "No model for layer " + location);
    }

    private static void add(ModelLayerLocation location, int width, int height, float grow, String parts) {
        MeshDefinition mesh = new MeshDefinition();
        Map<String, PartDefinition> made = new HashMap<>();
        for (String spec : parts.split(",")) {
            String[] s = spec.split(" "), path = s[0].split("/");
            float[] f = new float[14];
            for (int i = 1; i < s.length; i++) f[i - 1] = Float.parseFloat(s[i]);
            String name = path[path.length - 1];
            made.put(name, (path.length > 1 ? made.get(path[0]) : mesh.m_171576_()).m_171599_(name, CubeListBuilder.m_171558_().m_171514_((int) f[0], (int) f[1])
                    .m_171488_(f[2], f[3], f[4], f[5], f[6], f[7], new CubeDeformation(grow)), PartPose.m_171423_(f[8], f[9], f[10], f[11], f[12], f[13])));
        }
        VANILLA.put(location, LayerDefinition.m_171565_(mesh, width, height));
    }
}
