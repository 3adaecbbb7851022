/*
 * Binds a Category to the add-category screen, with a dirty-flag word recording what changed and
 * executeBindings later pushing model values into the views. setModel and change notifications
 * from the observed model set bits under a lock, and requestRebind schedules the pass. The pass
 * snapshots and clears the flags, reads just the getters those flags need, then writes the views.
 * The expenses value drives the two radio buttons and one section's visibility, while budget, name
 * and color are rewritten only on a model change or full pass.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;

public class ActivityAddCategoryBindingImpl extends ActivityAddCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.colorView, 10);
        sViewsWithIds.put(R.id.color, 11);
        sViewsWithIds.put(R.id.categoryGroup, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityAddCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 13 view slots that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the Category model at id 0, observed through
        // updateRegistration in setModel.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clears the tags used to locate bound views once mapping is done, so they do not linger
        // on the views.
        this.budget.setTag(null);
        this.categoryExpenses.setTag(null);
        this.categoryIncome.setTag(null);
        this.colorPicker.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, so the first executeBindings writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags: 0x1 model or any property changed, 0x2 expenses changed, 0x4 everything;
                // 0x4 forces a full first pass.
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

    /**
     * Returns false for any id other than the model, so callers can tell the variable was not
     * accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: model variable id
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.db.tables.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.db.tables.Category Model) {
        // Moves the change listener from the previous model to the new one, or drops it for null,
        // before the field is replaced.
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
                return onChangeModel((com.ixlevex.mybudgetbook.db.tables.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.mybudgetbook.db.tables.Category Model, int fieldId) {
        // 0: any property, 9: expenses property (BR.expenses)
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expenses) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBudgetString = null;
        int modelColorFromList = 0;
        boolean modelExpenses = false;
        int modelExpensesViewGONEModelExpensesViewVISIBLE = 0;
        java.lang.String modelCategoryName = null;
        boolean modelExpensesBoolean0 = false;
        com.ixlevex.mybudgetbook.db.tables.Category model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: a change to expenses alone sets 0x2, so this block is skipped and the
                // budget, name and color views keep their current values.
                if ((dirtyFlags & 0x5L) != 0 && model != null) {
                    // read model.colorFromList
                    modelColorFromList = model.getColorFromList();
                    // read model.categoryName
                    modelCategoryName = model.getCategoryName();
                    // read model.budget
                    modelBudgetString = model.getBudgetString();
                }
                if (model != null) {
                    // read model.expenses
                    modelExpenses = model.isExpenses();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(modelExpenses) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !model.expenses
                modelExpensesBoolean0 = !modelExpenses;


                // read !model.expenses ? View.GONE : View.VISIBLE
                modelExpensesViewGONEModelExpensesViewVISIBLE = ((modelExpensesBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.categoryExpenses, modelExpenses);
            CompoundButtonBindingAdapter.setChecked(this.categoryIncome, modelExpensesBoolean0);
            this.mboundView5.setVisibility(modelExpensesViewGONEModelExpensesViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.budget, modelBudgetString);
            // With a null model this sets color 0 and clears both text fields.
            this.colorPicker.setCardBackgroundColor(modelColorFromList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
