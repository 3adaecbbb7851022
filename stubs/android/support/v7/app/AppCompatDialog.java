// Bridge for android.support.v7.app.AppCompatDialog (old support library), which the served
// ratingdialog 1.0.8 extends: hands everything to androidx.appcompat.app.AppCompatDialog. Only the
// constructor the library calls.
package android.support.v7.app;

import android.content.Context;

public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog {

    public AppCompatDialog(Context context) {
        super(context);
    }
}
