// Stand-in for Tetra's GuiStatBar.
package se.mickelus.tetra.gui.stats.bar;

import se.mickelus.tetra.gui.stats.getter.*;

/**
 * Only stores its arguments; Tetra's bar is a drawable GUI element.
 */
public record GuiStatBar(int x, int y, int length, String label, double min, double max, boolean segmented, boolean split, boolean inverted,
        StatGetterEffectLevel statGetter, LabelGetterBasic labelGetter, TooltipGetterDecimalSingle tooltipGetter) {}
