// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// One slice: its value (held as y) and its label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(0, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
