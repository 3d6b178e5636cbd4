/*
 * Prints which sample blocks the thinning check would leave out of a chunk, without a running
 * game. main centres thinning on section 0,0 with render distance 12 via update, then runs the
 * same six blocks at x 16 (section 1, near) and x 160 (section 10, beyond the default range of 8).
 * show builds each state and position. It marks a block thinned only when isFar, isVegetation and
 * isHidden all agree.
 */
package wellevo.brute_force_culling_revived.example;

import static wellevo.brute_force_culling_revived.util.VegetationThinning.*;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

/** Plays the renderer: far vegetation that isHidden picks is left out of the chunk. */
public final class ThinningExample {

    public static void main(String[] args) {
        update(0, 0, 12);
        // Plant sound, no collision, no block entity and no tags: the test expects this to count
        // as vegetation.
        Block plant = new Block(SoundType.f_56740_, false, false, Set.of());
        for (int x : new int[] {16, 160}) {
            show("plant", plant, null, x);
            show("bush", new BushBlock(), null, x + 1);
            // The test expects crops never to count as vegetation, although CropBlock extends
            // BushBlock.
            show("crop", new CropBlock(), null, x + 2);
            show("stone", new Block(new SoundType(), true, false, Set.of()), null, x + 3);
            // Both halves share x 160 or 16 and differ only in y, so they should print the same
            // verdict.
            show("tall plant", plant, DoubleBlockHalf.LOWER, x + 4);
            show("tall plant", plant, DoubleBlockHalf.UPPER, x + 4);
        }
    }

    private static void show(String name, Block block, DoubleBlockHalf half, int x) {
        BlockState state = new BlockState(block, half == null ? Map.of() : Map.of(BlockStateProperties.f_61401_, half));
        // The upper half sits one block above the lower one, matching how the test pairs the
        // halves.
        BlockPos pos = new BlockPos(x, half == DoubleBlockHalf.UPPER ? 65 : 64, 0);
        // The chunk section is found by shifting x right by 4, which divides by 16.
        boolean far = isFar(x >> 4, 0);
        boolean thinned = far && isVegetation(state) && isHidden(state, pos);
        System.out.println((far ? "far " : "near ") + name + (half == null ? "" : " " + half) + ": "
                + (thinned ? "thinned" : "drawn"));
    }
}
