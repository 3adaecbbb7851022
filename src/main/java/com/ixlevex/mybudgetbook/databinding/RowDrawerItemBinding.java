/*
 * Abstract data-binding base for the row_drawer_item layout. It holds the row's three views and
 * the bound DrawerRowModel, while a generated subclass implements setRowModel and the binding
 * pass. The static inflate and bind factories resolve the layout id to this class through
 * ViewDataBinding, and the shorter overloads pass DataBindingUtil's default component.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.model.DrawerRowModel;

/**
 * Base binding for row_drawer_item. The root linMain takes the row click; rowModel supplies the
 * icon, the name and whether the row is a divider.
 */
public abstract class RowDrawerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final View view;

    /**
     * Set only by the subclass's setRowModel, so getRowModel returns null until a model has been
     * bound.
     */
    @Bindable
    protected DrawerRowModel mRowModel;

    /**
     * The subclass maps the views out of the inflated layout and passes them in; _localFieldCount
     * is how many observable locals the base class tracks for change callbacks.
     */
    protected RowDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , LinearLayout linMain
        , View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        this.view = view;
    }

    public abstract void setRowModel(@Nullable DrawerRowModel rowModel);

    @Nullable
    public DrawerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes get no params until the row is
        // added to a parent.
        return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, null, false, component);
    }

    public static RowDrawerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_drawer_item, whose root tag picks this binding class.
        return (RowDrawerItemBinding)bind(component, view, R.layout.row_drawer_item);
    }
}
