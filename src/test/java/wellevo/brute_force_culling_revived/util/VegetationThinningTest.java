/*
 * Unit tests for VegetationThinning, run on the stub game classes. They cover how update and the
 * Config range decide which sections are far, and which blocks count as vegetation. They also
 * check that the result for each block is kept until forgetVegetation clears it, and that both
 * halves of a tall plant get the same hidden verdict at about a half rate.
 */
package wellevo.brute_force_culling_revived.util;

import static org.junit.Assert.*;
import static wellevo.brute_force_culling_revived.util.VegetationThinning.*;

import java.util.*;

import org.junit.Test;

import wellevo.brute_force_culling_revived.api.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public class VegetationThinningTest {
    /**
     * STONE is a fresh SoundType, so it equals none of the stub's named constants.
     */
    private static final SoundType PLANT = SoundType.f_56740_, STONE = new SoundType();

    private static boolean vegetation(Block block) {
        return isVegetation(new BlockState(block, Map.of()));
    }

    /**
     * Tags go into a mutable HashSet so a test can add one later.
     */
    private static Block block(SoundType sound, boolean collision, boolean blockEntity, Object... tags) {
        return new Block(sound, collision, blockEntity, new HashSet<>(Arrays.asList(tags)));
    }

    @Test
    public void updateAndIsFarFollowConfig() {
        // update reports true for a new centre or distance and false for an unchanged repeat.
        assertTrue(update(3, -5, 12));
        assertFalse(update(3, -5, 12));
        // With range 8 and centre x 3, section 11 is 8 away and near, while section 12 is 9 away
        // and far.
        assertFalse(isFar(11, -5));
        assertTrue(isFar(12, -5));
        // A range of -1 is off, and 12 is not below render distance 12, so Config also returns -1;
        // either way nothing is far.
        for (int range : new int[] {-1, 12}) {
            Config.vegetationThinningRange = range;
            update(3, -5, 12);
            assertFalse(isFar(99, 99));
        }
        // Config is static and shared, so the default must be restored for the other tests.
        Config.vegetationThinningRange = 8;
    }

    @Test
    public void classifiesVegetation() {
        assertTrue(vegetation(new BushBlock()));
        assertFalse(vegetation(new CropBlock()));
        // A listed tag makes a block vegetation even with stone sound and collision.
        assertTrue(vegetation(block(STONE, true, false, BlockTags.f_13037_)));
        assertTrue(vegetation(block(STONE, true, false, BlockTags.f_13040_)));
        assertTrue(vegetation(block(PLANT, false, false)));
        // Plant sound alone is not enough: collision or a block entity rules the block out.
        assertFalse(vegetation(block(PLANT, true, false)));
        assertFalse(vegetation(block(PLANT, false, true)));
        Block stone = block(STONE, true, false);
        assertFalse(vegetation(stone));
        // The earlier verdict for this block is kept, so the new tag has no effect until
        // forgetVegetation clears it.
        stone.tags.add(BlockTags.f_13037_);
        assertFalse(vegetation(stone));
        forgetVegetation();
        assertTrue(vegetation(stone));
    }

    @Test
    public void tallPlantHalvesAreHiddenTogether() {
        Block plant = block(PLANT, false, false);
        BlockState lower = new BlockState(plant, Map.of(BlockStateProperties.f_61401_, DoubleBlockHalf.LOWER));
        BlockState upper = new BlockState(plant, Map.of(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER));
        int hidden = 0;
        // Walks a 20 by 20 grid of x and z, and checks each upper half one block above its lower
        // half.
        for (int i = 0; i < 400; i++) {
            boolean lowerHidden = isHidden(lower, new BlockPos(i / 20, 64, i % 20));
            assertEquals(lowerHidden, isHidden(upper, new BlockPos(i / 20, 65, i % 20)));
            hidden += lowerHidden ? 1 : 0;
        }
        // Between 160 and 240 hidden out of 400 means roughly 40 to 60 percent are thinned.
        assertTrue(hidden > 160 && hidden < 240);
    }
}
