/*
 * Provides the account balance row layout's binding: one final ImageView field plus an
 * AccountBalance model, read by getModel and set by the abstract setModel. Static factories
 * inflate R.layout.row_account_balance or bind an existing view through ViewDataBinding, which
 * creates the concrete class for that layout. The overloads without a binding component use
 * DataBindingUtil's default component.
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
import com.ixlevex.mybudgetbook.model.AccountBalance;

public abstract class RowAccountBalanceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView more;
    /**
     * Bindable so that a model change can be announced under the model property. It is null until
     * a model is set.
     */
    @Bindable
    protected AccountBalance mModel;

    protected RowAccountBalanceBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView more) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
    }

    @NonNull
    public static RowAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the inflated row has no parent-based layout parameters. The
        // overload taking a ViewGroup supplies them.
        return ViewDataBinding.<RowAccountBalanceBinding>inflateInternal(inflater, R.layout.row_account_balance, null, false, bindingComponent);
    }

    @NonNull
    public static RowAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the row stays
        // detached. With true, it is added to root.
        return ViewDataBinding.<RowAccountBalanceBinding>inflateInternal(inflater, R.layout.row_account_balance, root, attachToRoot, bindingComponent);
    }

    public static RowAccountBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAccountBalanceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects a view inflated from row_account_balance, because the binding found for that
        // layout id is cast to this type.
        return (RowAccountBalanceBinding)bind(bindingComponent, view, R.layout.row_account_balance);
    }

    /**
     * The concrete class decides how the model reaches the views. This base class only exposes the
     * model through getModel.
     */
    public abstract void setModel(@Nullable AccountBalance Model);

    @Nullable
    public AccountBalance getModel() {
        return mModel;
    }
}
