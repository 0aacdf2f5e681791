/*
 * Holds the state behind a narrow input frame. NarrowFrameView is a FrameLayout that, once its
 * children are inflated, loads icons into its widen, hardware-composition and emoticon ImageViews,
 * and it can swap the composition icon for a given mode. The outer proxy keeps the composition
 * mode, the button and UI listeners, and optional handles to the stub and the inflated view. It
 * forwards visibility to the stub only when one has been set.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode;
import ui.drawables.DrawableFactory;

public class NarrowViewProxy {

  public static class NarrowFrameView extends FrameLayout {
    public final DrawableFactory drawableLoader = new DrawableFactory(getResources());

    public NarrowFrameView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
      super(context, attrs);
    }

    public final void setButtonImage(final ImageView button, final int imageId) {
      // An absent drawable becomes null, which clears any image the button already had.
      Drawable d = drawableLoader.getDrawable(imageId).orNull();
      button.setImageDrawable(d);
      button.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onFinishInflate() {
      // Runs after the children exist, so the findViewById lookups find the buttons. A missing id
      // would return null and fail inside setButtonImage.
      setButtonImage(getWidenButton(), R.raw.hardware__function__close);
      setButtonImage(getHardwareCompositionButton(), R.raw.qwerty__function__kana__icon);
      setButtonImage(getEmoticonButton(), R.raw.twelvekeys__function__emoticon__icon);
      super.onFinishInflate();
    }

    public ImageView getHardwareCompositionButton() {
      return (ImageView) findViewById(R.id.hardware_composition_button);
    }

    public void setHardwareCompositionButtonImage(final ProtoCommands$CompositionMode mode) {
      // Only HIRAGANA shows the kana icon and every other mode shows the alphabet icon. A null
      // mode throws NullPointerException at this switch.
      switch (mode) {
        case HIRAGANA: {
          getHardwareCompositionButton().setImageDrawable(
              drawableLoader.getDrawable(R.raw.qwerty__function__kana__icon).orNull());
          break;
        }
        default: {
          getHardwareCompositionButton().setImageDrawable(
              drawableLoader.getDrawable(R.raw.qwerty__function__alphabet__icon).orNull());
          break;
        }
      }
    }

    public ImageView getEmoticonButton() {
      return (ImageView) findViewById(R.id.emoticon_button);
    }

    public ImageView getWidenButton() {
      return (ImageView) findViewById(R.id.widen_button);
    }
  }

  /**
   * Composition mode of hardware keyboard
   */
  public ProtoCommands$CompositionMode compositionMode = ProtoCommands$CompositionMode.HIRAGANA;

  /**
   * Listener for buttons
   */
  public View.OnClickListener widenClickListener;
  public View.OnClickListener emoticonClickListener;

  /**
   * Listener for UI event
   */
  public ViewEventListener viewEventListener;

  /**
   * ViewStub of NarrowFrameView
   */
  public Optional<ViewStub> viewStub = Optional.<ViewStub>absent();

  /**
   * NarrowFrameView
   */
  public Optional<NarrowFrameView> narrowFrameView =
      Optional.<NarrowFrameView>absent();

  /**
   * Sets visibility of the view stub of NarrowFrameView if it is present.
   */
  public void setVisibility(int visibility) {
    // On a ViewStub, setting VISIBLE or INVISIBLE inflates its layout the first time.
    if (!viewStub.isPresent()) {
      return;
    }
    viewStub.get().setVisibility(visibility);
  }
}
