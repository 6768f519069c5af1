/*
 * Registers the goggles' zoom key mapping, keeping the created mapping in a shared static field so
 * that the zoom handler can query it.
 */
package com.zaldator.tetra_engineer_goggles.key;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

@ParametersAreNonnullByDefault
public class TEGClientHandler {
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // The mapping is assigned to TEGKeyMappingUtil.KEYMAPPING and registered in one
        // expression, with default key code 67 and a shared category key.
        event.register(TEGKeyMappingUtil.KEYMAPPING = new KeyMapping(
                "tetra_engineer_goggles.key.zoom",
                67,
                "tetra_engineer_goggles.key"));
    }
}
