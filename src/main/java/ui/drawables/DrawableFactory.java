package ui.drawables;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

import com.google.common.base.Optional;

import java.io.IOException;
import java.io.InputStream;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * Loads the input view's icons: raw resources (bitmaps) and drawable resources. With a skin set,
 * the icons are tinted with the skin's function key text colour (or, with a candidate colour type,
 * its text colour). Loaded drawables are cached per resource id until the colour changes.
 */
public final class DrawableFactory {
    public final Resources resources;
    public SkinType skinType;
    /** The tint of the icons; null for none. */
    public Integer tintColor;
    private final SparseArray<Optional<Drawable>> cache = new SparseArray<>();

    public DrawableFactory(Resources resources) {
        this.resources = resources;
    }

    /** Sets the skin; later drawables take its colour. */
    public void setSkinType(SkinType skinType) {
        this.skinType = skinType;
        setTintColor(skinType == null ? null : skinType.functionKeyTextColor);
    }

    /** Sets the candidate colours; later drawables take their text colour. */
    public void setSkinType(CandidateColorType candidateColorType) {
        setTintColor(candidateColorType == null ? null : candidateColorType.candidateTextColor);
    }

    private void setTintColor(Integer color) {
        if (color == null ? tintColor != null : !color.equals(tintColor)) {
            tintColor = color;
            cache.clear();
        }
    }

    /** The drawable of the resource, or absent when it cannot be loaded. */
    public Optional<Drawable> getDrawable(int resourceId) {
        Optional<Drawable> cached = cache.get(resourceId);
        if (cached == null) {
            cached = Optional.fromNullable(create(resourceId));
            cache.put(resourceId, cached);
        }
        return cached;
    }

    private Drawable create(int resourceId) {
        Drawable drawable;
        try {
            if ("raw".equals(resources.getResourceTypeName(resourceId))) {
                Bitmap bitmap;
                try (InputStream stream = resources.openRawResource(resourceId)) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
                if (bitmap == null) {
                    return null;
                }
                drawable = new BitmapDrawable(resources, bitmap);
            } else {
                drawable = ResourcesCompat.getDrawable(resources, resourceId, null);
                if (drawable == null) {
                    return null;
                }
                drawable = drawable.mutate();
            }
        } catch (Resources.NotFoundException | IOException e) {
            return null;
        }
        if (tintColor != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        }
        return drawable;
    }
}
