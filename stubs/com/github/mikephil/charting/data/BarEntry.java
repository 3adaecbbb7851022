// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// One bar: its x position and height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
