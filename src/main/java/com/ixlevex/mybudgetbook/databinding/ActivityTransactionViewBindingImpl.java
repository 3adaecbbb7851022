/*
 * Fills a transaction detail screen from one EntryModel. setModel or invalidateAll sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits, reads
 * each needed value from the model once, and derives the date text, the repeat label, the note
 * card's visibility and the background colour. It then writes them into eleven of the twelve
 * private views captured at construction. The toolbar and edit icon are the only mapped views
 * handed to the superclass. Every access to mDirtyFlags happens under the instance lock, so a
 * setModel call during a bind sets fresh bits and schedules another pass.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;

public class ActivityTransactionViewBindingImpl extends ActivityTransactionViewBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The two id-listed views take the slots after the twelve tagged views: toolbar is slot 12
        // and edit is slot 13, matching the casts in the private constructor. Changing an index
        // here without changing its cast would hand the wrong view to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.edit, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bit 1 means the model changed and bit 2 means everything is invalid; the higher bits are set
     * only inside executeBindings. The start value -1 has every bit set, so hasPendingBindings
     * reports true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransactionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 14 slots, one for each
        // tagged or id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityTransactionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
        );
        // Each view is taken from its slot and its tag cleared once captured; a cast that
        // disagrees with the layout's view type throws ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first full bind, which uses whatever model has been set by then, possibly null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in setModel, invalidateAll and executeBindings.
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
            // Assigning 2 rather than OR-ing it is enough, because executeBindings tests the mask
            // 3 and bit 2 alone already triggers the full refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is known; any other id returns false so the caller can tell it
        // was not applied. A value that is not an EntryModel fails the cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.model.EntryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.mybudgetbook.model.EntryModel Model) {
        // The field is written before the dirty bit so the scheduled executeBindings reads the new
        // model.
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
        // Snapshot and clear under the lock; bits set afterwards by setModel belong to the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: no strings, date 0, not repeated, colour 0.
        // In that case getPathOfImage receives null and getFormattedDate receives 0.
        java.lang.String modelImage = null;
        java.lang.String pathOfImage = null;
        java.lang.String modelAmountWithCurrency = null;
        java.lang.String modelFromAccName = null;
        java.lang.String modelImagePath = null;
        long modelDate = 0L;
        java.lang.String formattedDate = null;
        com.ixlevex.mybudgetbook.model.EntryModel model = mModel;
        java.lang.String catName = null;
        boolean isRepeated = false;
        java.lang.String modelNote = null;
        java.lang.String modelPersonName = null;
        boolean hasNote = false;
        java.lang.String repeatedText = null;
        int color = 0;
        boolean isImagePathEmpty = false;
        int backgroundColor = 0;
        int noteVisibility = 0;

        // Mask 3 covers both the model bit and the invalidate-all bit, so either one re-reads the
        // model and refreshes every bound view. Example: after setModel alone dirtyFlags is 1, and
        // 1 & 3 = 1, so this branch runs.
        if ((dirtyFlags & 3L) != 0) {

            if (model != null) {
                // read model.getImage()
                modelImage = model.getImage();
                // read model.getFromAccName()
                modelFromAccName = model.getFromAccName();
                // read model.getAmountWithCurrency(getRoot().getContext())
                modelAmountWithCurrency = model.getAmountWithCurrency(getRoot().getContext());
                // read model.getImagePath()
                modelImagePath = model.getImagePath();
                // read model.getDate()
                modelDate = model.getDate();
                // read model.getCategoryName()
                catName = model.getCategoryName();
                // read model.isRepeated()
                isRepeated = model.isRepeated();
                // read model.getNote()
                modelNote = model.getNote();
                // read model.getPersonName()
                modelPersonName = model.getPersonName();
            }

            if ((dirtyFlags & 3) != 0) {
                if (isRepeated) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // read com.ixlevex.mybudgetbook.utility.AppConstant.getPathOfImage(modelImage, getRoot().getContext())
            pathOfImage = com.ixlevex.mybudgetbook.utility.AppConstant.getPathOfImage(modelImage, getRoot().getContext());

            // read com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate(modelDate, com.ixlevex.mybudgetbook.utility.Constants.DATE_FORMAT_DATE)
            formattedDate = com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate(modelDate, com.ixlevex.mybudgetbook.utility.Constants.DATE_FORMAT_DATE);

            // read isRepeated ? repeatedMonthly : one_time_payment
            repeatedText = mboundView9.getResources().getString(isRepeated ? com.ixlevex.mybudgetbook.R.string.repeatedMonthly : com.ixlevex.mybudgetbook.R.string.one_time_payment);
            // read ((modelImagePath) != null) ? (modelImagePath.length()) : (0)
            isImagePathEmpty = (modelImagePath != null ? modelImagePath.length() : 0) <= 0;
            // read ((modelNote) != null) ? (modelNote.length()) : (0)
            hasNote = (modelNote != null ? modelNote.length() : 0) > 0;
            // A null image path counts as length 0, so null and "" both give 0 <= 0, true, and set
            // bit 8. A path such as "a" gives 1 <= 0, false, and sets bit 4.
            if ((dirtyFlags & 3) != 0) {
                if (isImagePathEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3) != 0) {
                if (hasNote) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // read hasNote ? View.VISIBLE : View.GONE
            noteVisibility = hasNote ? View.VISIBLE : View.GONE;
        }
        // The entry colour is read only under bit 8, that is when the image path is empty. With an
        // image, color stays 0 and is not used, because the transparent resource is chosen
        // instead.
        if ((dirtyFlags & 8L) != 0) {

            if (model != null) {
                // read model.getColor()
                color = model.getColor();
            }
        }
        // This has to follow the bit-8 read, since backgroundColor depends on both
        // isImagePathEmpty and color.
        if ((dirtyFlags & 3) != 0) {

            // without an image the entry colour fills the background, otherwise it stays transparent
            backgroundColor = isImagePathEmpty ? color : getColorFromResource(mboundView2, android.R.color.transparent);
        }
        // All views are written together in one pass. mboundView3 and mboundView5 both show the
        // category name. The image view takes the path resolved from getImage, while the
        // background choice tested getImagePath.
        if ((dirtyFlags & 3) != 0) {

            com.ixlevex.mybudgetbook.utility.CustomBindingAdapter.setImageUrl(this.mboundView1, pathOfImage);
            // The note card is GONE when the note is null or empty, yet mboundView11 still
            // receives that note.
            this.mboundView10.setVisibility(noteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelNote);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, catName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelAmountWithCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, catName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelFromAccName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, repeatedText);
        }
    }
}
