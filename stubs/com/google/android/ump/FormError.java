// Stand-in for Google UMP consent (a consent service; not rebuilt): no consent is required, no form is shown.
// A consent error: never produced, since every call succeeds.
package com.google.android.ump;

public class FormError {

    private FormError() {
    }
}
