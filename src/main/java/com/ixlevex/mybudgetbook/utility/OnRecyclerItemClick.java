/*
 * Single-method callback that receives the clicked item's position as an int.
 */
package com.ixlevex.mybudgetbook.utility;

public interface OnRecyclerItemClick {
     void onItemClick(int pos);
}
