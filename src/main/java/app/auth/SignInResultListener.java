/*
 * Ends an email-link sign-in task for EmailLinkViewModel, as either a completion listener or a
 * failure listener. Both callbacks first clear the stored link data for the application, so that
 * data is removed whatever the outcome.
 */
package app.auth;

import android.app.Application;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import credential.Credential;
import data.Outcome;
import helper.LinkDataStore;

/**
 * Finishes with the pending credential when the task succeeds or the user already exists,
 * otherwise reports the failure.
 */
public final class SignInResultListener implements OnFailureListener, OnCompleteListener {
    public final Credential credential;
    public final LinkDataStore signOutHelper;
    public final EmailLinkViewModel viewModel;
    public SignInResultListener(EmailLinkViewModel viewModel, LinkDataStore signOutHelper, Credential credential) {
        this.viewModel = viewModel;
        this.signOutHelper = signOutHelper;
        this.credential = credential;
    }

    @Override public final void onComplete(final Task task) {
        Application application = viewModel.getApplication();
        // Throws NullPointerException if the helper is null; clear itself is static and does not
        // use the instance.
        signOutHelper.getClass();
        LinkDataStore.clear(application);
        // Success finishes with the credential given at construction, which differs between the
        // sign-in and linking paths.
        if (task.isSuccessful()) {
            viewModel.finishWithCredential(credential);
        } else {
            viewModel.setResult(Outcome.failure(task.getException()));
        }
    }

    @Override public final void onFailure(final Exception e) {
        Application application = viewModel.getApplication();
        signOutHelper.getClass();
        LinkDataStore.clear(application);
        if (e instanceof FirebaseAuthUserCollisionException)
            viewModel.finishWithCredential(credential);
        else viewModel.setResult(Outcome.failure(e));
    }
}
