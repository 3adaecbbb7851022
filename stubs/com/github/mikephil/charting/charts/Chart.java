// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// Base of the chart views (inflated from layouts only): holds the data, legend and x axis; the
// description is ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    private T mData;
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data, so the chart shows none. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void setDescription(Description description) {
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /** Nothing is animated: the chart is only asked to redraw. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Nothing is laid out from the data, so there is nothing to recompute. */
    public void notifyDataSetChanged() {
    }
}
