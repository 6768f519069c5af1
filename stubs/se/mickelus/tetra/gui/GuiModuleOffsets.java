// Stand-in for Tetra's GuiModuleOffsets.
package se.mickelus.tetra.gui;

public record GuiModuleOffsets(int... offsets) {}
