// Stand-in for Forge's ITagManager.
package net.minecraftforge.registries.tags;

import java.util.*;
import net.minecraft.tags.TagKey;

public class ITagManager<T> {
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    /**
     * Unknown keys give a new empty set here; Forge's tags come from data packs.
     */
    public Set<T> getTag(TagKey<T> key) { return tags.computeIfAbsent(key, k -> new HashSet<>()); }
}
