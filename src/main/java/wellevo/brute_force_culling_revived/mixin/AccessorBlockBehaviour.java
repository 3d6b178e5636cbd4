/*
 * Mixin applies this interface to BlockBehaviour and generates a getter that returns its field
 * f_60443_.
 */
package wellevo.brute_force_culling_revived.mixin;

import net.minecraft.world.level.block.state.BlockBehaviour;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BlockBehaviour.class)
public interface AccessorBlockBehaviour {

    @Accessor("f_60443_")
    boolean bruteForceRenderingRevived$hasCollision();
}
