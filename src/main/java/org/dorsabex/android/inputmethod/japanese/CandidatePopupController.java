/*
 * Shows a popup of emoji variants above a symbol candidate and routes candidate gestures from the
 * symbol view. A long press or a swipe stores the gesture's select listener and calls
 * showEmojiVariants, which builds a candidate list from EmojiData.VARIATIONS. The first successful
 * show creates one SymbolCandidateView2 and one PopupWindow, and later shows reuse both. hidePopup
 * hides that shared view and dismisses the window, and it runs whenever no variant can be shown. A
 * swipe with nothing to pop up falls back to the owner's candidateWindowCallback, and a drag also
 * goes there to show the category title.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.google.common.base.Optional;

import org.dorsabex.android.inputmethod.japanese.protobuf.CandidateListBuilder;
import org.dorsabex.android.inputmethod.japanese.protobuf.CandidateWordBuilder;

import candidatelayout.CandidatePaints;
import candidatelayout.SymbolCandidateLayouter;

import info.selvatia.android.inputmethod.japanese.PartnerHeaderCallback;
import info.selvatia.android.inputmethod.japanese.R;

import java.util.concurrent.ConcurrentHashMap;

import org.dorsabex.android.inputmethod.japanese.emoji.EmojiData;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.ui.CandidateLayoutRenderer$ValueScalingPolicy;

public final class CandidatePopupController implements CandidateEventListener {
    /**
     * Created on the first successful showEmojiVariants and kept afterwards; hidePopup only sets
     * it GONE.
     */
    public SymbolCandidateView2 candidateView = null;
    /**
     * Also created once; later shows resize this window instead of making a new one.
     */
    public PopupWindow popupWindow = null;
    public final SymbolInputController owner;

    public StartupChecker selectListener;
    /**
     * When true, the swipe fallback asks showSymbolCategory not to commit, because it passes
     * !skipCommit.
     */
    public boolean skipCommit = false;

    public CandidatePopupController(SymbolInputController controller) {
        owner = controller;
    }


    /**
     * Installed as the candidate select listener when candidateView is first built.
     */
    public final PartnerHeaderCallback clickHandler = new PartnerHeaderCallback(this, 15);

    @Override
    public final void onCandidateLongPress(
            StartupChecker selectListener,
            ProtoCandidates$CandidateWord word,
            Optional optionalKeyboard,
            RectF location,
            int verticalOffset) {
        // Without a window callback the press is ignored, and selectListener keeps its old value.
        CandidateWindowCallback callback = owner.candidateWindowCallback;
        if (callback == null) {
            return;
        }

        this.selectListener = selectListener;
        showEmojiVariants(word, location, verticalOffset);
    }

    @Override
    public final void onCandidateDrag(
            ProtoCandidates$CandidateWord word,
            Optional keyboard,
            RectF location,
            int offset,
            int verticalOffset)
    {
        CandidateWindowCallback callback = owner.candidateWindowCallback;
        if (callback != null) {
            // Runs on each drag event with the owner's current category and the dragged word's
            // value; with no callback set, nothing happens.
            callback.showCategoryTitle(owner.category, word.getValue());
        }
    }

    /**
     * Either field may still be null here, so each is checked. The view is set GONE rather than
     * removed, so the next show can make it VISIBLE again.
     */
    public final void hidePopup() {
        if (candidateView != null) {
            candidateView.setVisibility(View.GONE);
        }

        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public final boolean showEmojiVariants(
            ProtoCandidates$CandidateWord word,
            RectF location,
            int verticalOffset) {
        // Below API 24 it returns false at once and leaves any open popup as it is.
        if (Build.VERSION.SDK_INT < 24) {
            return false;
        } else if (word == null) {
            return false;
        }

        int CandidateColumn;
        String candidateKey = word.getKey();
        // The variant list is looked up by the word's key, not by its value.
        String[] variants = (String[]) ((ConcurrentHashMap) EmojiData.VARIATIONS).get(candidateKey);

        // A missing or empty variant list, or a null or empty key, hides the popup and reports
        // false.
        if (variants == null) {
            hidePopup();
            return false;
        } else if (variants.length < 1) {
            hidePopup();
            return false;
        } else if (candidateKey == null) {
            hidePopup();
            return false;
        } else if (candidateKey.isEmpty()) {
            hidePopup();
            return false;
        }
        CandidateWordBuilder wordBuilder;

        CandidateListBuilder builder = ProtoCandidates$CandidateList.newBuilder();
        wordBuilder = ProtoCandidates$CandidateWord.newBuilder();


        SymbolInputController host = owner;
        // This is an identity comparison: only the shared SKIN_TONE_MODIFIERS array is combined
        // with the key, and any other array is taken as ready-made variant strings.
        if (variants == EmojiData.SKIN_TONE_MODIFIERS) {
            // For a male sequence the modifier goes before the gender suffix. The suffix is
            // removed, the modifier is appended and the suffix is put back, so key+suffix becomes
            // key+modifier+suffix.
            if (candidateKey.endsWith("\u200D\u2642")) { // man
                for (String variant : variants) {
                    String combinedEmoji = candidateKey.replace("\u200D\u2642", "").concat(variant).concat("\u200D\u2642");
                    // A variant is kept whenever emoji compatibility rendering is on; otherwise it
                    // is kept only when emojiChecker reports that it can be displayed. The key
                    // stays the base emoji.
                    if (host.useEmojiCompat || host.emojiChecker.canDisplay(combinedEmoji)) {
                        wordBuilder.setKey(candidateKey);
                        wordBuilder.setValue(combinedEmoji);
                        builder.addCandidates(wordBuilder.build());
                        // clear resets the shared builder so that no field carries over into the
                        // next candidate.
                        wordBuilder.clear();
                    }
                }
            } else if (candidateKey.endsWith("\u200D\u2640")) { // woman
                // Same reordering as the male branch, using the female suffix.
                for (String variant : variants) {
                    String combinedEmoji = candidateKey.replace("\u200D\u2640", "").concat(variant).concat("\u200D\u2640");
                    if (host.useEmojiCompat || host.emojiChecker.canDisplay(combinedEmoji)) {
                        wordBuilder.setKey(candidateKey);
                        wordBuilder.setValue(combinedEmoji);
                        builder.addCandidates(wordBuilder.build());
                        wordBuilder.clear();
                    }
                }
            } else {
                // Other keys get the modifier appended directly.
                for (String variant : variants) {
                    String candidateValue = candidateKey.concat(variant);

                    if (host.useEmojiCompat || host.emojiChecker.canDisplay(candidateValue)) {
                        wordBuilder.setKey(candidateKey);
                        wordBuilder.setValue(candidateValue);
                        builder.addCandidates(wordBuilder.build());
                        wordBuilder.clear();
                    }
                }
            }
        } else {
            // Lists other than skin tones hold complete emoji, so each variant is used unchanged.
            for (String variant : variants) {
                if (host.useEmojiCompat || host.emojiChecker.canDisplay(variant)) {
                    wordBuilder.setKey(candidateKey);
                    wordBuilder.setValue(variant);
                    builder.addCandidates(wordBuilder.build());
                    wordBuilder.clear();
                }
            }
        }

        int count = builder.getCandidatesCount();

        // When nothing is displayable this hides any popup that is open and returns false.
        if (count < 1) {
            hidePopup();
            return false;
        }

        // The base emoji, with its value reset to its key, is inserted at index 0 after the count
        // check. It heads the list but never makes a popup on its own.
        builder.addCandidates(0, word.toBuilder().setValue(candidateKey).build());

        ProtoCandidates$CandidateList candidateList = builder.build();

        Resources resources = host.context.getResources();
        float candidateWidth = resources.getDimension(R.dimen.symbol_view_symbol_min_column_width);

        int count2 = candidateList.getCandidatesCount();
        // This is the number of rows at six columns, rounded up: 1 base + 5 variants = 6 gives 1
        // row, and 1 + 6 = 7 gives 2 rows.
        int count3 = (int) Math.ceil(count2 / 6.0);

        // Width is the column width times the laid-out column count (at most 6), capped at 90% of
        // screen width. For example, 48 px × min(6, 7) = 288 against 0.9 × 1080 = 972 gives 288.
        CandidateColumn = (int) Math.min(candidateWidth * Math.min(6, count2), resources.getDisplayMetrics().widthPixels * 0.9f);

        // The first show builds the view and styles it from the owner's skin and text settings;
        // later shows only make the hidden view visible again.
        if (candidateView == null) {
            candidateView = new SymbolCandidateView2(host.context);
            candidateView.setClickable(true);
            candidateView.setFocusable(true);
            candidateView.setCandidateSelectListener(clickHandler);
            candidateView.setSkin(host.skin, host.theme, host.candidateColorType, host.keyFigureType);
            candidateView.setEmojiProviderType(host.emojiProviderType);
            candidateView.setUseEmojiCompat(host.useEmojiCompat);

            // Text sizes, padding and row height of the popup's candidates
            float candidateTextSize = host.candidateTextSize;
            // Guava's checkArgument throws IllegalArgumentException when a text size is not
            // positive.
            com.google.common.base.Preconditions.checkArgument(candidateTextSize > 0.0f);
            float descriptionTextSize = host.descriptionTextSize;
            com.google.common.base.Preconditions.checkArgument(descriptionTextSize > 0.0f);
            Resources viewResources = candidateView.getResources();
            float horizontalPadding = viewResources.getDimension(R.dimen.candidate_horizontal_padding_size);
            float separatorWidth = viewResources.getDimensionPixelSize(R.dimen.candidate_separator_width);
            candidateView.renderer.setValueTextSize(candidateTextSize);
            candidateView.renderer.setValueHorizontalPadding(horizontalPadding);
            candidateView.renderer.setValueScalingPolicy(CandidateLayoutRenderer$ValueScalingPolicy.UNIFORM);
            candidateView.renderer.separatorPaint.setStrokeWidth(separatorWidth);
            CandidatePaints paints = new CandidatePaints();
            paints.valuePaint.setTextSize(candidateTextSize);
            paints.descriptionPaint.setTextSize(descriptionTextSize);
            SymbolCandidateLayouter layouter = (SymbolCandidateLayouter) candidateView.layouter;
            layouter.paints = Optional.of(paints);
            layouter.rowHeight = viewResources.getDimensionPixelSize(R.dimen.symbol_view_candidate_height);
        } else {
            candidateView.setVisibility(View.VISIBLE);
        }

        // This uses the same six-column cap as the width, so the width, column count and row count
        // agree.
        candidateView.setNumColumns(Math.min(6, candidateList.getCandidatesCount()));
        // Height is one row height per laid-out row; for example, 2 rows of 40 px give 80 px.
        int candidateHeight = candidateView.getCandidateLayouter().rowHeight * count3;
        if (popupWindow == null) {
            // Created with focusable false, so the popup does not take window focus.
            popupWindow = new PopupWindow(
                    candidateView,
                    CandidateColumn,
                    candidateHeight,
                    false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            DisplayMetrics displayMetrics = host.context.getResources().getDisplayMetrics();
            popupWindow.setElevation(3.0f * displayMetrics.density);
            popupWindow.setOutsideTouchable(false);
        } else {
            // showAtLocation does nothing while the window is already showing, so the window is
            // dismissed first to let the new size and position apply.
            popupWindow.dismiss();
            popupWindow.setWidth(CandidateColumn);
            popupWindow.setHeight(candidateHeight);
        }

        // Centers the popup over the pressed cell: with left 100, width 40 and popup width 288, x
        // = 20 + 100 − 144 = −24.
        var intX = (int) (location.width() / 2.0f + location.left - CandidateColumn / 2.0f);
        // The bottom of the popup sits on the cell's top edge.
        var intY = (int) location.top - candidateHeight;
        int[] outLocation = new int[2];
        View imeView = host.anchorView;
        // The anchor's position in its window is added to both coordinates, and verticalOffset
        // then moves the popup further up.
        imeView.getLocationInWindow(outLocation);
        View parent = (View) imeView.getParent();

        popupWindow.showAtLocation(
                parent,
                Gravity.NO_GRAVITY,
                intX + outLocation[0],
                intY + outLocation[1] - verticalOffset);

        // Candidates are set after the window is shown, into the view that the window holds.
        candidateView.showCandidates(candidateList);
        return true;
    }

    @Override
    public final void onCandidateSwipe(
            StartupChecker selectListener,
            ProtoCandidates$CandidateWord word,
            Optional keyboard,
            RectF location,
            int offset,
            int verticalOffset)
    {
        // The listener is stored before any check, so even a swipe that falls back replaces it.
        this.selectListener = selectListener;
        String candidateKey = word.getKey();

        // The conditions are tested in order and stop at the first true one. The popup is tried
        // only for a key that has a variation list, is not in AVAILABILITY and has no saved
        // internal_emoji_selection_<key> entry. Any of those, or a false result from
        // showEmojiVariants, leads to the category callback.
        if (!((ConcurrentHashMap) EmojiData.VARIATIONS).containsKey(candidateKey)
                || EmojiData.AVAILABILITY.containsKey(candidateKey)
                || owner.context.getSharedPreferences("internal_emoji_selection", Context.MODE_PRIVATE).contains("internal_emoji_selection_" + candidateKey)
                || !showEmojiVariants(word, location, verticalOffset)) {
            CandidateWindowCallback cb = owner.candidateWindowCallback;
            if (cb != null) {
                String candidateValue = word.getValue();
                cb.showSymbolCategory(owner.category, candidateValue, !skipCommit);
            }
            // Any earlier popup is closed after the fallback.
            hidePopup();
        }
    }
}
