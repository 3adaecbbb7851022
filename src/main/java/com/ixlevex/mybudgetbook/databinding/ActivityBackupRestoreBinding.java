/*
 * Gives typed access to the views of the backup and restore layout, either by inflating it or by
 * binding a view that was already inflated. Every inflate overload ends in inflateInternal with
 * the same layout id, and the non-deprecated ones pass the default binding component.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;

/**
 * Binding for activity_backup_restore, the backup and restore choice shown as a dialog. It has no
 * variables and exposes the three option cards and the title by id.
 */
public abstract class ActivityBackupRestoreBinding extends ViewDataBinding {
    @NonNull
    public final CardView backUp;

    @NonNull
    public final CardView driveRestore;

    @NonNull
    public final CardView localRestore;

    @NonNull
    public final TextView title;

    /**
     * The Impl passes slots 2, 4, 3 and 1 in this order. _localFieldCount is 0.
     */
    protected ActivityBackupRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView backUp
        , CardView driveRestore
        , CardView localRestore
        , TextView title) {
        // The base constructor takes the root and the count of observed fields. The four views are
        // then kept as final fields, so they never change for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backUp = backUp;
        this.driveRestore = driveRestore;
        this.localRestore = localRestore;
        this.title = title;
    }

    /**
     * Inflates into an optional parent, and the layout is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own binding component instead of the default.
     */
    @NonNull
    @Deprecated
    public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBackupRestoreBinding>inflateInternal(inflater, R.layout.activity_backup_restore, root, attachToRoot, component);
    }

    /**
     * Same as the two-argument form with the default component: there is no parent and no
     * attaching, so the caller adds the root itself.
     */
    @NonNull
    public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBackupRestoreBinding>inflateInternal(inflater, R.layout.activity_backup_restore, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityBackupRestoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBackupRestoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_backup_restore, whose root tag picks this binding class.
        return (ActivityBackupRestoreBinding)bind(component, view, R.layout.activity_backup_restore);
    }
}
