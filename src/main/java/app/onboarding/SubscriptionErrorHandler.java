/*
 * Serves two roles: it is the content-view callback for TutorialSnackbarView, whose animation
 * hooks do nothing here, and it is a Callback2 billing result handler. onResult treats host as a
 * JapaneseInputMethodService and reads its billing context. It then either starts a background
 * task or shows a toast that appears only in developer mode.
 */
package app.onboarding;

import android.view.KeyEvent;
import android.widget.Toast;

import info.selvatia.android.inputmethod.japanese.R;

import app.core.BillingContext;
import app.core.BillingResult;
import app.core.Callback2;

import com.google.android.material.snackbar.ContentViewCallback;

import org.dorsabex.android.inputmethod.japanese.JapaneseInputMethodService;
import org.dorsabex.android.inputmethod.japanese.TaskRunnable;

public final class SubscriptionErrorHandler implements ContentViewCallback, Callback2 {
    /**
     * Stored as a KeyEvent.Callback; onResult casts it to JapaneseInputMethodService, so that is
     * the type it must have there.
     */
    public final KeyEvent.Callback host;

    public SubscriptionErrorHandler(KeyEvent.Callback view) {
        host = view;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void animateContentIn(int delay, int duration) {}

    @Override
    public final void animateContentOut(int delay, int duration) {}

    @Override
    public final void onResult(final BillingResult result) {
        JapaneseInputMethodService service = (JapaneseInputMethodService) host;
        KeyEvent.Callback view = host;

        BillingContext billingClient = service.billingContext;
        // With no billing context, the result is ignored.
        if (billingClient == null) {
            return;
        }

        int responseCode = result.responseCode;
        // Code 0 with a ready client starts a TaskRunnable on a new thread. Otherwise a toast
        // appears only when clientPreferences exists and developer mode is on.
        if (responseCode == 0
                && billingClient.isReady()
                ) {
            (new Thread(new TaskRunnable(this, 3))).start();
        } else if (((JapaneseInputMethodService) view).clientPreferences != null
                && ((JapaneseInputMethodService) view).clientPreferences.isDev) {
            JapaneseInputMethodService j = (JapaneseInputMethodService) view;
            // The response code is formatted into the message, so a code of 3 appears as 3 in the
            // toast text.
            Toast.makeText(((JapaneseInputMethodService) view).getApplicationContext(),
                    j.getString(
                            R.string.subscription_error_setup,
                            responseCode),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
