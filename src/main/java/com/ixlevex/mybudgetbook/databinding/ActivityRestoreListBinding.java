/*
 * Gives typed access to the restore list layout: two containers, the recycler and the path text,
 * plus a bindable model. The abstract setModel is where a subclass records the model and schedules
 * a rebind, while getModel returns whatever was last set.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.backupRestore.RestoreListModel;

/**
 * Binding for activity_restore_list: the list of local backups, or the empty state that the
 * RestoreListModel describes.
 */
public abstract class ActivityRestoreListBinding extends ViewDataBinding {
    /**
     * The four views are set once by the constructor and never change for this binding.
     */
    @NonNull
    public final LinearLayout linData;

    @NonNull
    public final LinearLayout linNoData;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView txtPath;

    /**
     * Null until a model is set. getModel returns this field, so it is null before the first
     * setModel call or after a call with null.
     */
    @Bindable
    protected RestoreListModel mModel;

    protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linData
        , LinearLayout linNoData
        , RecyclerView recycler
        , TextView txtPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linData = linData;
        this.linNoData = linNoData;
        this.recycler = recycler;
        this.txtPath = txtPath;
    }

    /**
     * Left to the subclass, which has to store the model and schedule a rebind for the views to
     * show it.
     */
    public abstract void setModel(@Nullable RestoreListModel model);

    @Nullable
    public RestoreListModel getModel() {
        return mModel;
    }

    /**
     * Every inflate and bind overload resolves to the same layout id, and the ones without a
     * component use the default one.
     */
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and unattached, so the caller has to add the root to its view
     * tree.
     */
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
    }

    public static ActivityRestoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_restore_list, whose root tag picks this binding class.
        return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
    }
}
