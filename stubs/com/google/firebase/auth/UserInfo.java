/* Stand-in for Firebase Auth: one sign-in provider's view of the user. */
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();
}
