/*
 * Gives the account list screen a typed handle to its RecyclerView, along with static entry points
 * that inflate or bind the fragment_account layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_account. The short forms fill in
 * DataBindingUtil's default component. The subclass instance the library builds receives the list
 * view through the protected constructor.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;

/**
 * Binding for fragment_account: the list of account balances.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * FragmentAccountBindingImpl passes 0.
     */
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies the
     * layout parameters.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout root's own layout_ attributes are not applied until
     * the view is added to a container.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_account and uses the default component.
     */
    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_account, whose root tag picks this binding class.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
