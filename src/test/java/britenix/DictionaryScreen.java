package britenix;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UserBritenixDictionaryActivity;

/**
 * Drives the emoticon dictionary screen as a user does: opens it, switches tabs, taps rows and
 * answers dialogs, waiting for the stand-in server's answers on the main looper.
 */
final class DictionaryScreen {
    /** The screens a test opened; {@link #leaveAll()} closes them as the user leaving does. */
    private static final java.util.List<ActivityController<UserBritenixDictionaryActivity>> OPENED =
            new java.util.ArrayList<>();

    final ActivityController<UserBritenixDictionaryActivity> controller;
    final UserBritenixDictionaryActivity activity;
    final ViewPager pager;

    private DictionaryScreen(ActivityController<UserBritenixDictionaryActivity> controller) {
        this.controller = controller;
        activity = controller.get();
        pager = activity.findViewById(R.id.tab_content);
        ShadowLooper.idleMainLooper();
    }

    /** The screen again after the controller recreated its activity (e.g. on rotation). */
    static DictionaryScreen reattach(ActivityController<UserBritenixDictionaryActivity> controller) {
        return new DictionaryScreen(controller);
    }

    private DictionaryScreen(Intent intent) {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "info.selvatia.android.inputmethod.japanese.com.squareup.picasso");
        controller = Robolectric.buildActivity(UserBritenixDictionaryActivity.class, intent).setup();
        OPENED.add(controller);
        activity = controller.get();
        pager = activity.findViewById(R.id.tab_content);
        ShadowLooper.idleMainLooper();
    }

    /** The user holds the premium subscription (acknowledged in the billing stand-in). */
    static void becomePremium() {
        try {
            com.android.billingclient.api.BillingClient.OWNED_PURCHASES.add(
                    info.selvatia.android.inputmethod.japanese.UpgradeActivityTest.owned("premium.service", true, 0));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(
                org.robolectric.RuntimeEnvironment.getApplication()).edit().putBoolean("is_premium_user", true).commit();
    }

    /**
     * Leaves every screen the test opened (pause, stop, destroy), so that their loaders close
     * their cursors before the next test.
     */
    static void leaveAll() {
        for (ActivityController<UserBritenixDictionaryActivity> opened : OPENED) {
            if (!opened.get().isDestroyed()) {
                opened.pause().stop().destroy();
            }
        }
        OPENED.clear();
        ShadowLooper.idleMainLooper();
    }

    static DictionaryScreen open() {
        return new DictionaryScreen(new Intent());
    }

    /** Started as a "Mushroom" by another app, which waits for the picked text. */
    static DictionaryScreen openForIntercept() {
        return new DictionaryScreen(new Intent("com.adamrocker.android.simeji.ACTION_INTERCEPT"));
    }

    /** Switches to the tab (as a tap on the tab does) and returns its fragment. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T tab(int position) {
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        return (T) pager.getAdapter().instantiateItem(pager, position);
    }

    /** Lets background work (database loaders, server calls) finish until done or 10 s passed. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets background work settle for a while (for checks that nothing more happens). */
    static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the entry of the latest list dialog whose label is the given text. */
    static void chooseInDialog(String label) {
        AlertDialog dialog = latestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no entry " + label + " in the dialog");
    }

    static void pressButton(int which) {
        latestDialog().getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row of a list. */
    static void tapRow(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the child row of an expandable list (expanding its group first). */
    static void tapChild(ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        layout(list);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
        ShadowLooper.idleMainLooper();
    }

    /** Long-presses the group row of an expandable list. */
    static void longPressGroup(ExpandableListView list, int group) {
        layout(list);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        list.getOnItemLongClickListener().onItemLongClick(list, row, flat, list.getItemIdAtPosition(flat));
        ShadowLooper.idleMainLooper();
    }

    static void layout(View view) {
        ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }
}
