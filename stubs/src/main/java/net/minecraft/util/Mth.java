// Stand-in for net.minecraft.util.Mth.
package net.minecraft.util;

public final class Mth {
    /**
     * Exact here; Minecraft's sin and cos read a lookup table, so results differ slightly.
     */
    public static float m_14031_(float rad) { return (float) Math.sin(rad); }
    public static float m_14089_(float rad) { return (float) Math.cos(rad); }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static double m_14008_(double v, double min, double max) { return Math.max(min, Math.min(v, max)); }
    public static float m_14036_(float v, float min, float max) { return Math.max(min, Math.min(v, max)); }
    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    public static float m_144920_(float start, float end, float delta) { return m_14179_(m_14036_(delta, 0f, 1f), start, end); }
    public static float m_14177_(float deg) { return ((deg % 360f) + 540f) % 360f - 180f; }
    public static float m_14189_(float delta, float start, float end) { return start + delta * m_14177_(end - start); }
    public static int floor(double v) { return (int) Math.floor(v); }
}
