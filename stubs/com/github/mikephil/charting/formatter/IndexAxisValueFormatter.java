// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// Holds the axis labels, one per index.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = new ArrayList<>(values);
    }

    public List<String> getValues() {
        return mValues;
    }
}
