// Stand-in for Tetra's RepairSchematic.
package se.mickelus.tetra.module.schematic;

import se.mickelus.tetra.items.modular.IModularItem;

public record RepairSchematic(IModularItem item, String itemIdentifier) {}
