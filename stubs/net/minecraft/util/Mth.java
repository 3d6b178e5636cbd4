// Stand-in for the game; own mixing.
package net.minecraft.util;

public final class Mth {

    public static long m_14130_(int x, int y, int z) {
        long seed = (x * 0x9E3779B97F4A7C15L ^ y * 0xC2B2AE3D27D4EB4FL ^ z * 0x165667B19E3779F9L) * 0xBF58476D1CE4E5B9L;
        return seed ^ seed >>> 31;
    }
}
