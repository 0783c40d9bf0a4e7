// Stand-in for Firebase Auth without a server: a Play Games credential with a server auth code
// signs in a user whose uid is derived from that code; other credentials fail.
package com.google.firebase.auth;

import app.tasks.Task;
import app.tasks.CompletableTask;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Null until a sign-in succeeds. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!PlayGamesAuthProvider.PROVIDER_ID.equals(credential.provider)
                || credential.token == null || credential.token.isEmpty()) {
            return new CompletableTask<AuthResult>().setException(new IllegalArgumentException("Invalid credential"));
        }
        currentUser = new FirebaseUser("pg" + Integer.toHexString(credential.token.hashCode()));
        return new CompletableTask<AuthResult>().setResult(new AuthResult(currentUser));
    }
}
