// Stand-in for the sign-in service: no sign-in server here, users are signed in in memory from
// what the sign-in form gives.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;
    private String token;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The token that the last sign-in gave. */
    public String getToken() {
        return token;
    }

    /** Adds a listener and tells it the current state at once. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        // Called synchronously, where Firebase calls it later on the main thread.
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** Signs in with an email and a name, and tells the listeners. */
    public FirebaseUser signIn(String email, String displayName) {
        currentUser = new FirebaseUser(email, displayName);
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
        for (AuthStateListener listener : new ArrayList<>(listeners)) {
            listener.onAuthStateChanged(this);
        }
    }
}
