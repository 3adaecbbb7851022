/*
 * Provides a shared activity skeleton where onCreate runs the subclass hooks setBinding,
 * setToolbar and init in that order, and subclasses also supply onClick. Helpers set up the action
 * bar and move an EditText cursor to its end.
 */
package com.ixlevex.mybudgetbook.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.ixlevex.mybudgetbook.utility.BetterActivityResult;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as AndroidX result launchers require.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    public static void setCursorFocus(EditText editText) {
        if (editText != null) {
            // Posted so the selection runs after pending work queued on the view; a null EditText
            // is ignored.
            editText.post(new Runnable() {
                public void run() {
                    editText.setSelection(editText.getText().length());
                }
            });
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        setToolbar();
        init();
    }

    public abstract void init();

    public abstract void setToolbar();

    public abstract void setBinding();

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public void setToolbarData(boolean back, String title){

        // Without an action bar, getSupportActionBar returns null, and the resulting exception is
        // printed and swallowed, leaving the title unset.
        try {
            if(back){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setElevation(0f);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
