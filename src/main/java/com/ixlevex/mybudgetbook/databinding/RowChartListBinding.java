/*
 * Declares the ChartModel variable for chart legend rows and the static inflate and bind entry
 * points for row_chart_list. The subclass implements setModel, stores the model in mModel and
 * redraws the row. getModel hands back the stored value. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.row_chart_list, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.model.ChartModel;

/**
 * Binding for row_chart_list: one chart legend row with the colour, name and total of a ChartModel.
 */
public abstract class RowChartListBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setModel; null until a model is assigned.
     */
    @Bindable
    protected ChartModel mModel;

    /**
     * The subclass passes 1: one observable slot for the model.
     */
    protected RowChartListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * RowChartListBindingImpl registers the model for change notifications and schedules a rebind.
     */
    public abstract void setModel(@Nullable ChartModel model);

    @Nullable
    public ChartModel getModel() {
        // Null before any setModel call, or after setModel(null).
        return mModel;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static RowChartListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChartListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChartListBinding>inflateInternal(inflater, R.layout.row_chart_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until the row is
     * attached.
     */
    @NonNull
    public static RowChartListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowChartListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowChartListBinding>inflateInternal(inflater, R.layout.row_chart_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_chart_list and uses the default component.
     */
    public static RowChartListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowChartListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_chart_list, whose root tag picks this binding class.
        return (RowChartListBinding)bind(component, view, R.layout.row_chart_list);
    }
}
