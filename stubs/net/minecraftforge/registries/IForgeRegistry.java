// Stand-in for Forge's IForgeRegistry: its key and tags.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

/**
 * Only a key and tags here; Forge's interface also registers and looks up values.
 */
public record IForgeRegistry<T>(ResourceLocation getRegistryKey, ITagManager<T> tags) {}
