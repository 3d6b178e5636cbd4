// Stand-in for the game.
package net.minecraft.world.level.block;

public class SoundType {
    /**
     * Empty markers here, while the game's sound types carry volume, pitch and sounds.
     */
    public static final SoundType f_56740_ = new SoundType(), f_56752_ = new SoundType(),
            f_56757_ = new SoundType(), f_56711_ = new SoundType(), f_56712_ = new SoundType(),
            f_56722_ = new SoundType(), f_271137_ = new SoundType();
}
