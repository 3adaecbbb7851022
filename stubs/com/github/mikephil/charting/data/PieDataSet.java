// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// A data set of slices.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }
}
