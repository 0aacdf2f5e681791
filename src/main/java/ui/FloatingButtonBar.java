/*
 * Holds the state of a floating bar of three image buttons inside a frame view that may not exist
 * yet. Width, background color and bottom offset are kept in fields and applied to views only
 * while the matching Optional is present. ButtonBarInflateListener fills the Optionals on
 * inflation and replays the stored values, and after that the setters update the views at once.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.common.base.Optional;

public final class FloatingButtonBar {
    public View.OnClickListener toggleClickListener;
    public View.OnClickListener fillClickListener;
    public View.OnClickListener resizeClickListener;

    public FloatingButtonBar() {
    }

    public boolean inflated = false;
    /**
     * These are raw Optionals: the frame holds a View and the buttons hold AppCompatImageButtons,
     * so readers must cast.
     */
    public Optional frameView = Optional.absent();
    public Optional mainButton = Optional.absent();
    public Optional fillButton = Optional.absent();
    public Optional resizeButton = Optional.absent();
    /**
     * The inflate listener reads this value. applyBottomMargins does not store its argument here.
     */
    public int bottomOffset = 0;
    public int buttonWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int backgroundColor;

    /**
     * Each present button gets 7dp side margins and a bottom margin that is a share of the space
     * left after its own height: 3/4 for fill, 1/2 for main and 1/4 for resize. With newBottom 200
     * and height 40, the space is 160, giving 120, 80 and 40.
     */
    public final void applyBottomMargins(int newBottom) {
        if (this.fillButton.isPresent()) {
            AppCompatImageButton fillBtn = (AppCompatImageButton) this.fillButton.get();
            // The button's parent must give FrameLayout params, or the cast fails.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fillBtn.getLayoutParams();
            // The float-to-int cast truncates, so a density of 2.625 gives 18.375, which becomes
            // 18 px.
            int margin = (int) (7.0F * fillBtn.getContext().getResources().getDisplayMetrics().density);
            params.rightMargin = margin;
            params.leftMargin = margin;
            int height = params.height;
            // Dividing before multiplying truncates early: a space of 150 gives 37 * 3 = 111.
            params.bottomMargin = (newBottom - height) / 4 * 3;
            fillBtn.setLayoutParams(params);
        }
        if (this.mainButton.isPresent()) {
            AppCompatImageButton mainBtn = (AppCompatImageButton) this.mainButton.get();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainBtn.getLayoutParams();
            int margin = (int) (7.0F * mainBtn.getContext().getResources().getDisplayMetrics().density);
            params.rightMargin = margin;
            params.leftMargin = margin;
            params.bottomMargin = (newBottom - params.height) / 2;
            mainBtn.setLayoutParams(params);
        }
        if (this.resizeButton.isPresent()) {
            AppCompatImageButton resizeBtn = (AppCompatImageButton) this.resizeButton.get();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) resizeBtn.getLayoutParams();
            int margin = (int) (7.0F * resizeBtn.getContext().getResources().getDisplayMetrics().density);
            params.rightMargin = margin;
            params.leftMargin = margin;
            params.bottomMargin = (newBottom - params.height) / 4;
            resizeBtn.setLayoutParams(params);
        }
    }

    /**
     * The color is stored even with no frame, so the inflate listener can apply it later.
     */
    public final void setBackgroundColor2(int color) {
        this.backgroundColor = color;
        if (frameView.isPresent()) {
            ((View) frameView.get()).setBackgroundColor(color);
        }
    }

    /**
     * The width is stored first so a frame inflated later receives it through the inflate
     * listener.
     */
    public final void setButtonWidth(int width) {
        this.buttonWidth = width;
        if (frameView.isPresent()) {
            View view = (View) frameView.get();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            view.setLayoutParams(params);
        }
    }
}
