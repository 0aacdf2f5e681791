/*
 * Adds nothing to ProviderViewModel beyond its Application constructor.
 */
package app.auth;

import android.app.Application;

import viewmodel.ProviderViewModel;

public final class ProviderAuthViewModel extends ProviderViewModel {
    public ProviderAuthViewModel(Application application) {
        super(application);
    }
}
