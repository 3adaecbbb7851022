/*
 * Typed handle for the alert_dialog_two_button layout: four text views fixed in the constructor
 * and no bindable state. The static inflate and bind methods are the entry points. Each short form
 * supplies DataBindingUtil's default component and passes to its deprecated long form, which names
 * the layout id so the framework can build the matching concrete class.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;

/**
 * Binding for alert_dialog_two_button. It has no variables; the title, the message and both button
 * texts are set in code.
 */
public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView txtDec;

    @NonNull
    public final TextView txtTitle;

    protected AlertDialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnOk
        , TextView txtDec
        , TextView txtTitle) {
        // The subclass passes its local field count; AlertDialogTwoButtonBindingImpl passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are public and final, so a caller reads the views directly instead of looking
        // them up by id.
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtDec = txtDec;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks both what is inflated and which binding class is returned.
        return ViewDataBinding.<AlertDialogTwoButtonBinding>inflateInternal(inflater, R.layout.alert_dialog_two_button, root, attachToRoot, component);
    }

    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Root null and attach false: the returned view is detached, and the caller places
        // getRoot() wherever it is shown.
        return ViewDataBinding.<AlertDialogTwoButtonBinding>inflateInternal(inflater, R.layout.alert_dialog_two_button, null, false, component);
    }

    public static AlertDialogTwoButtonBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from alert_dialog_two_button, whose root tag picks this binding class.
        return (AlertDialogTwoButtonBinding)bind(component, view, R.layout.alert_dialog_two_button);
    }
}
