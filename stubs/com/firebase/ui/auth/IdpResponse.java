/* Stand-in for FirebaseUI Auth: the sign-in provider's answer carried by the result intent. */
package com.firebase.ui.auth;

import android.content.Intent;

public final class IdpResponse {
    private IdpResponse() {
    }

    /** Always null: no sign-in screen is installed on this build, so no result carries a response. */
    public static IdpResponse fromResultIntent(Intent data) {
        return null;
    }

    public String getProviderType() {
        return null;
    }

    public String getIdpToken() {
        return null;
    }

    public String getIdpSecret() {
        return null;
    }
}
