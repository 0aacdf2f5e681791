package info.selvatia.android.inputmethod.japanese.login;

import dialogs.DialogHelper;

import info.selvatia.android.inputmethod.japanese.BaseActivity;

/**
 * Sets no content view; what the user sees is the login dialog.
 */
public class LoginProxyActivity extends BaseActivity {

    @Override
    public void onStart() {
    	super.onStart();
    	// Runs on every start, so the dialog is shown again each time the activity returns to the
    	// foreground.
    	DialogHelper.showLoginDialog(this);
    }

    @Override
    public void onSubscriptionStateChanged(boolean paymentsReady, boolean hasSubscription) {}

    @Override
    public void onPurchaseReset() {
        // After a first sign-in the follow question is asked on this screen, which closes once it
        // is answered (FollowConfirmDialogFragment.onDismiss).
        if (!DialogHelper.asksToFollow(this)) {
            finish();
        }
    }
}
