/*
 * Process-wide holder, reached through INSTANCE, for theme resources: preview bitmaps per keyboard
 * layout plus the current skin, colors, typeface and background settings. clear() recycles each
 * cached bitmap and resets the other fields to the values the constructor sets. cacheByView holds
 * its keys weakly; a kind-0 CacheReleaser removes itself on finalization and calls clear() once
 * the map is empty.
 */
package app.settings;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;

import java.util.EnumMap;
import java.util.WeakHashMap;

import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/** Cache for theme-related resources. */
public final class ThemeCache {

    /** Cached bitmaps per keyboard layout. */
    public final EnumMap<KeyboardLayout, Bitmap> bitmaps =
        new EnumMap<KeyboardLayout, Bitmap>(KeyboardLayout.class);
    public SkinType skinType;
    public PopUpColorType popUpColorType;
    public CandidateColorType candidateColorType;
    public KeyFigureType keyFigureType;
    public Typeface typeface;
    public Uri backgroundImage;
    public Uri backgroundVideo;
    public boolean backgroundMuted;
    public boolean backgroundFit;

    // Singleton access
    public static final ThemeCache INSTANCE = new ThemeCache();
    public static final Object LOCK = new Object();

    public ThemeCache() {
        skinType = null;
        popUpColorType = null;
        candidateColorType = null;
        keyFigureType = null;
        // A default typeface rather than null, so a fresh or cleared cache still holds a usable
        // typeface.
        typeface = Typeface.DEFAULT;
        backgroundImage = null;
        backgroundVideo = null;
        backgroundMuted = false;
        backgroundFit = false;
    }

    /**
     * The values are Void and only the weak keys matter, so an entry disappears once its key is
     * collected, even without a finalizer.
     */
    public final WeakHashMap<Object, Void> cacheByView =
        new WeakHashMap<Object, Void>();

    /** Releases all resources related to this cache. */
    public void clear() {
        for (Bitmap bitmap : bitmaps.values()) {
            if (bitmap != null) {
                // A recycled bitmap can no longer be drawn, so views still holding one must stop
                // drawing it; the map is emptied next so none is handed out again.
                bitmap.recycle();
            }
        }
        bitmaps.clear();
        skinType = null;
        popUpColorType = null;
        candidateColorType = null;
        keyFigureType = null;
        typeface = Typeface.DEFAULT;
        backgroundImage = null;
        backgroundVideo = null;
        backgroundMuted = false;
        backgroundFit = false;
    }


}
