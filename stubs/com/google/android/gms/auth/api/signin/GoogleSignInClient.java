// Stand-in for the Google Sign-In client: silent sign-in finds only an account signed in before,
// sign-out forgets it (state in GoogleSignIn's SharedPreferences).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;

import app.tasks.Task;
import app.tasks.CompletableTask;

public final class GoogleSignInClient {
    private final SharedPreferences prefs;

    GoogleSignInClient(SharedPreferences prefs, GoogleSignInOptions options) {
        this.prefs = prefs;
        // Accounts signed in from now on carry a server auth code for this client id, if any.
        prefs.edit().putString("server_client_id", options.serverClientId).apply();
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.account(prefs);
        return account == null
                ? new CompletableTask<GoogleSignInAccount>().setException(new ApiException(4, "SIGN_IN_REQUIRED"))
                : new CompletableTask<GoogleSignInAccount>().setResult(account);
    }

    /** The sign-in page; its result goes to GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        prefs.edit().remove("account").apply();
        return new CompletableTask<Void>().setResult(null);
    }
}
