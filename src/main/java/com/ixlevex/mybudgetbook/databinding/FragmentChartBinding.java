/*
 * Holds typed references to six views of the chart fragment layout: three CardViews, a
 * FrameLayout, a TabLayout and a ViewPager. Static factories either inflate that layout or attach
 * to an already inflated view. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_chart, so the concrete binding for that layout does the slot mapping and
 * casting. The overloads without a binding component pass DataBindingUtil's default component.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;

public abstract class FragmentChartBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView allchart;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.cardview.widget.CardView overview;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    @NonNull
    public final androidx.cardview.widget.CardView yearSummery;

    /**
     * Takes views the subclass has already cast from its mapped bindings array. The superclass
     * keeps the root and the number of observed local fields, which FragmentChartBindingImpl
     * passes as zero.
     */
    protected FragmentChartBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, androidx.cardview.widget.CardView allchart,
        android.widget.FrameLayout frameContainer, androidx.cardview.widget.CardView overview,
        com.google.android.material.tabs.TabLayout tablayout, androidx.viewpager.widget.ViewPager viewpager,
        androidx.cardview.widget.CardView yearSummery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allchart = allchart;
        this.frameContainer = frameContainer;
        this.overview = overview;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
        this.yearSummery = yearSummery;
    }

    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters are applied and the result is
        // not attached. The caller adds getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters.
        // With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, root, attachToRoot, bindingComponent);
    }

    public static FragmentChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the view to be the root of a fragment_chart layout, because the result of bind
        // is looked up by that layout id and cast to this type.
        return (FragmentChartBinding)bind(bindingComponent, view, R.layout.fragment_chart);
    }
}
