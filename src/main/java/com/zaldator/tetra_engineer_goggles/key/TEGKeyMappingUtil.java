/*
 * A static key mapping slot, null until key mappings are registered.
 */
package com.zaldator.tetra_engineer_goggles.key;

import net.minecraft.client.KeyMapping;

public class TEGKeyMappingUtil {
    // Set by TEGClientHandler when the key mapping is registered, polled by TEGZoom.
    public static KeyMapping KEYMAPPING;
}
