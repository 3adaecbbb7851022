/*
 * Fills an account balance row from an AccountBalance model: the account name and the
 * start-of-month, this-month and end-of-month amounts, each formatted by the model's
 * amountWithCurrency. setModel, or setVariable with BR.model, registers the model in observable
 * slot 0, sets dirty bit 0x1 and requests a rebind. Later notifications from the model reach
 * onFieldChange: a whole-object change sets 0x1 and a startOfMonth change sets 0x2.
 * executeBindings reads and clears these bits under the lock and uses them to choose which texts
 * to recompute, so a startOfMonth change refreshes only the two amounts that depend on it.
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
 * Binds an AccountBalance to an account row: the account name and the start-of-month, this-month
 * and end-of-month amounts with the currency symbol. The more icon is found by id.
 */
public class RowAccountBalanceBindingImpl extends RowAccountBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the more icon is found by id; the four texts are bound views that mapBindings
        // places in slots 1 to 4, so the array size below is 6.
        sViewsWithIds.put(R.id.more, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowAccountBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAccountBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag, kept apart from the model flags so that both masks
                // in executeBindings (0x7 and 0x5) include it.
                mDirtyFlags = 0x4L;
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
            // The cast throws ClassCastException if the value is not an AccountBalance.
            setModel((com.ixlevex.mybudgetbook.model.AccountBalance) variable);
        }
        else {
            // An id this layout does not declare is refused, so the caller learns the value was
            // not stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.model.AccountBalance Model) {
        // Moves the change listener from the previous model to this one, so the old object's
        // notifications no longer reach onFieldChange; a null model leaves slot 0 empty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setModel, the only slot this class has.
                return onChangeModel((com.ixlevex.mybudgetbook.model.AccountBalance) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.mybudgetbook.model.AccountBalance Model, int fieldId) {
        // BR._all marks a change to the whole object, so every text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.startOfMonth) {
            // 20: startOfMonth, which also moves the end-of-month amount
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and leaves the row as drawn.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAccountsAccountName = null;
        java.lang.String modelAmountWithCurrencyStartOfMonth = null;
        java.lang.String modelAmountWithCurrencyThisMonth = null;
        java.lang.String modelAmountWithCurrencyEndOfMonth = null;
        com.ixlevex.mybudgetbook.model.AccountBalance model = mModel;
        com.ixlevex.mybudgetbook.db.tables.Accounts modelAccounts = null;

        // Worked masks: after invalidateAll (0x4) or setModel (0x1), both tests pass and all four
        // texts are set. After a startOfMonth change alone (0x2), 0x2 & 0x7 is 2 but 0x2 & 0x5 is
        // 0, so only the start and end amounts are recomputed. In that case the name and
        // this-month views keep their text.
        if ((dirtyFlags & 0x7L) != 0) {

            // The name and this month's change do not depend on startOfMonth (mask 0x5).
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.accounts
                        modelAccounts = model.getAccounts();
                        // read model.amountWithCurrency(ctx, model.thisMonth)
                        modelAmountWithCurrencyThisMonth = model.amountWithCurrency(getRoot().getContext(), model.getThisMonth());
                    }


                    // A model whose accounts are null leaves the name text empty while the amounts
                    // are still shown.
                    if (modelAccounts != null) {
                        // read model.accounts.accountName
                        modelAccountsAccountName = modelAccounts.getAccountName();
                    }
            }

                // A null model leaves the amounts null and the texts empty.
                if (model != null) {
                    // read model.amountWithCurrency(ctx, model.startOfMonth)
                    modelAmountWithCurrencyStartOfMonth = model.amountWithCurrency(getRoot().getContext(), model.getStartOfMonth());
                    // read model.amountWithCurrency(ctx, model.endOfMonth)
                    modelAmountWithCurrencyEndOfMonth = model.amountWithCurrency(getRoot().getContext(), model.getEndOfMonth());
                }
        }
        // Uses the same mask as the read above, so the name and this-month texts are only written
        // in a pass that just recomputed them.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAccountsAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAmountWithCurrencyThisMonth);
        }
        // The start and end amounts are written on any dirty bit, including 0x2 alone.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAmountWithCurrencyStartOfMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelAmountWithCurrencyEndOfMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model property 20
        flag 2 (0x4L): null
    flag mapping end*/
}
