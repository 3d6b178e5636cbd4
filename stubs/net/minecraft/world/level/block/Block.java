// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour {
    public final SoundType sound;
    public final boolean blockEntity;
    /**
     * Tags are a plain mutable set here, unlike the game's registry tags.
     */
    public final Set<Object> tags;

    public Block(SoundType sound, boolean collision, boolean blockEntity, Set<Object> tags) {
        super(collision);
        this.sound = sound;
        this.blockEntity = blockEntity;
        this.tags = tags;
    }

    /** A plant with no collision. */
    protected Block() {
        this(SoundType.f_56740_, false, false, Set.of());
    }
}
