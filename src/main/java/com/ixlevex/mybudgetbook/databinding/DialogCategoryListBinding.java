/*
 * Typed handle for dialog_category_list: a RecyclerView and a title, with no bindable state. The
 * binding sets no adapter on the RecyclerView, so the caller supplies one. Static inflate and bind
 * methods build or attach the binding, and the short forms supply DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;

/**
 * Binding for dialog_category_list: a title and the list of colours or categories to pick from.
 */
public abstract class DialogCategoryListBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 by DialogCategoryListBindingImpl; its contents depend entirely on the
     * caller's adapter.
     */
    @NonNull
    public final RecyclerView categoryList;

    /**
     * Filled from slot 1; set from code, since the binding writes no text.
     */
    @NonNull
    public final TextView title;

    protected DialogCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView categoryList
        , TextView title) {
        // DialogCategoryListBindingImpl passes zero local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.title = title;
    }

    @NonNull
    public static DialogCategoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCategoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both what is inflated and the binding class.
        return ViewDataBinding.<DialogCategoryListBinding>inflateInternal(inflater, R.layout.dialog_category_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above, with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCategoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached result; the caller adds getRoot() to a window or view.
        return ViewDataBinding.<DialogCategoryListBinding>inflateInternal(inflater, R.layout.dialog_category_list, null, false, component);
    }

    public static DialogCategoryListBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_category_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_category_list, whose root tag picks this binding class.
        return (DialogCategoryListBinding)bind(component, view, R.layout.dialog_category_list);
    }
}
