// Stand-in for the sign-in service's user (FirebaseUser under its short name).
package com.google.firebase.auth;

import android.net.Uri;

public class o {
    private final String email;
    private final String displayName;

    o(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    /** The display name. */
    public String g() {
        return displayName;
    }

    /** The photo; users signed in here have none. */
    public Uri h() {
        return null;
    }

    /** The email. */
    public String i() {
        return email;
    }
}
