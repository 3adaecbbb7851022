/*
 * Exposes the restore dialog's views as public final fields: cancel, delete and merge text
 * buttons, the LinearLayout that holds them, and title and description text. Static factories
 * inflate R.layout.alert_dialog_restore or bind an already inflated view of it. No bindable model
 * is declared, so the binding serves only to reach these views. Overloads called without a
 * component fall back to DataBindingUtil.getDefaultComponent.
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

public abstract class AlertDialogRestoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnDelete;
    @NonNull
    public final android.widget.TextView btnMerge;
    @NonNull
    public final android.widget.LinearLayout linButton;
    @NonNull
    public final android.widget.TextView txtDec;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Subclasses must pass views in this order. Three TextView buttons come first, so swapping two
     * of them still compiles but wires the wrong button.
     */
    protected AlertDialogRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnCancel
            , android.widget.TextView btnDelete
            , android.widget.TextView btnMerge
            , android.widget.LinearLayout linButton
            , android.widget.TextView txtDec
            , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnMerge = btnMerge;
        this.linButton = linButton;
        this.txtDec = txtDec;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with a null parent and attachToRoot false, returning
        // a detached dialog view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("deprecation")
    public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlertDialogRestoreBinding>inflateInternal(inflater, R.layout.alert_dialog_restore, root, attachToRoot, component);
    }

    @NonNull
    public static AlertDialogRestoreBinding bind(@NonNull View view) {
        // Binds a hierarchy already inflated from alert_dialog_restore, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static AlertDialogRestoreBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<AlertDialogRestoreBinding>bind(component, view, R.layout.alert_dialog_restore);
    }

    @NonNull
    @Deprecated
    public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with no parent and no attachment.
        return ViewDataBinding.<AlertDialogRestoreBinding>inflateInternal(inflater, R.layout.alert_dialog_restore, null, false, component);
    }

}
