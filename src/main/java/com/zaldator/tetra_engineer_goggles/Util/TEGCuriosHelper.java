/*
 * Gives an item's attribute modifiers slot-specific ids while it is worn in a Curios slot.
 */
package com.zaldator.tetra_engineer_goggles.Util;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import top.theillusivec4.curios.api.SlotContext;

public class TEGCuriosHelper {
    // Ids derive from the slot and the old id, so one item in two slots never shares one.
    public static Multimap<Attribute, AttributeModifier> Curios$fixIdentifiers(SlotContext slotContext, Multimap<Attribute, AttributeModifier> modifiers) {
        // The input is left untouched, and an empty input gives an empty map.
        Multimap<Attribute, AttributeModifier> fixed = ArrayListMultimap.create();
        modifiers.forEach((attribute, modifier) -> fixed.put(attribute, new AttributeModifier(
                UUID.nameUUIDFromBytes((slotContext.identifier() + slotContext.index() + modifier.m_22209_()).getBytes()),
                modifier.m_22214_(), modifier.m_22218_(), modifier.m_22217_())));
        return fixed;
    }
}
