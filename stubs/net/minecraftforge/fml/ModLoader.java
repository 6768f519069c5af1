// Stand-in for FML: loads a @Mod class and fires the startup events.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

    public static void load(Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        if (!new String(modClass.getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"" + modId + "\"")) throw new IllegalStateException(modId + " is not in mods.toml");
        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        modClass.getConstructor().newInstance();
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Only classes under the mod class's package are scanned; FML scans the whole mod file.
        for (Path file : (Iterable<Path>) Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))::iterator) {
            if (!file.toString().endsWith(".class")) continue;
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."));
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        // Client events always fire here; FML fires them only on a physical client.
        for (Object event : List.of(new RegisterEvent(), new FMLCommonSetupEvent(), new RegisterKeyMappingsEvent(KEY_MAPPINGS), new FMLClientSetupEvent())) modBus.post(event);
    }
}
