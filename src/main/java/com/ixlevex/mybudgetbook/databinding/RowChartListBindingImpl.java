/*
 * Draws one chart legend row from a ChartModel: the card colour, the name and the total formatted
 * by AppConstant.getAmountWithCurrency. setModel registers the model in observable slot 0, sets
 * dirty bit 0x1 and schedules a rebind. The model's notifications reach onFieldChange, which sets
 * 0x1 for a whole-object change and 0x2 for a color change. executeBindings takes and clears the
 * bits under the lock. It repaints the swatch on any bit, but recomputes the name and total only
 * for 0x1 or the full-refresh bit 0x4.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;

/**
 * Binds a ChartModel to a chart legend row: the slice colour, the name and the total with the
 * currency symbol. A colour change alone (id 5) repaints only the swatch.
 */
public class RowChartListBindingImpl extends RowChartListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the card, name and total are bound views in slots 1 to 3, so the
        // array size passed below is 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowChartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowChartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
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
                // 0x4 is the full-refresh flag, included in both masks 0x7 and 0x5 so every view
                // is redrawn.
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
            // The cast throws ClassCastException if the value is not a ChartModel.
            setModel((com.ixlevex.mybudgetbook.model.ChartModel) variable);
        }
        else {
            // Any id other than BR.model is refused and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.model.ChartModel Model) {
        // Moves the listener from the old model to the new one, so only the current model's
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
                // Slot 0 is the model registered in setModel, the only slot this class has.
                return onChangeModel((com.ixlevex.mybudgetbook.model.ChartModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.mybudgetbook.model.ChartModel Model, int fieldId) {
        // A whole-object notification sets the model flag, which redraws every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            // 5: color, set by the chart code after the rows were bound
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false and leave the row as drawn.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change during the pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelColor = 0;
        java.lang.String modelName = null;
        double modelTotal = 0.0;
        java.lang.String amountWithCurrencyModelTotal = null;
        com.ixlevex.mybudgetbook.model.ChartModel model = mModel;

        // Worked masks: after a color change alone (0x2), 0x2 & 0x7 is 2 but 0x2 & 0x5 is 0, so
        // only the swatch is repainted. After setModel (0x1) or invalidateAll (0x4), both tests
        // pass and all three views are set.
        if ((dirtyFlags & 0x7L) != 0) {


                // Read for any dirty bit; a null model leaves the colour at 0.
                if (model != null) {
                    // read model.color
                    modelColor = model.getColor();
                }
            // The name and the total do not depend on the colour (mask 0x5).
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model, modelTotal stays 0.0 and is still passed to
                    // AppConstant.getAmountWithCurrency below, so the total text shows that
                    // formatted zero while the name is empty.
                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                        // read model.total
                        modelTotal = model.getTotal();
                    }


                    // read AppConstant.getAmountWithCurrency(ctx, model.total)
                    amountWithCurrencyModelTotal = com.ixlevex.mybudgetbook.utility.AppConstant.getAmountWithCurrency(getRoot().getContext(), modelTotal);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Repainted on any dirty bit, including a color change alone.
            this.mboundView1.setCardBackgroundColor(modelColor);
        }
        // The name and total are written only in a pass that just recomputed them.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amountWithCurrencyModelTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model property 5
        flag 2 (0x4L): null
    flag mapping end*/
}
