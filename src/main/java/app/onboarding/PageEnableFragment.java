/*
 * Drives the onboarding page where the user first enables this keyboard in system settings and
 * then switches to it. On attach it records the previous default input method and whether the
 * keyboard was already enabled and selected. The two buttons go to FirstTimeButtonListener, and
 * updateButtons redraws them from the live IME state, with a delayed GenericRunnable on the main
 * looper checking again. When the activity is created it logs the previous input method and, while
 * the keyboard is neither enabled nor selected and no skin is stored, seeds keyboard preferences
 * chosen from that method's package name. Once setup completes during the session, it refreshes
 * the host activity's pages.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.GenericRunnable;
import app.settings.LayoutPrefs;

import info.selvatia.android.inputmethod.japanese.FirstTimeLaunchActivity;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.TabPagerAdapter;

import dialog.DialogHelper;

import java.util.ArrayList;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

public class PageEnableFragment extends TutorialPageFragment {

    public static final int defaultMode = 0;

    /**
     * Started lazily by handlerSupplier; memoize means start() runs at most once, since a second
     * start() on the same Thread throws IllegalThreadStateException.
     */
    public final HandlerThread workerThread = new HandlerThread("flick-launch-setting-worker");
    // Handler on the worker thread, created on first use.
    public final Supplier<Handler> handlerSupplier =
            Suppliers.memoize(() -> {
                workerThread.start();
                return new Handler(workerThread.getLooper());
            });
    /**
     * Handler on the main looper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Component string from the secure setting default_input_method, read at attach time. It is
     * null when the setting has no value, and then onActivityCreated skips both the analytics
     * report and the preference seeding. The seeding matches it by substring or prefix against
     * package names.
     */
    public String previousInputMethod;

    /**
     * Enabled and selected state of the IME when the fragment was attached.
     */
    public boolean wasImeEnabled = false;
    public boolean wasImeSelected = false;

    /**
     * All pending work on this handler is dropped by updateButtons as soon as the IME is enabled.
     */
    public final Handler delayHandler = new Handler();

    /**
     * Toasts collected in these lists are cancelled and forgotten by updateButtons once the IME is
     * enabled (enableToasts) or selected (switchToasts), so hints for a finished step do not
     * linger.
     */
    public final ArrayList<Toast> enableToasts = new ArrayList<Toast>();
    public final ArrayList<Toast> switchToasts = new ArrayList<Toast>();

    // UI elements
    public ImageView stepImage;

    public ImageView hand1Image;
    public ImageButton enableButton;

    public ImageView hand2Image;
    public ImageButton switchButton;

    /**
     * Null when the host context does not implement FirstTimeCallback, and updateButtons then
     * skips the page refresh. When it is set, updateButtons casts it to FirstTimeLaunchActivity,
     * so a host that implements the interface must also be that activity.
     */
    public FirstTimeCallback callback;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Snapshot taken at attach time, before any change the user makes through this page, so it
        // names the keyboard that was in use before this one.
        previousInputMethod = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
        wasImeEnabled = InputMethodUtil.isImeEnabled(context);
        wasImeSelected = InputMethodUtil.isImeSelected(context);

        try {
            callback = (FirstTimeCallback) context;
        } catch (ClassCastException e) {
            // The host does not provide the callback.
        }
    }

    @Override
    public final void onDetach() {
        // Clearing the queue first leaves quitSafely no pending messages to deliver before the
        // looper stops.
        handlerSupplier.get().removeCallbacksAndMessages(null);
        // The worker ends with the page (the supplier above starts it if it never ran).
        workerThread.quitSafely();
        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.first_time_launch_1, container, false);

        stepImage = view.findViewById(R.id.step);

        hand1Image = view.findViewById(R.id.hand1);
        enableButton = view.findViewById(R.id.button_enable);
        // Index 0 marks the enable action here and index 1 the switch action below, for
        // FirstTimeButtonListener.
        enableButton.setOnClickListener(new FirstTimeButtonListener(this, 0));

        hand2Image = view.findViewById(R.id.hand2);
        switchButton = view.findViewById(R.id.button_switch_keyboard);
        switchButton.setOnClickListener(new FirstTimeButtonListener(this, 1));

        return view;
    }

    @Override
    public final void onDestroyView() {
        // Drops the queued recheck so updateButtons does not run against the views of a layout
        // that has been destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs once now, then every 400 ms (GenericRunnable kind 21) until the IME is enabled and
        // selected, so a change made in the system settings or the picker is shown. Clearing the
        // queue first keeps only one recheck pending.
        updateButtons();

        // Check the IME state again after a short delay.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new GenericRunnable(this, 21), 400);

        Context context = getContext();
        // Fresh readings, not the snapshot from onAttach, decide the reporting and seeding below,
        // so a page created after the keyboard is already selected skips the report.
        boolean currentEnabled = InputMethodUtil.isImeEnabled(context);
        boolean currentSelected = InputMethodUtil.isImeSelected(context);
        // The previous input method is sent both as a user property and as an event with a
        // package_name parameter, and only while this keyboard is not the selected one.
        if (!currentSelected && previousInputMethod != null) {
            final Bundle eventBundle = new Bundle();
            eventBundle.putString("package_name", previousInputMethod);
            FirebaseAnalytics analytics = (FirebaseAnalytics) lazyThird.get();
            analytics.setUserProperty("previous_ime", previousInputMethod);
            ((FirebaseAnalytics) lazyThird.get()).logEvent("previous_ime", eventBundle);
        }

        // Set defaults only while the IME is neither enabled nor selected.
        if (!currentEnabled && !currentSelected && previousInputMethod != null) {
            final SharedPreferences preferences = (SharedPreferences) lazyFirst.get();
            // The presence of the skin key stands for seeding already done. The two branches that
            // only set haptic feedback do not write it, so for those previous methods the guard
            // stays open and the defaults can be written again later.
            if (!preferences.contains("pref_skin_type_key")) {
                android.content.res.Configuration configuration =
                        context.getResources().getConfiguration();
                int smallestWidthDp = configuration.smallestScreenWidthDp;
                // Heights are derived from the smallest screen width in dp, which does not change
                // with orientation, so the stored portrait and landscape heights are the same
                // whichever way the device is held.
                int verticalHeight = LayoutPrefs.portraitHeightDp(smallestWidthDp);
                int horizontalHeight = LayoutPrefs.landscapeHeightDp(smallestWidthDp);
                SharedPreferences.Editor editor = preferences.edit();
                // Base defaults shared by every branch. A branch that puts the same key again
                // replaces the value, because the last put on one editor wins at apply time; for
                // example, the TOKUSHIMA_GRAY branch turns pref_toolbar_key off.
                editor.putBoolean("pref_use_device_default_haptic_feedback_key", true)
                    // auto commit
                    .putBoolean("pref_is_enable_for_auto_commit_toggle_text", true)
                    // bracket
                    .putBoolean("pref_cursor_inside_bracket", true)
                    .putInt("internal_portrait_input_frame_height_dp", verticalHeight)
                    .putInt("internal_landscape_input_frame_height_dp", horizontalHeight)
                    .putBoolean("pref_toolbar_key", true)
                    .putBoolean("pref_use_emoji_compat_key", true)
                    ;

                // Defaults depend on the previously used input method.
                if (previousInputMethod.contains("jp.co.sharp.android.iwnnime.ml")) {
                    // skin type
                    final SkinType skinType = SkinType.SH_GRAY;
                    // Branch order matters. This id also contains iwnnime, and the id tested next
                    // also starts with the prefix tested third, so both must come before that
                    // prefix test and before the final iwnnime catch-all. An id containing
                    // com.sec.android.inputmethod.iwnnime.japan therefore gets GX_WHITE from the
                    // second branch, not FLAT_GRAY from the catch-all.
                    editor.putString("pref_skin_type_key", skinType.toString())
                            .putString("pref_landscape_skin_type_key",
                                    skinType.toString()).putString(
                            "pref_key_figure_type_key", "ROUND").putString(
                            "pref_portrait_flick_color_type_key",
                            "NONE").putString(
                            "pref_landscape_flick_color_type_key",
                            "NONE")
                            // haptic
                            .putBoolean("pref_haptic_feedback_key", true)
                            ;
                } else if (previousInputMethod.contains("com.sec.android.inputmethod.iwnnime.japan")) {
                    // skin type
                    final SkinType skinType = SkinType.GX_WHITE;
                    editor.putString("pref_skin_type_key", skinType.toString())
                            .putString("pref_landscape_skin_type_key",
                                    skinType.toString()).putString(
                            "pref_key_figure_type_key", "ROUND").putString(
                            "pref_portrait_flick_color_type_key",
                            "NONE").putString(
                            "pref_landscape_flick_color_type_key",
                            "NONE")
                            // haptic
                            .putBoolean("pref_haptic_feedback_key", true)
                            ;
                } else if (previousInputMethod.startsWith("com.sec.android.inputmethod")) {
                    final SkinType skinType = SkinType.GX_WHITE;
                    editor.putString("pref_skin_type_key", skinType.toString())
                            .putString("pref_landscape_skin_type_key",
                                    skinType.toString()).putString(
                            "pref_key_figure_type_key", "ROUND").putString(
                            "pref_portrait_flick_color_type_key",
                            "NONE").putString(
                            "pref_landscape_flick_color_type_key",
                            "NONE")
                            // haptic
                            .putBoolean("pref_haptic_feedback_key", true)
                            ;
                } else if (previousInputMethod.startsWith("com.sonymobile.pobox")) {
                    final SkinType skinType = SkinType.PO_GRAY;
                    editor.
                            putString("pref_skin_type_key", skinType.toString()).
                            putString(
                                    "pref_landscape_skin_type_key",
                                    skinType.toString()).
                            putString(
                                    "pref_key_figure_type_key",
                                    "ROUND").
                            putString(
                                    "pref_portrait_flick_color_type_key",
                                    "NONE").
                            putString(
                                    "pref_landscape_flick_color_type_key",
                                    "NONE").
                            putBoolean("pref_haptic_feedback_key",
                                    false).
                            putBoolean("pref_sound_feedback_key",
                                    true);
                } else if (previousInputMethod.startsWith("com.adamrocker.android.input.simeji")) {
                    // Only haptic feedback changes here, so every other value stays at the base
                    // defaults and the skin key remains unset.
                    editor.putBoolean("pref_haptic_feedback_key", false);
                } else if (previousInputMethod.startsWith("com.google.android.inputmethod.latin")) {
                    // Both FLAT_WHITE branches use DEFAULT flick colours, turn
                    // pref_keytop_text_enabled_key off and set a GREEN composing colour, unlike
                    // the other skinned branches, which use NONE.
                    final SkinType skinType = SkinType.FLAT_WHITE;
                    editor.putString("pref_skin_type_key", skinType.toString())
                            .putString("pref_landscape_skin_type_key",
                                    skinType.toString()).putString(
                            "pref_key_figure_type_key", "ROUND").putString(
                            "pref_portrait_flick_color_type_key",
                            "DEFAULT").putString(
                            "pref_landscape_flick_color_type_key",
                            "DEFAULT")

                            .putBoolean("pref_haptic_feedback_key", true)
                            .putBoolean("pref_keytop_text_enabled_key", false)
                            .putString("pref_composing_color", "GREEN")
                            ;
                } else if (previousInputMethod.startsWith("com.google.android.inputmethod.japanese")) {
                    final SkinType skinType = SkinType.FLAT_WHITE;
                    editor.putString("pref_skin_type_key", skinType.toString())
                            .putString("pref_landscape_skin_type_key",
                                    skinType.toString()).putString(
                            "pref_key_figure_type_key", "ROUND").putString(
                            "pref_portrait_flick_color_type_key",
                            "DEFAULT").putString(
                            "pref_landscape_flick_color_type_key",
                            "DEFAULT")

                            .putBoolean("pref_haptic_feedback_key", true)
                            .putBoolean("pref_keytop_text_enabled_key", false)
                            .putString("pref_composing_color", "GREEN")
                            ;
                } else if (previousInputMethod.contains(".atok")) {
                    // Besides its skin, this branch sets portrait input to FLICK and overrides the
                    // base pref_toolbar_key value with false.
                    final SkinType skinType = SkinType.TOKUSHIMA_GRAY;
                    editor.putString("pref_skin_type_key", skinType.toString())
                            .putString("pref_landscape_skin_type_key",
                                    skinType.toString()).putString(
                            "pref_key_figure_type_key", "ROUND").putString(
                            "pref_portrait_flick_color_type_key",
                            "NONE").putString(
                            "pref_landscape_flick_color_type_key",
                            "NONE")

                            .putBoolean("pref_haptic_feedback_key", false)
                            .putString("pref_portrait_input_style_key", "FLICK")
                            // no toolbar
                            .putBoolean("pref_toolbar_key", false)
                            ;
                } else if (previousInputMethod.startsWith("com.touchtype.swiftkey")) {
                    editor.putBoolean("pref_haptic_feedback_key", true);
                } else if (previousInputMethod.contains("iwnnime")) {
                    // Reached only by ids that contain iwnnime and matched none of the more
                    // specific tests above.
                    final SkinType skinType = SkinType.FLAT_GRAY;
                    editor.putString("pref_skin_type_key", skinType.toString())
                            .putString("pref_landscape_skin_type_key",
                                    skinType.toString()).putString(
                            "pref_key_figure_type_key", "ROUND")

                            .putBoolean("pref_haptic_feedback_key", false);
                } else {
                    // Fallback for any other previous method: it writes only the portrait skin
                    // key, not the landscape one, plus haptic feedback.
                    editor.putString("pref_skin_type_key", SkinType.SAND_BEIGE.toString())
                            .putBoolean("pref_haptic_feedback_key", true)
                    ;
                }
                // A single apply commits the base and branch values together, so the skin key
                // never appears without the other defaults.
                editor.apply();
            }
        }
    }

    @Override
    public final String getPageIndex() {
        return "PageEnableFragment";
    }

    /**
     * Updates the enable and switch buttons for the current IME state.
     * Returns true once the IME is both enabled and selected.
     */
    public final boolean updateButtons() {
        // Called from onActivityCreated and from the delayed recheck. It needs an attached
        // fragment and an inflated view, because getContext and the view fields are used without
        // null checks.
        Context context = getContext();
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Density converts the dp elevations below into pixels; at density 2.0, an active button
        // gets 6 px and its hand 10 px.
        float dpi = metrics.density;

        boolean imeEnabled = InputMethodUtil.isImeEnabled(context);
        boolean imeSelected = InputMethodUtil.isImeSelected(context);

        // cancel all the toast
        if (imeEnabled) {
            for (int i = 0; i < enableToasts.size(); i++) {
                enableToasts.get(i).cancel();
            }
            enableToasts.clear();
        }

        if (imeSelected) {
            for (int i = 0; i < switchToasts.size(); i++) {
                switchToasts.get(i).cancel();
            }
            switchToasts.clear();
        }

        // State table: not enabled makes the enable button active and the switch button inactive;
        // enabled but not selected makes enable inactive and switch active; enabled and selected
        // makes both inactive and hides both hands. The drawables and hand visibility read
        // isEnabled back, so they match the state just set.
        enableButton.setEnabled(!imeEnabled);
        enableButton.setImageResource(enableButton.isEnabled() ?
                R.drawable.first_time_enable_button_on :
                R.drawable.first_time_enable_button_off);
        hand1Image.setVisibility(enableButton.isEnabled() ? View.VISIBLE : View.GONE);

        switchButton.setEnabled(imeEnabled && !imeSelected);
        switchButton.setImageResource(switchButton.isEnabled() ?
                R.drawable.first_time_switch_button_on :
                R.drawable.first_time_switch_button_off);
        hand2Image.setVisibility(switchButton.isEnabled() ? View.VISIBLE : View.GONE);

        // Inactive views drop to zero elevation, and the hand is raised 2 dp above its own button.
        ViewCompat.setElevation(enableButton, enableButton.isEnabled() ? 3 * dpi : 0);
        ViewCompat.setElevation(hand1Image, enableButton.isEnabled() ? 5 * dpi : 0);
        ViewCompat.setElevation(switchButton, switchButton.isEnabled() ? 3 * dpi : 0);
        ViewCompat.setElevation(hand2Image, switchButton.isEnabled() ? 5 * dpi : 0);


        if (imeEnabled) {
            // Once the IME is enabled, pending delayHandler work is dropped and the step image
            // switches to first_time_step_1.
            delayHandler.removeCallbacksAndMessages(null);
            stepImage.setImageResource(R.drawable.first_time_step_1);
        }

        if (imeEnabled && imeSelected) {
            // Refresh the activity's pages when setup was completed during this session.
            boolean notifyOnReady = !wasImeEnabled || !wasImeSelected;

            // If the keyboard was already enabled and selected at attach time, the activity is
            // left untouched. Otherwise the launched_at_least_once event is logged and the pager
            // is rebuilt.
            if (notifyOnReady && callback != null) {
                ((FirebaseAnalytics) lazyThird.get()).logEvent("launched_at_least_once", null);
                // The adapter's source is replaced with the activity's pages before
                // notifyDataSetChanged, so the pager rebuilds from the new list.
                FirstTimeLaunchActivity activity = (FirstTimeLaunchActivity) callback;
                TabPagerAdapter adapter = activity.pagerAdapter;
                adapter.source = activity.pages;
                adapter.notifyDataSetChanged();
                // The source is read back as DialogHelper to get its page count; with zero pages
                // the next button is hidden, and otherwise it is shown.
                int pageCount = ((DialogHelper) activity.pagerAdapter.source).getPageCount();
                activity.nextButton.setVisibility(pageCount == 0 ? View.GONE : View.VISIBLE);
            }
            return true;
        }

        return false;
    }

}
