package org.dorsabex.android.inputmethod.japanese.keyboard;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * The keyboard's background factory, with the colours of the whole skin (keys, pop-ups and
 * candidates), and the backgrounds of the buttons of the palettes over the keyboard (symbol,
 * emoticon and clipboard views), made from a skin and a scale (pixels per dp).
 */
public class KeyboardBackgroundFactory extends BackgroundDrawableFactory {
    public PopUpColorType popUpColorType = PopUpColorType.DEFAULT;
    public CandidateColorType candidateColorType = CandidateColorType.DEFAULT;

    public KeyboardBackgroundFactory(Resources resources) {
        super(resources.getDisplayMetrics().density);
    }

    public void applySkin(SkinType skinType, PopUpColorType popUpColorType,
                          CandidateColorType candidateColorType, KeyFigureType keyFigureType) {
        setSkinType(skinType);
        setKeyFigureType(keyFigureType);
        if (popUpColorType != null) {
            this.popUpColorType = popUpColorType;
        }
        if (candidateColorType != null) {
            this.candidateColorType = candidateColorType;
        }
    }

    /** A regular key's background (released and pressed), square. */
    public static StateListDrawable createBackground(SkinType skin, float scale) {
        return createKeyBackground(skin.releasedKeyTopColor, skin.releasedKeyBottomColor,
                skin.pressedKeyTopColor, skin.pressedKeyBottomColor, skin.keyFrameColor,
                KeyFigureType.SHARP, scale);
    }

    /** A function key's background (released and pressed), square. */
    public static StateListDrawable createFunctionBackground(SkinType skin, float scale) {
        return createKeyBackground(skin.releasedFunctionKeyTopColor,
                skin.releasedFunctionKeyBottomColor, skin.pressedFunctionKeyTopColor,
                skin.pressedFunctionKeyBottomColor, skin.keyFrameColor, KeyFigureType.SHARP, scale);
    }

    /** A radio button's background: function colours, the regular key colours when checked. */
    public static StateListDrawable createRadioBackground(SkinType skin, float scale) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked},
                createFigure(skin.releasedKeyTopColor, skin.releasedKeyBottomColor,
                        skin.keyFrameColor, KeyFigureType.SHARP, scale));
        drawable.addState(new int[]{android.R.attr.state_pressed},
                createFigure(skin.pressedFunctionKeyTopColor, skin.pressedFunctionKeyBottomColor,
                        skin.keyFrameColor, KeyFigureType.SHARP, scale));
        drawable.addState(new int[]{},
                createFigure(skin.releasedFunctionKeyTopColor, skin.releasedFunctionKeyBottomColor,
                        skin.keyFrameColor, KeyFigureType.SHARP, scale));
        return drawable;
    }

    /** The background of a category bar: the function key colour, without a frame. */
    public static StateListDrawable createCategoryBackground(SkinType skin, float scale) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{}, createFigure(skin.releasedFunctionKeyTopColor,
                skin.releasedFunctionKeyBottomColor, skin.releasedFunctionKeyBottomColor,
                KeyFigureType.FLAT, scale));
        return drawable;
    }

    /** A category button's background: transparent, the key colour while selected or pressed. */
    public static StateListDrawable createCategoryButtonBackground(SkinType skin, float scale) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected},
                createFigure(skin.releasedKeyTopColor, skin.releasedKeyBottomColor,
                        skin.keyFrameColor, KeyFigureType.SHARP, scale));
        drawable.addState(new int[]{android.R.attr.state_pressed},
                createFigure(skin.pressedKeyTopColor, skin.pressedKeyBottomColor,
                        skin.keyFrameColor, KeyFigureType.SHARP, scale));
        drawable.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        return drawable;
    }

    /** A function button's background (close, delete), like a function key. */
    public static StateListDrawable createFunctionButtonBackground(SkinType skin, float scale) {
        return createFunctionBackground(skin, scale);
    }
}
