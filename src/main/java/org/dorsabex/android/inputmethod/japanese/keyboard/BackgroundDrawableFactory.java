/*
 * Hands out one shared background drawable per DrawableType and caches it in an EnumMap until the
 * skin or the key figure changes. getDrawable looks in the cache and, on a miss, calls create,
 * which reads the skin's colours at that moment. Key backgrounds are StateListDrawables whose
 * pressed and released states come from createFigure: a top-to-bottom gradient, rounded, framed
 * unless the figure is FLAT, and wrapped in an InsetDrawable. Candidate backgrounds use
 * GradientStrokeDrawable or a pressed-only colour, and any other type falls back to a transparent
 * ColorDrawable.
 */
package org.dorsabex.android.inputmethod.japanese.keyboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;

import java.util.EnumMap;
import java.util.Map;

import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

import ui.drawables.GradientStrokeDrawable;

/**
 * Makes the backgrounds of keys and candidate views in the skin's colours: a released and a
 * pressed gradient, framed in the key frame colour, inset and rounded as the key figure says; the
 * candidate views' gradient is framed in the candidate border colour. The
 * drawables are cached until the skin or the key figure changes.
 */
public class BackgroundDrawableFactory {
    /** Pixels per dp. */
    public final float density;
    /**
     * These defaults apply until a setter is called; the setters are what clear the cache, so
     * assigning these public fields directly leaves drawables built from the old values in place.
     */
    public SkinType skinType = SkinType.SURFING_SUMMER;
    public KeyFigureType keyFigureType = KeyFigureType.SHARP;
    /**
     * Holds at most one drawable per type, and every caller of getDrawable receives that same
     * instance.
     */
    private final Map<BackgroundDrawableFactory$DrawableType, Drawable> cache =
            new EnumMap<>(BackgroundDrawableFactory$DrawableType.class);

    public BackgroundDrawableFactory(float density) {
        this.density = density;
    }

    public void setSkinType(SkinType skinType) {
        // A null skin is ignored, and setting the current skin again keeps the cached drawables.
        if (skinType != null && this.skinType != skinType) {
            this.skinType = skinType;
            cache.clear();
        }
    }

    public void setKeyFigureType(KeyFigureType keyFigureType) {
        if (keyFigureType != null && this.keyFigureType != keyFigureType) {
            this.keyFigureType = keyFigureType;
            cache.clear();
        }
    }

    /** The background of the type, shared between callers (do not change its bounds while drawn elsewhere). */
    public Drawable getDrawable(BackgroundDrawableFactory$DrawableType type) {
        // create returns a new object on every branch, so after a miss the type is stored and
        // later calls return the cached instance.
        Drawable drawable = cache.get(type);
        if (drawable == null) {
            drawable = create(type);
            cache.put(type, drawable);
        }
        return drawable;
    }

    private Drawable create(BackgroundDrawableFactory$DrawableType type) {
        // The skin is read once here, and each branch builds its colours from this value.
        SkinType skin = skinType;
        switch (type) {
            // The twelve-key and QWERTY types draw the same regular-key background; the two names
            // differ only for the caller.
            case TWELVEKEYS_REGULAR_KEY_BACKGROUND:
            case QWERTY_REGULAR_KEY_BACKGROUND:
                return createKeyBackground(skin.releasedKeyTopColor, skin.releasedKeyBottomColor,
                        skin.pressedKeyTopColor, skin.pressedKeyBottomColor, skin.keyFrameColor,
                        keyFigureType, density);
            case TWELVEKEYS_FUNCTION_KEY_BACKGROUND:
            case QWERTY_FUNCTION_KEY_BACKGROUND:
                return createKeyBackground(skin.releasedFunctionKeyTopColor,
                        skin.releasedFunctionKeyBottomColor, skin.pressedFunctionKeyTopColor,
                        skin.pressedFunctionKeyBottomColor, skin.keyFrameColor, keyFigureType, density);
            // Candidate views take their colours from the skin's candidate colour type and do not
            // use the key figure, yet setKeyFigureType still clears them from the cache.
            case SUGGESTION_BACKGROUND:
            case SYMBOL_CANDIDATE_BACKGROUND:
                return new GradientStrokeDrawable(0, 0, 0, 0,
                        skin.candidateColorType.candidateBackgroundTopColor,
                        skin.candidateColorType.candidateBackgroundBottomColor,
                        skin.candidateColorType.candidateBackgroundBorderColor);
            case SYMBOL_SELECTABLE_CANDIDATE_BACKGROUND: {
                StateListDrawable drawable = new StateListDrawable();
                drawable.addState(new int[]{android.R.attr.state_pressed},
                        new ColorDrawable(skin.candidateColorType.candidateBackgroundFocusedColor));
                // A StateListDrawable picks the first entry whose state set matches, and the empty
                // set matches anything, so it has to come after the pressed entry or the focused
                // colour would never show.
                drawable.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
                return drawable;
            }
            // Covers TRANSPARENT.
            default:
                return new ColorDrawable(Color.TRANSPARENT);
        }
    }

    /**
     * A key background: pressed and released gradients from top to bottom, with a one-pixel frame,
     * inset by the key figure's margins and rounded by its radius (both in dp).
     */
    public static StateListDrawable createKeyBackground(int releasedTop, int releasedBottom,
                                                        int pressedTop, int pressedBottom,
                                                        int frameColor, KeyFigureType figure,
                                                        float density) {
        StateListDrawable drawable = new StateListDrawable();
        // One pressed figure serves the pressed, selected and checked states; the released figure,
        // under the empty state set, is added last as the fallback.
        Drawable pressed = createFigure(pressedTop, pressedBottom, frameColor, figure, density);
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{android.R.attr.state_selected}, pressed);
        drawable.addState(new int[]{android.R.attr.state_checked}, pressed);
        drawable.addState(new int[]{}, createFigure(releasedTop, releasedBottom, frameColor, figure, density));
        return drawable;
    }

    static Drawable createFigure(int top, int bottom, int frameColor, KeyFigureType figure,
                                 float density) {
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{top, bottom});
        // The radius is given in dp and is multiplied by the pixels-per-dp density.
        shape.setCornerRadius(figure.roundRadius * density);
        if (figure != KeyFigureType.FLAT) {
            // At density 3.0 the frame is round(1.5) = 2 px; at 0.75 it would round to 0, so the
            // max keeps it at least 1 px.
            shape.setStroke(Math.max(1, Math.round(density / 2)), frameColor);
        }
        // At density 2, a margin of 8 gives round(8 * 2 / 4) = 4 px, applied to both sides.
        int horizontal = Math.round(figure.horizontalMargin * density / 4);
        int vertical = Math.round(figure.verticalMargin * density / 4);
        return new InsetDrawable(shape, horizontal, vertical, horizontal, vertical);
    }
}
