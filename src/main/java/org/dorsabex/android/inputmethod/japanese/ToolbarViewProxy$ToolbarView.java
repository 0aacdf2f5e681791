/*
 * Toolbar layout with five buttons found by id: clipboard, resize, voice, volume and dictionary.
 * After inflation each gets a click listener, and whenever the layout bounds or the visibility
 * change, all five are resized to one square size derived from the toolbar height. Setting a
 * candidate color type paints the toolbar background and tints every button with the candidate
 * text color. The remaining setters store the menu dialog listener or act on the volume button's
 * mute state and visibility.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;

import menu.MenuDialogListener;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;

import app.settings.LayoutPrefs;

public class ToolbarViewProxy$ToolbarView extends ConstraintLayout {
    public static final int DEFAULT_VALUE =
            21 ^ 21;
    public MenuDialogListener menuDialogListener;
    public CandidateColorType candidateColorType = LayoutPrefs.defaultCandidateColor;

    public ToolbarViewProxy$ToolbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets both dimensions and reapplies the params so the change takes effect; expects the view
     * to already have layout params, as getLayoutParams can return null. The argument order is
     * width, view, height.
     */
    public static void resizeView(int width, View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public final void updateButtonSizes(float density, int height) {
        Optional ignored = InputMethodUtil.cachedOptional;
        // Buttons take 60% of the toolbar height, kept between 25dp and 75dp.
        int size = (int) Math.max(Math.min(height * 0.6F, density * 75.0F), 25.0F * density);
        // For example, at density 2 a 100 px toolbar gives 60 px; a 40 px toolbar gives 24, raised
        // to the 50 px floor; a 300 px toolbar gives 180, capped at 150.
        resizeView(size, getClipboardButton(), size);
        resizeView(size, getResizeButton(), size);
        resizeView(size, getVoiceButton(), size);
        resizeView(size, getVolumeButton(), size);
        resizeView(size, getDictionaryButton(), size);
    }

    public AppCompatImageButton getClipboardButton() {
        return (AppCompatImageButton) findViewById(R.id.btn_clipboard);
    }

    public AppCompatImageButton getDictionaryButton() {
        return (AppCompatImageButton) findViewById(R.id.btn_dictionary);
    }

    public AppCompatImageButton getResizeButton() {
        return (AppCompatImageButton) findViewById(R.id.btn_resize_keyboard);
    }

    public AppCompatCheckBox getVoiceButton() {
        return (AppCompatCheckBox) findViewById(R.id.btn_voice);
    }

    public AppCompatCheckBox getVolumeButton() {
        return (AppCompatCheckBox) findViewById(R.id.btn_volume);
    }

    @Override
    public final void onFinishInflate() {
        // Each button gets its own index 0 to 4 in the shared click listener class; the voice
        // checkbox also gets a checked-change listener.
        getClipboardButton().setOnClickListener(new ToolbarButtonClickListener(this, 0));
        getResizeButton().setOnClickListener(new ToolbarButtonClickListener(this, 1));
        getVoiceButton().setOnClickListener(new ToolbarButtonClickListener(this, 2));
        getVoiceButton().setOnCheckedChangeListener(new VoiceButtonCheckedChangeListener());
        getVolumeButton().setOnClickListener(new ToolbarButtonClickListener(this, 3));
        getDictionaryButton().setOnClickListener(new ToolbarButtonClickListener(this, 4));
        super.onFinishInflate();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Buttons are resized only when the bounds changed; bottom minus top is the toolbar's new
        // height in pixels.
        if (!changed) {
            return;
        }
        DisplayMetrics displayMetrics =
                getContext().getResources().getDisplayMetrics();
        updateButtonSizes(displayMetrics.density, bottom - top);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Measured height is 0 before the first measure, and the sizing then falls back to the
        // 25dp floor, for example 75 px at density 3.
        int height = getMeasuredHeight();
        updateButtonSizes(displayMetrics.density, height);
    }

    public void setBackgroundMute(boolean isMute) {
        getVolumeButton().setChecked(isMute);
    }

    public void setCandidateColorType(@NonNull CandidateColorType candidateColorType) {
        this.candidateColorType = candidateColorType;
        setBackgroundColor(candidateColorType.candidateBackgroundBottomColor);
        // A single empty state set matches every state, so the text color applies whether a button
        // is pressed, checked or disabled.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{new int[0]}, new int[]{this.candidateColorType.candidateTextColor});
        getClipboardButton().setImageTintList(colorStateList);
        getResizeButton().setImageTintList(colorStateList);
        // The two checkboxes are tinted on their background, while the three image buttons tint
        // their image.
        getVoiceButton().setBackgroundTintList(colorStateList);
        getVolumeButton().setBackgroundTintList(colorStateList);
        getDictionaryButton().setImageTintList(colorStateList);
    }

    public void setMenuDialogListener(@Nullable MenuDialogListener l) {
        this.menuDialogListener = l;
    }

    public void setVolumeButtonVisibility(int visibility) {
        getVolumeButton().setVisibility(visibility);
    }
}
