/*
 * Shows a Category as a list row, colouring the card from getColorFromList and setting the text
 * from getCategoryName. setModel stores the model, registers it in observable slot 0, sets bit 0x1
 * and requests a rebind. When the model signals a whole-object change, onFieldChange sets the same
 * bit. executeBindings takes and clears the bits under the lock and redraws both views whenever
 * any bit is set, because they share one flag.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;

/**
 * Binds a Category to a category row: the colour dot and the name.
 */
public class RowCategoryListBindingImpl extends RowCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the colour card and the name are bound views in slots 1 and 2,
        // so the array size passed below is 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag and 0x1 the model flag; the mask 0x3 in
                // executeBindings covers both.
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
            // The cast throws ClassCastException if the value is not a Category.
            setModel((com.ixlevex.mybudgetbook.db.tables.Category) variable);
        }
        else {
            // Any id other than BR.model is refused and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.db.tables.Category Model) {
        // Swaps the listener from the old model to the new one, so only the current model's
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the model variable was replaced.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the model from setModel.
                return onChangeModel((com.ixlevex.mybudgetbook.db.tables.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.mybudgetbook.db.tables.Category Model, int fieldId) {
        // Only a whole-object notification triggers a rebind; a change to a single property
        // returns false and the row keeps its current content.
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
            // Taking and zeroing the flags under the lock lets a change during the pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelColorFromList = 0;
        java.lang.String modelCategoryName = null;
        com.ixlevex.mybudgetbook.db.tables.Category model = mModel;

        // Either bit redraws both views: a new model (0x1) or invalidateAll (0x2), for example 0x1
        // & 0x3 = 1 and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model gives a transparent dot and no name.
                if (model != null) {
                    // read model.colorFromList
                    modelColorFromList = model.getColorFromList();
                    // read model.categoryName
                    modelCategoryName = model.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int from getColorFromList is used directly as the card colour.
            this.mboundView1.setCardBackgroundColor(modelColorFromList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
