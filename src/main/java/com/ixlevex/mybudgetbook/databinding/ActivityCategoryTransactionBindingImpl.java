/*
 * Binds a CategoryTotal model to the category transaction screen: three untagged TextViews show
 * the category name, the budget amount and the current total. The constructor maps the layout's
 * views into a twelve-slot array and takes the typed views from it. setModel and the change
 * callbacks set bits in mDirtyFlags: 0x1 for the model, 0x2 for its Category and 0x4 for a full
 * refresh. executeBindings takes and clears these bits, reads only the values whose bits are set,
 * and writes them to the views. The model is watched in registration slot 0 and its Category in
 * slot 1, and each new Category is registered again when bindings run.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;

public class ActivityCategoryTransactionBindingImpl extends ActivityCategoryTransactionBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, from 4 to 11. Slots 0 to 3 are not listed
        // here; they hold the root and the three bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.monthView, 6);
        sViewsWithIds.put(R.id.previous, 7);
        sViewsWithIds.put(R.id.monthYear, 8);
        sViewsWithIds.put(R.id.next, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.add, 11);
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

    public ActivityCategoryTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size and covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observed slots, model (0) and model.Category (1), which onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the TextViews get values (null if no model is set yet) before
        // setModel is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings (0x7 and 0x5), so every TextView
                // is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.model.CategoryTotal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.mybudgetbook.model.CategoryTotal Model) {
        // Moves the slot 0 observer onto the new model; passing null leaves the slot with nothing
        // to observe.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it now, so several changes made close
        // together share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot indexes given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.mybudgetbook.model.CategoryTotal) object, fieldId);
            case 1 :
                return onChangeModelCategory((com.ixlevex.mybudgetbook.db.tables.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.mybudgetbook.model.CategoryTotal Model, int fieldId) {
        // 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategory(com.ixlevex.mybudgetbook.db.tables.Category ModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in mask 0x7 but not in 0x5, so a Category change rewrites only the
                    // name. For example, dirtyFlags 0x2 gives 0x2 & 0x7 = 0x2, so the name is set,
                    // and 0x2 & 0x5 = 0, so the amounts are skipped.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means flags set while this pass runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBudgetAmount = null;
        java.lang.String modelTotalCurrentAmount = null;
        com.ixlevex.mybudgetbook.model.CategoryTotal model = mModel;
        java.lang.String modelCategoryCategoryName = null;
        com.ixlevex.mybudgetbook.db.tables.Category modelCategory = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Only model or full-refresh bits (0x1, 0x4) recompute the two amounts, which need the
            // root view's Context for formatting.
            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.budgetAmount(getRoot().getContext())
                    modelBudgetAmount = model.budgetAmount(getRoot().getContext());
                    // read model.totalCurrentAmount(getRoot().getContext())
                    modelTotalCurrentAmount = model.totalCurrentAmount(getRoot().getContext());
                }
            }

                // Read on any dirty bit, so a Category swapped inside the model is picked up even
                // when only 0x2 is set.
                if (model != null) {
                    // read model.Category
                    modelCategory = model.getCategory();
                }
                // Registers the current Category in slot 1 so its later changes raise 0x2; with a
                // null model this receives null.
                updateRegistration(1, modelCategory);


                if (modelCategory != null) {
                    // read model.Category.CategoryName
                    modelCategoryCategoryName = modelCategory.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null when the model or its Category is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCategoryCategoryName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both amounts stay null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelBudgetAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTotalCurrentAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.Category
        flag 2 (0x4L): null
    flag mapping end*/
}
