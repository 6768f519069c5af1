// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    /**
     * Set only from this package; Forge fills it when its registry loads.
     */
    T value;

    public T get() { return java.util.Objects.requireNonNull(value, "Registry Object not present"); }
}
