/*
 * Fills the update-account dialog's account-name and start-of-month fields from an AccountBalance
 * model. setModel and whole-object change notices set bit 0x1 of mDirtyFlags, and invalidateAll
 * sets 0x2. executeBindings reads and clears the flags once per pass and writes both fields
 * whenever either bit is set. Every read from the model is null-checked, so a missing model or a
 * missing account leaves the fields with null text.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;

public class DialogUpdateAccountBindingImpl extends DialogUpdateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here belong to views without binding expressions; slot 0 is the root layout and
     * slots 1 and 2 are the two bound fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.plus, 4);
        sViewsWithIds.put(R.id.minus, 5);
        sViewsWithIds.put(R.id.transferFromPrevious, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogUpdateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots: the root, the two bound EditTexts and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUpdateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                );
        // The root and bound fields held tags only so mapping could find them; those tags are
        // cleared once the fields are set.
        this.categoryName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startOfMonth.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the fields are filled, or given null text, before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is kept apart from the model bit, and the 0x3 mask in executeBindings
                // accepts either one.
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
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.model.AccountBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.model.AccountBalance Model) {
        // Registers on the new model under slot 0 in place of any earlier one, so notices from a
        // replaced model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.mybudgetbook.model.AccountBalance) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the binding dirty; a notice for a single property
     * id returns false, so the fields keep their text until the next full notice, setModel or
     * invalidateAll.
     */
    private boolean onChangeModel(com.ixlevex.mybudgetbook.model.AccountBalance Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetAccountsGetAccountName = null;
        java.lang.String modelStartOfMonthString = null;
        com.ixlevex.mybudgetbook.model.AccountBalance model = mModel;
        // The locals start as null, so a null model or null accounts writes null text rather than
        // leaving the earlier values.
        com.ixlevex.mybudgetbook.db.tables.Accounts modelGetAccounts = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.accounts
                    modelGetAccounts = model.getAccounts();
                    // read model.startOfMonth
                    modelStartOfMonthString = model.getStartOfMonthString();
                }


                // getAccounts can return null; then the name stays null while the start-of-month
                // text can still carry a value.
                if (modelGetAccounts != null) {
                    // read model.accounts.accountName
                    modelGetAccountsGetAccountName = modelGetAccounts.getAccountName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, modelGetAccountsGetAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startOfMonth, modelStartOfMonthString);
        }
    }
}
