/*
 * Concrete binding that writes the model string into the categoryName field. setModel stores the
 * value, sets dirty bit 0 and requests a rebind. executeBindings later takes and clears the flags
 * under the lock, then calls setText when bit 0 or the invalidate-all bit 1 is set. setVariable
 * routes BR.model to setModel, so the model can also be set by id.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;

/**
 * Binds the String model, the current name, into the categoryName field. The title and the two
 * buttons are found by id.
 */
public class DialogAddUpdatePersonBindingImpl extends DialogAddUpdatePersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // categoryName is absent from this table yet is read from slot 1 below, so mapBindings
        // places it there by its binding tag rather than by its id.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddUpdatePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAddUpdatePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is btnCancel from slot 3, btnOk from 4, categoryName from 1 and title
        // from 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag on the bound field, leaving its plain tag free.
        this.categoryName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes the still-null model into the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full refresh; executeBindings tests it together with bit 0, so the
                // field is rewritten even when the model is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: model
        if (BR.model == variableId) {
            // A non-String value for this id throws ClassCastException here.
            setModel((java.lang.String) variable);
        }
        else {
            // Other ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable java.lang.String Model) {
        // Stored before the flag is set, so a pass that sees the flag also sees the new value.
        this.mModel = Model;
        synchronized(this) {
            // ORed in so that a pending bit 1 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners on this binding that model changed.
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings; several setModel calls before it runs collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy of the flags for this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setModel after this point sets the flag again and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the last stored value is used.
        java.lang.String model = mModel;

        // 0x3 covers bit 0 (model set) and bit 1 (invalidate all). For example, after
        // invalidateAll alone the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
