/*
 * Typed handle for dialog_add_update_person: two button texts, an editable name field and a title,
 * plus a bindable String model. The concrete subclass implements setModel and pushes the value
 * into categoryName. getModel returns what was last set, not what the user has typed since.
 * Instances come from the static inflate and bind methods, which supply DataBindingUtil's default
 * component when none is given.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;

/**
 * Binding for dialog_add_update_person. The String model is the current name, shown in the
 * categoryName field; the same dialog serves persons and accounts.
 */
public abstract class DialogAddUpdatePersonBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    /**
     * Its initial text comes from the model; reading the user's input means reading this view.
     */
    @NonNull
    public final EditText categoryName;

    @NonNull
    public final TextView title;

    /**
     * Written only by setModel in DialogAddUpdatePersonBindingImpl; null before the first call.
     */
    @Bindable
    protected String mModel;

    protected DialogAddUpdatePersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnOk
        , EditText categoryName
        , TextView title) {
        // DialogAddUpdatePersonBindingImpl passes zero here, because the String model is not an
        // observable field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.categoryName = categoryName;
        this.title = title;
    }

    /**
     * The subclass sets dirty bit 0 and requests a rebind, so the text is written on the next pass
     * rather than at once.
     */
    public abstract void setModel(@Nullable String model);

    @Nullable
    public String getModel() {
        // Returns the last value given to setModel, not the field's current text.
        return mModel;
    }

    @NonNull
    public static DialogAddUpdatePersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddUpdatePersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the layout and the binding class together.
        return ViewDataBinding.<DialogAddUpdatePersonBinding>inflateInternal(inflater, R.layout.dialog_add_update_person, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAddUpdatePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddUpdatePersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach; the caller places getRoot() itself.
        return ViewDataBinding.<DialogAddUpdatePersonBinding>inflateInternal(inflater, R.layout.dialog_add_update_person, null, false, component);
    }

    public static DialogAddUpdatePersonBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddUpdatePersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_add_update_person, whose root tag picks this binding class.
        return (DialogAddUpdatePersonBinding)bind(component, view, R.layout.dialog_add_update_person);
    }
}
