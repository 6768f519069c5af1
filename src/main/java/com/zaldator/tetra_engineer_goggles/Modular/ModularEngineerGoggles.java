/*
 * A Create goggles item that is also a Tetra modular item and a Curios accessory. It is built from
 * three required major modules (frame, lens and strap) and has no minor modules. The constructor
 * links module-data reloads to clearCaches, registers a repair schematic, and adds a predicate so
 * Create counts the player as wearing goggles when this item is on the head or equipped as a
 * curio. Attribute modifiers are produced for the head slot and for curio slots. Both paths return
 * nothing from a broken stack, and both strip a fixed blacklist of attack, draw and ability
 * attributes before returning.
 */
package com.zaldator.tetra_engineer_goggles.Modular;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.tetra_engineer_goggles.Register.ItemRegister;
import com.zaldator.tetra_engineer_goggles.Util.TEGCuriosHelper;
import com.zaldator.tetra_engineer_goggles.Util.TEGUtil;
import com.simibubi.create.content.equipment.goggles.GogglesItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import se.mickelus.tetra.data.DataManager;
import se.mickelus.tetra.gui.GuiModuleOffsets;
import se.mickelus.tetra.items.modular.IModularItem;
import se.mickelus.tetra.module.ItemModule;
import se.mickelus.tetra.module.ItemUpgradeRegistry;
import se.mickelus.tetra.module.SchematicRegistry;
import se.mickelus.tetra.module.data.EffectData;
import se.mickelus.tetra.module.data.ItemProperties;
import se.mickelus.tetra.module.data.SynergyData;
import se.mickelus.tetra.module.data.ToolData;
import se.mickelus.tetra.module.schematic.RepairSchematic;
import se.mickelus.tetra.properties.TetraAttributes;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ModularEngineerGoggles extends GogglesItem implements IModularItem, ICurioItem {
    /**
     * Each cache is keyed by string, holds at most 1000 entries and drops an entry five minutes
     * after it is written. clearCaches empties all four caches at once.
     */
    private final Cache<String, Multimap<Attribute, AttributeModifier>>
            attributeCache = CacheBuilder.newBuilder().maximumSize(1000).expireAfterWrite(5L, TimeUnit.MINUTES).build();
    private final Cache<String, ToolData>
            toolCache = CacheBuilder.newBuilder().maximumSize(1000).expireAfterWrite(5L, TimeUnit.MINUTES).build();
    private final Cache<String, EffectData>
            effectCache = CacheBuilder.newBuilder().maximumSize(1000).expireAfterWrite(5L, TimeUnit.MINUTES).build();
    private final Cache<String, ItemProperties>
            propertyCache = CacheBuilder.newBuilder().maximumSize(1000).expireAfterWrite(5L, TimeUnit.MINUTES).build();

    /**
     * Starts empty, and getAllSynergyData returns this same array for every stack.
     */
    protected SynergyData[] synergies = new SynergyData[0];
    public static final String identifier = "modular_engineer_goggles";

    public ModularEngineerGoggles(Properties properties) {
        super(properties);
        // Clearing on reload stops values computed from old module data from outliving a data
        // reload.
        DataManager.instance.moduleData.onReload(this::clearCaches);
        SchematicRegistry.instance.registerSchematic(new RepairSchematic(this, identifier));

        //给GogglesItem添加判断，当玩家头部佩戴或在饰品栏装备该模块化目镜时，视为佩戴目镜
        GogglesItem.addIsWearingPredicate(player -> {
            ItemStack headStack = player.m_6844_(EquipmentSlot.HEAD);
            // The head check accepts any ModularEngineerGoggles instance. The curio check runs
            // only when the head test fails, and it looks for the registered item specifically.
            return (headStack != null && headStack.m_41720_() instanceof ModularEngineerGoggles)
                    || TEGUtil.isCurioEquipped(player, ItemRegister.MODULAR_EngineerGoggles.get());

        });
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level world, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        // The parent tooltip goes first, so Tetra's module lines are appended after it.
        super.m_7373_(stack, world, tooltip, flag);
        tooltip.addAll(getTooltip(stack, world, flag));
    }

    @Override
    public Item getItem() {
        return this;
    }

    public void clearCaches() {
        attributeCache.invalidateAll();
        toolCache.invalidateAll();
        effectCache.invalidateAll();
        propertyCache.invalidateAll();
    }

    /********************************/
    /*        模块目录设置         */
    /******************************/
    /**
     * 设置三个模块的类型
     */
    @Override
    public String[] getMajorModuleKeys(ItemStack itemStack) {
        // getAllModules reads these keys as NBT entries on the stack. They match
        // getRequiredModules, so every major slot is required.
        return new String[]{identifier + "/frame", identifier + "/lens", identifier + "/strap"};
    }

    /**
     * 游戏内物品模块摆放位置
     */
    @Override
    public GuiModuleOffsets getMajorGuiOffsets(ItemStack itemStack) {
        return new GuiModuleOffsets(new int[]{
                5, 18,
                -15, -1,
                5, -1,
                -15, 18
        });
    }

    /**
     * 不设置次要模块
     */
    @Override
    public String[] getMinorModuleKeys(ItemStack itemStack) {
        // Empty, so getAllModules resolves only the three major keys.
        return new String[]{};
    }

    /**
     * 次要模块位置
     */
    @Override
    public GuiModuleOffsets getMinorGuiOffsets(ItemStack itemStack) {
        return new GuiModuleOffsets(new int[]{
                -12, -3,
                -12, 27
        });
    }

    /**
     * 设置初始需求模块
     */
    @Override
    public String[] getRequiredModules(ItemStack itemStack) {
        return new String[]{identifier + "/frame", identifier + "/lens", identifier + "/strap"};
    }

    /**
     * 打磨相关
     */
    @Override
    public int getHoneBase(ItemStack itemStack) {
        return 450;
    }

    @Override
    public int getHoneIntegrityMultiplier(ItemStack itemStack) {
        return 200;
    }

    @Override
    public boolean canGainHoneProgress(ItemStack itemStack) {
        // Returns false for every stack, so this item does not gain honing progress.
        return false;
    }


    /********************************/
    /*    Cache属性设置    */
    /******************************/
    @Override
    public Cache<String, Multimap<Attribute, AttributeModifier>> getAttributeModifierCache() {
        return attributeCache;
    }


    @Override
    public Cache<String, EffectData> getEffectDataCache() {
        return effectCache;
    }


    @Override
    public Cache<String, ItemProperties> getPropertyCache() {
        return propertyCache;
    }

    @Override
    public SynergyData[] getAllSynergyData(ItemStack itemStack) {
        return synergies;
    }

    @Override
    public Collection<ItemModule> getAllModules(ItemStack stack) {
        // A stack with no tag yields an empty list instead of a lookup.
        CompoundTag stackTag = stack.m_41783_();
        if (stackTag != null) {
            // Each slot key is read from the tag as a module id and resolved through the upgrade
            // registry. Ids that resolve to null (an empty slot or an unknown module) are filtered
            // out, so the list can hold fewer than three modules.
            return Stream.concat(Arrays.stream(getMajorModuleKeys(stack)), Arrays.stream(getMinorModuleKeys(stack)))
                    .map(stackTag::m_128461_)
                    .map(ItemUpgradeRegistry.instance::getModule)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    // 属性黑名单
    private static final Set<Attribute> ATTRIBUTE_BLACKLIST = new HashSet<>(Arrays.asList(
            Attributes.f_22281_, // Attack Damage
            Attributes.f_22283_, // Attack Speed
            TetraAttributes.drawStrength.get(),
            TetraAttributes.drawSpeed.get(),
            TetraAttributes.abilityCooldown.get(),
            TetraAttributes.abilityDamage.get()
    ));

    /**
     * 将黑名单属性排除，并返回筛选后的 attribute modifiers。
     *
     * @param original 原始的 attribute modifiers。
     * @return 筛选后的 attribute modifiers。
     */
    private Multimap<Attribute, AttributeModifier> filterBlacklistedAttributes(Multimap<Attribute, AttributeModifier> original) {
        // The result is built in a new multimap, so the input is left untouched. Entries that
        // survive keep their original order, including several modifiers under one attribute.
        Multimap<Attribute, AttributeModifier> filtered = ArrayListMultimap.create();
        original.entries().stream()
                .filter(entry -> !ATTRIBUTE_BLACKLIST.contains(entry.getKey()))
                .forEach(entry -> filtered.put(entry.getKey(), entry.getValue()));
        return filtered;
    }

    /**
     * 获取物品的属性修改器。
     * 这包括基于模块化物品设置的基础属性和修改后的属性。
     * 注意：仅在装备在头部槽位时才返回属性修改器。
     *
     * @param slot  装备槽位
     * @param stack 物品堆栈
     * @return 包括基础和修改后的属性修改器的组合多重映射
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // A broken stack gives no modifiers in any slot; each early exit returns a new empty
        // multimap.
        if (isBroken(stack)) {
            return ArrayListMultimap.create();
        }
        // Only the head slot counts, so goggles held in a hand or worn elsewhere as armour add
        // nothing through this path.
        if (slot != EquipmentSlot.HEAD) {
            return ArrayListMultimap.create();
        }

        // 获取基础属性修改器
        Multimap<Attribute, AttributeModifier> baseModifiers = super.getAttributeModifiers(slot, stack);

        // 获取模块化属性修改器
        Multimap<Attribute, AttributeModifier> modularModifiers = getAttributeModifiersCached(stack);

        // 合并两个多重映射
        Multimap<Attribute, AttributeModifier> combined = ArrayListMultimap.create();
        // The base modifiers go in first, then the modular ones. ArrayListMultimap keeps both when
        // they share an attribute, so nothing is overwritten.
        combined.putAll(baseModifiers);
        combined.putAll(modularModifiers);

        // Filtering after the merge strips blacklisted attributes no matter which source supplied
        // them.
        return filterBlacklistedAttributes(combined);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // The curio path adds no parent modifiers; only the cached modular modifiers contribute.
        Multimap<Attribute, AttributeModifier> result = ArrayListMultimap.create();

        if (!isBroken(stack)) {
            Multimap<Attribute, AttributeModifier> modularModifiers = getAttributeModifiersCached(stack);
            result.putAll(modularModifiers);
        }

        // The filter runs even when the stack is broken and the map is empty, so both outcomes go
        // through the same final steps.
        Multimap<Attribute, AttributeModifier> filtered = filterBlacklistedAttributes(result);

        // The filtered map is passed with the slot context to TEGCuriosHelper, and the result of
        // that call is what Curios receives.
        return TEGCuriosHelper.Curios$fixIdentifiers(slotContext, filtered);
    }
}
