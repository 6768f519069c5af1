package com.zaldator.tetra_engineer_goggles.Effect.Clent;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import se.mickelus.tetra.blocks.workbench.gui.WorkbenchStatsGui;
import se.mickelus.tetra.gui.stats.bar.GuiStatBar;
import se.mickelus.tetra.gui.stats.getter.LabelGetterBasic;
import se.mickelus.tetra.gui.stats.getter.StatGetterEffectLevel;
import se.mickelus.tetra.gui.stats.getter.TooltipGetterDecimalSingle;
import se.mickelus.tetra.items.modular.impl.holo.gui.craft.HoloStatsGui;

/**
 * Adds stat bars for the zoom and night vision effects. The same bar object is added to both the
 * workbench and holo stats views.
 */
public class TSBEffectClent {
    @OnlyIn(Dist.CLIENT)
    public static void init(){
        StatGetterEffectLevel statGetter1 = new StatGetterEffectLevel(TSBEffectGuiStats.zoom_Effect, 1.0);
        // The bar spans 0 to 1 and shows the effect level, read with a multiplier of 1.0, so level
        // 1 fills the bar.
        GuiStatBar statBar1 = new GuiStatBar(0, 0, 59, TSBEffectGuiStats.zoom_Name, 0, 1, false, false, false, statGetter1, LabelGetterBasic.integerLabel, new TooltipGetterDecimalSingle(TSBEffectGuiStats.zoom_Tooltip, statGetter1));
        WorkbenchStatsGui.addBar(statBar1);
        HoloStatsGui.addBar(statBar1);

        StatGetterEffectLevel statGetter2 = new StatGetterEffectLevel(TSBEffectGuiStats.night_vision_Effect, 1.0);
        GuiStatBar statBar2 = new GuiStatBar(0, 0, 59, TSBEffectGuiStats.night_vision_Name, 0, 1, false, false, false, statGetter2, LabelGetterBasic.integerLabel, new TooltipGetterDecimalSingle(TSBEffectGuiStats.night_vision_Tooltip, statGetter2));
        WorkbenchStatsGui.addBar(statBar2);
        HoloStatsGui.addBar(statBar2);
    }
}
