/*
 * A SignInViewModel carrying one mutable pendingEmail string, null until set, with no logic of its
 * own.
 */
package app.auth;

import android.app.Application;

import viewmodel.SignInViewModel;

public final class ProviderSignInViewModel extends SignInViewModel {
    public String pendingEmail;
    public ProviderSignInViewModel(Application application) {
        super(application);
    }
}
