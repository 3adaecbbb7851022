// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// A data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
