// Stand-in for Tetra's TooltipGetterDecimalSingle.
package se.mickelus.tetra.gui.stats.getter;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record TooltipGetterDecimalSingle(String key, StatGetterEffectLevel statGetter) {
    public String getTooltipBase(Player player, ItemStack stack) { return I18n.m_118938_(key, String.format("%.2f", statGetter.getValue(player, stack))); }
}
