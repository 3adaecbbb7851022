/*
 * Typed handle for dialog_filter: three ChipGroups, a SwitchCompat, two date texts, two EditTexts,
 * two ImageViews and a title, all fixed in the constructor, plus a bindable FilterModel. setModel
 * is left to a subclass, which must push the model into the views; getModel returns whatever was
 * last stored. Callers create the binding through the static inflate or bind methods, whose short
 * forms supply DataBindingUtil's default component and delegate to the deprecated forms carrying
 * R.layout.dialog_filter.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.model.FilterModel;

/**
 * Base binding for dialog_filter. It exposes the chip groups, the all-entries switch, the two date
 * texts, the text filters and the buttons; the FilterModel drives the switch and the dates.
 */
public abstract class DialogFilterBinding extends ViewDataBinding {
    /**
     * Each public field is final and assigned once in the constructor, so it refers to the same
     * view for the binding's life.
     */
    @NonNull
    public final ChipGroup accountGroup;

    @NonNull
    public final SwitchCompat allEntries;

    @NonNull
    public final ChipGroup categoryGroup;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView date1;

    @NonNull
    public final TextView date2;

    @NonNull
    public final EditText description;

    @NonNull
    public final ImageView done;

    @NonNull
    public final EditText note;

    @NonNull
    public final ChipGroup personGroup;

    @NonNull
    public final TextView title;

    @Bindable
    protected FilterModel mModel;

    /**
     * Views arrive in alphabetical order of their ids; the Impl observes the model in slot 0.
     */
    protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChipGroup accountGroup
        , SwitchCompat allEntries
        , ChipGroup categoryGroup
        , ImageView close
        , TextView date1
        , TextView date2
        , EditText description
        , ImageView done
        , EditText note
        , ChipGroup personGroup
        , TextView title) {
        // The count passed here sizes the superclass's table of observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountGroup = accountGroup;
        this.allEntries = allEntries;
        this.categoryGroup = categoryGroup;
        this.close = close;
        this.date1 = date1;
        this.date2 = date2;
        this.description = description;
        this.done = done;
        this.note = note;
        this.personGroup = personGroup;
        this.title = title;
    }

    /**
     * Implemented by a subclass; the annotation allows null.
     */
    public abstract void setModel(@Nullable FilterModel model);

    @Nullable
    public FilterModel getModel() {
        // Null until a subclass stores a model.
        return mModel;
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever component DataBindingUtil currently holds as default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.dialog_filter tells inflateInternal which layout to inflate and which binding
        // class to build.
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach; the caller places getRoot() itself, for example as a dialog's
        // content.
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
    }

    public static DialogFilterBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_filter instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_filter, whose root tag picks this binding class.
        return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
    }
}
