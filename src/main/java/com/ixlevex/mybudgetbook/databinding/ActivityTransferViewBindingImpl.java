/*
 * Binds one EntryModel into the transfer detail screen. setModel and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits, reads the
 * model once, and derives the date text, the repeat label and the note card's visibility. It
 * writes these into eight views. The toolbar and edit icon sit in slots 9 and 10 and go to the
 * superclass, while slots 0 to 8 stay private. The instance lock guards every access to
 * mDirtyFlags.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;

public class ActivityTransferViewBindingImpl extends ActivityTransferViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 9 and edit takes slot 10, right after tagged slots 0 to 8; both
        // indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.edit, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Bit 1 marks a model change and bit 2 marks everything invalid; the higher bits are set only
     * inside executeBindings. The start value -1 means a bind is pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransferViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityTransferViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
        );
        // Each view's tag is cleared once it is captured; each cast must match the layout's view
        // type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which shows the defaults unless a model has been set by
        // then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since executeBindings tests the mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false, and a value that is not an
        // EntryModel throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.model.EntryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.mybudgetbook.model.EntryModel Model) {
        // The model is stored before the dirty bit so the next executeBindings sees it;
        // notifyPropertyChanged then informs listeners of the bindable mModel field.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setModel call during the pass starts a fresh set
        // of bits.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model all text stays null, the date stays 0 and isRepeated stays false.
        // mboundView6 then shows the one_time_payment string and the note card is GONE.
        com.ixlevex.mybudgetbook.model.EntryModel model = mModel;
        boolean isRepeated = false;
        java.lang.String bottomText = null;
        java.lang.String description = null;
        java.lang.String amountWithCurrency = null;
        long modelDate = 0L;
        java.lang.String formattedDate = null;
        boolean hasNote = false;
        java.lang.String repeatedText = null;
        java.lang.String personName = null;
        int noteStrVisibility = 0;
        java.lang.String note = null;

        // Either the model bit or the invalidate-all bit triggers a full re-read. Example:
        // invalidateAll leaves 2, and 2 & 3 = 2, so this branch runs.
        if ((dirtyFlags & 3L) != 0) {

            if (model != null) {
                // read model.getBottomText()
                bottomText = model.getBottomText();
                // read model.getDescription()
                description = model.getDescription();
                // read model.getAmountWithCurrency(getRoot().getContext())
                amountWithCurrency = model.getAmountWithCurrency(getRoot().getContext());
                // read model.getDate()
                modelDate = model.getDate();
                // read model.isRepeated()
                isRepeated = model.isRepeated();
                // read model.getNote()
                note = model.getNote();
                // read model.getPersonName()
                personName = model.getPersonName();
            }

            if ((dirtyFlags & 3) != 0) {
                if (isRepeated) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // read com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate(modelDate, com.ixlevex.mybudgetbook.utility.Constants.DATE_FORMAT_DATE)
            formattedDate = com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate(modelDate, com.ixlevex.mybudgetbook.utility.Constants.DATE_FORMAT_DATE);

            // read isRepeated ? repeatedMonthly : one_time_payment
            repeatedText = mboundView6.getResources().getString(isRepeated ? com.ixlevex.mybudgetbook.R.string.repeatedMonthly : com.ixlevex.mybudgetbook.R.string.one_time_payment);
            // read ((note) != null) ? (note.length()) : (0)
            hasNote = (note != null ? note.length() : 0) > 0;
            // A null note counts as length 0. Example: note "a" gives 1 > 0, so bit 8 is set and
            // the card becomes VISIBLE showing that text.
            if ((dirtyFlags & 3) != 0) {
                if (hasNote) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // read hasNote ? View.VISIBLE : View.GONE
            noteStrVisibility = hasNote ? View.VISIBLE : View.GONE;
        }
        // Same mask as the read above, so the views change only when their values were re-read; a
        // pass with neither bit set leaves every view as it was.
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amountWithCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bottomText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, personName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, repeatedText);
            this.mboundView7.setVisibility(noteStrVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, note);
        }
    }
}
