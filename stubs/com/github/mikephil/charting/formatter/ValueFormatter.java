// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// Turns a value or axis position into the text drawn for it; the app's formatters override it.
// Nothing is drawn, so nothing calls it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
