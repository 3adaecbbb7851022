// Small working replacement for the monthpicker library's MonthPickerDialog (not served): an
// AlertDialog with a month and a year NumberPicker built in code, bounded by the builder's min and max
// year; OK calls OnDateSetListener.onDateSet(month 0-11, year). Only the members the app calls.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Builder keeps the listener, the starting month and year, and the year range (1900 up to the
 * current year unless setMaxYear changes the top). build() makes the whole dialog at once:
 * out-of-range starting values are clamped, so month 14 starts at 11. OK reads the pickers'
 * current values, and Cancel calls nothing.
 */
public class MonthPickerDialog {

    private final AlertDialog dialog;

    private MonthPickerDialog(Builder builder) {
        Context context = builder.context;

        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        monthPicker.setValue(Math.max(0, Math.min(11, builder.selectedMonth)));

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(builder.minYear);
        yearPicker.setMaxValue(builder.maxYear);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(Math.max(builder.minYear, Math.min(builder.maxYear, builder.selectedYear)));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        final OnDateSetListener listener = builder.listener;
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface OnDateSetListener {

        void onDateSet(int selectedMonth, int selectedYear);
    }

    public static class Builder {

        private final Context context;
        private final OnDateSetListener listener;
        private final int selectedYear;
        private final int selectedMonth;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);

        public Builder(Context context, OnDateSetListener listener, int selectedYear, int selectedMonth) {
            this.context = context;
            this.listener = listener;
            this.selectedYear = selectedYear;
            this.selectedMonth = selectedMonth;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
