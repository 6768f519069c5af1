/*
 * Registers two stat bars, zoom and night vision, in both the workbench and holo stats screens.
 * Each bar reads the level of an item effect defined in TSBEffectGuiStats. A single effect-level
 * getter feeds each bar's value, its integer label and its decimal tooltip.
 */
package com.zaldator.tetra_engineer_goggles.Effect.Clent;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import se.mickelus.tetra.blocks.workbench.gui.WorkbenchStatsGui;
import se.mickelus.tetra.gui.stats.bar.GuiStatBar;
import se.mickelus.tetra.gui.stats.getter.LabelGetterBasic;
import se.mickelus.tetra.gui.stats.getter.StatGetterEffectLevel;
import se.mickelus.tetra.gui.stats.getter.TooltipGetterDecimalSingle;
import se.mickelus.tetra.items.modular.impl.holo.gui.craft.HoloStatsGui;

public class TSBEffectClent {
    @OnlyIn(Dist.CLIENT)
    public static void init(){
        // The 1.0 passed with the effect is the getter's multiplier. Reusing this getter in the
        // tooltip keeps the tooltip number in step with the bar.
        StatGetterEffectLevel zoomGetter = new StatGetterEffectLevel(TSBEffectGuiStats.zoom_Effect, 1.0);
        GuiStatBar zoomBar = new GuiStatBar(0, 0, 59, TSBEffectGuiStats.zoom_Name, 0, 1, false, false, false, zoomGetter, LabelGetterBasic.integerLabel, new TooltipGetterDecimalSingle(TSBEffectGuiStats.zoom_Tooltip, zoomGetter));
        WorkbenchStatsGui.addBar(zoomBar);
        // The same bar instance goes to both screens, so a change to it shows in the workbench and
        // in the holo view alike.
        HoloStatsGui.addBar(zoomBar);

        StatGetterEffectLevel nightVisionGetter = new StatGetterEffectLevel(TSBEffectGuiStats.night_vision_Effect, 1.0);
        GuiStatBar nightVisionBar = new GuiStatBar(0, 0, 59, TSBEffectGuiStats.night_vision_Name, 0, 1, false, false, false, nightVisionGetter, LabelGetterBasic.integerLabel, new TooltipGetterDecimalSingle(TSBEffectGuiStats.night_vision_Tooltip, nightVisionGetter));
        WorkbenchStatsGui.addBar(nightVisionBar);
        HoloStatsGui.addBar(nightVisionBar);
    }
}
