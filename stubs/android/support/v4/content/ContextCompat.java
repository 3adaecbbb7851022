// Bridge for android.support.v4.content.ContextCompat (old support library), called by the served
// ratingdialog 1.0.8: hands its one call to androidx.core.content.ContextCompat.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
