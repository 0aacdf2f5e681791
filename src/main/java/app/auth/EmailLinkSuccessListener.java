/*
 * One object serves both ends of a sign-in task. On success it turns the returned user into an
 * AuthUser with provider "emailLink" and passes the built response and the raw result to
 * handleSuccess; on failure it hands the exception to setResult as a failed Outcome.
 */
package app.auth;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import account.AccountInfo;
import account.AccountUser;
import account.DefaultSignInResult;
import credential.SignInResult;
import data.AuthUser;
import data.Outcome;
import response.ResponseBuilder;

public final class EmailLinkSuccessListener implements OnSuccessListener, OnFailureListener {
    public final EmailLinkViewModel viewModel;
    public EmailLinkSuccessListener(EmailLinkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onSuccess(Object result) {
        EmailLinkViewModel viewModel = this.viewModel;
        AuthUser response;
        // The result must be a DefaultSignInResult, or the casts throw ClassCastException.
        SignInResult authResult = (SignInResult) result;
        AccountUser user = ((DefaultSignInResult) authResult).user;
        AccountInfo info = user.info;
        String str = info.email;
        String str2 = info.displayName;
        Uri photoUri = user.getPhotoUrl();
        // Email, display name and photo come from the signed-in user, and the third field is left
        // null.
        response = new AuthUser("emailLink", str, null, str2, photoUri);
        viewModel.handleSuccess(
                new ResponseBuilder(response).build(),
                authResult);
    }

    @Override public final void onFailure(Exception e) {
        EmailLinkViewModel viewModel = this.viewModel;
        Outcome error = Outcome.failure(e);
        viewModel.setResult(error);
    }
}
