// Stand-in for Google UMP consent (a consent service; not rebuilt): no consent is required, no form is shown.
// A consent form: show shows nothing and reports the form dismissed at once with no error.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
