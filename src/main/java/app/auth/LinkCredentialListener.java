/*
 * Finishes the view model with the stored credential when a task succeeds; as a completion
 * listener it sends a failed task's exception to setResult instead.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import credential.Credential;
import credential.EmailLinkCredential;
import data.Outcome;

public final class LinkCredentialListener implements OnSuccessListener, OnCompleteListener {
    public final Credential credential;
    public final ProviderSignInViewModel viewModel;
    public LinkCredentialListener(ProviderSignInViewModel viewModel, EmailLinkCredential credential) {
        this.viewModel = viewModel;
        // The credential is stored as Credential, though only an EmailLinkCredential can be passed
        // in.
        this.credential = credential;
    }
    @Override public final void onSuccess(Object o) {
        viewModel.finishWithCredential(credential);
    }

    @Override public final void onComplete(Task task) {
        ProviderSignInViewModel viewModel = this.viewModel;
        // Throws NullPointerException before the task is checked if viewModel is null.
        viewModel.getClass();
        if (task.isSuccessful()) {
            viewModel.finishWithCredential(credential);
        } else {
            viewModel.setResult(Outcome.failure(task.getException()));
        }
    }
}
