// Stand-in for Tetra's ModularToolbeltItem.
package se.mickelus.tetra.items.modular.impl.toolbelt;

import com.google.common.base.*;
import net.minecraft.world.item.Item;

public class ModularToolbeltItem extends Item {
    /**
     * Built outside any registry here; Tetra's toolbelt is a registered item.
     */
    public static final Supplier<Item> instance = Suppliers.ofInstance(new ModularToolbeltItem());

    private ModularToolbeltItem() { super(new Properties()); }
}
