// Stand-in for Minecraft's ItemStack; EMPTY holds no item.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private CompoundTag tag;
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    /**
     * No count here; Minecraft's isEmpty also checks the count.
     */
    public boolean m_41619_() { return item == null; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public int m_41773_() { return damage; }
    public void m_41721_(int damage) { this.damage = damage; }
}
