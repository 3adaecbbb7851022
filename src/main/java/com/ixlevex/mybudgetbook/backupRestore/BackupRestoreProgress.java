/*
 * Shows a non-cancelable progress dialog with a message during backup and restore. showDialog and
 * dismissDialog keep an isShowing flag, so repeated show calls open the dialog only once.
 */
package com.ixlevex.mybudgetbook.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ixlevex.mybudgetbook.R;

import java.lang.ref.WeakReference;

public class BackupRestoreProgress {
    private Dialog progressDialog = null;
    /**
     * Only showDialog and dismissDialog set this flag, so it follows this class's own calls rather
     * than the Dialog's real state.
     */
    boolean isShowing = false;
    TextView textView;
    Activity activity;
    WeakReference<Activity> weakReference;

    public BackupRestoreProgress(Activity activity) {
        progressDialog = new Dialog(activity);
        this.activity = activity;
        weakReference = new WeakReference<>(activity);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        textView = progressDialog.findViewById(R.id.message);
        progressDialog.setCancelable(false);
    }

    public void dismissDialog() {
        if (progressDialog != null) {
            // Dismisses only while the dialog is up and the activity can still be reached through
            // the weak reference; otherwise isShowing keeps its value.
            if (progressDialog.isShowing() && weakReference.get() != null) {
                progressDialog.dismiss();
                isShowing = false;
            }
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setMessage(String message) {
        textView.setText(message);
    }
    public void showDialog() {
        if (progressDialog != null && !isShowing) {
            progressDialog.show();
            isShowing = true;
        }
    }
}
