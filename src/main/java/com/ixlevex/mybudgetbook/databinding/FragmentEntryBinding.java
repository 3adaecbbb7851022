/*
 * Exposes the entry fragment layout's total TextView and RecyclerView as final fields, with static
 * inflate and bind factories for R.layout.fragment_entry. Every factory goes through
 * ViewDataBinding.inflateInternal or bind, so the concrete class for that layout builds the object
 * and passes the two views to the protected constructor.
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

public abstract class FragmentEntryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView TxtAllTotal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Subclass constructors pass in views they have already located. The references are final, so
     * they stay fixed for the binding's lifetime.
     */
    protected FragmentEntryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView TxtAllTotal,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TxtAllTotal = TxtAllTotal;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new view tree detached and without
        // parent layout parameters. The caller adds getRoot() to its container.
        return ViewDataBinding.<FragmentEntryBinding>inflateInternal(inflater, R.layout.fragment_entry, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false only supplies layout parameters. With
        // attachToRoot true, the inflated tree is also added to root.
        return ViewDataBinding.<FragmentEntryBinding>inflateInternal(inflater, R.layout.fragment_entry, root, attachToRoot, bindingComponent);
    }

    public static FragmentEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_entry, because the binding returned for that
        // layout id is cast to this type.
        return (FragmentEntryBinding)bind(bindingComponent, view, R.layout.fragment_entry);
    }
}
