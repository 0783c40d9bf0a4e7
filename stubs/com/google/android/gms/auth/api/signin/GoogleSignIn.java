// Stand-in for Google Sign-In; there is no account service here. The sign-in page's result Intent
// carries the chosen account name in the extra "authAccount" (AccountManager.KEY_ACCOUNT_NAME);
// without it sign-in fails with ApiException 12501 (cancelled). The signed-in account name and the
// server client id of the last client made are kept in the app's SharedPreferences "google_sign_in".
// getSignedInAccountFromIntent gets no Context, so it uses the process's Application
// (ActivityThread.currentApplication(), where the real SDK also finds it).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;

import app.tasks.Task;
import app.tasks.CompletableTask;

public final class GoogleSignIn {
    public static final String EXTRA_ACCOUNT_NAME = "authAccount";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(prefs(activity), options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_NAME);
        if (name == null || name.isEmpty()) {
            return new CompletableTask<GoogleSignInAccount>().setException(new ApiException(12501, null));
        }
        SharedPreferences prefs = prefs(ActivityThread.currentApplication());
        prefs.edit().putString("account", name).apply();
        return new CompletableTask<GoogleSignInAccount>().setResult(account(prefs));
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account(prefs(context));
    }

    static GoogleSignInAccount account(SharedPreferences prefs) {
        String name = prefs.getString("account", null);
        return name == null ? null : new GoogleSignInAccount(name, prefs.getString("server_client_id", null));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
