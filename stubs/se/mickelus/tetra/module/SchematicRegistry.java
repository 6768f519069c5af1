// Stand-in for Tetra's SchematicRegistry.
package se.mickelus.tetra.module;

import java.util.*;
import se.mickelus.tetra.module.schematic.RepairSchematic;

public class SchematicRegistry {
    public static final SchematicRegistry instance = new SchematicRegistry();
    public final List<RepairSchematic> schematics = new ArrayList<>();

    public void registerSchematic(RepairSchematic schematic) { schematics.add(schematic); }
}
