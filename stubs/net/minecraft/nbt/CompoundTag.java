// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.TreeMap;

/**
 * Holds strings only, unlike Minecraft.
 */
public class CompoundTag extends TreeMap<String, String> {
    public void m_128359_(String key, String value) { put(key, value); }
    public String m_128461_(String key) { return getOrDefault(key, ""); }
}
