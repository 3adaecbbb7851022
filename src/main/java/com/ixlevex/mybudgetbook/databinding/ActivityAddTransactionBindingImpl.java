/*
 * Keeps the add-transaction screen's views in step with a Transcation model and that model's
 * Category. The model is watched as observable slot 0 and its category as slot 1. Calls to
 * setModel and property changes arriving through onFieldChange only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the object lock,
 * recomputes only the values whose bits are set, and writes them into the views. A model
 * replacement or a full invalidation sets a bit that every group tests, so all views are
 * refreshed.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.utility.Constants;

public class ActivityAddTransactionBindingImpl extends ActivityAddTransactionBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its index in the
        // bindings array filled by mapBindings. They take indexes 14 to 25, after the views that
        // carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 14);
        sViewsWithIds.put(R.id.frmShimmer, 15);
        sViewsWithIds.put(R.id.bannerView, 16);
        sViewsWithIds.put(R.id.categoryView, 17);
        sViewsWithIds.put(R.id.categoryPicker, 18);
        sViewsWithIds.put(R.id.addCategory, 19);
        sViewsWithIds.put(R.id.accountSpinner, 20);
        sViewsWithIds.put(R.id.personSpinner, 21);
        sViewsWithIds.put(R.id.personAdd, 22);
        sViewsWithIds.put(R.id.repeatTypeSpinner, 23);
        sViewsWithIds.put(R.id.imagePick, 24);
        sViewsWithIds.put(R.id.deleteImage, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ActivityAddTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots (indexes 0 to 25), one for each tagged view and one for each view
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, 0 for the model and 1 for its category. Each
        // cast picks the view at a fixed array index for the matching public field of the parent.
        super(bindingComponent, root, 2
            , (android.widget.Spinner) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Spinner) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // The tag is cleared once the view has been mapped, so the view's tag is left free for
        // other use.
        this.amount.setTag(null);
        this.dateTime.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.note.setTag(null);
        this.repeatNumber.setTag(null);
        this.repeatedPayment.setTag(null);
        this.repeatedTill.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first full bind so the views show the model, or the defaults for a null
        // model, before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every group mask in executeBindings (0x61,
                // 0x45, 0x41, 0x51, 0x43, 0x49) contains it, so this single bit makes every value
                // be recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. No included bindings exist, so nothing else
            // needs to be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted. For any other id the method returns false and changes nothing. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.db.tables.Transcation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlevex.mybudgetbook.db.tables.Transcation Model) {
        // Moves the slot-0 listener from the old model to the new one, or drops it when Model is
        // null. This is why later property changes of the old model no longer reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is contained in every group mask, so a new model recomputes every value, as
            // 0x40 does.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding's model property learn that it was replaced.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which observed object changed. Returning true makes the base class
        // schedule a rebind, while false means nothing visible depends on that change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixlevex.mybudgetbook.db.tables.Transcation) object, fieldId);
            case 1 :
                return onChangeModelCategory((com.ixlevex.mybudgetbook.db.tables.Category) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property to its own bit: _all to 0x1, category to 0x2, date to 0x4, repeated
     * to 0x8, repeatEndDate to 0x10 and image to 0x20. For example, a date change sets only 0x4,
     * so only the date group (mask 0x45) and the dateTime write run on the next pass.
     */
    private boolean onChangeModel(com.ixlevex.mybudgetbook.db.tables.Transcation Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.repeated) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.repeatEndDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) on the category is acted on. It sets 0x2, the
     * same bit as replacing model.category, and a notification for a single category property
     * returns false.
     */
    private boolean onChangeModelCategory(com.ixlevex.mybudgetbook.db.tables.Category ModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The locals start at null, 0 or false, and those defaults are what the views receive when
        // the model or the category is null.
        long dirtyFlags = 0;
        java.lang.String modelImage = null;
        int modelImageLength = 0;
        com.ixlevex.mybudgetbook.db.tables.Category modelCategory = null;
        java.lang.String modelCategoryCategoryName = null;
        java.lang.String pathOfImageModelImageGetRootContext = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelCategoryColorFromList = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelWeekMonth = 0;
        java.lang.String modelAmountString = null;
        java.lang.String javaLangStringModelAmountStringJavaLangString = null;
        int modelRepeatedVISIBLEGONE = 0;
        int modelImageLengthGt0GONEVISIBLE = 0;
        int modelImageLengthGt0VISIBLEGONE = 0;
        java.lang.String modelDescription = null;
        java.lang.String javaLangStringModelWeekMonthJavaLangString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStringLengthModelImageLengthGt0 = false;
        java.lang.String modelNote = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelRepeatEndDateDateFormatDATE = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelDateDateFormatDATE = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelRepeated = false;

        // Copying and clearing the bits under the lock means a change arriving mid-bind sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so that every value in this pass comes from the same model, even
        // if setModel runs during the bind.
        com.ixlevex.mybudgetbook.db.tables.Transcation model = mModel;

        // 0x7f covers bits 0x1 to 0x40. The higher bits are only added further down, inside this
        // block.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    // read model.image
                    modelImage = (model != null) ? model.getImage() : null;
                    // A null image keeps the length at 0, so null and an empty string both count
                    // as having no image.
                    if (modelImage != null) {
                        // read model.image.length()
                        modelImageLength = modelImage.length();
                    }
                    // read AppConstant.getPathOfImage(model.image, getRoot().getContext())
                    pathOfImageModelImageGetRootContext = com.ixlevex.mybudgetbook.utility.AppConstant.getPathOfImage(modelImage, getRoot().getContext());
                    // read model.image.length() > 0
                    androidxDatabindingViewDataBindingSafeUnboxStringLengthModelImageLengthGt0 = (modelImageLength > 0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStringLengthModelImageLengthGt0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // The two visibilities are opposites: with an image, mboundView11 is GONE and
                    // mboundView12 is VISIBLE, and without one the reverse holds. Exactly one of
                    // the two containers is shown at a time.
                    modelImageLengthGt0GONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStringLengthModelImageLengthGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    modelImageLengthGt0VISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxStringLengthModelImageLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For a null model the date formatted is 0L.
            if ((dirtyFlags & 0x45L) != 0) {

                    // read AppConstant.getFormattedDate(model.date, Constants.DATE_FORMAT_DATE)
                    androidxDatabindingViewDataBindingSafeUnboxModelDateDateFormatDATE = com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate((model != null) ? model.getDate() : 0L, Constants.DATE_FORMAT_DATE);
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (model != null) {
                        // read model.note
                        modelNote = model.getNote();
                        // read model.description
                        modelDescription = model.getDescription();
                        // read model.amountString
                        modelAmountString = model.getAmountString();
                        // read model.weekMonth
                        androidxDatabindingViewDataBindingSafeUnboxModelWeekMonth = model.getWeekMonth();
                    }

                    // The concatenation turns the amount into text. When modelAmountString is
                    // null, the resulting text is the four characters "null".
                    javaLangStringModelAmountStringJavaLangString = "" + modelAmountString;
                    // Turns the int into its decimal text. A null model leaves it at 0, which
                    // gives "0".
                    javaLangStringModelWeekMonthJavaLangString = "" + androidxDatabindingViewDataBindingSafeUnboxModelWeekMonth;
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    // read AppConstant.getFormattedDate(model.repeatEndDate, Constants.DATE_FORMAT_DATE)
                    androidxDatabindingViewDataBindingSafeUnboxModelRepeatEndDateDateFormatDATE = com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate((model != null) ? model.getRepeatEndDate() : 0L, Constants.DATE_FORMAT_DATE);
            }
            // Runs when the model is replaced (0x1), when model.category changes (0x2) or on full
            // invalidation (0x40).
            if ((dirtyFlags & 0x43L) != 0) {

                    // read model.category
                    modelCategory = (model != null) ? model.getCategory() : null;
                    // Re-registering on every pass moves the slot-1 listener to whichever Category
                    // object the model now holds. A null category unregisters it.
                    updateRegistration(1, modelCategory);

                    // With a null category the name stays null and the colour stays 0, which as an
                    // ARGB int is fully transparent.
                    if (modelCategory != null) {
                        // read model.category.categoryName
                        modelCategoryCategoryName = modelCategory.getCategoryName();
                        // read model.category.colorFromList
                        androidxDatabindingViewDataBindingSafeUnboxModelCategoryColorFromList = modelCategory.getColorFromList();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    // read model.isRepeated()
                    androidxDatabindingViewDataBindingSafeUnboxModelRepeated = (model != null) ? model.isRepeated() : false;
                if((dirtyFlags & 0x49L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelRepeated) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read model.isRepeated() ? View.VISIBLE : View.GONE
                    modelRepeatedVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelRepeated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All values have been computed before any view is written, and each write uses the same
        // mask as its computation, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x41L) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the new text equals what
            // the view already shows, so an unchanged EditText keeps its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, javaLangStringModelAmountStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, modelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatNumber, javaLangStringModelWeekMonthJavaLangString);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, androidxDatabindingViewDataBindingSafeUnboxModelDateDateFormatDATE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

                this.mboundView1.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxModelCategoryColorFromList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCategoryCategoryName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView11.setVisibility(modelImageLengthGt0GONEVISIBLE);
            this.mboundView12.setVisibility(modelImageLengthGt0VISIBLEGONE);
            // The image view receives the path that AppConstant.getPathOfImage built from the
            // model's image value and the root view's context.
            com.ixlevex.mybudgetbook.utility.CustomBindingAdapter.setImageUrl(this.mboundView13, pathOfImageModelImageGetRootContext);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView8.setVisibility(modelRepeatedVISIBLEGONE);
                // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
                // differs, so rebinding the same value does not fire the switch's change listener.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.repeatedPayment, androidxDatabindingViewDataBindingSafeUnboxModelRepeated);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatedTill, androidxDatabindingViewDataBindingSafeUnboxModelRepeatEndDateDateFormatDATE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
