// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistries {
    /**
     * Holds no entries, unlike Forge's registry of every item; only a key and tags.
     */
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(new ResourceLocation("minecraft", "item"), new ITagManager<>());
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>(new ResourceLocation("minecraft", "entity_type"), new ITagManager<>());
}
