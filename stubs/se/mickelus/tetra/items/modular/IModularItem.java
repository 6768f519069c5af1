// Stand-in for Tetra's IModularItem; the defaults work from the stack's modules.
package se.mickelus.tetra.items.modular;

import com.google.common.cache.Cache;
import com.google.common.collect.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import se.mickelus.tetra.effect.ItemEffect;
import se.mickelus.tetra.gui.GuiModuleOffsets;
import se.mickelus.tetra.module.ItemModule;
import se.mickelus.tetra.module.data.*;

public interface IModularItem {
    Item getItem();
    String[] getMajorModuleKeys(ItemStack stack);
    String[] getMinorModuleKeys(ItemStack stack);
    String[] getRequiredModules(ItemStack stack);
    GuiModuleOffsets getMajorGuiOffsets(ItemStack stack);
    GuiModuleOffsets getMinorGuiOffsets(ItemStack stack);
    int getHoneBase(ItemStack stack);
    int getHoneIntegrityMultiplier(ItemStack stack);
    boolean canGainHoneProgress(ItemStack stack);
    Cache<String, Multimap<Attribute, AttributeModifier>> getAttributeModifierCache();
    Cache<String, EffectData> getEffectDataCache();
    Cache<String, ItemProperties> getPropertyCache();
    SynergyData[] getAllSynergyData(ItemStack stack);
    Collection<ItemModule> getAllModules(ItemStack stack);

    default int getEffectLevel(ItemStack stack, ItemEffect effect) {
        // Sums only each module's own level; Tetra also counts improvements and synergies.
        return getAllModules(stack).stream().mapToInt(module -> module.effects().getOrDefault(effect, 0)).sum();
    }

    default boolean isBroken(ItemStack stack) {
        int durability = getAllModules(stack).stream().mapToInt(ItemModule::durability).sum();
        return durability > 0 && stack.m_41773_() >= durability;
    }

    default Multimap<Attribute, AttributeModifier> getAttributeModifiersCached(ItemStack stack) {
        return getAttributeModifierCache().asMap().computeIfAbsent(String.valueOf(stack.m_41783_()), key -> {
            Multimap<Attribute, AttributeModifier> modifiers = ArrayListMultimap.create();
            getAllModules(stack).forEach(module -> modifiers.putAll(module.attributes()));
            return modifiers;
        });
    }

    default List<Component> getTooltip(ItemStack stack, Level world, TooltipFlag flag) {
        // Lists only module keys as plain text, unlike Tetra's full stat and module tooltip.
        return getAllModules(stack).stream().map(module -> Component.m_237113_(module.key())).toList();
    }
}
