/*
 * Declares the public face of the transfer detail layout's binding: the edit icon and toolbar
 * views, the bindable EntryModel, and static factories that inflate
 * R.layout.activity_transfer_view or attach to an existing view of it. Every factory overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and DataBindingUtil's default
 * component fills in when none is given. ActivityTransferViewBindingImpl supplies setModel, which
 * stores the model and schedules a rebind.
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

public abstract class ActivityTransferViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView edit;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Written only through setModel; read by getModel and by the subclass when it fills the views.
     */
    @Bindable
    @Nullable
    protected com.ixlevex.mybudgetbook.model.EntryModel mModel;

    protected ActivityTransferViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView edit
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.toolbar = toolbar;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivityTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("deprecation")
    public static ActivityTransferViewBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferViewBinding>inflateInternal(inflater, R.layout.activity_transfer_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferViewBinding bind(@NonNull View view) {
        // Binds a hierarchy already inflated from activity_transfer_view, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static ActivityTransferViewBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferViewBinding>bind(component, view, R.layout.activity_transfer_view);
    }

    @NonNull
    @Deprecated
    public static ActivityTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferViewBinding>inflateInternal(inflater, R.layout.activity_transfer_view, null, false, component);
    }

    @Nullable
    public com.ixlevex.mybudgetbook.model.EntryModel getModel() {
        return mModel;
    }

    /**
     * ActivityTransferViewBindingImpl implements this by storing the model, setting the model
     * dirty bit and requesting a rebind.
     */
    public abstract void setModel(@Nullable com.ixlevex.mybudgetbook.model.EntryModel Model);

}
