/*
 * Callbacks for a two-button dialog: onCancel, or onOk with a popup-state flag.
 */
package com.ixlevex.mybudgetbook.utility;

public interface AdsTwoButtonDialogListener {
    void onCancel();
    void onOk(boolean isPoupOpen);
}
