// Stand-in for Google Sign-In of Play services (a sign-in service; not rebuilt): every sign-in succeeds.
// The signed-in account; the app only passes it on to the Drive stand-in, so it carries nothing.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    GoogleSignInAccount() {
    }
}
