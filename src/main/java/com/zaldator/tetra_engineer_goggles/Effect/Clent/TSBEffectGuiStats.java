/*
 * Holds the effect handles and translation keys used by the client stat bars. It also holds two
 * entity-tag lookups that sort entity types into bosses and ultimate bosses, and two small float
 * helpers for percentages. Every tag lookup builds its TagKey from a resource location on the
 * entity-type registry and tests membership. Each lookup uses Objects.requireNonNull on the
 * registry's tag manager, so a registry without tags throws instead of returning false.
 */
package com.zaldator.tetra_engineer_goggles.Effect.Clent;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

import se.mickelus.tetra.effect.ItemEffect;

public class TSBEffectGuiStats {
    //ZOOM
    public static final ItemEffect zoom_Effect = ItemEffect.get("tetra_engineer_goggles:zoom");
    public static final String zoom_Name = "tetra_engineer_goggles.effect.zoom.name";
    public static final String zoom_Tooltip = "tetra_engineer_goggles.effect.zoom.tooltip";

    /**
     * Night-vision effect handle; the Name and Tooltip strings below are the translation keys for
     * its bar label and tooltip.
     */
    public static final ItemEffect night_vision_Effect = ItemEffect.get("tetra_engineer_goggles:night_vision");
    public static final String night_vision_Name = "tetra_engineer_goggles.effect.night_vision.name";
    public static final String night_vision_Tooltip = "tetra_engineer_goggles.effect.night_vision.tooltip";

    /**
     * 检查指定的实体类型是否属于本模组或Forge的Boss标签。
     * 该方法检查"tetra_engineer_goggles:bosses"和"forge:bosses"两个实体标签，
     * 以确定指定的实体类型是否在任一标签中。
     *
     * @param entity 要检查的实体类型实例
     * @return 如果实体是Boss，返回true；否则返回false
     */
    public static boolean isBossEntity(EntityType<?> entity) {
        //检测是不是本模组标签中的Boss
        boolean isMoreTetraBoss = Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.tags())  // 获取实体注册表对应的标签管理器
                .getTag(TagKey.m_203882_(ForgeRegistries.ENTITY_TYPES.getRegistryKey(),
                        new ResourceLocation("tetra_engineer_goggles", "bosses"))) // 获取自定义Boss标签对应的实体集合
                .contains(entity);  // 检查实体是否在自定义Boss标签中

        //检测是不是Forge的Boss
        boolean isForgeBoss = Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.tags())  // 获取实体注册表对应的标签管理器
                .getTag(TagKey.m_203882_(ForgeRegistries.ENTITY_TYPES.getRegistryKey(),
                        new ResourceLocation("forge", "bosses"))) // 获取Forge Boss标签对应的实体集合
                .contains(entity);  // 检查实体是否在Forge Boss标签中

        // 任一标签包含该实体即返回true；否则返回false
        return isMoreTetraBoss || isForgeBoss;
    }


    /**
     * Consults only the mod's own ultimate_bosses tag, not forge:bosses. An entity listed only as
     * a Forge boss therefore returns false here but true from isBossEntity.
     */
    public static boolean isUltimateBossEntity(EntityType<?> entity) {
        return Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.tags())
                .getTag(TagKey.m_203882_(ForgeRegistries.ENTITY_TYPES.getRegistryKey(),
                        new ResourceLocation("tetra_engineer_goggles", "ultimate_bosses")))
                .contains(entity);
    }

    /**
     * Scales base by a percentage given on a 0 to 100 scale: getDecimalPercentage(25, 80) gives 80
     * × 0.25 = 20.
     */
    public static float getDecimalPercentage(float percentage, float base) {
        return base * (percentage/100f);
    }

    /**
     * Adds the second argument unscaled: getExactPercentage(80, 25) gives 105. Note that the
     * argument order is the reverse of getDecimalPercentage.
     */
    public static float getExactPercentage(float base, float percentage) {
        return base + percentage;
    }
}
