// Stand-in for Minecraft's EquipmentSlot; armour first, in inventory order.
package net.minecraft.world.entity;

/**
 * Minecraft lists the hands first.
 */
public enum EquipmentSlot { FEET, LEGS, CHEST, HEAD, MAINHAND, OFFHAND }
