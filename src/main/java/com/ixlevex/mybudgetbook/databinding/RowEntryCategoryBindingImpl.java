/*
 * Binds a category total row: title, category name and color, budget amount, current total, a
 * progress bar and a total color. The values come from CategoryTotal and its Category. Two
 * observed objects feed dirty bits: slot 0 is the model and slot 1 is the model's current
 * category. executeBindings snapshots these bits and uses masks to rewrite only the views whose
 * inputs changed. Budget text and progress show only for expense categories. The total turns the
 * expense color when it exceeds the category budget.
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
 * Holds all seven bound views privately and turns model or category changes into selective view
 * updates.
 */
public class RowEntryCategoryBindingImpl extends RowEntryCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its background color comes from the category color.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    public RowEntryCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, one for each view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowEntryCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes the CategoryTotal and 1 observes the Category it
        // holds.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the invalidate bit 0x10. Every
                // mask in executeBindings includes 0x10, so a full pass redraws all views.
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
        // 11: model
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.model.CategoryTotal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.model.CategoryTotal Model) {
        // Rebinds slot 0 to the new model. The category slot is re-pointed later, inside
        // executeBindings.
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
                return onChangeModel((com.ixlevex.mybudgetbook.model.CategoryTotal) object, fieldId);
            case 1 :
                // Slot 1 reports changes from the category currently registered by
                // executeBindings.
                return onChangeModelCategory((com.ixlevex.mybudgetbook.db.tables.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.mybudgetbook.model.CategoryTotal Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategory(com.ixlevex.mybudgetbook.db.tables.Category ModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.expenses) {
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
            // Snapshots and clears the flags under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelProgress = 0;
        com.ixlevex.mybudgetbook.model.CategoryTotal model = mModel;
        java.lang.String modelTitle = null;
        int categoryIsExpensesVISIBLEGONE = 0;
        java.lang.String modelCategoryCategoryName = null;
        boolean categoryIsExpenses = false;
        com.ixlevex.mybudgetbook.db.tables.Category category = null;
        java.lang.String modelBudgetAmount = null;
        int modelCategoryColorFromList = 0;
        java.lang.String modelTotalCurrentAmount = null;
        double categoryBudget = 0.0;
        double modelTotal = 0.0;
        boolean modelTotalModelCategoryBudget = false;
        int mboundView5TextColor = 0;

        // 0x1f covers model, category, total, expenses and invalidate, so any tracked change
        // enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x11 means the model was replaced or everything was invalidated. The text
            // values then take a Context from the root view for formatting.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.progress
                        modelProgress = model.getProgress();
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.budgetAmount(ctx)
                        modelBudgetAmount = model.budgetAmount(getRoot().getContext());
                        // read model.totalCurrentAmount(ctx)
                        modelTotalCurrentAmount = model.totalCurrentAmount(getRoot().getContext());
                    }
            }
            // read model.category
            category = (model != null) ? model.getCategory() : null;
            updateRegistration(1, category);


            if (category != null) {
                // read model.category.expenses
                categoryIsExpenses = category.isExpenses();
            }
            // These branch bits are kept only in the local copy. Of them, only 0x100 is tested
            // later, at the budget comparison.
            if((dirtyFlags & 0x1bL) != 0) {
                if(categoryIsExpenses) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1fL) != 0) {
                if(categoryIsExpenses) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // For example, an expense category shows the budget text and the progress bar, and any
            // other category gets GONE for both.
            if ((dirtyFlags & 0x1bL) != 0) {
                // read model.category.expenses ? View.VISIBLE : View.GONE
                categoryIsExpensesVISIBLEGONE = ((categoryIsExpenses) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x13 covers model, category and invalidate, but not the expenses or total bits.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (category != null) {
                        // read model.category.categoryName
                        modelCategoryCategoryName = category.getCategoryName();
                        // read model.category.colorFromList
                        modelCategoryColorFromList = category.getColorFromList();
                    }
            }
        }

        // expenseTotalColor stays 0 for non-expense categories and is not used for them.
        int expenseTotalColor = 0;
        // Bit 0x100 is set above only when the category is an expense one, so the budget
        // comparison runs only for expense rows.
        if ((dirtyFlags & 0x100L) != 0) {

                if (category != null) {
                    // read model.category.budget
                    categoryBudget = category.getBudget();
                }


                if (model != null) {
                    // read model.total
                    modelTotal = model.getTotal();
                }


                // read (model.total) > (model.category.budget)
                modelTotalModelCategoryBudget = (modelTotal) > (categoryBudget);
            if((dirtyFlags & 0x100L) != 0) {
                if(modelTotalModelCategoryBudget) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (model.total) > (model.category.budget) ? @color/expenseTextColor : @color/textColor2
                expenseTotalColor = ((modelTotalModelCategoryBudget) ? (getColorFromResource(mboundView5, R.color.expenseTextColor)) : (getColorFromResource(mboundView5, R.color.textColor2)));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // read model.category.expenses ? expenseTotalColor : @color/textColor1
            mboundView5TextColor = ((categoryIsExpenses) ? (expenseTotalColor) : (getColorFromResource(mboundView5, R.color.textColor1)));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null category gives color 0, which Android reads as fully transparent.
            this.mboundView1.setCardBackgroundColor(modelCategoryColorFromList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCategoryCategoryName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelBudgetAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTotalCurrentAmount);
            // Progress is written even when the bar is hidden, so its value is current once the
            // category becomes an expense one.
            this.mboundView6.setProgress(modelProgress);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView4.setVisibility(categoryIsExpensesVISIBLEGONE);
            this.mboundView6.setVisibility(categoryIsExpensesVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            this.mboundView5.setTextColor(mboundView5TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.category
        flag 2 (0x4L): model property 22
        flag 3 (0x8L): model.category property 9
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of model.category.expenses
        flags 9-10 (0x200L-0x400L): branches of (model.total) > (model.category.budget)
    flag mapping end*/
}
