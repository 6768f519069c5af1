/*
 * Declares a deferred item register in the tetra_engineer_goggles namespace and queues one
 * ModularEngineerGoggles entry on it, named by that class's identifier.
 */
package com.zaldator.tetra_engineer_goggles.Register;

import com.zaldator.tetra_engineer_goggles.Modular.ModularEngineerGoggles;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegister {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tetra_engineer_goggles");

    /**
     * The supplier runs only when the register fires, so get() has no item to return before then.
     */
    public static final RegistryObject<Item> MODULAR_EngineerGoggles = ITEMS.register(ModularEngineerGoggles.identifier,
            () -> new ModularEngineerGoggles(new Item.Properties()));
}
