// Stand-in for the sign-in service's user (FirebaseUser).
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String email;
    private final String displayName;

    FirebaseUser(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The photo; users signed in here have none. */
    public Uri getPhotoUrl() {
        return null;
    }

    public String getEmail() {
        return email;
    }
}
