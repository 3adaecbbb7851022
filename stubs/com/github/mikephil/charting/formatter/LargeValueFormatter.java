// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// Shortens large numbers with a k, m, b or t suffix: 1500 gives "1.5k", 2000000 gives "2m".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value) {
        double scaled = value;
        int step = 0;
        // Compared as shown (one decimal), so 999999 gives "1m" rather than "1000k".
        while (step < SUFFIXES.length - 1 && Math.abs(Math.round(scaled * 10) / 10.0) >= 1000) {
            scaled /= 1000;
            step++;
        }
        return new DecimalFormat("0.#").format(scaled) + SUFFIXES[step];
    }
}
