/* Stand-in for FirebaseUI Auth: the sign-in provider's answer carried by the result intent. */
package com.firebase.ui.auth;

import android.content.Intent;

public final class IdpResponse {
    public static final String EXTRA_PROVIDER_TYPE = "extra_provider_type";
    public static final String EXTRA_IDP_TOKEN = "extra_idp_token";
    public static final String EXTRA_IDP_SECRET = "extra_idp_secret";

    private final String providerType;
    private final String idpToken;
    private final String idpSecret;

    private IdpResponse(String providerType, String idpToken, String idpSecret) {
        this.providerType = providerType;
        this.idpToken = idpToken;
        this.idpSecret = idpSecret;
    }

    /** Null when the intent carries no response (the sign-in was cancelled). */
    public static IdpResponse fromResultIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_PROVIDER_TYPE)) {
            return null;
        }
        return new IdpResponse(data.getStringExtra(EXTRA_PROVIDER_TYPE),
                data.getStringExtra(EXTRA_IDP_TOKEN), data.getStringExtra(EXTRA_IDP_SECRET));
    }

    public String getProviderType() {
        return providerType;
    }

    public String getIdpToken() {
        return idpToken;
    }

    public String getIdpSecret() {
        return idpSecret;
    }
}
