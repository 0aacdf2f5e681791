/*
 * A candidate word view set up for symbols, using the symbol candidate background, a
 * SymbolCandidateLayouter and an AcceptAllCandidateFilter drawer. Its setters pass the column
 * count and emoji settings through to the layouter and drawer.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;

import candidate.SymbolCandidateLayouter;

import drawing.CandidateResources;

import org.dorsabex.android.inputmethod.japanese.emoji.EmojiProviderType;
import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundDrawableFactory$DrawableType;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;

public final class SymbolCandidateView2 extends CandidateWordView {
    public SymbolCandidateView2(Context context) {
        super(context);
        setBackgroundDrawableType(BackgroundDrawableFactory$DrawableType.SYMBOL_CANDIDATE_BACKGROUND);
        layouter = new SymbolCandidateLayouter();
        candidateDrawer = new AcceptAllCandidateFilter(this, new CandidateResources(context.getResources()));
    }

    @Override
    public final StartupChecker getStartupChecker() {
        // Returns null, so long presses on this view reach the event listener with a null context.
        return null;
    }

    /**
     * The cast holds because the constructor installs a SymbolCandidateLayouter.
     */
    public SymbolCandidateLayouter getCandidateLayouter() {
        return (SymbolCandidateLayouter) layouter;
    }

    public ProtoCandidates$CandidateList getCandidateList() {
        return candidateList;
    }

    public void setEmojiProviderType(EmojiProviderType emojiProviderType) {
        // A null provider throws NullPointerException here instead of reaching the drawer.
        if (emojiProviderType == null) {
            throw new java.lang.NullPointerException();
        } else {
            candidateDrawer.setEmojiProviderType(emojiProviderType);
        }
    }

    public void setNumColumns(int column) {
        ((SymbolCandidateLayouter) layouter).numColumns = column;
        // The layout is recomputed with the new column count before the view refreshes.
        updateLayouter();
        refresh();
    }

    public void setUseEmojiCompat(boolean useEmojiCompat) {
        candidateDrawer.useEmojiCompat = useEmojiCompat;
    }
}
