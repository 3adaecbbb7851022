/*
 * Callback pair for the OK and Cancel choices of a two-button dialog.
 */
package com.ixlevex.mybudgetbook.listner;

public interface TwoButtonDialogListener {
    void onOk();
    void onCancel();
}
