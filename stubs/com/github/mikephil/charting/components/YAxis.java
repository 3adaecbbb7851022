// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// A y axis; the space above the highest value is ignored.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public void setSpaceTop(float percent) {
    }
}
