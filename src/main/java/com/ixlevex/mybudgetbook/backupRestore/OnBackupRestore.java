/*
 * Callback for backup and restore results: a row list, or a success flag.
 */
package com.ixlevex.mybudgetbook.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore  {
    public void getList(ArrayList<RestoreRowModel> rowModels);
    public void onSuccess(boolean isSuccess);
}
