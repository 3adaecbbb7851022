/*
 * Declares the bindable base for the person row layout. It exposes the public delete image view
 * and a Person model with a getter and an abstract setter. Static inflate and bind overloads pass
 * the layout row_entry_person and, when none is given, DataBindingUtil's default component to
 * ViewDataBinding. Callers reach the delete icon directly, for example to attach a click listener.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.db.tables.Person;

/**
 * The subclass supplies the mapped delete view through the constructor and does the actual view
 * updates.
 */
public abstract class RowEntryPersonBinding extends ViewDataBinding {

    /**
     * The only public view of the row. The subclass maps it by its id R.id.delete, not by a
     * binding tag.
     */
    @NonNull
    public final ImageView delete;

    /**
     * Set by the subclass's setModel and returned as is by getModel. It may be null.
     */
    @Bindable
    protected Person mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass needs.
     */
    protected RowEntryPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView delete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
    }

    /**
     * Implementations must store the person and schedule a rebind so the name view updates.
     */
    public abstract void setModel(@Nullable Person model);

    @Nullable
    public Person getModel() {
        return mModel;
    }

    @NonNull
    public static RowEntryPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // These overloads without a component use the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowEntryPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowEntryPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.row_entry_person and returns the binding attached to it.
        return ViewDataBinding.<RowEntryPersonBinding>inflateInternal(inflater, R.layout.row_entry_person, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RowEntryPersonBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowEntryPersonBinding>inflateInternal(inflater, R.layout.row_entry_person, null, false, bindingComponent);
    }

    /**
     * Wraps an existing row_entry_person view that is already inflated.
     */
    public static RowEntryPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowEntryPersonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowEntryPersonBinding)bind(bindingComponent, view, R.layout.row_entry_person);
    }
}
