/*
 * Declares the bindable base for the category total row layout. It exposes a CategoryTotal model
 * through a getter and an abstract setter. The static inflate and bind methods all end in
 * ViewDataBinding, and overloads without a component pass DataBindingUtil's default one. Concrete
 * binding work lives in a subclass.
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
import com.ixlevex.mybudgetbook.model.CategoryTotal;

/**
 * Has no public view fields, so every view of row_entry_category is reached only through the
 * subclass's private fields.
 */
public abstract class RowEntryCategoryBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setModel and read back by getModel. It may be null.
     */
    @Bindable
    protected CategoryTotal mModel;

    protected RowEntryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model and trigger a rebind, so the row shows the new values.
     */
    public abstract void setModel(@Nullable CategoryTotal model);

    @Nullable
    public CategoryTotal getModel() {
        return mModel;
    }

    @NonNull
    public static RowEntryCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowEntryCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowEntryCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.row_entry_category and returns the binding tied to it.
        return ViewDataBinding.<RowEntryCategoryBinding>inflateInternal(inflater, R.layout.row_entry_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RowEntryCategoryBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowEntryCategoryBinding>inflateInternal(inflater, R.layout.row_entry_category, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated row_entry_category view, using the default binding component.
     */
    public static RowEntryCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowEntryCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowEntryCategoryBinding)bind(bindingComponent, view, R.layout.row_entry_category);
    }
}
