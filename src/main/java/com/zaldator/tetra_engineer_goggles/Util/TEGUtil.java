/*
 * Gives the mod a yes-or-no test for an item worn as a curio, built on the Curios helper's
 * first-match search.
 */
package com.zaldator.tetra_engineer_goggles.Util;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.CuriosApi;

public class TEGUtil {
    // Whether Curios finds the item in any of the player's curio slots.
    public static boolean isCurioEquipped(Player player, Item item) {
        // Only presence counts; which slot or stack matched is dropped.
        return CuriosApi.getCuriosHelper().findFirstCurio(player, item).isPresent();
    }
}
