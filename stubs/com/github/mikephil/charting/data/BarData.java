// Stand-in for MPAndroidChart (a renderer, not served): keeps data, draws nothing.
// Keeps the bar width; groupBars moves the entries' x values so the sets' bars stand side by side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Group i spans [fromX + i * width, fromX + (i + 1) * width), where width is
     * groupSpace + sets * (barWidth + barSpace). Inside it, half the group space comes first, then
     * one slot of barWidth + barSpace per set; each entry's x becomes the centre of its slot.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = getDataSetCount();
        if (setCount < 2) {
            throw new IllegalStateException("Grouping needs at least two bar data sets.");
        }
        int groups = 0;
        for (IBarDataSet set : getDataSets()) {
            groups = Math.max(groups, set.getEntryCount());
        }
        float slot = mBarWidth + barSpace;
        float groupWidth = groupSpace + setCount * slot;
        for (int i = 0; i < groups; i++) {
            float groupStart = fromX + i * groupWidth;
            for (int s = 0; s < setCount; s++) {
                IBarDataSet set = getDataSetByIndex(s);
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(groupStart + groupSpace / 2f + s * slot + slot / 2f);
                }
            }
        }
    }
}
