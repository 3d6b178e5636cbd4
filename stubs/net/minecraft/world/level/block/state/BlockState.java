// Stand-in for the game.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public record BlockState(Block m_60734_, Map<Object, Object> values) {

    public boolean m_204336_(Object tag) {
        return m_60734_.tags.contains(tag);
    }

    /**
     * Reads a stored flag, while the game checks for an entity block.
     */
    public boolean m_155947_() {
        return m_60734_.blockEntity;
    }

    public SoundType m_60827_() {
        return m_60734_.sound;
    }

    public boolean m_61138_(Object property) {
        return values.containsKey(property);
    }

    public Object m_61143_(Object property) {
        return values.get(property);
    }
}
