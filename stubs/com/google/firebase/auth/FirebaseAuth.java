// Stand-in for the sign-in service: no sign-in server here, users are signed in in memory from
// what the sign-in form gives.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final List<a> listeners = new ArrayList<>();
    private o currentUser;
    private String token;

    public interface a {
        /** The signed-in user changed. */
        void a(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public o a() {
        return currentUser;
    }

    /** The token that the last sign-in gave. */
    public String b() {
        return token;
    }

    /** Adds a listener and tells it the current state at once. */
    public void a(a listener) {
        listeners.add(listener);
        listener.a(this);
    }

    public void b(a listener) {
        listeners.remove(listener);
    }

    /** Signs in with an email and a name, and tells the listeners. */
    public o a(String email, String displayName) {
        currentUser = new o(email, displayName);
        token = UUID.randomUUID().toString();
        notifyListeners();
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
        token = null;
        notifyListeners();
    }

    private void notifyListeners() {
        for (a listener : new ArrayList<>(listeners)) {
            listener.a(this);
        }
    }
}
