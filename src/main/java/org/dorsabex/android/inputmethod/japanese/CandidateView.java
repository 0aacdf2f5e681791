package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import info.selvatia.android.inputmethod.japanese.PartnerHeaderCallback;
import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.ui.CandidateLayoutRenderer$DescriptionLayoutPolicy;
import org.dorsabex.android.inputmethod.japanese.ui.CandidateLayoutRenderer$ValueScalingPolicy;
import org.dorsabex.android.inputmethod.japanese.ui.DescriptionTextBuilder;
import org.dorsabex.android.inputmethod.japanese.ui.InputFrameFoldButtonView;
import org.dorsabex.android.inputmethod.japanese.ui.ScalingCandidateLayouter;
import org.dorsabex.android.inputmethod.japanese.ui.ScrollGuideView;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

import com.google.common.base.Optional;

/**
 * The conversion candidate window: the conversion candidates in rows (scrolled vertically by
 * pages), a scroll guide, and the fold button that folds the keyboard away to show more rows. A
 * tap on a candidate commits it through the listener; a long press asks for its details.
 */
public class CandidateView extends LinearLayout implements Dismissable {

    /** The conversion candidates: rows of cells, the focused candidate highlighted. */
    public static class ConversionCandidateWordView extends CandidateWordView {
        public ConversionCandidateWordView(Context context, AttributeSet attrs) {
            super(context, attrs, Orientation.VERTICAL);
            candidateLayouter = new ScalingCandidateLayouter();
            highlightFocused = true;
            Resources resources = getResources();
            float density = resources.getDisplayMetrics().density;
            // A fling must be at least this fast (pixels per second) to turn the page.
            scroller.setMinimumVelocity((int) (50 * density));
            scroller.velocityDecayRate = 0.95f;
            setTextSizes(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                    resources.getDisplayMetrics()), TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 10, resources.getDisplayMetrics()));
        }

        /** Sets the value and description text sizes (pixels) and lays out again. */
        public void setTextSizes(float candidateTextSize, float descriptionTextSize) {
            float density = getResources().getDisplayMetrics().density;
            float horizontalPadding = 8 * density;
            float verticalPadding = 6 * density;
            candidateLayoutRenderer.setValueTextSize(candidateTextSize);
            candidateLayoutRenderer.setValueHorizontalPadding(horizontalPadding);
            candidateLayoutRenderer.setValueScalingPolicy(CandidateLayoutRenderer$ValueScalingPolicy.HORIZONTAL);
            candidateLayoutRenderer.setDescriptionFontSize(descriptionTextSize);
            candidateLayoutRenderer.setDescriptionRightPadding(2 * density);
            candidateLayoutRenderer.setDescriptionBottomPadding(density);
            candidateLayoutRenderer.setDescriptionLayoutPolicy(CandidateLayoutRenderer$DescriptionLayoutPolicy.OVERLAY);
            candidateLayoutRenderer.separatorPaint.setStrokeWidth(Math.max(1f, density / 2));

            DescriptionTextBuilder textBuilder = new DescriptionTextBuilder();
            textBuilder.titlePaint.setTextSize(candidateTextSize);
            textBuilder.descriptionPaint.setTextSize(descriptionTextSize);
            ScalingCandidateLayouter layouter = (ScalingCandidateLayouter) candidateLayouter;
            layouter.descriptionText = Optional.of(textBuilder);
            layouter.widthCompressRate = 0.8f;
            layouter.screenWidth = getResources().getConfiguration().smallestScreenWidthDp * density;
            layouter.fontSize = candidateTextSize;
            layouter.horizontalPadding = horizontalPadding;
            layouter.verticalPadding = verticalPadding;
            naturalLineHeight = candidateTextSize + verticalPadding * 2;
            layouter.lineHeight = fitLineHeight(getHeight());
            updateLayouter();
        }

        /** The row height the text sizes ask for. */
        public float naturalLineHeight;

        /** The row height that divides the view's height into whole rows near the natural height. */
        public float fitLineHeight(int height) {
            if (height <= 0 || naturalLineHeight <= 0) {
                return naturalLineHeight;
            }
            int rows = Math.max(1, Math.round(height / naturalLineHeight));
            return height / (float) rows;
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            ((ScalingCandidateLayouter) candidateLayouter).lineHeight = fitLineHeight(height);
            super.onSizeChanged(width, height, oldWidth, oldHeight);
        }

        /** The height of one row of candidates, in pixels. */
        public int getRowHeight() {
            return (int) ((ScalingCandidateLayouter) candidateLayouter).lineHeight;
        }
    }

    /** The candidate the buttons act on: the last one tapped or the list's focused one. */
    public ProtoCandidates$CandidateWord candidate;
    /** Receives commits and detail requests. */
    public CandidateWindowCallback listener;
    /** Whether a fling may fold or unfold the keyboard through the fold button. */
    public boolean foldButtonEnabled = true;
    /** The word view's select listener and overlay marker, which leads back to this view. */
    public final PartnerHeaderCallback selectHandler;

    private final ConversionCandidateWordView conversionCandidateWordView;
    private final ScrollGuideView scrollGuideView;
    private final InputFrameFoldButtonView inputFrameFoldButton;

    public CandidateView(Context context) {
        this(context, null);
    }

    public CandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;

        conversionCandidateWordView = new ConversionCandidateWordView(context, null);
        selectHandler = new PartnerHeaderCallback(this, 16);
        conversionCandidateWordView.overlayMarker = selectHandler;
        conversionCandidateWordView.setCandidateSelectListener(selectHandler);
        addView(conversionCandidateWordView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

        scrollGuideView = new ScrollGuideView(context, null);
        scrollGuideView.setScroller(conversionCandidateWordView.scroller);
        // The guide follows the candidates' scrolling.
        conversionCandidateWordView.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollGuideView.invalidate();
            }
        });
        addView(scrollGuideView, new LayoutParams((int) (4 * density), LayoutParams.MATCH_PARENT));

        inputFrameFoldButton = new InputFrameFoldButtonView(context, null);
        inputFrameFoldButton.setText(null);
        inputFrameFoldButton.setTextOn(null);
        inputFrameFoldButton.setTextOff(null);
        addView(inputFrameFoldButton, new LayoutParams((int) (40 * density), LayoutParams.MATCH_PARENT));
        setCandidateColorType(CandidateColorType.DEFAULT);
    }

    public ConversionCandidateWordView getConversionCandidateWordView() {
        return conversionCandidateWordView;
    }

    public InputFrameFoldButtonView getInputFrameFoldButton() {
        return inputFrameFoldButton;
    }

    public ScrollGuideView getScrollGuideView() {
        return scrollGuideView;
    }

    public void setFoldButtonEnabled(boolean enabled) {
        foldButtonEnabled = enabled;
        inputFrameFoldButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Shows the candidate list (null clears it), scrolled to its focused candidate. */
    public void update(ProtoCandidates$CandidateList candidateList) {
        ConversionCandidateWordView view = conversionCandidateWordView;
        view.update(candidateList);
        candidate = null;
        if (candidateList != null && candidateList.hasFocusedIndex()) {
            int focusedIndex = candidateList.getFocusedIndex();
            for (ProtoCandidates$CandidateWord word : candidateList.getCandidatesList()) {
                if (word.getIndex() == focusedIndex) {
                    candidate = word;
                    break;
                }
            }
            view.scrollToIndex(focusedIndex);
        }
        scrollGuideView.invalidate();
    }

    /** Scrolls the candidates to the page (0 is the first). */
    public void selectPage(int page) {
        ConversionCandidateWordView view = conversionCandidateWordView;
        view.setScrollPosition(Math.max(page, 0) * Math.max(view.scroller.pageSize, 0));
        scrollGuideView.invalidate();
    }

    public void setSkin(SkinType skinType, PopUpColorType popUpColorType,
                        CandidateColorType candidateColorType, KeyFigureType keyFigureType) {
        conversionCandidateWordView.setSkin(skinType, popUpColorType, candidateColorType, keyFigureType);
        setCandidateColorType(candidateColorType);
    }

    private void setCandidateColorType(CandidateColorType candidateColorType) {
        if (candidateColorType == null) {
            return;
        }
        setBackground(new android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {candidateColorType.candidateBackgroundTopColor,
                        candidateColorType.candidateBackgroundBottomColor}));
        scrollGuideView.setSkinType(candidateColorType);
        // The fold tabs are drawn from raw images; without them the button keeps its last look.
        inputFrameFoldButton.drawableFactory.setSkinType(candidateColorType);
        if (inputFrameFoldButton.drawableFactory.getDrawable(R.raw.keyboard_fold_tab_up).isPresent()
                && inputFrameFoldButton.drawableFactory.getDrawable(R.raw.keyboard_fold_tab_down).isPresent()) {
            inputFrameFoldButton.setCandidateColorType(candidateColorType);
        }
    }

    /** Commits the candidate (tapped in the word view). */
    public void onCandidateClicked(ProtoCandidates$CandidateWord word) {
        candidate = word;
        new CandidateClickListener(this, 0).onClick(conversionCandidateWordView);
    }

    /** Asks for the details of the candidate (long-pressed in the word view). */
    public void onCandidateLongPressed(ProtoCandidates$CandidateWord word) {
        candidate = word;
        new CandidateClickListener(this, 1).onClick(conversionCandidateWordView);
    }

    @Override
    public void dismiss() {
        conversionCandidateWordView.dismiss();
    }
}
