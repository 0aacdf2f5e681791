/*
 * Stand-in for FirebaseUI Auth: builds the sign-in intent, which the stand-in sign-in screen
 * (StandInSignInActivity) answers with the providers given here.
 */
package com.firebase.ui.auth;

import android.content.Intent;

public final class AuthUI {
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.SIGN_IN";

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static final class SignInIntentBuilder {
        private String[] providers;

        private SignInIntentBuilder() {
        }

        /**
         * FirebaseUI rejects a provider that is set twice, but this stub keeps duplicates in the
         * order given.
         */
        public SignInIntentBuilder setAvailableProviders(java.util.List<IdpConfig> providers) {
            this.providers = new String[providers.size()];
            for (int i = 0; i < providers.size(); i++) {
                this.providers[i] = providers.get(i).providerId;
            }
            return this;
        }

        /**
         * The logo, the privacy-policy link and the Smart Lock flags are ignored here, unlike
         * FirebaseUI, which applies them to its sign-in screen.
         */
        public SignInIntentBuilder setLogo(int logo) {
            return this;
        }

        public SignInIntentBuilder setPrivacyPolicyUrl(String privacyPolicyUrl) {
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enableCredentials, boolean enableHints) {
            return this;
        }

        public Intent build() {
            return new Intent(ACTION_SIGN_IN).putExtra(StandInSignInActivity.EXTRA_PROVIDERS, providers);
        }
    }

    /** One sign-in provider offered on the sign-in screen. */
    public static final class IdpConfig {
        final String providerId;

        private IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }

        public static final class FacebookBuilder {
            public IdpConfig build() {
                return new IdpConfig("facebook.com");
            }
        }

        public static final class TwitterBuilder {
            public IdpConfig build() {
                return new IdpConfig("twitter.com");
            }
        }
    }
}
