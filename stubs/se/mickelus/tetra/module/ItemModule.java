// Stand-in for Tetra's ItemModule, from its first variant.
package se.mickelus.tetra.module;

import com.google.common.collect.*;
import com.google.gson.*;
import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import se.mickelus.tetra.effect.ItemEffect;

public record ItemModule(String key, Map<ItemEffect, Integer> effects, Multimap<Attribute, AttributeModifier> attributes, int durability) {
    public static ItemModule parse(String key, JsonObject json) {
        // Reads only the first variant; Tetra keeps every variant and picks one per stack.
        JsonObject variant = json.getAsJsonArray("variants").get(0).getAsJsonObject();
        ItemModule module = new ItemModule(key, new HashMap<>(), ArrayListMultimap.create(), variant.has("durability") ? variant.get("durability").getAsInt() : 0);
        if (variant.has("effects")) variant.getAsJsonObject("effects").entrySet().forEach(e -> module.effects.put(ItemEffect.get(e.getKey()), e.getValue().getAsInt()));
        if (variant.has("attributes")) variant.getAsJsonObject("attributes").entrySet().forEach(e -> module.attributes.put(Attributes.byName(e.getKey()), new AttributeModifier(
                UUID.nameUUIDFromBytes((key + e.getKey()).getBytes()), key, e.getValue().getAsDouble(), AttributeModifier.Operation.ADDITION)));
        return module;
    }
}
