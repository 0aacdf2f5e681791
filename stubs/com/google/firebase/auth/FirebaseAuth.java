/*
 * Stand-in for Firebase Auth: holds the user that the stand-in sign-in screen
 * (com.firebase.ui.auth.StandInSignInActivity) signs in, for as long as the process lives, until
 * signOut.
 */
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Called by the stand-in sign-in screen once the user has picked a provider and a name. */
    public void signInStandIn(FirebaseUser user) {
        currentUser = user;
    }

    public void signOut() {
        currentUser = null;
    }
}
