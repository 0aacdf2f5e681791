/*
 * Shows a floating suggestion panel: a SuggestionView holding a cancel button, a text view with
 * the current preedit, and a SuggestionCandidateView that lists candidates in one vertical column
 * with a tinted logo icon. The outer proxy stores the latest candidate layout, font size, height
 * and command, and pushes each one to the view only when the Optional holding that view is
 * present. update sizes the renderer and the layouter from resources and the given font size, and
 * updateText joins the preedit segments into plain text. Candidate clicks and long presses go to a
 * ViewEventListener, and the cancel button hides the panel and reports the dismissal.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.Objects;

import com.google.common.base.Preconditions;
import resources.ResourcesWrapper;
import layouter.CandidateLayouter;
import layouter.SingleColumnLayouter;
import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundDrawableFactory;
import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundDrawableFactory$DrawableType;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import app.settings.LayoutPrefs;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Preedit;
import org.dorsabex.android.inputmethod.japanese.ui.CandidateLayoutRenderer;
import org.dorsabex.android.inputmethod.japanese.ui.CandidateLayoutRenderer$DescriptionLayoutPolicy;
import org.dorsabex.android.inputmethod.japanese.ui.CandidateLayoutRenderer$ValueScalingPolicy;
import org.dorsabex.android.inputmethod.japanese.ui.DescriptionTextBuilder;
import org.dorsabex.android.inputmethod.japanese.ui.ScalingCandidateLayouter;
import org.dorsabex.android.inputmethod.japanese.ui.SuggestionLayoutRenderer;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import ui.drawables.DrawableFactory;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

public class SuggestionViewProxy implements Dismissable {
  /**
   * ConstraintLayout for showing suggestion candidates.
   */
  public static class SuggestionView extends ConstraintLayout implements Dismissable {
    /**
     * CandidateWordView which uses a suggestion layout renderer.
     */
    public static class SuggestionCandidateView extends CandidateWordView {
      /**
       * Null means gestures are off. setOnGestureListener is the only place in this class that
       * changes it.
       */
      @Nullable public GestureDetector gestureDetector = null;

      public SuggestionCandidateView(Context context,
                                     AttributeSet attrs) {
        // scroller, candidateLayouter and candidateLayoutRenderer, assigned below, are inherited
        // from CandidateWordView and replaced with suggestion-specific settings.
        super(context, attrs, Orientation.VERTICAL);
        DrawableFactory drawableLoader = new DrawableFactory(getResources());

        setBackgroundDrawableType(BackgroundDrawableFactory$DrawableType.SUGGESTION_BACKGROUND);

        Resources resources = getResources();
        // The resource stores the rate in millionths, so a value of 950000 becomes 0.95.
        scroller.velocityDecayRate =
            resources.getInteger(R.integer.symbol_input_scroller_velocity_decay_rate) / 1e6f;
        scroller.setMinimumVelocity(
            resources.getInteger(R.integer.symbol_input_scroller_minimum_velocity));

        candidateLayouter = new SingleColumnLayouter();

        SuggestionLayoutRenderer suggestionLayoutRenderer = new SuggestionLayoutRenderer(this,
                                                             new ResourcesWrapper(context.getResources()));

        // The logo must load, because get() on an absent Optional throws IllegalStateException and
        // the constructor would fail.
        Optional<Drawable> iconDrawable = drawableLoader.getDrawable(R.drawable.ic_logo_36dp);
        Drawable d = iconDrawable.get();
        // Tint the icon with the theme's colorControlNormal.
        Resources.Theme theme = context.getTheme();
        TypedValue tv = new TypedValue();
        theme.resolveAttribute(android.R.attr.colorControlNormal, tv, true);
        TypedArray arr = context.obtainStyledAttributes(tv.data,
                                                        new int[] {android.R.attr.colorControlNormal});
        // getColor falls back to white when index 0 has no value. recycle must come after the
        // read, since the TypedArray can't be used once released.
        DrawableCompat.setTint(d, arr.getColor(0, Color.WHITE));
        arr.recycle();
        // The renderer holds the same drawable that was just tinted, so the tint is what it draws.
        suggestionLayoutRenderer.icon = iconDrawable;

        candidateLayoutRenderer = suggestionLayoutRenderer;
      }

      private CandidateLayoutRenderer getCandidateLayoutRenderer() {
        return candidateLayoutRenderer;
      }

      /**
       * Delegates touch event to the underlying gesture detector object to handle it
       * in this object.
       */
      @Override
      public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees each event first. Only events it doesn't consume reach
        // CandidateWordView's own handling, such as scrolling and clicks.
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
          return true;
        }
        return super.onTouchEvent(event);
      }

      @Override
      public CandidateLayouter getCandidateLayouter() {
        return super.getCandidateLayouter();
      }

      /**
       * Sets the gesture listener. Switches gesture control enabled/disabled by setting non-null/null
       * value.
       */
      public void setOnGestureListener(GestureDetector.OnGestureListener theGestureListener) {
        // Passing null switches gestures off. A non-null listener gets a new detector each time,
        // so earlier detector state is discarded.
        if (theGestureListener == null) {
          gestureDetector = null;
        } else {
          gestureDetector = new GestureDetector(getContext(), theGestureListener);
        }
      }

      @Override
      @Nullable
      public CandidateDecoration getCandidateDecoration() {
        return null;
      }

      public void setViewEventListener(ViewEventListener viewEventListener) {
        setCandidateSelectListener(new ViewEventSelectListener(viewEventListener));
      }
    }

    /**
     * Listener for candidate selection event. This relays actual event calls to the
     * viewEventListener object.
     */
    public static class ViewEventCandidateListener implements CandidateSelectListener {
      public final ViewEventListener viewEventListener;

      public ViewEventCandidateListener(ViewEventListener viewEventListener) {
        // A null listener fails here with NullPointerException, at construction rather than at the
        // first click.
        this.viewEventListener =
          Objects.requireNonNull(viewEventListener, "viewEventListener should be non-null.");
      }

      /**
       * Highlighting is ignored. Only clicks and long presses reach the ViewEventListener.
       */
      @Override
      public void onCandidateHighlighted(@Nullable CandidateDecoration decoration,
                                         ProtoCandidates$CandidateWord candidate,
                                         Optional<Integer> pageIndex, RectF activeCandidateRectF, int rowIndex, int columnIndex) {
      }

      @Override
      public void onCandidateClicked(@Nullable CandidateDecoration decoration,
                                     ProtoCandidates$CandidateWord candidate,
                                     Optional<Integer> pageIndex, RectF activeCandidateRectF, int rowIndex, int columnIndex) {
        // Only the candidate and its page index are relayed. The rectangle, row and column are
        // dropped.
        viewEventListener.onCandidateSelected(candidate, pageIndex);
      }

      @Override
      public void onCandidateLongPressed(ProtoCandidates$CandidateWord candidate, Optional<Integer> pageIndex,
                                         RectF activeCandidateRectF, int rowIndex, int columnIndex) {
        viewEventListener.onCandidateLongPress(candidate, pageIndex);
      }
    }

    public ViewEventListener viewEventListener;

    public SuggestionView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
    }

    @Override
    public void dismiss() {
        // The candidate view must be inflated under R.id.suggestion_candidate_view; otherwise the
        // lookup returns null.
        getSuggestionCandidateView().dismiss();
    }

    /**
     * Pushes sizes into the candidate view's renderer and layouter. The renderer gets fonts,
     * spacing and description padding, and the layouter gets the description text, width rate,
     * screen width, line height and paddings. Nothing is laid out here.
     */
    public void update(CandidateLayoutModel.CandidateLayout layout, float fontSize, float height) {
      SuggestionCandidateView candidateWordView = getSuggestionCandidateView();
      Objects.requireNonNull(candidateWordView);

      // The description text is 90% of the given height, so a height of 20 gives 18. Both checks
      // throw IllegalArgumentException when fontSize or height is not positive.
      float descriptionFontSize = height * 0.9f;
      Preconditions.checkArgument(fontSize > 0.0f);
      Preconditions.checkArgument(descriptionFontSize > 0.0f);

      Resources resources = candidateWordView.getResources();
      float horizontalPadding =
        resources.getDimension(R.dimen.candidate_horizontal_padding_size);
      float verticalPadding =
        resources.getDimension(R.dimen.candidate_vertical_padding_size);
      float rightPadding =
        resources.getDimension(R.dimen.symbol_description_right_padding);
      float bottomPadding =
        resources.getDimension(R.dimen.symbol_description_bottom_padding);

      candidateWordView.candidateLayoutRenderer.setFontSize(fontSize);
      // Lines sit twice the font size apart, so a 16 px font gives 32 px spacing.
      candidateWordView.candidateLayoutRenderer.setLineSpacing(2 * fontSize);
      candidateWordView.candidateLayoutRenderer.setValueScalingPolicy(
                                                                      CandidateLayoutRenderer$ValueScalingPolicy.HORIZONTAL);
      candidateWordView.candidateLayoutRenderer.setDescriptionFontSize(descriptionFontSize);
      candidateWordView.candidateLayoutRenderer.setDescriptionRightPadding(rightPadding);
      candidateWordView.candidateLayoutRenderer.setDescriptionBottomPadding(bottomPadding);
      candidateWordView.candidateLayoutRenderer.setDescriptionLayoutPolicy(
          CandidateLayoutRenderer$DescriptionLayoutPolicy.EXCLUSIVE);

      ((SuggestionLayoutRenderer)candidateWordView.candidateLayoutRenderer).descriptionExclusive = true;

      // The builder's paints match the title and description sizes set on the renderer above, so
      // measured text agrees with drawn text.
      DescriptionTextBuilder tb = new DescriptionTextBuilder();
      tb.titlePaint.setTextSize(fontSize);
      tb.descriptionPaint.setTextSize(descriptionFontSize);
      tb.appendText("\n"); // line break between title and description

      // Also stored in millionths: 800000 becomes 0.8.
      float widthCompressRate = resources.getInteger(R.integer.candidate_width_compress_rate)/1e6f;
      // One row is the font plus vertical padding above and below, so 4 px padding and a 16 px
      // font give 24 px.
      float lineHeight =
        resources.getDimension(R.dimen.candidate_vertical_padding_size) * 2 + fontSize;
      // Converts dp to pixels: 360 dp at density 3.0 gives 1080 px.
      final float screenWidth = resources.getConfiguration().smallestScreenWidthDp
        * resources.getDisplayMetrics().density;

      // The fields set below are the sizing inputs of a ScalingCandidateLayouter, so the view's
      // candidateLayouter has to be one for this cast.
      ScalingCandidateLayouter layouter = (ScalingCandidateLayouter)candidateWordView.candidateLayouter;

      Objects.requireNonNull(layouter);
      layouter.descriptionText = Optional.of(tb);
      layouter.widthCompressRate = widthCompressRate;
      layouter.screenWidth = screenWidth;
      layouter.lineHeight = lineHeight;
      layouter.fontSize = fontSize;
      layouter.horizontalPadding = horizontalPadding;
      layouter.verticalPadding = verticalPadding;
    }

    public void updateText(ProtoCommands$Command command) {
      // A null command clears the text instead of keeping the old preedit.
      if (command == null) {
        getSuggestionTextView().setText(null);
        return;
      }
      final ProtoCommands$Output output = command.getOutput();
      SpannableStringBuilder builder = new SpannableStringBuilder();

      // Segments are joined in order with no separator, and toString drops any spans, so the text
      // view shows plain preedit text.
      for (ProtoCommands$Preedit.Segment segment: output.getPreedit().getSegmentList()) {
        builder.append(segment.getValue());
      }
      getSuggestionTextView().setText(builder.toString());
    }

    /**
     * Gets ImageButton which has R.id.cancel_button and locates inside this view.
     */
    public ImageButton getCancelButton() {
      // Like the other getters here, this returns null when no child has the id.
      return (ImageButton)findViewById(R.id.cancel_button);
    }

    /**
     * Gets SuggestionCandidateView which has R.id.suggestion_candidate_view
     * and locates inside this view.
     */
    public SuggestionCandidateView getSuggestionCandidateView() {
      return (SuggestionCandidateView)findViewById(R.id.suggestion_candidate_view);
    }

    /**
     * Gets EditText which has R.id.suggestion_text_view
     * and locates inside this view.
     */
    public EditText getSuggestionTextView() {
      return (EditText)findViewById(R.id.suggestion_text_view);
    }

    @Override
    public void onAttachedToWindow() {
      super.onAttachedToWindow();
      float scale = getResources().getDisplayMetrics().density;
      // Elevation is 2 dp in pixels, so density 3.0 gives 6 px.
      ViewCompat.setElevation(this, (2.0f * scale));

      // Set click listener to the cancel image button.
      getCancelButton().setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            // The view hides itself before notifying, and it reads viewEventListener when clicked,
            // so a listener set after attachment is still the one used.
            SuggestionView.this.setVisibility(GONE);
            viewEventListener.onSuggestionDismissed();
          }
        });
    }

    public void setViewEventListener(ViewEventListener viewEventListener) {
      this.viewEventListener = viewEventListener;
      getSuggestionCandidateView().setCandidateSelectListener(
                                                              new ViewEventCandidateListener(viewEventListener));
    }

    /**
     * Places the view: it spans the input frame between the margins' left and right, and floats at
     * the touch point's height (the view's top edge stays inside its parent).
     */
    public void setLayoutState(ViewMargins margins, float touchX, float touchY) {
      if (margins != null) {
        // Only the horizontal padding comes from the margins, with the left side from margins.left
        // and the right from margins.rightMargin. Null margins leave all padding unchanged.
        setPadding(margins.left, getPaddingTop(), margins.rightMargin, getPaddingBottom());
      }
      View parent = (View) getParent();
      // With a parent, the top edge is kept between 0 and parent height minus view height. For a
      // parent of 800 and a view of 300, maxY is 500, so touchY 650 becomes 500 and touchY -20
      // becomes 0. Without a parent, only the lower bound of 0 applies.
      float maxY = parent == null ? touchY : Math.max(0, parent.getHeight() - getHeight());
      setTranslationY(Math.max(0, Math.min(touchY, maxY)));
    }

    /** Shows the preedit of the last command in the text view. */
    public void setLastCommand(ProtoCommands$Command command) {
      // Nothing is stored; the text is re-rendered from the given command, and null clears it.
      updateText(command);
    }

    public void setCommand(ProtoCommands$Command command) {
      updateText(command);
    }

    /** Hides the view and resets its candidate list's touch state. */
    public void hide() {
      // The candidate view's dismiss runs before the view is set to GONE.
      dismiss();
      setVisibility(GONE);
    }
  }

  /**
   * Candidate layout for the suggestion view.
   */
  public CandidateLayoutModel.CandidateLayout candidateLayout;
  /**
   * Font size. Unit is pixels.
   */
  public float fontSize;
  /**
   * The height used to display candidates.
   */
  public float height;
  
  public int candidateCount;

  /**
   * Color settings
   */
  public SkinType skinType;
  public PopUpColorType popUpColorType;
  public CandidateColorType candidateColorType;
  public KeyFigureType keyFigureType;

  /**
   * Listener for a UI event
   */
  public ViewEventListener viewEventListener;

  /**
   * Command whose preedit is shown in the suggestion text view.
   */
  public ProtoCommands$Command command;
  public ProtoCandidates$CandidateList candidateList;

  /**
   * SuggestionView
   */
  public Optional<SuggestionView> suggestionView =
      Optional.<SuggestionView>absent();
  
  /**
   * ViewStub of SuggestionView
   */
  public Optional<ViewStub> viewStub = Optional.<ViewStub>absent();

  public SuggestionViewProxy() {
    SymbolMajorCategory defaultSymbolMajorCategory = LayoutPrefs.defaultSymbolCategory;
    // Default appearance values. The layout, font size, height and command stay unset until their
    // setters run.
    skinType = SkinType.SURFING_SUMMER;
    popUpColorType = PopUpColorType.DEFAULT;
    candidateColorType = CandidateColorType.DEFAULT;
    keyFigureType = KeyFigureType.SHARP;
  }

  public void setCandidateLayout(CandidateLayoutModel.CandidateLayout candidateLayout, float fontSize,
                                 float height) {
    // The values are stored whether or not the view exists, and only an inflated view is updated
    // now.
    this.candidateLayout = candidateLayout;
    this.fontSize = fontSize;
    this.height = height;
    if (suggestionView.isPresent()) {
     suggestionView.get().update(candidateLayout, fontSize, height);
    }
  }

  /**
   * Sets visibility of the view stub of suggestion view if it is present.
   */
  public void setVisibility(int visibility) {
    // On a ViewStub, setting VISIBLE or INVISIBLE inflates its layout the first time. With no stub
    // set, the call does nothing.
    if (!viewStub.isPresent()) {
      return;
    }
    viewStub.get().setVisibility(visibility);
  }

  /**
   * Dismisses the suggestion view if it is present.
   */
  @Override
  public void dismiss() {
    // When no view has been inflated, there is nothing to dismiss and the call does nothing.
    if (suggestionView.isPresent()) {
      suggestionView.get().dismiss();
    }
  }

  /**
   * Sets the command whose preedit is shown in the suggestion text view.
   */
  public void setCommand(ProtoCommands$Command command) {
    // The command is stored even when no view exists. A null command clears the text of an
    // inflated view.
    this.command = command;
    if (suggestionView.isPresent()) {
      suggestionView.get().updateText(command);
    }
  }
}
