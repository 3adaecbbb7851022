// Stand-in for Google Sign-In of Play services (a sign-in service; not rebuilt): every sign-in succeeds.
// getClient remembers the app; the result of the sign-in screen, whatever it holds, reads as a
// signed-in account, which is then kept in the app's preferences, so getLastSignedInAccount finds it
// from then on. Before that sign-in, getLastSignedInAccount answers null.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    private static final String PREFS_NAME = "google_sign_in_stand_in";
    private static final String KEY_SIGNED_IN = "signed_in";

    /** The app of the last getClient call; the sign-in result is stored in its preferences. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        appContext = activity.getApplicationContext();
        return new GoogleSignInClient();
    }

    /** The signed-in account, or null until a sign-in result has been read. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return prefs(context).getBoolean(KEY_SIGNED_IN, false) ? new GoogleSignInAccount() : null;
    }

    /** Reads any sign-in result as a successful sign-in and remembers it. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (appContext != null) {
            prefs(appContext).edit().putBoolean(KEY_SIGNED_IN, true).apply();
        }
        return new Task<>(new GoogleSignInAccount());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
