/*
 * Declares the typed handle for the activity_transaction_view layout: two view references fixed at
 * construction and a bindable EntryModel whose setter a subclass supplies. Callers get an instance
 * through the static inflate or bind factories. The short forms fill in DataBindingUtil's default
 * component and pass to the deprecated long forms, which hand the layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.model.EntryModel;

/**
 * Base binding for activity_transaction_view. It holds the two id-only views and the EntryModel;
 * the Impl writes the entry's texts, colour and image.
 */
public abstract class ActivityTransactionViewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and not reassigned, so it refers to the same view for the
     * binding's life.
     */
    @NonNull
    public final ImageView edit;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected EntryModel mModel;

    /**
     * The Impl passes slot 13 as edit and slot 12 as toolbar.
     */
    protected ActivityTransactionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView edit
        , Toolbar toolbar) {
        // The count tells the superclass how many observable slots the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.toolbar = toolbar;
    }

    /**
     * A subclass stores the value and schedules a rebind; the annotation allows null.
     */
    public abstract void setModel(@Nullable EntryModel model);

    @Nullable
    public EntryModel getModel() {
        // Null until a subclass stores a model.
        return mModel;
    }

    @NonNull
    public static ActivityTransactionViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransactionViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; with a null root,
        // nothing is attached.
        return ViewDataBinding.<ActivityTransactionViewBinding>inflateInternal(inflater, R.layout.activity_transaction_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransactionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransactionViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller must add getRoot() to a view tree itself.
        return ViewDataBinding.<ActivityTransactionViewBinding>inflateInternal(inflater, R.layout.activity_transaction_view, null, false, component);
    }

    public static ActivityTransactionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransactionViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_transaction_view, whose root tag picks this binding class.
        return (ActivityTransactionViewBinding)bind(component, view, R.layout.activity_transaction_view);
    }
}
