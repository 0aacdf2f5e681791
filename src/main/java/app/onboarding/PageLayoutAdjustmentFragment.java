/*
 * Onboarding page that chooses whether the keyboard fills the screen width or is pushed to the
 * left or right side. onCreateView asks LayoutPrefs for the stored margins to preselect a radio
 * button and a preview picture. onCheckedChanged turns a choice into left and right margins and
 * stores them through LayoutPrefs.saveLayoutAdjustment, updating the preview to match.
 */
package app.onboarding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import app.settings.LayoutPrefs;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.ViewMargins;

/**
 * Fragment for allowing the user to set layout adjustment.
 */
public class PageLayoutAdjustmentFragment extends TutorialPageFragment
                                    implements RadioGroup.OnCheckedChangeListener {

    // UI elements
    public ImageView previewImage;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.first_time_launch_3,
                container,
                false);

        previewImage = view.findViewById(R.id.preview);
        RadioGroup radioGroup = view.findViewById(R.id.radio_adjustment);
        // Set before the check below, so the preselection also runs onCheckedChanged and stores
        // the layout again from freshly computed values.
        radioGroup.setOnCheckedChangeListener(this);

        ViewMargins margins = LayoutPrefs.getLayoutAdjustment(
            ((SharedPreferences) lazyFirst.get()), getResources(),
            1);
        // Equal margins mean full width, and a larger left margin pushes the keyboard right. For
        // example, left 360 and right 0 selects the right button; left 0 and right 360 selects the
        // left button.
        if (margins.left == margins.rightMargin) {
            radioGroup.check(R.id.radio_adjustment_fill);
            previewImage.setImageResource(R.drawable.layout_adjustment_fill);
        } else if (margins.left > margins.rightMargin) {
            radioGroup.check(R.id.radio_adjustment_right);
            previewImage.setImageResource(R.drawable.layout_adjustment_right);
        } else if (margins.left < margins.rightMargin) {
            radioGroup.check(R.id.radio_adjustment_left);
            previewImage.setImageResource(R.drawable.layout_adjustment_left);
        }
        return view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        final SharedPreferences preferences = (SharedPreferences) lazyFirst.get();
        int partialLeft = 0;
        int partialRight = 0;
        int partialTop = 0;
        // The portrait frame height is read here and passed through to saveLayoutAdjustment with
        // every choice.
        int density = 1;
        int partialHeight =
            LayoutPrefs.getFrameHeight(preferences, getResources(), density,
                    "pref_portrait_layout_adjustment_height_key");
        // Holds pixels: the screen width minus the ime_window_partial_width dimension. For
        // example, 1080 − 720 = 360 px becomes the margin on the empty side.
        int partialWidthDp = getResources().getDisplayMetrics().widthPixels;
        partialWidthDp -= getResources().getDimensionPixelSize(R.dimen.ime_window_partial_width);
        boolean enableCutTouch = false;
        // Cut touch is requested only on screens wider than the inset threshold dimension, and
        // only for the side choices; the fill choice always passes false.
        if (getResources().getDisplayMetrics().widthPixels >
                getResources().getDimensionPixelSize(R.dimen.ime_window_region_inset_threshold)) {
            enableCutTouch = true;
        }

        if (radioGroup.getId() == R.id.radio_adjustment) {
            SharedPreferences.Editor editor = preferences.edit();

            // A cleared group (-1) returns before any margins are stored.
            if (checkedId == -1) return;
            if (checkedId == R.id.radio_adjustment_fill) {
                partialLeft = 0;
                partialTop = 0;
                partialRight = 0;
                LayoutPrefs.saveLayoutAdjustment(
                    preferences, getResources(),
                    partialLeft, partialRight, partialTop, partialHeight, false);
                previewImage.setImageResource(R.drawable.layout_adjustment_fill);
            } else if (checkedId == R.id.radio_adjustment_right) {
                // For the right choice, the free width becomes the left margin, which pushes the
                // keyboard to the right edge. The left choice mirrors this by using the right
                // margin.
                partialLeft = partialWidthDp;
                partialTop = 0;
                partialRight = 0;
                LayoutPrefs.saveLayoutAdjustment(
                    preferences, getResources(),
                    partialLeft, partialRight, partialTop, partialHeight, enableCutTouch);
                previewImage.setImageResource(R.drawable.layout_adjustment_right);
            } else if (checkedId == R.id.radio_adjustment_left) {
                partialLeft = 0;
                partialRight = partialWidthDp;
                partialTop = 0;
                LayoutPrefs.saveLayoutAdjustment(
                    preferences, this.getResources(),
                    partialLeft, partialRight, partialTop, partialHeight, enableCutTouch);
                previewImage.setImageResource(R.drawable.layout_adjustment_left);
            }
            editor.apply();
        }
    }

    @Override
    public final String getPageIndex() {
        return "PageLayoutAdjustmentFragment";
    }
}
