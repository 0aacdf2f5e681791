/*
 * Adds nothing to ProviderViewModel beyond its Application constructor.
 */
package app.auth;

import android.app.Application;

import viewmodel.ProviderViewModel;

public final class GoogleAuthViewModel extends ProviderViewModel {
    public GoogleAuthViewModel(Application application) {
        super(application);
    }
}
