/*
 * Gives typed access to the reports list layout, which exposes no views and holds no variables, so
 * it only wraps the inflated root. Inflating and binding all resolve to the same layout id.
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

/**
 * Binding for activity_reports_list. It has no view fields or variables; ReportsListActivity finds
 * the views from its root.
 */
public abstract class ActivityReportsListBinding extends ViewDataBinding {
    /**
     * No view references are passed on; only the root and the observed field count reach the base
     * class.
     */
    protected ActivityReportsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates under root with the default component, and the layout joins root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportsListBinding>inflateInternal(inflater, R.layout.activity_reports_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and unattached, so layout parameters from a parent are not applied
     * and the caller attaches the root.
     */
    @NonNull
    public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityReportsListBinding>inflateInternal(inflater, R.layout.activity_reports_list, null, false, component);
    }

    /**
     * Binds an existing view from this layout rather than inflating a new one.
     */
    public static ActivityReportsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_reports_list, whose root tag picks this binding class.
        return (ActivityReportsListBinding)bind(component, view, R.layout.activity_reports_list);
    }
}
