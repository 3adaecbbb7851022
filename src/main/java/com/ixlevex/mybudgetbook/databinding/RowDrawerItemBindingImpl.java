/*
 * Binds one navigation drawer row to a DrawerRowModel. It shows an icon and a name, or a plain
 * divider view when the row's consPosition equals Constants.DRAWER_ITEM_LINE. setRowModel, or a
 * full property change on the model, sets a dirty bit and asks for a rebind. executeBindings later
 * reads that bit under the lock, clears it and writes the model's values into the views. All dirty
 * state lives in mDirtyFlags, which is shared between the setter thread and the binding pass.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;

/**
 * Holds the two views that have no public field in RowDrawerItemBinding. Also keeps the dirty-flag
 * logic that decides when the row's views are rewritten.
 */
public class RowDrawerItemBindingImpl extends RowDrawerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the row has no included layouts and no id-only views.
        // mapBindings then finds every bound view through its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the row model's name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowDrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, indices 0 to 4. The private constructor below casts each
        // slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, index 0, which observes the row model. Slots 2, 0 and
        // 4 become the public imgIcon, linMain and view fields of the superclass.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags on the views once they are mapped, so the tags are not read
        // again as binding markers.
        this.imgIcon.setTag(null);
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.view.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first bind right away, so the views show defaults even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag. This replaces the all-ones starting value,
                // leaving only the 0x2 invalidate bit that executeBindings tests with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether model, invalidate or a branch bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.rowModel. Any other id returns false so the caller knows the variable was
     * not used here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: rowModel
        if (BR.rowModel == variableId) {
            setRowModel((com.ixlevex.mybudgetbook.model.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.ixlevex.mybudgetbook.model.DrawerRowModel RowModel) {
        // Moves the slot-0 listener to the new model before storing it. Later changes on that
        // object then reach onFieldChange.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        // Rebinds after the dirty bit is set, so the next executeBindings pass sees bit 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.ixlevex.mybudgetbook.model.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.ixlevex.mybudgetbook.model.DrawerRowModel RowModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. Single-property notifications
        // return false and cause no rebind.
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
            // Copies and clears the flags in one locked step. A change that arrives during the
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        int rowModelConsPosition = 0;
        boolean rowModelConsPositionInt4 = false;
        com.ixlevex.mybudgetbook.model.DrawerRowModel rowModel = mRowModel;
        int rowModelImgResId = 0;
        int mboundView1Visibility = 0;
        int viewVisibility = 0;

        // Runs when the model was replaced (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model the defaults stay: name null, image id 0 and consPosition
                    // 0. The row is then treated as a divider only if DRAWER_ITEM_LINE is 0.
                    if (rowModel != null) {
                        // read rowModel.consPosition
                        rowModelConsPosition = rowModel.getConsPosition();
                        // read rowModel.name
                        rowModelName = rowModel.getName();
                        // read rowModel.imgResId
                        rowModelImgResId = rowModel.getImgResId();
                    }


                    // read rowModel.consPosition == 4
                    rowModelConsPositionInt4 = (rowModelConsPosition) == (com.ixlevex.mybudgetbook.utility.Constants.DRAWER_ITEM_LINE);
                if((dirtyFlags & 0x3L) != 0) {
                    // These branch bits only change the local copy of the flags. No later test in
                    // this method reads them.
                    if(rowModelConsPositionInt4) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read rowModel.consPosition == 4 ? View.GONE : View.VISIBLE
                mboundView1Visibility = ((rowModelConsPositionInt4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rowModel.consPosition == 4 ? View.VISIBLE : View.GONE
                viewVisibility = ((rowModelConsPositionInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon goes through the app's CustomBindingAdapter.setImage with the resource id,
            // which may be 0 when there is no model.
            com.ixlevex.mybudgetbook.utility.CustomBindingAdapter.setImage(this.imgIcon, rowModelImgResId);
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelName);
            this.view.setVisibility(viewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of rowModel.consPosition == 4
    flag mapping end*/
}
