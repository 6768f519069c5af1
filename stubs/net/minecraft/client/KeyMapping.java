// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    public final int defaultKey;
    private boolean down;

    /**
     * Name and category are ignored; Minecraft keeps them.
     */
    public KeyMapping(String name, int defaultKey, String category) { this.defaultKey = defaultKey; }
    public boolean m_90857_() { return down; }
    public void m_7249_(boolean down) { this.down = down; }
}
