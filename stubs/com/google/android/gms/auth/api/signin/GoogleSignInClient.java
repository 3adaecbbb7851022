// Stand-in for Google Sign-In of Play services (a sign-in service; not rebuilt): every sign-in succeeds.
// The client only hands out the intent of the sign-in screen. No screen answers it here: its result
// comes to the caller's onActivityResult from whoever delivers it (a test), and
// GoogleSignIn.getSignedInAccountFromIntent reads any result as signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
