/* Stand-in for Firebase Auth: the signed-in user. */
package com.google.firebase.auth;

import android.net.Uri;

import java.util.List;

/**
 * Declares only five accessors, fewer than the real class.
 */
public abstract class FirebaseUser implements UserInfo {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract Uri getPhotoUrl();

    public abstract List<? extends UserInfo> getProviderData();
}
