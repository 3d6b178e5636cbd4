package wellevo.brute_force_culling_revived.api;

public final class Config {

    /** Vegetation thinning range in sections; negative means off. */
    public static int vegetationThinningRange = 8;

    private Config() {
    }

    /** @return the range while below renderDistance, else -1 (off). */
    public static int getVegetationThinningRange(int renderDistance) {
        return vegetationThinningRange < renderDistance ? vegetationThinningRange : -1;
    }
}
