/*
 * Stand-in for FirebaseUI Auth: the sign-in provider's answer carried by the result intent of the
 * stand-in sign-in screen (StandInSignInActivity).
 */
package com.firebase.ui.auth;

import android.content.Intent;

public final class IdpResponse {
    static final String EXTRA_PROVIDER_TYPE = "com.firebase.ui.auth.provider_type";
    static final String EXTRA_TOKEN = "com.firebase.ui.auth.token";
    static final String EXTRA_SECRET = "com.firebase.ui.auth.secret";

    private final String providerType;
    private final String token;
    private final String secret;

    private IdpResponse(String providerType, String token, String secret) {
        this.providerType = providerType;
        this.token = token;
        this.secret = secret;
    }

    /** The response the sign-in screen handed back, or null when it carries none (cancelled). */
    public static IdpResponse fromResultIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_PROVIDER_TYPE) == null) {
            return null;
        }
        return new IdpResponse(data.getStringExtra(EXTRA_PROVIDER_TYPE),
                data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_SECRET));
    }

    public String getProviderType() {
        return providerType;
    }

    public String getIdpToken() {
        return token;
    }

    public String getIdpSecret() {
        return secret;
    }
}
