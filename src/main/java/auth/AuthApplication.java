/*
 * Application subclass that only forwards the wrapped Application to its base constructor.
 */
package auth;

import android.app.Application;

import base.ApplicationBase;

public final class AuthApplication extends ApplicationBase {
    public AuthApplication(Application application) {
        super(application);
    }
}
