package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import glyph.GlyphChecker;

import org.dorsabex.android.inputmethod.japanese.emoji.EmojiProviderType;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * The state the symbol palette shares with its emoji-variant popup: where symbols go (the
 * candidate window callback), the current major category, the skin and text sizes of the popup's
 * candidates, the view the popup is placed over, and whether emoji glyphs can be displayed.
 */
public final class SymbolInputController {
    /** Tells whether the device's fonts can display a text. */
    public static final class EmojiChecker {
        public final GlyphChecker glyphChecker = new GlyphChecker(Typeface.DEFAULT);

        public boolean canDisplay(String text) {
            return text != null && !text.isEmpty() && glyphChecker.hasGlyph(text);
        }
    }

    public final Context context;
    public CandidateWindowCallback candidateWindowCallback;
    public SymbolMajorCategory category;
    public boolean useEmojiCompat;
    public final EmojiChecker emojiChecker = new EmojiChecker();
    public EmojiProviderType emojiProviderType = EmojiProviderType.NONE;
    public SkinType skin = SkinType.SURFING_SUMMER;
    public PopUpColorType theme = PopUpColorType.DEFAULT;
    public CandidateColorType candidateColorType = CandidateColorType.DEFAULT;
    public KeyFigureType keyFigureType = KeyFigureType.SHARP;
    /** Text sizes of the popup's values and descriptions, in pixels. */
    public float candidateTextSize;
    public float descriptionTextSize;
    /** The symbol grid the popup is placed over. */
    public View anchorView;
    public final CandidatePopupController popupController;

    public SymbolInputController(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        this.candidateTextSize = 24 * density;
        this.descriptionTextSize = 10 * density;
        this.popupController = new CandidatePopupController(this);
    }

    /**
     * Makes the grid the popup's anchor: its long presses and swipes go to the popup controller,
     * and scrolling it hides the popup.
     */
    public void attach(CandidateWordView grid) {
        anchorView = grid;
        grid.setCandidateEventListener(popupController);
        grid.setOnScrollChangeListener(new ScrollHideListener(this));
    }
}
