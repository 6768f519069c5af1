// Stand-in for Tetra's LabelGetterBasic.
package se.mickelus.tetra.gui.stats.getter;

public record LabelGetterBasic(String format) {
    public static final LabelGetterBasic integerLabel = new LabelGetterBasic("%.0f");

    public String getLabel(double value) { return String.format(format, value); }
}
