/*
 * Drives the whole mod through the loader once, then checks each feature by building goggle
 * stacks, equipping players and posting events. load must run first, since it constructs the mod,
 * fires registration and setup, and fills the static item and stacks that every test reuses.
 * Global state carries over between tests: the event bus listeners, KEYMAPPING's down state and
 * the toolbelt config flag.
 */
package com.zaldator.tetra_engineer_goggles;

import com.zaldator.tetra_engineer_goggles.Modular.ModularEngineerGoggles;
import com.zaldator.tetra_engineer_goggles.Register.ItemRegister;
import com.zaldator.tetra_engineer_goggles.network.Packet.MTTMusketPacket;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;
import se.mickelus.tetra.data.DataManager;
import top.theillusivec4.curios.api.*;

import static com.simibubi.create.content.equipment.goggles.GogglesItem.isWearingGoggles;
import static com.zaldator.tetra_engineer_goggles.Effect.Clent.TSBEffectGuiStats.*;
import static com.zaldator.tetra_engineer_goggles.key.TEGKeyMappingUtil.KEYMAPPING;
import static com.zaldator.tetra_engineer_goggles.key.TEGZoom.findToolbelt;
import static com.zaldator.tetra_engineer_goggles.network.MTTMusketChannel.CHANNEL;
import static net.minecraft.world.effect.MobEffects.f_19611_;
import static net.minecraft.world.entity.ai.attributes.Attributes.f_22284_;
import static net.minecraft.world.item.ItemStack.f_41583_;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.network.NetworkDirection.*;
import static org.junit.jupiter.api.Assertions.*;

class TetraEngineerGogglesTest {
    /**
     * Built once in load and reused by every test, so changing these stacks would leak into other
     * tests.
     */
    static ModularEngineerGoggles item;
    static ItemStack lens, plain;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(TetraEngineerGoggles.class);
        // Runs after load; the modules test shows that a reload also empties the item's attribute
        // modifier cache.
        DataManager.instance.reload();
        item = (ModularEngineerGoggles) ItemRegister.MODULAR_EngineerGoggles.get();
        lens = goggles("basic_lens");
        // The unknown lens has no data behind it, which gives a frame-only stack without night
        // vision.
        plain = goggles("unknown");
    }

    /**
     * For example, goggles("basic_lens") sets the lens key to modular_engineer_goggles/basic_lens
     * beside the fixed test frame.
     */
    static ItemStack goggles(String lens) {
        ItemStack stack = new ItemStack(item);
        stack.m_41784_().m_128359_("modular_engineer_goggles/frame", "modular_engineer_goggles/test_frame");
        stack.m_41784_().m_128359_("modular_engineer_goggles/lens", "modular_engineer_goggles/" + lens);
        return stack;
    }

    static Player wearing(ItemStack head, ItemStack curio) {
        Player player = new Player();
        // Index 3 of the armour list is the head slot; the tick posted below lets tick listeners
        // apply effects before the test reads them.
        player.m_150109_().f_35975_.set(3, head);
        if (curio != null) CuriosApi.getCuriosHelper().equip(player, "head", curio);
        EVENT_BUS.post(new LivingEvent.LivingTickEvent(player));
        return player;
    }

    /**
     * The key state set here stays on the shared KEYMAPPING after the method returns, and every
     * listener's change to the starting modifier of 1 shows in the result.
     */
    static float fov(Player player, boolean keyDown) {
        KEYMAPPING.m_7249_(keyDown);
        var event = new ComputeFovModifierEvent(player, 1);
        EVENT_BUS.post(event);
        return event.getNewFovModifier();
    }

    @Test
    void start() {
        // Confirms that registration reached the loader's list during load and kept its default
        // key code.
        assertTrue(ModLoader.KEY_MAPPINGS.contains(KEYMAPPING) && KEYMAPPING.defaultKey == 67);
    }

    @Test
    void zoom() {
        // A head lens with the key down lowers 1 by 3 to -2; with the key up it stays 1.
        assertEquals(-2, fov(wearing(lens, null), true));
        assertEquals(1, fov(wearing(lens, null), false));
        assertEquals(0, fov(wearing(lens, plain), true), "curio first; no zoom level still lowers by 1");
    }

    @Test
    void nightVisionAndCreateGoggles() {
        assertEquals("220 ticks, amplifier 0", wearing(lens, null).m_21124_(f_19611_) + "");
        assertEquals(wearing(lens, null).m_21124_(f_19611_), wearing(f_41583_, lens).m_21124_(f_19611_));
        assertNull(wearing(plain, null).m_21124_(f_19611_));
        // Create's check holds for plain goggles on the head or as a curio, so it does not depend
        // on the lens.
        assertTrue(isWearingGoggles(wearing(plain, null)) && isWearingGoggles(wearing(f_41583_, plain)));
        assertFalse(isWearingGoggles(wearing(f_41583_, null)));
    }

    @Test
    void modules() throws Exception {
        var tooltip = new ArrayList<net.minecraft.network.chat.Component>();
        // Level and flag are null; only the frame is listed, and the unknown lens adds nothing.
        item.m_7373_(plain, null, tooltip, null);
        assertEquals("[modular_engineer_goggles/test_frame]", tooltip + "");
        assertTrue(item.getAllModules(new ItemStack(item)).isEmpty());
        // Filling the cache and then reloading data must leave it empty, so modifiers from old
        // data do not survive.
        item.getAttributeModifiersCached(plain);
        assertTrue(item.getAttributeModifierCache().size() > 0);
        DataManager.instance.reload();
        assertEquals(0, item.getAttributeModifierCache().size());
    }

    @Test
    void attributeModifiers() {
        assertEquals(Set.of(f_22284_), item.getAttributeModifiers(EquipmentSlot.HEAD, lens).keySet());
        assertTrue(item.getAttributeModifiers(EquipmentSlot.CHEST, lens).isEmpty());
        // The Curios overload with slot index 0 gives value 2; index 1 must give a different
        // collection, since ids depend on the index.
        var first = item.getAttributeModifiers(new SlotContext("head", null, 0), null, lens).get(f_22284_);
        assertEquals(2, first.iterator().next().m_22218_());
        assertNotEquals(first, item.getAttributeModifiers(new SlotContext("head", null, 1), null, lens).get(f_22284_));
        ItemStack broken = goggles("basic_lens");
        // A damage of 10 makes this stack count as broken here, and broken goggles give no
        // modifiers even on the head.
        broken.m_41721_(10);
        assertTrue(item.getAttributeModifiers(EquipmentSlot.HEAD, broken).isEmpty());
    }

    @Test
    void statBars() {
        var bars = se.mickelus.tetra.blocks.workbench.gui.WorkbenchStatsGui.bars;
        // The entity is null here; bar 0 labels the lens at 30, and bar 1 builds the night-vision
        // tooltip.
        assertEquals("30", bars.get(0).labelGetter().getLabel(bars.get(0).statGetter().getValue(null, lens)));
        assertEquals("Night vision level 1.00: above 0 gives night vision", bars.get(1).tooltipGetter().getTooltipBase(null, lens));
    }

    @Test
    void network() {
        assertEquals("tetra_engineer_goggles:tetra_engineer_goggles_a", CHANNEL.name() + "");
        // Only protocol version 1 is accepted; a server-bound packet comes back handled, while a
        // client-bound send gives null.
        assertTrue(CHANNEL.accepts("1") && !CHANNEL.accepts("2") && CHANNEL.sendTo(new MTTMusketPacket(), PLAY_TO_SERVER).getPacketHandled());
        assertNull(CHANNEL.sendTo(new MTTMusketPacket(), PLAY_TO_CLIENT));
    }

    @Test
    void helpers() {
        EntityType<?> boss = new EntityType<>(), forgeBoss = new EntityType<>(), ultimate = new EntityType<>();
        tag("tetra_engineer_goggles:bosses").add(boss);
        tag("forge:bosses").add(forgeBoss);
        tag("tetra_engineer_goggles:ultimate_bosses").add(ultimate);
        // Either boss tag makes a type a boss, but the ultimate tag alone does not, and a boss tag
        // does not make an ultimate boss.
        assertTrue(isBossEntity(boss) && isBossEntity(forgeBoss) && isUltimateBossEntity(ultimate));
        assertFalse(isBossEntity(ultimate) || isUltimateBossEntity(boss));
        assertTrue(getDecimalPercentage(50, 8) == 4 && getExactPercentage(8, 50) == 58);
        ItemStack belt = new ItemStack(se.mickelus.tetra.items.modular.impl.toolbelt.ModularToolbeltItem.instance.get());
        Player curio = wearing(f_41583_, lens), inventory = wearing(f_41583_, null);
        curio.m_150109_().f_35974_.set(5, belt);
        inventory.m_150109_().f_35974_.set(5, belt);
        // With a curio reported, findToolbelt returns the curio stack, here the lens, and not the
        // belt in inventory slot 5.
        assertSame(lens, findToolbelt(curio));
        se.mickelus.tetra.ConfigHandler.toolbeltCurioOnly.set(true);
        assertSame(belt, findToolbelt(inventory), "toolbeltCurioOnly applies only while a curio is reported");
        // Reset because the config is global and would otherwise carry into later tests.
        se.mickelus.tetra.ConfigHandler.toolbeltCurioOnly.set(false);
    }

    /**
     * Returns the live tag set, so adding to it changes the tag itself; an id without a colon
     * throws on parts[1].
     */
    static Set<EntityType<?>> tag(String id) {
        var types = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES;
        String[] parts = id.split(":");
        return types.tags().getTag(net.minecraft.tags.TagKey.m_203882_(types.getRegistryKey(), new net.minecraft.resources.ResourceLocation(parts[0], parts[1])));
    }
}
