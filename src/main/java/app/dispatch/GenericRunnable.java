/*
 * Runs one of several unrelated deferred actions, chosen by an integer code, against a single
 * Object whose concrete type each code expects: a PageEnableFragment, ThemeUploadCallback,
 * ThemePreviewActivity, ThemeUploadService, AdgBannerAdapter or File. A code paired with the wrong
 * object type fails with ClassCastException when run() executes. Code 21 re-posts itself through
 * the fragment's Handler, forming a polling loop that ends once updateButtons() returns true.
 */
package app.dispatch;

import android.os.Handler;
import android.widget.Toast;

import com.socdm.d.adgeneration.ADG;

import app.ads2.AdgBannerAdapter;
import app.onboarding.PageEnableFragment;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.theme.ThemePreviewActivity;
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadCallback;
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadService;

import java.io.File;
import java.io.IOException;

import org.dorsabex.android.inputmethod.japanese.w0_2;

public final class GenericRunnable implements Runnable {
    public final int opcode;
    public final Object wrapper;

    public GenericRunnable(Object obj, int i) {
        this.opcode = i;
        this.wrapper = obj;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 21:
                PageEnableFragment pageEnableFragment = (PageEnableFragment) this.wrapper;
                int i = PageEnableFragment.defaultMode;
                // Polls every 400 ms until updateButtons() returns true. Clearing every pending
                // callback and message on the handler first leaves only the freshly posted check
                // queued, so repeated runs don't stack up polls.
                if (!pageEnableFragment.updateButtons()) {
                    Handler handler = pageEnableFragment.mainHandler;
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new GenericRunnable(pageEnableFragment, 21), 400L);
                    return;
                }
                return;
            case 22:
                ((ThemeUploadCallback) this.wrapper).onError(0, new IOException("failed to create new file."));
                return;
            case 23:
                ((ThemePreviewActivity) this.wrapper).pageChangeListener.onPageSelected(0);
                return;
            case 24:
                ThemeUploadService themeUploadService = (ThemeUploadService) this.wrapper;
                Toast.makeText(themeUploadService.getApplicationContext(), R.string.theme_uploading, Toast.LENGTH_LONG).show();
                return;
            case 25:
                AdgBannerAdapter adapter = (AdgBannerAdapter) this.wrapper;
                // getClass() forces a NullPointerException right here if the adapter is null,
                // before the thread priority is touched.
                adapter.getClass();
                // -2 is the value of Process.THREAD_PRIORITY_FOREGROUND. On Android's scale a
                // lower number is more urgent, so this runs the calling thread slightly ahead of
                // the default of 0.
                android.os.Process.setThreadPriority(-2);
                ADG adg = adapter.adView;
                // When adView is null nothing starts and the branch returns quietly.
                if (adg != null) {
                    adg.start();
                    return;
                }
                return;
            // Any opcode other than 21 to 25 lands here and needs a File wrapper.
            default:
                w0_2.d((File) this.wrapper);
                return;
        }
    }
}
