/*
 * Callback that delivers the Calendar holding a picked date and time.
 */
package com.ixlevex.mybudgetbook.listner;

import java.util.Calendar;

public interface OnDateTimePicker {
    void onDateTime(Calendar calendar);
}
