/*
 * Exposes the seven views of the backup dialog layout as public final fields: two text buttons, a
 * radio group with two radio buttons, and title and description text. Static factories inflate
 * R.layout.alert_dialog_backup or bind an existing view of it. No bindable model is declared, so
 * the binding only hands out view references. Each inflate or bind overload called without a
 * component falls back to DataBindingUtil.getDefaultComponent.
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

public abstract class AlertDialogBackupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnOk;
    @NonNull
    public final android.widget.RadioButton radioDrive;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton radioLocal;
    @NonNull
    public final android.widget.TextView txtDec;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * The subclass passes views in exactly this parameter order. Swapping two arguments of the
     * same type, such as btnCancel and btnOk or the two radio buttons, still compiles but wires
     * the wrong views.
     */
    protected AlertDialogBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnCancel
            , android.widget.TextView btnOk
            , android.widget.RadioButton radioDrive
            , android.widget.RadioGroup radioGroup
            , android.widget.RadioButton radioLocal
            , android.widget.TextView txtDec
            , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.radioDrive = radioDrive;
        this.radioGroup = radioGroup;
        this.radioLocal = radioLocal;
        this.txtDec = txtDec;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with a null parent and attachToRoot false, so the
        // dialog view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("deprecation")
    public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlertDialogBackupBinding>inflateInternal(inflater, R.layout.alert_dialog_backup, root, attachToRoot, component);
    }

    @NonNull
    public static AlertDialogBackupBinding bind(@NonNull View view) {
        // Binds a hierarchy already inflated from alert_dialog_backup, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    @Deprecated
    public static AlertDialogBackupBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<AlertDialogBackupBinding>bind(component, view, R.layout.alert_dialog_backup);
    }

    @NonNull
    @Deprecated
    public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlertDialogBackupBinding>inflateInternal(inflater, R.layout.alert_dialog_backup, null, false, component);
    }

}
