// Stand-in for Tetra's ItemUpgradeRegistry.
package se.mickelus.tetra.module;

import java.util.*;

public class ItemUpgradeRegistry {
    public static final ItemUpgradeRegistry instance = new ItemUpgradeRegistry();
    public final Map<String, ItemModule> modules = new HashMap<>();

    public ItemModule getModule(String key) { return modules.get(key); }
}
