package info.selvatia.android.inputmethod.japanese;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.onboarding.FirstTimeCallback;
import app.onboarding.PageEnableFragment;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import dialog.DialogHelper;

import info.selvatia.android.inputmethod.japanese.theme.ThemeBaseActivity;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;

/**
 * First-launch tutorial. Until the keyboard is enabled and selected, the pager starts on the enable
 * page (PagerDelegate mode 0) and the next button stays hidden. Once PageEnableFragment sees the
 * setup finished, it swaps the adapter to {@link #pages} (mode 1, without the enable page) and
 * shows the next button. The finish button on the last page returns RESULT_OK. ThemeBaseActivity mode
 * 1 sets the first_time_launch layout and ignores subscription and purchase events.
 */
public class FirstTimeLaunchActivity extends ThemeBaseActivity implements FirstTimeCallback {

    /**
     * Worker for setting tasks, started by HandlerSupplier kind 0 the first time a worker handler
     * is asked for. onDestroy stops it.
     */
    public final HandlerThread settingWorker = new HandlerThread("flick-setting-worker");
    public final Supplier<Handler> handlerSupplier = Suppliers.memoize(new HandlerSupplier(this, 0));

    /**
     * Analytics for the tutorial events; the finish button logs "tutorial_complete" through it.
     */
    public final Supplier firebaseAnalytics = this.analyticsSupplier;

    /**
     * Pages shown once the keyboard is set up: layout, layout adjustment and input style.
     */
    public final DialogHelper pages = new PagerDelegate(1);

    public TabPagerAdapter pagerAdapter;
    public ViewPager pager;
    public View nextButton;
    public View finishButton;

    public FirstTimeLaunchActivity() {
        super(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        // The enable page is shown only while the keyboard is not both enabled and selected.
        boolean setUp = InputMethodUtil.isImeEnabled(context) && InputMethodUtil.isImeSelected(context);
        DialogHelper initialPages = setUp ? pages : new PagerDelegate(0);

        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new TabPagerAdapter(fragmentManager, initialPages, 2);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        int defaultPosition = initialPages.getDefaultPosition();
        if (defaultPosition >= 0) {
            pager.setCurrentItem(defaultPosition);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateNavigation();
            }
        });

        nextButton = findViewById(R.id.button_next);
        nextButton.setOnClickListener(view -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        finishButton = findViewById(R.id.button_finish);
        finishButton.setOnClickListener(new com.applovin.impl.a.a.c_2(this, 18));
        updateNavigation();

        // The shown flag keeps the startup check from opening the tutorial again.
        preferencesSupplier.get().edit()
                .putBoolean(InputMethodUtil.PREF_FIRST_TIME_LAUNCH_ACTIVITY_SHOWN, true).apply();
    }

    /**
     * The enable page swaps in {@link #pages} when it sees the setup finish during its life. When
     * the setup was finished while no enable page could see it (the user had swiped on, which lets
     * the page go, or the page was made after the setup), the swap is done here on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        Context context = getApplicationContext();
        if (pagerAdapter.source == pages
                || !InputMethodUtil.isImeEnabled(context) || !InputMethodUtil.isImeSelected(context)) {
            return;
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PageEnableFragment
                    && (!((PageEnableFragment) fragment).wasImeEnabled
                            || !((PageEnableFragment) fragment).wasImeSelected)) {
                // This page will do it (and log it) on its next check.
                return;
            }
        }
        pagerAdapter.source = pages;
        pagerAdapter.notifyDataSetChanged();
        updateNavigation();
    }

    /**
     * The next button shows on every page but the last while the set-up pages are in the pager;
     * the finish button shows only on the last of them.
     */
    public final void updateNavigation() {
        boolean setUp = pagerAdapter.source == pages;
        boolean last = pager.getCurrentItem() >= pagerAdapter.getCount() - 1;
        nextButton.setVisibility(setUp && !last ? View.VISIBLE : View.GONE);
        finishButton.setVisibility(setUp && last ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // The worker runs only if a handler was asked for; quitting a thread that never started
        // does nothing.
        if (settingWorker.isAlive()) {
            handlerSupplier.get().removeCallbacksAndMessages(null);
        }
        settingWorker.quitSafely();
        super.onDestroy();
    }
}
