// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public Inventory m_150109_() { return inventory; }
    /**
     * Hand slots always give EMPTY here, unlike Minecraft.
     */
    public ItemStack m_6844_(EquipmentSlot slot) { return slot.ordinal() < 4 ? inventory.m_36052_(slot.ordinal()) : ItemStack.f_41583_; }
}
