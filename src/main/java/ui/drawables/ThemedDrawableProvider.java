package ui.drawables;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * The key-top icons of a skin: loads them through the DrawableFactory, tinted in the skin's
 * function-key text colour, and keeps them (with the typeface of the key-top labels) until the
 * skin changes.
 */
public final class ThemedDrawableProvider {
    public final DrawableFactory drawableFactory;
    public final Map<Integer, Optional<Drawable>> cache = new HashMap<>();
    public SkinType skinType;
    public Typeface typeface = Typeface.DEFAULT;

    public ThemedDrawableProvider(DrawableFactory drawableFactory) {
        this.drawableFactory = drawableFactory;
    }

    public void setSkinType(SkinType skinType) {
        if (this.skinType != skinType) {
            this.skinType = skinType;
            drawableFactory.setSkinType(skinType);
            cache.clear();
        }
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface == null ? Typeface.DEFAULT : typeface;
    }

    /** The icon of the resource (0 for none), tinted for the skin. */
    public Optional<Drawable> getDrawable(int resourceId) {
        if (resourceId == 0) {
            return Optional.absent();
        }
        Optional<Drawable> drawable = cache.get(resourceId);
        if (drawable == null) {
            drawable = drawableFactory.getDrawable(resourceId);
            cache.put(resourceId, drawable);
        }
        return drawable;
    }
}
