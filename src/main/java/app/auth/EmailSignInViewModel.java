/*
 * Adds nothing to SignInViewModel beyond its Application constructor.
 */
package app.auth;

import android.app.Application;

import viewmodel.SignInViewModel;

public final class EmailSignInViewModel extends SignInViewModel {
    public EmailSignInViewModel(Application a) {
        super(a);
    }
}
