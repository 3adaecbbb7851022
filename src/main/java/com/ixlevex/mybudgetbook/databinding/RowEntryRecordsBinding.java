/*
 * Declares the bindable base for the records row layout. It exposes two public text views,
 * repeatedType and txtSingleTotal, and an EntryModel with a getter and an abstract setter. Static
 * inflate and bind overloads pass R.layout.row_entry_records and, when none is given,
 * DataBindingUtil's default component to ViewDataBinding. Callers can write to the two public
 * views directly, in addition to what the binding sets from the model.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.model.EntryModel;

/**
 * Concrete view mapping and model handling are left to a subclass, which passes the two text views
 * to the constructor.
 */
public abstract class RowEntryRecordsBinding extends ViewDataBinding {

    /**
     * A public text view of the row that callers can reach directly.
     */
    @NonNull
    public final TextView repeatedType;

    /**
     * Also public, so callers can set its text or visibility from outside the binding.
     */
    @NonNull
    public final TextView txtSingleTotal;

    /**
     * The current entry, set through the subclass's setModel. It may be null.
     */
    @Bindable
    protected EntryModel mModel;

    /**
     * The subclass passes its observable slot count and the two mapped text views. They are stored
     * as final fields.
     */
    protected RowEntryRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView repeatedType
        , TextView txtSingleTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.repeatedType = repeatedType;
        this.txtSingleTotal = txtSingleTotal;
    }

    /**
     * Implementations must store the entry and request a rebind.
     */
    public abstract void setModel(@Nullable EntryModel model);

    @Nullable
    public EntryModel getModel() {
        return mModel;
    }

    @NonNull
    public static RowEntryRecordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowEntryRecordsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowEntryRecordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.row_entry_records and returns its binding.
        return ViewDataBinding.<RowEntryRecordsBinding>inflateInternal(inflater, R.layout.row_entry_records, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RowEntryRecordsBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowEntryRecordsBinding>inflateInternal(inflater, R.layout.row_entry_records, null, false, bindingComponent);
    }

    public static RowEntryRecordsBinding bind(@NonNull View view) {
        // Binds an existing row_entry_records view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowEntryRecordsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowEntryRecordsBinding)bind(bindingComponent, view, R.layout.row_entry_records);
    }
}
