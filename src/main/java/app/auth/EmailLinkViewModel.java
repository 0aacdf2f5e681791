/*
 * Completes sign-in from an email link, either directly or by linking the link's credential to an
 * earlier provider response. Results arrive through the listeners attached to each task, which
 * call setResult, finishWithCredential or handleSuccess.
 */
package app.auth;

import android.app.Application;
import android.text.TextUtils;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import com.applovin.impl.mediation.debugger.ui.a.h_2;
import com.firebase.ui.auth.FirebaseUiException;

import credential.Credential;
import credential.EmailLinkCredential;
import data.FlowArguments;
import data.Outcome;
import factory.CredentialFactory;
import helper.AuthOperations;
import helper.LinkDataStore;
import helper.ProviderCredentials;
import response.SignInResponse;
import viewmodel.SignInViewModel;

public final class EmailLinkViewModel extends SignInViewModel {
    public EmailLinkViewModel(Application a) {
        super(a);
    }

    public void signInWithEmailLink(SignInResponse response, String link) {
        // A null or empty link fails at once with FirebaseUiException code 6 and starts no task.
        if (TextUtils.isEmpty(link)) {
            setResult(Outcome.failure(new FirebaseUiException(6)));
            return;
        }
        AuthOperations auth = AuthOperations.getInstance();
        LinkDataStore signOutHelper = LinkDataStore.instance;
        String authProviderId = ((FlowArguments) arguments).providerId;
        // Without a prior response, the link alone signs in; two credentials are built from the
        // same link and provider id, one for signIn and one kept by the failure listener.
        if (response == null) {
            EmailLinkCredential credential1 = CredentialFactory.create(link, authProviderId);
            EmailLinkCredential credential2 = CredentialFactory.create(link, authProviderId);
            AuthOperations.signIn(firebaseAuth, (FlowArguments) arguments, credential1)
                    .addOnSuccessListener(new a_2(19, this, signOutHelper))
                    .addOnFailureListener(new SignInResultListener(this, signOutHelper, credential2));
        } else {
            // With a response, its provider credential is paired with an email-link credential
            // built from the response's identifier.
            Credential credential1 = ProviderCredentials.fromResponse(response);
            EmailLinkCredential credential2 = CredentialFactory.create(response.getIdentifier(), authProviderId);
            // When canLink allows it, the credentials are linked and completion finishes with the
            // provider credential; otherwise the sign-in task is chained and
            // EmailLinkSuccessListener handles both outcomes.
            if (AuthOperations.canLink(firebaseAuth, (FlowArguments) arguments))
                auth.link(credential2, credential1, (FlowArguments) arguments).addOnCompleteListener(new SignInResultListener(this, signOutHelper, credential1));
            else firebaseAuth.d(credential2).continueWithTask(new h_2(this, signOutHelper, credential1, response, 5))
                    .addOnSuccessListener(new EmailLinkSuccessListener(this)).addOnFailureListener(new EmailLinkSuccessListener(this));
        }
    }
}
