/*
 * Runs when a ViewStub inflates and wires the inflated frame into a shared FloatingButtonBar. It
 * marks the bar inflated and stores the frame and its three image buttons as present Optionals. It
 * then attaches the bar's click listeners and re-applies the width and bottom offset recorded
 * before inflation. The bar's three listeners are read only here, so they must be assigned before
 * the stub inflates.
 */
package ui;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;

public final class ButtonBarInflateListener implements ViewStub.OnInflateListener {
    public final FloatingButtonBar buttonBar;
    public final int buttonId;

    public ButtonBarInflateListener(FloatingButtonBar buttonBar, int buttonId) {
        this.buttonBar = buttonBar;
        this.buttonId = buttonId;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        FloatingButtonBar buttonBar = this.buttonBar;
        buttonBar.inflated = true;
        buttonBar.frameView = Optional.of(inflated);
        ((View) buttonBar.frameView.get()).setVisibility(View.VISIBLE);
        ((View) buttonBar.frameView.get()).setBackgroundColor(buttonBar.backgroundColor);
        // The caller's buttonId picks the main button, while the fill and resize buttons use fixed
        // ids in the inflated layout.
        AppCompatImageButton button = (AppCompatImageButton) inflated.findViewById(buttonId);
        buttonBar.mainButton = Optional.of(button);
        button.setOnClickListener(buttonBar.toggleClickListener);

        AppCompatImageButton fillButton = (AppCompatImageButton) inflated.findViewById(R.id.fill_adjust_button);
        buttonBar.fillButton = Optional.of(fillButton);
        fillButton.setOnClickListener(buttonBar.fillClickListener);

        AppCompatImageButton resizeButton = (AppCompatImageButton) inflated.findViewById(R.id.resize_button);
        buttonBar.resizeButton = Optional.of(resizeButton);
        resizeButton.setOnClickListener(buttonBar.resizeClickListener);
        // Both calls act only on present Optionals, so they must run after the fields above are
        // filled, not before.
        buttonBar.setButtonWidth(buttonBar.buttonWidth);
        buttonBar.applyBottomMargins(buttonBar.bottomOffset);
    }
}
