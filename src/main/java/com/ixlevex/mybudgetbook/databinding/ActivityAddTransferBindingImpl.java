/*
 * Keeps the add-transfer screen's views in step with a Transfer model watched as the single
 * observable slot 0. setModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes the values that depend on
 * them, and writes them to the views. The bits are 0x1 for a new model or a whole-object change,
 * 0x2 for date, 0x4 for repeatEndDate and 0x8 for full invalidation.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.utility.Constants;

public class ActivityAddTransferBindingImpl extends ActivityAddTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression, which fill array indexes 9 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryView, 9);
        sViewsWithIds.put(R.id.account1Spinner, 10);
        sViewsWithIds.put(R.id.account2Spinner, 11);
        sViewsWithIds.put(R.id.personSpinner, 12);
        sViewsWithIds.put(R.id.personAdd, 13);
        sViewsWithIds.put(R.id.repeatTypeSpinner, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityAddTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only the model is observed. Nothing inside it is registered as a separate
        // slot.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Spinner) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.amount.setTag(null);
        this.dateTime.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.note.setTag(null);
        this.repeatNumber.setTag(null);
        this.repeatedPayment.setTag(null);
        this.repeatedTill.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every group mask (0xd, 0x9, 0xb), so this one bit refreshes
                // all views.
                mDirtyFlags = 0x8L;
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
        // 11 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.db.tables.Transfer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.db.tables.Transfer Model) {
        // Moves the change listener from the previous model to this one, or removes it when Model
        // is null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is contained in every group mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.mybudgetbook.db.tables.Transfer) object, fieldId);
        }
        return false;
    }
    /**
     * Only three notifications are acted on: _all, date and repeatEndDate. A single-property
     * notification for amount, note, description, repeated or weekMonth returns false, so those
     * views only refresh when the model is replaced, on _all, or on full invalidation.
     */
    private boolean onChangeModel(com.ixlevex.mybudgetbook.db.tables.Transfer Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.repeatEndDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelRepeated = false;
        int modelWeekMonth = 0;
        java.lang.String javaLangStringModelWeekMonthJavaLangString = null;
        int modelRepeatedVISIBLEGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelRepeatEndDateDateFormatDATE = null;
        java.lang.String modelAmountString = null;
        java.lang.String javaLangStringModelAmountStringJavaLangString = null;
        java.lang.String modelDescription = null;
        java.lang.String modelNote = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelDateDateFormatDATE = null;

        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during the
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.mybudgetbook.db.tables.Transfer model = mModel;

        // 0xf covers the four input bits. The bits 0x10 and 0x20 are only set inside this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for a new model, a repeatEndDate change or full invalidation. A null model
            // formats 0L.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read AppConstant.getFormattedDate(model.repeatEndDate, Constants.DATE_FORMAT_DATE)
                    androidxDatabindingViewDataBindingSafeUnboxModelRepeatEndDateDateFormatDATE = com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate((model != null) ? model.getRepeatEndDate() : 0L, Constants.DATE_FORMAT_DATE);
            }
            // This group reads all the plain fields together. For a null model, repeated stays
            // false, so mboundView6 becomes GONE and the switch is unchecked.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                        // read model.amountString
                        modelAmountString = model.getAmountString();
                        // read model.isRepeated()
                        androidxDatabindingViewDataBindingSafeUnboxModelRepeated = model.isRepeated();
                        // read model.note
                        modelNote = model.getNote();
                        // read model.weekMonth
                        modelWeekMonth = model.getWeekMonth();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelRepeated) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // A null amountString becomes the text "null", and weekMonth becomes decimal
                    // text, such as "0" for a null model.
                    javaLangStringModelAmountStringJavaLangString = "" + modelAmountString;
                    // read model.isRepeated() ? View.VISIBLE : View.GONE
                    modelRepeatedVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelRepeated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    javaLangStringModelWeekMonthJavaLangString = "" + modelWeekMonth;
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    // read AppConstant.getFormattedDate(model.date, Constants.DATE_FORMAT_DATE)
                    androidxDatabindingViewDataBindingSafeUnboxModelDateDateFormatDATE = com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate((model != null) ? model.getDate() : 0L, Constants.DATE_FORMAT_DATE);
            }
        }
        // This mask matches the group that computed these values, so the six views change together
        // and never partly.
        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, javaLangStringModelAmountStringJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescription);
                this.mboundView6.setVisibility(modelRepeatedVISIBLEGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, modelNote);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatNumber, javaLangStringModelWeekMonthJavaLangString);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.repeatedPayment, androidxDatabindingViewDataBindingSafeUnboxModelRepeated);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // dateTime is set only when the date, the model or the whole binding is
                // invalidated (mask 0xb).
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, androidxDatabindingViewDataBindingSafeUnboxModelDateDateFormatDATE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // repeatedTill receives the formatted repeatEndDate under mask 0xd, the same mask
                // that computed it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatedTill, androidxDatabindingViewDataBindingSafeUnboxModelRepeatEndDateDateFormatDATE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
