/*
 * Typed handle for the custom_tab layout, exposing its single title view. Static inflate and bind
 * methods create or attach the binding. The short forms fill in DataBindingUtil's default
 * component and call the deprecated forms, which pass R.layout.custom_tab so the framework returns
 * the matching concrete class.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;

/**
 * Binding for custom_tab, a chart tab holding one title text.
 */
public abstract class CustomTabBinding extends ViewDataBinding {
    /**
     * Set once by the subclass from slot 1; callers write the tab label through it.
     */
    @NonNull
    public final TextView title;

    protected CustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title) {
        // CustomTabBindingImpl passes zero local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller attaches getRoot() itself, for example into a tab.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides both what is inflated and which binding class comes back.
        return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, root, attachToRoot, component);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so layout params from a container are not applied at inflation.
        return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, null, false, component);
    }

    public static CustomTabBinding bind(@NonNull View view) {
        // For a view inflated elsewhere from custom_tab.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from custom_tab, whose root tag picks this binding class.
        return (CustomTabBinding)bind(component, view, R.layout.custom_tab);
    }
}
