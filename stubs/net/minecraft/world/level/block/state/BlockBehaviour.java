// Stand-in for the game, doing Mixin's part: it implements the accessor.
package net.minecraft.world.level.block.state;

import wellevo.brute_force_culling_revived.mixin.AccessorBlockBehaviour;

public abstract class BlockBehaviour implements AccessorBlockBehaviour {
    protected final boolean f_60443_;

    protected BlockBehaviour(boolean collision) {
        f_60443_ = collision;
    }

    public boolean bruteForceRenderingRevived$hasCollision() {
        return f_60443_;
    }
}
