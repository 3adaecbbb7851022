// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// A chart description; its text is ignored.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public void setText(String text) {
    }
}
