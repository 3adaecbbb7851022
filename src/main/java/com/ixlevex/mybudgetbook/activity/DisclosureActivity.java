/*
 * Has no layout of its own: onCreate only shows a dialog that back presses and outside touches
 * cannot dismiss, so the activity closes only through one of its two buttons.
 */
package com.ixlevex.mybudgetbook.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.utility.AppPref;
import com.ixlevex.mybudgetbook.utility.Constants;

/**
 * Shown until the user accepts the data disclosure; accepting records it and opens the main
 * screen, declining leaves the app.
 */
public class DisclosureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(R.string.disclosure_title)
                .setMessage(Constants.DISCLOSURE_DIALOG_DESC)
                .setCancelable(false)
                .setPositiveButton(R.string.accept, (dialog, which) -> {
                    AppPref.setTermsAccept(this, true);
                    startActivity(new Intent(this, MainActivity.class));
                    // The acceptance is saved before MainActivity starts, and finishing removes
                    // this screen, so back from the main screen does not bring the dialog back.
                    finish();
                })
                .setNegativeButton(R.string.decline, (dialog, which) -> finish())
                .show();
    }
}
