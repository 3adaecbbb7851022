// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// Keeps the space above the highest value, in percent of the range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float mSpaceTop = 10f;

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }
}
