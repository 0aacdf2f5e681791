/*
 * Turns a task failure into a failed Outcome on the view model.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;

import data.Outcome;

public final class ErrorDispatchListener implements OnFailureListener {
    public final int type;
    public final ProviderSignInViewModel viewModel;
    public ErrorDispatchListener(ProviderSignInViewModel viewModel, int type) { this.type = type; this.viewModel = viewModel; }
    @Override public void onFailure(final Exception e) {
        // Every type value leads to the same call, so type does not change the result.
        switch (type) {
            case 0: viewModel.setResult(Outcome.failure(e)); return;
            default: viewModel.setResult(Outcome.failure(e)); return;
        }
    }
}
