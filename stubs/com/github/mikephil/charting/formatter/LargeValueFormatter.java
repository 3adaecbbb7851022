// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// The y axis formatter the app sets; nothing is drawn, so it formats nothing of its own.
package com.github.mikephil.charting.formatter;

public class LargeValueFormatter extends ValueFormatter {
}
