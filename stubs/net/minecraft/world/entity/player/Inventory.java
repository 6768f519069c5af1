// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));

    /**
     * Minecraft also reaches armour and offhand past 35.
     */
    public ItemStack m_8020_(int index) { return f_35974_.get(index); }
    public ItemStack m_36052_(int slot) { return f_35975_.get(slot); }
}
