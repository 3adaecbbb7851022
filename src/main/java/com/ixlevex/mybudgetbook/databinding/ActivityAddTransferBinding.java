/*
 * Declares the typed binding for the add-transfer layout. It exposes the layout's views as public
 * final fields and holds a Transfer model as a bindable field. The static inflate and bind methods
 * delegate to ViewDataBinding using the layout id, and the library then creates the concrete
 * subclass that implements setModel.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;

public abstract class ActivityAddTransferBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Spinner account1Spinner;
    @NonNull
    public final android.widget.Spinner account2Spinner;
    @NonNull
    public final android.widget.EditText amount;
    @NonNull
    public final android.widget.LinearLayout categoryView;
    @NonNull
    public final android.widget.TextView dateTime;
    @NonNull
    public final android.widget.EditText description;
    @NonNull
    public final android.widget.EditText note;
    @NonNull
    public final android.widget.ImageView personAdd;
    @NonNull
    public final android.widget.Spinner personSpinner;
    @NonNull
    public final android.widget.EditText repeatNumber;
    @NonNull
    public final android.widget.Spinner repeatTypeSpinner;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat repeatedPayment;
    @NonNull
    public final android.widget.TextView repeatedTill;
    /**
     * Declared protected so that the concrete subclass can assign it in setModel, while getModel
     * gives read access to everyone else.
     */
    @Bindable
    protected com.ixlevex.mybudgetbook.db.tables.Transfer mModel;

    /**
     * Each view is handed in already located by the subclass and is stored once, so these fields
     * never change for the life of the binding.
     */
    protected ActivityAddTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Spinner account1Spinner
        , android.widget.Spinner account2Spinner
        , android.widget.EditText amount
        , android.widget.LinearLayout categoryView
        , android.widget.TextView dateTime
        , android.widget.EditText description
        , android.widget.EditText note
        , android.widget.ImageView personAdd
        , android.widget.Spinner personSpinner
        , android.widget.EditText repeatNumber
        , android.widget.Spinner repeatTypeSpinner
        , androidx.appcompat.widget.SwitchCompat repeatedPayment
        , android.widget.TextView repeatedTill
    ) {
        // _localFieldCount is the number of observable objects the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.account1Spinner = account1Spinner;
        this.account2Spinner = account2Spinner;
        this.amount = amount;
        this.categoryView = categoryView;
        this.dateTime = dateTime;
        this.description = description;
        this.note = note;
        this.personAdd = personAdd;
        this.personSpinner = personSpinner;
        this.repeatNumber = repeatNumber;
        this.repeatTypeSpinner = repeatTypeSpinner;
        this.repeatedPayment = repeatedPayment;
        this.repeatedTill = repeatedTill;
    }
    /**
     * The subclass stores the model, watches it for changes and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.ixlevex.mybudgetbook.db.tables.Transfer Model);
    @Nullable
    public com.ixlevex.mybudgetbook.db.tables.Transfer getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityAddTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddTransferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddTransferBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is resolved by the layout id, so the result is the binding registered for
        // activity_add_transfer.
        return androidx.databinding.ViewDataBinding.<ActivityAddTransferBinding>inflateInternal(inflater, R.layout.activity_add_transfer, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAddTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAddTransferBinding>inflateInternal(inflater, R.layout.activity_add_transfer, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAddTransferBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view being the root of activity_add_transfer.
        return (ActivityAddTransferBinding)bind(component, view, R.layout.activity_add_transfer);
    }
}
