/*
 * Runs caller-supplied work through an AsyncTask and can show a non-cancelable progress dialog
 * while it runs. The constructor builds the dialog with the given message, or a default when the
 * message is null. onPreExecute shows the dialog and then calls the callback's onPreExecute.
 * doInBackground calls the callback on the worker thread. onPostExecute dismisses the dialog
 * before calling the callback's onPostExecute. The isShowing flag keeps showDialog from showing
 * the dialog twice.
 */
package com.ixlevex.mybudgetbook.utility;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.ixlevex.mybudgetbook.R;

public class BackgroundAsync extends AsyncTask {

    private Context context;
    private boolean isProgress;
    private OnAsyncBackground onAsyncBackground;
    private Dialog progressDialog = null;
    private String defaultDialogMessage = "Please wait ...";
    private String dialogMessage;
    /**
     * Set by showDialog and cleared by dismissDialog.
     */
    boolean isShowing = false;

    public BackgroundAsync(Context context, boolean isProgress, String message, OnAsyncBackground onAsyncBackground) {
        this.context = context;
        this.isProgress = isProgress;
        this.onAsyncBackground = onAsyncBackground;
        dialogMessage = message;
        // The dialog is built even when isProgress is false; only the show and dismiss steps check
        // that flag.
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        TextView tvMessage = progressDialog.findViewById(R.id.message);
        tvMessage.setText(dialogMessage != null ? dialogMessage : defaultDialogMessage);
        progressDialog.setCancelable(false);
    }

    public void showDialog() {
        if (progressDialog != null && !isShowing) {
            progressDialog.show();
            isShowing = true;
        }
    }

    public void dismissDialog() {
        // Checks the dialog's own showing state, so a call before show, or a second call, does
        // nothing.
        if (progressDialog != null && progressDialog.isShowing() && context != null) {
            progressDialog.dismiss();
            isShowing = false;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isProgress) {
            // Any exception from showing is printed and swallowed, so the callback's onPreExecute
            // still runs.
            try {
                showDialog();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onAsyncBackground.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        onAsyncBackground.doInBackground();
        // The returned 0 carries no result; the callback does its work through side effects.
        return 0;
    }

    @Override
    protected void onPostExecute(Object object) {
        super.onPostExecute(object);
        try {
            if (isProgress) {
                dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onAsyncBackground.onPostExecute();
    }
}
