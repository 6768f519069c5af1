/*
 * Constructs the mod. The loader runs it once, and it attaches the item register and three setup
 * listeners to the mod bus and an FOV listener object to the game-wide Forge bus. Nothing runs
 * here yet: items are made on registration, the network channel is set up on common setup, and the
 * key mapping and stat bars follow on the client.
 */
package com.zaldator.tetra_engineer_goggles;

import com.zaldator.tetra_engineer_goggles.Effect.Clent.TSBEffectClent;
import com.zaldator.tetra_engineer_goggles.Register.ItemRegister;
import com.zaldator.tetra_engineer_goggles.key.TEGClientHandler;
import com.zaldator.tetra_engineer_goggles.key.TEGZoom;
import com.zaldator.tetra_engineer_goggles.network.MTTMusketChannel;

import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import static net.minecraftforge.eventbus.api.EventPriority.NORMAL;

@Mod("tetra_engineer_goggles")
public class TetraEngineerGoggles {
    public TetraEngineerGoggles() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // This must be attached in the constructor, before the loader fires registration, or the
        // goggles item is never created.
        ItemRegister.ITEMS.register(modBus);
        modBus.addListener(NORMAL, false, FMLCommonSetupEvent.class, MTTMusketChannel::init);
        // The key mapping and the stat bars are client parts: their events fire on the client only.
        modBus.addListener(NORMAL, false, RegisterKeyMappingsEvent.class, TEGClientHandler::registerKeyMappings);
        modBus.addListener(NORMAL, false, FMLClientSetupEvent.class, event -> TSBEffectClent.init());
        // onFOVUpdate is an instance method, which @Mod.EventBusSubscriber does not register.
        MinecraftForge.EVENT_BUS.register(new TEGZoom());
    }
}
