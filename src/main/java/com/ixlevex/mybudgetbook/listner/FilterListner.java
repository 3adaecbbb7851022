/*
 * Callback that delivers a FilterModel to the code that applies it.
 */
package com.ixlevex.mybudgetbook.listner;

import com.ixlevex.mybudgetbook.model.FilterModel;

public interface FilterListner {
    void onFilter(FilterModel filterModel);
}
