/*
 * Keeps the empty-state views in step with one observed RestoreListModel. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock and, if either was set, copies three model values into the
 * views. The model is registered as observed field 0, so its whole-object change notifications
 * arrive through onFieldChange and mark it dirty again.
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
 * Binds a RestoreListModel's empty state: the no-data icon, title and detail. The list, its
 * container, the empty-state container and the path text are found by id and driven in code.
 */
public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 4 to 7. Slots 0 to 3 belong to the
        // root and the three bound views, which carry layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linData, 4);
        sViewsWithIds.put(R.id.txtPath, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.linNoData, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, three bound views and four views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed model. The id slots go to the base class as linData 4,
        // linNoData 7, recycler 6 and txtPath 5.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // Bit 0x2 is the full-rebind bit. executeBindings tests the mask 0x3, so it
                // rebinds even when no model was ever set.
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
            setModel((com.ixlevex.mybudgetbook.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.backupRestore.RestoreListModel Model) {
        // Stops observing any earlier model and observes this one as local field 0; with null it
        // only stops.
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
                return onChangeModel((com.ixlevex.mybudgetbook.backupRestore.RestoreListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixlevex.mybudgetbook.backupRestore.RestoreListModel Model, int fieldId) {
        // Only a whole-object notification marks the model dirty. A change reported for one
        // property id returns false, and the views keep their values.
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
        // Reading and clearing the flags under the lock means a change made during this pass sets
        // them again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;
        com.ixlevex.mybudgetbook.backupRestore.RestoreListModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the defaults stay: icon 0 and both texts null. For example, after
                // invalidateAll with no model the flags are 0x2, 0x2 & 0x3 is non-zero, and the
                // three views receive 0, null and null.
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixlevex.mybudgetbook.utility.CustomBindingAdapter.setImage(this.mboundView1, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
