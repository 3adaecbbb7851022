/*
 * Callback from list rows giving the clicked position and a click type.
 */
package com.ixlevex.mybudgetbook.backupRestore;

public interface OnRecyclerItemClick {
    public void onClick(int position, int clickType);
}
