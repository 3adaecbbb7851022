/*
 * Keeps the filter dialog's views in step with a FilterModel. setModel, or a change notice from
 * the model, sets bits in mDirtyFlags and asks for a rebind. executeBindings later reads those
 * bits once, clears them, and updates only the views tied to the changed properties. Bit 0x1
 * stands for the model object itself, 0x2 for all, 0x4 for startDate, 0x8 for endDate and 0x10 for
 * a full invalidation. The all value drives the switch state and shows or hides the date
 * container, and the two dates are formatted into the two text views.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;

public class DialogFilterBindingImpl extends DialogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to their slots in the bindings array;
     * slots 0 to 4 hold the root, the switch, the date container and the two date texts, which the
     * layout's binding tags locate instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.done, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.categoryGroup, 9);
        sViewsWithIds.put(R.id.accountGroup, 10);
        sViewsWithIds.put(R.id.personGroup, 11);
        sViewsWithIds.put(R.id.note, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Starts with every bit set so the state already counts as pending before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 13 views of the layout into one array, indexed as in sViewsWithIds and the
        // layout tags, and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used for the model at slot 0; each view comes
        // from its own slot, e.g. allEntries from 1, date1 from 3, date2 from 4 and the container
        // mboundView2 from 2.
        super(bindingComponent, root, 1
                , (com.google.android.material.chip.ChipGroup) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (com.google.android.material.chip.ChipGroup) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.EditText) bindings[12]
                , (com.google.android.material.chip.ChipGroup) bindings[11]
                , (android.widget.TextView) bindings[6]
                );
        // These tags served only to find the bound views during mapping and are reset once the
        // fields hold the views.
        this.allEntries.setTag(null);
        this.date1.setTag(null);
        this.date2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the switch, the container visibility and both dates are set
        // before any model arrives; with a null model both dates are formatted from 0L and the
        // switch is unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on the binding keeps the flag word consistent between threads that mark changes
        // and executeBindings, which reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.model, so the caller can tell the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.model.FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.model.FilterModel Model) {
        // Moves the change listener to the new model under local slot 0, so its later notices
        // reach onFieldChange; a null model leaves no listener in that slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // A new model needs every expression recomputed, so bit 0x1 is part of every mask that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.mybudgetbook.model.FilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into its dirty bit and returns true so a rebind follows;
     * any other id returns false and sets nothing.
     */
    private boolean onChangeModel(com.ixlevex.mybudgetbook.model.FilterModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.startDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.endDate) {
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
            // The snapshot and the clear happen together under the lock, so a change reported
            // while views are being written sets a fresh bit and is bound on the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedStartDate = null;
        java.lang.String formattedEndDate = null;
        com.ixlevex.mybudgetbook.model.FilterModel model = mModel;
        int modelIsAllViewGONEViewVISIBLE = 0;
        boolean modelIsAll = false;

        // 0x1f covers all five bits; each mask below joins the model bit, the full bit and one
        // property bit, e.g. 0x15 is 0x10 | 0x4 | 0x1 for the start date.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                    // read model.startDate
                    formattedStartDate = com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate(model != null ? model.getStartDate() : 0L, com.ixlevex.mybudgetbook.utility.Constants.DATE_FORMAT_DATE);
                }
                // 0x13 pairs the all property with the model and full bits; if only endDate
                // changed (flags 0x8), this block and the start-date block are skipped and only
                // the end-date text is rebuilt.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (model != null) {
                            // read model.isAll()
                            modelIsAll = model.isAll();
                        }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(modelIsAll) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read model.isAll() ? View.GONE : View.VISIBLE
                        modelIsAllViewGONEViewVISIBLE = ((modelIsAll) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // read model.endDate
                    formattedEndDate = com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate(model != null ? model.getEndDate() : 0L, com.ixlevex.mybudgetbook.utility.Constants.DATE_FORMAT_DATE);
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Switch state and container visibility are written in one block because both come
            // from the same modelIsAll value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allEntries, modelIsAll);
            this.mboundView2.setVisibility(modelIsAllViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date1, formattedStartDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date2, formattedEndDate);
        }
    }
}
