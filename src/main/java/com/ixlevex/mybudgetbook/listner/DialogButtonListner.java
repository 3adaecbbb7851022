/*
 * Callback pair invoked for a dialog's positive and negative button clicks.
 */
package com.ixlevex.mybudgetbook.listner;

public interface DialogButtonListner {
    void onPositiveButtonClick();
    void onNegativeButtonClick();
}
