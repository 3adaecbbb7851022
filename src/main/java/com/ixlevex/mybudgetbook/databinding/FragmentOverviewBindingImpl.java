/*
 * Shows a MainTabModel's start-of-month, this-month and end-of-month amounts in three unnamed
 * TextViews of the overview layout, each formatted by the model's amountWithCurrency with the
 * root's Context. setModel and the field-change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits under the lock and refreshes
 * only the text views whose bits were set. The model is registered as observable field 0, so its
 * property notifications arrive through onFieldChange and then onChangeModel.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;

public class FragmentOverviewBindingImpl extends FragmentOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds= new android.util.SparseIntArray();
    static {

        sViewsWithIds.put(R.id.shimmerLayout, 5);
        sViewsWithIds.put(R.id.flPlaceHolder, 6);
        sViewsWithIds.put(R.id.barChart, 7);
    }
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public FragmentOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    private FragmentOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable registration slot, which setModel
        // fills as slot 0.
        super(bindingComponent, root, 1
                , (com.github.mikephil.charting.charts.BarChart) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
                , (android.view.View) bindings[5]
                );
        // Clears the tags that mapBindings used to locate these views, so getTag returns null on
        // each of them afterwards.
        this.cardNative.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is not tied to any model field, but it is inside every mask
                // executeBindings checks (0x13, 0x15, 0x19 and the outer 0x1f). A full
                // invalidation therefore refreshes all three texts.
                mDirtyFlags = 0x10L;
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
        // 11: model variable id
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.model.MainTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.model.MainTabModel Model) {
        // Moves observation from any previous model to this one before storing it. After this,
        // changes on an old model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 stands for the whole model and is in every text mask, so a new or null model
            // redraws all three amounts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the model registered in setModel. Returning false for any other id tells
        // the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.mybudgetbook.model.MainTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.mybudgetbook.model.MainTabModel Model, int fieldId) {
        // whole model
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.startOfMonth
        else if (fieldId == BR.startOfMonth) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // model.thisMonth
        else if (fieldId == BR.thisMonth) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.endOfMonth
        else if (fieldId == BR.endOfMonth) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // rest of this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses the same model. When it is null, the three
        // strings stay null and each text view is given null.
        com.ixlevex.mybudgetbook.model.MainTabModel model = mModel;
        java.lang.String modelEndOfMonthModelAmountWithCurrencyMboundView3AndroidContentContextDouble = null;
        java.lang.String modelThisMonthModelAmountWithCurrencyMboundView2AndroidContentContextDouble = null;
        java.lang.String modelStartOfMonthModelAmountWithCurrencyMboundView1AndroidContentContextDouble = null;
        double modelEndOfMonth = 0;
        double modelThisMonth = 0;
        double modelStartOfMonth = 0;

        // Example: after only a thisMonth notification, dirtyFlags is 0x4. Then 0x4 & 0x19 and 0x4
        // & 0x13 are 0 while 0x4 & 0x15 is 4, so only the this-month value is read and only
        // mboundView2 is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.endOfMonth
                    modelEndOfMonth = model.getEndOfMonth();
                    // read model.amountWithCurrency(getRoot().getContext(),model.endOfMonth)
                    modelEndOfMonthModelAmountWithCurrencyMboundView3AndroidContentContextDouble = model.amountWithCurrency(getRoot().getContext(), modelEndOfMonth);
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {



                if (model != null) {
                    // read model.startOfMonth
                    modelStartOfMonth = model.getStartOfMonth();
                    // read model.amountWithCurrency(getRoot().getContext(),model.startOfMonth)
                    modelStartOfMonthModelAmountWithCurrencyMboundView1AndroidContentContextDouble = model.amountWithCurrency(getRoot().getContext(), modelStartOfMonth);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {



                if (model != null) {
                    // read model.thisMonth
                    modelThisMonth = model.getThisMonth();
                    // read model.amountWithCurrency(getRoot().getContext(),model.thisMonth)
                    modelThisMonthModelAmountWithCurrencyMboundView2AndroidContentContextDouble = model.amountWithCurrency(getRoot().getContext(), modelThisMonth);
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Text is set only after all reads, so each view gets a value computed in this same
            // pass. Views whose masks do not match keep their current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelStartOfMonthModelAmountWithCurrencyMboundView1AndroidContentContextDouble);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelEndOfMonthModelAmountWithCurrencyMboundView3AndroidContentContextDouble);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelThisMonthModelAmountWithCurrencyMboundView2AndroidContentContextDouble);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.startOfMonth
        flag 2 (0x4L): model.thisMonth
        flag 3 (0x8L): model.endOfMonth
        flag 4 (0x10L): null
        flag mapping end*/
}
