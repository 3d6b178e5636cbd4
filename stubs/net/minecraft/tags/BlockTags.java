// Stand-in for the game.
package net.minecraft.tags;

public final class BlockTags {
    public static final Object f_13037_ = new Object(), f_13040_ = new Object();
}
