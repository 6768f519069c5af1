// Stand-in for Forge's ComputeFovModifierEvent.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;

public class ComputeFovModifierEvent {
    private final Player player;
    /**
     * Forge also keeps the starting value apart.
     */
    private float fov;

    public ComputeFovModifierEvent(Player player, float fov) { this.player = player; this.fov = fov; }
    public Player getPlayer() { return player; }
    public float getNewFovModifier() { return fov; }
    public void setNewFovModifier(float fov) { this.fov = fov; }
}
