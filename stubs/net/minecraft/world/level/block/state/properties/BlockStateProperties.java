// Stand-in for the game.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final Object f_61401_ = new Object();
}
