// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// The x axis; its position is ignored.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}
