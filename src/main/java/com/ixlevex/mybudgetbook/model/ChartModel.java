package com.ixlevex.mybudgetbook.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.mybudgetbook.BR;

/**
 * One chart value read by the chart queries: a day or month (date) with its income and expense
 * totals, or a named slice (category, person or account) with its total and colour.
 */
public class ChartModel extends BaseObservable {
    private long date;
    private double expTotal;
    private double incTotal;
    private String name;
    private double total;
    private int color;

    public ChartModel() {
    }

    @Bindable
    public int getColor() {
        return color;
    }

    public long getDate() {
        return date;
    }

    public double getExpTotal() {
        return expTotal;
    }

    public double getIncTotal() {
        return incTotal;
    }

    public String getName() {
        return name;
    }

    public double getTotal() {
        return total;
    }

    public void setColor(int color) {
        this.color = color;
        notifyPropertyChanged(BR.color);
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setExpTotal(double expTotal) {
        this.expTotal = expTotal;
    }

    public void setIncTotal(double incTotal) {
        this.incTotal = incTotal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
