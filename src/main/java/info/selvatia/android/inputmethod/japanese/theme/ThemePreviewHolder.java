/*
 * Holds a row's sample view, kept as the row tag so recycled rows skip the lookup.
 */
package info.selvatia.android.inputmethod.japanese.theme;

public final class ThemePreviewHolder {
    public final ThemeColorSampleView sampleView;

    public ThemePreviewHolder(ThemeColorSampleView sampleView) {
        this.sampleView = sampleView;
    }
}
