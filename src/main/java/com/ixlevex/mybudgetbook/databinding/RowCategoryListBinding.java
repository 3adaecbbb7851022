/*
 * Declares the model variable for category list rows and the static inflate and bind entry points
 * for row_category_list. The subclass implements setModel and keeps mModel, which getModel
 * returns. @Bindable on the field is what gives it the BR.model id used in change notifications.
 * The inflate overloads go to ViewDataBinding.inflateInternal with the layout id, and the short
 * forms use DataBindingUtil's default component.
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
import com.ixlevex.mybudgetbook.db.tables.Category;

/**
 * Binding for row_category_list: one Category with its colour and name.
 */
public abstract class RowCategoryListBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setModel; null until a model is assigned.
     */
    @Bindable
    protected Category mModel;

    /**
     * The subclass passes 1 here, one observable slot for the model.
     */
    protected RowCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * RowCategoryListBindingImpl stores the model, listens to it in slot 0 and schedules a rebind.
     */
    public abstract void setModel(@Nullable Category model);

    @Nullable
    public Category getModel() {
        // Returns null before any setModel call, or after setModel(null).
        return mModel;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCategoryListBinding>inflateInternal(inflater, R.layout.row_category_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until the row is
     * attached.
     */
    @NonNull
    public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowCategoryListBinding>inflateInternal(inflater, R.layout.row_category_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_category_list and uses the default component.
     */
    public static RowCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_category_list, whose root tag picks this binding class.
        return (RowCategoryListBinding)bind(component, view, R.layout.row_category_list);
    }
}
