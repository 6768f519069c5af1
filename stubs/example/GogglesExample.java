// The example: starts the mod through the stand-ins and prints what each job gives.
package example;

import com.zaldator.tetra_engineer_goggles.Modular.ModularEngineerGoggles;
import com.zaldator.tetra_engineer_goggles.network.Packet.MTTMusketPacket;
import java.util.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import se.mickelus.tetra.gui.stats.bar.GuiStatBar;
import top.theillusivec4.curios.api.*;

import static com.zaldator.tetra_engineer_goggles.key.TEGKeyMappingUtil.KEYMAPPING;
import static com.zaldator.tetra_engineer_goggles.network.MTTMusketChannel.CHANNEL;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class GogglesExample {
    public static void main(String[] args) throws Exception {
        net.minecraftforge.fml.ModLoader.load(com.zaldator.tetra_engineer_goggles.TetraEngineerGoggles.class);
        se.mickelus.tetra.data.DataManager.instance.reload();
        var item = (ModularEngineerGoggles) com.zaldator.tetra_engineer_goggles.Register.ItemRegister.MODULAR_EngineerGoggles.get();
        ItemStack goggles = new ItemStack(item);
        for (String slot : item.getMajorModuleKeys(goggles)) goggles.m_41784_().m_128359_(slot, slot.replace("/", "/basic_"));
        Player head = new Player(), curio = new Player();
        head.m_150109_().f_35975_.set(3, goggles);
        CuriosApi.getCuriosHelper().equip(curio, "head", goggles);
        for (Player player : List.of(head, curio)) {
            for (boolean down : new boolean[]{true, false}) {
                KEYMAPPING.m_7249_(down);
                var fov = new ComputeFovModifierEvent(player, 1);
                EVENT_BUS.post(fov);
                System.out.print("FOV modifier 1 -> " + fov.getNewFovModifier() + " with the key " + (down ? "down; " : "up; "));
            }
            EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent(player));
            System.out.println("night vision " + player.m_21124_(net.minecraft.world.effect.MobEffects.f_19611_) + "; Create goggles worn "
                    + com.simibubi.create.content.equipment.goggles.GogglesItem.isWearingGoggles(player) + (player == head ? " (head)" : " (curio)"));
        }
        System.out.println("modifiers: head " + item.getAttributeModifiers(EquipmentSlot.HEAD, goggles) + ", chest " + item.getAttributeModifiers(EquipmentSlot.CHEST, goggles)
                + ", curio " + item.getAttributeModifiers(new SlotContext("head", curio, 0), null, goggles));
        for (GuiStatBar bar : se.mickelus.tetra.blocks.workbench.gui.WorkbenchStatsGui.bars) {
            System.out.println(bar.labelGetter().getLabel(bar.statGetter().getValue(head, goggles)) + ": " + bar.tooltipGetter().getTooltipBase(head, goggles));
        }
        var tooltip = new ArrayList<net.minecraft.network.chat.Component>();
        item.m_7373_(goggles, null, tooltip, null);
        System.out.println("tooltip " + tooltip + "; " + CHANNEL.name() + " accepts 1: " + CHANNEL.accepts("1") + ", 2: " + CHANNEL.accepts("2")
                + ", packet handled on the server: " + CHANNEL.sendTo(new MTTMusketPacket(), net.minecraftforge.network.NetworkDirection.PLAY_TO_SERVER).getPacketHandled());
    }
}
