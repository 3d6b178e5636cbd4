/*
 * Supports thinning vegetation by horizontal section distance from the camera. A volatile State
 * record holds the camera section and squared range. update swaps it only when the inputs change,
 * and isFar reads a single snapshot so each check sees a matching camera and range. isVegetation
 * caches classify's verdict per block state in a concurrent map, which forgetVegetation empties.
 * isHidden then picks positions by a position hash and gives both halves of a double block the
 * same answer.
 */
package wellevo.brute_force_culling_revived.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import wellevo.brute_force_culling_revived.api.Config;
import wellevo.brute_force_culling_revived.mixin.AccessorBlockBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.GrowingPlantBlock;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public final class VegetationThinning {

    private record State(int cameraX, int cameraZ, int rangeSq) {
    }

    /**
     * Sound types accepted by the fallback check at the end of classify.
     */
    private static final Set<SoundType> PLANT_SOUNDS = Set.of(SoundType.f_56740_, SoundType.f_56752_,
            SoundType.f_56757_, SoundType.f_56711_, SoundType.f_56712_, SoundType.f_56722_, SoundType.f_271137_);

    /**
     * Starts with rangeSq -1, which isFar treats as thinning off until update sets a range.
     */
    private static volatile State state = new State(0, 0, -1);
    private static final ConcurrentHashMap<BlockState, Boolean> VEGETATION = new ConcurrentHashMap<>();

    private VegetationThinning() {
    }

    /** Updates the camera section and thinning range. @return true when anything changed. */
    public static boolean update(int cameraSectionX, int cameraSectionZ, int renderDistance) {
        int range = Config.getVegetationThinningRange(renderDistance);
        // A negative range stays -1 to mean disabled; range 4 gives rangeSq 16. Record equality
        // lets unchanged input return false.
        State next = new State(cameraSectionX, cameraSectionZ, range < 0 ? -1 : range * range);
        if (next.equals(state)) {
            return false;
        }
        state = next;
        return true;
    }

    public static boolean isFar(int sectionX, int sectionZ) {
        State s = state;
        if (s.rangeSq() < 0) {
            return false;
        }
        int dx = sectionX - s.cameraX();
        int dz = sectionZ - s.cameraZ();
        // Strictly greater: with the camera at (0,0) and rangeSq 16, section (3,3) gives 18 and is
        // far, while (4,0) gives 16 and is not.
        return dx * dx + dz * dz > s.rangeSq();
    }

    public static void forgetVegetation() {
        VEGETATION.clear();
    }

    public static boolean isVegetation(BlockState blockState) {
        // Both true and false verdicts are cached, so classify runs at most once per state until
        // the cache is cleared, apart from concurrent first calls.
        Boolean known = VEGETATION.get(blockState);
        if (known != null) {
            return known;
        }

        boolean vegetation = classify(blockState);
        VEGETATION.put(blockState, vegetation);
        return vegetation;
    }

    private static boolean classify(BlockState blockState) {
        Block block = blockState.m_60734_();

        // These growing plants are checked first, so they are excluded even when they are also
        // bushes or carry the tags below.
        if (block instanceof CropBlock
                || block instanceof StemBlock
                || block instanceof SaplingBlock
                || block instanceof NetherWartBlock
                || block instanceof SugarCaneBlock
                || block instanceof GrowingPlantBlock
                || block instanceof VineBlock
                || block instanceof MultifaceBlock) {
            return false;
        }

        // Any bush or block in either tag counts as vegetation without the sound and collision
        // checks.
        if (block instanceof BushBlock
                || blockState.m_204336_(BlockTags.f_13037_)
                || blockState.m_204336_(BlockTags.f_13040_)) {
            return true;
        }

        // Fallback needs a listed sound, no collision and no block entity.
        return !blockState.m_155947_() && PLANT_SOUNDS.contains(blockState.m_60827_())
                && !((AccessorBlockBehaviour) block).bruteForceRenderingRevived$hasCollision();
    }

    /** Hides roughly half of the positions by seed; the upper half of a double block uses the lower half's position. */
    public static boolean isHidden(BlockState blockState, BlockPos pos) {
        int y = pos.m_123342_();
        // Using the lower half's y makes both halves hash alike, so they are hidden or shown
        // together.
        if (blockState.m_61138_(BlockStateProperties.f_61401_)
                && blockState.m_61143_(BlockStateProperties.f_61401_) == DoubleBlockHalf.UPPER) {
            y--;
        }
        // Only the lowest bit of the position hash decides: an even hash hides the block.
        return (Mth.m_14130_(pos.m_123341_(), y, pos.m_123343_()) & 1L) == 0L;
    }
}
