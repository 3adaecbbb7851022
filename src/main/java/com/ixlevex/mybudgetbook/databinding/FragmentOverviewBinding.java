/*
 * Declares the overview fragment layout's binding: a BarChart, a MaterialCardView, a FrameLayout
 * and a plain View as final fields, plus a MainTabModel variable. The model is read through
 * getModel and written through the abstract setModel. Static inflate and bind factories route
 * through ViewDataBinding with R.layout.fragment_overview, so the concrete implementation is
 * created. That implementation uses the model to fill three text views.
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
import com.ixlevex.mybudgetbook.model.MainTabModel;

public abstract class FragmentOverviewBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChart;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardNative;
    @NonNull
    public final android.widget.FrameLayout flPlaceHolder;
    /**
     * Typed as View rather than a specific widget, so a caller that needs a subclass API must cast
     * it.
     */
    @NonNull
    public final View shimmerLayout;
    /**
     * Marked bindable so notifyPropertyChanged(BR.model) from setModel reaches property listeners.
     * It holds null until setModel is called.
     */
    @Bindable
    protected MainTabModel mModel;

    protected FragmentOverviewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.github.mikephil.charting.charts.BarChart barChart,
        com.google.android.material.card.MaterialCardView cardNative,
        android.widget.FrameLayout flPlaceHolder, View shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.cardNative = cardNative;
        this.flPlaceHolder = flPlaceHolder;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree. The caller adds getRoot()
        // to a container.
        return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, bindingComponent);
    }

    public static FragmentOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOverviewBinding)bind(bindingComponent, view, R.layout.fragment_overview);
    }

    /**
     * The implementation stores the model, observes it for property changes and schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable MainTabModel Model);

    @Nullable
    public MainTabModel getModel() {
        return mModel;
    }
}
