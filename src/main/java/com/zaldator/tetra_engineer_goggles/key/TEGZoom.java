/*
 * Applies the engineer goggles' tetra effects on the client's view and on the player each tick.
 * Both handlers look for goggles worn as a curio first, then fall back to goggles in armor slot 3,
 * so the two sources never stack. From the chosen stack they read a modular effect level: zoom
 * lowers the FOV modifier while the key mapping from TEGClientHandler reports true, and a positive
 * night vision level keeps a night vision effect applied. findToolbelt chooses the curio stack, or
 * a toolbelt found in the inventory.
 */
package com.zaldator.tetra_engineer_goggles.key;

import com.zaldator.tetra_engineer_goggles.Effect.Clent.TSBEffectGuiStats;
import com.zaldator.tetra_engineer_goggles.Register.ItemRegister;
import com.zaldator.tetra_engineer_goggles.Util.TEGUtil;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import se.mickelus.tetra.ConfigHandler;
import se.mickelus.tetra.items.modular.IModularItem;
import se.mickelus.tetra.items.modular.impl.toolbelt.ModularToolbeltItem;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "tetra_engineer_goggles")
@ParametersAreNonnullByDefault
public class TEGZoom {
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onFOVUpdate(ComputeFovModifierEvent event) {
        Player player = event.getPlayer();
        // Nothing changes unless the registered zoom mapping reports true; KEYMAPPING must already
        // be set by registerKeyMappings, or this dereference fails.
        if (TEGKeyMappingUtil.KEYMAPPING.m_90857_()) {
            if (TEGUtil.isCurioEquipped(player, ItemRegister.MODULAR_EngineerGoggles.get())) {
                CuriosApi.getCuriosHelper().findFirstCurio(player,ItemRegister.MODULAR_EngineerGoggles.get());
                // After the curio check passes, findToolbelt normally returns the worn goggles
                // stack; if the curio lookup finds none, it may return an inventory toolbelt or
                // the f_41583_ stack, and only an IModularItem passes the next check.
                ItemStack gogglesStack= findToolbelt(player);
                Item item = gogglesStack.m_41720_();
                if (item instanceof IModularItem modularItem) {
                    // The zoom is subtracted from the modifier already computed by earlier
                    // handlers, so it adds to other FOV changes rather than replacing them.
                    event.setNewFovModifier(event.getNewFovModifier() - this.getZoom(modularItem, gogglesStack));
                }
            } else {
                // Reached only when no goggles are worn as a curio, so curio goggles take
                // precedence over the armor slot.
                if (isHelmetGogglesEquipped(player)) {
                    ItemStack helmetStack = player.m_150109_().m_36052_(3);
                    Item item = helmetStack.m_41720_();
                    if (item instanceof IModularItem modularItem) {
                        event.setNewFovModifier(event.getNewFovModifier() - this.getZoom(modularItem, helmetStack));
                    }
                }
            }
        }
    }
    /**
     * True only when slot 3 holds a non-empty stack whose item is exactly the registered goggles
     * item.
     */
    private static boolean isHelmetGogglesEquipped(Player player) {
        ItemStack helmet = player.m_150109_().m_36052_(3);
        return !helmet.m_41619_() && helmet.m_41720_() == ItemRegister.MODULAR_EngineerGoggles.get();
    }
    /**
     * The zoom level is divided by 10 and clamped to at least 1.0: a level of 25 gives 2.5, while
     * a level of 5 gives 0.5 and is raised to 1.0.
     */
    private float getZoom(IModularItem item, ItemStack itemStack) {
        return Math.max(1.0F, item.getEffectLevel(itemStack, TSBEffectGuiStats.zoom_Effect) / 10.0F);
    }
    // Returns the goggles worn as a curio, otherwise the first toolbelt found in the inventory.
    public static ItemStack findToolbelt(Player player) {
        if(TEGUtil.isCurioEquipped(player, ItemRegister.MODULAR_EngineerGoggles.get())) {
            var slot = CuriosApi.getCuriosHelper().findEquippedCurio(ItemRegister.MODULAR_EngineerGoggles.get(), player);
            if (slot.isPresent()) {
                return slot.get().right;
            }
            // If the config limits toolbelts to curio slots, the inventory search is skipped and
            // the f_41583_ stack is returned.
            if (ConfigHandler.toolbeltCurioOnly.get()) {
                return ItemStack.f_41583_;
            }
        }

        Inventory inventoryPlayer = player.m_150109_();

        // The scan walks indices up to the size of f_35974_ and returns the first stack whose item
        // equals the tetra toolbelt singleton.
        for (int i = 0; i < inventoryPlayer.f_35974_.size(); i++) {
            ItemStack itemStack = inventoryPlayer.m_8020_(i);

            if (ModularToolbeltItem.instance.get().equals(itemStack.m_41720_())) {
                return itemStack;
            }
        }

        return ItemStack.f_41583_;

    }
    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event) {
        // The handler fires for every living entity, but only players are processed.
        if (event.getEntity() instanceof Player player) {
            if (TEGUtil.isCurioEquipped(player, ItemRegister.MODULAR_EngineerGoggles.get())) {
                CuriosApi.getCuriosHelper().findFirstCurio(player, ItemRegister.MODULAR_EngineerGoggles.get());
                ItemStack gogglesStack = findToolbelt(player);
                Item item = gogglesStack.m_41720_();
                if (item instanceof IModularItem modularItem && modularItem.getEffectLevel(gogglesStack, TSBEffectGuiStats.night_vision_Effect) > 0) {
                    // Reapplied on every living tick for 220 ticks (11 seconds) at amplifier 0, so
                    // the effect never lapses, nor reaches the last 200 ticks, where it flickers.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 0));
                }
            } else {

            // As in the FOV handler, the armor slot is checked only when no curio goggles are
            // equipped.
            if (isHelmetGogglesEquipped(player)) {
                ItemStack helmetStack = player.m_150109_().m_36052_(3);
                Item item = helmetStack.m_41720_();
                if (item instanceof IModularItem modularItem && modularItem.getEffectLevel(helmetStack, TSBEffectGuiStats.night_vision_Effect) > 0) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 0));
                }
            }
            }

        }
    }
}
