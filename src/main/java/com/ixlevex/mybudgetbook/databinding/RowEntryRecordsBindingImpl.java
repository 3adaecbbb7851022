/*
 * Binds one EntryModel to a list row of text, image and card views. The constructor casts the
 * fourteen mapped views, clears their tags and calls invalidateAll, which marks the binding dirty
 * and requests a rebind. setModel, or setVariable with BR.model, stores the model and sets dirty
 * bit 0x1. executeBindings later takes and clears the dirty flags under the object lock, reads the
 * model's fields once, and pushes the derived texts, colors and visibilities to the views. Bits
 * above 0x3 only record, within one pass, which branch of each condition was taken.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;

public class RowEntryRecordsBindingImpl extends RowEntryRecordsBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views held only by id, and
     * mapBindings accepts null for either.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public RowEntryRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots whose indexes match the mboundView field
        // suffixes; slots 1 and 2 are not kept here but handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowEntryRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to locate the view, so the view's
        // own tag is free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.repeatedType.setTag(null);
        this.txtSingleTotal.setTag(null);
        // Links this binding to the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Forces a full first pass, so the row gets defined texts and visibilities even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x2, which
                // alone passes every 0x3 check in executeBindings and so refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false. A non-EntryModel value for
        // BR.model throws ClassCastException in the cast.
        if (BR.model == variableId) {
            setModel((com.ixlevex.mybudgetbook.model.EntryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.mybudgetbook.model.EntryModel Model) {
        // The field is written outside the lock; only the dirty bit is set under it, and
        // executeBindings copies mModel once per pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property are told first, then a rebind is scheduled so the views
        // pick up the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, a change inside an existing EntryModel does not refresh the row;
        // setModel must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setModel that arrives during this pass
        // sets 0x1 again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local below keeps its default: texts are null, visible and
        // isRepeated are false, and tranType 0 takes every non-transfer-type-1 branch.
        com.ixlevex.mybudgetbook.model.EntryModel model = mModel;
        boolean modelVisible = false;
        java.lang.String modelAmountWithCurrencyGetRootContext = null;
        java.lang.String modelImagePath = null;
        long modelDate = 0;
        int modelTranType = 0;
        java.lang.String modelBottomText = null;
        java.lang.String modelDescription = null;
        java.lang.String modelTitle = null;
        boolean modelIsRepeated = false;
        java.lang.String appConstantGetPathOfImage = null;
        java.lang.String appConstantGetFormattedDate = null;
        boolean modelTranTypeInt2 = false;
        boolean modelTranTypeInt1 = false;
        boolean modelIsRepeatedNot = false;
        int modelImagePathLength = 0;
        int modelDescriptionLength = 0;
        boolean modelImagePathLengthGreaterThan0 = false;
        boolean modelDescriptionLengthGreaterThan0 = false;
        java.lang.String modelIsRepeatedNotSingleEntriesRecurringEntries = null;
        int modelVisibleVISIBLEGONE = 0;
        int modelIsRepeatedVISIBLEGONE = 0;
        int modelTranTypeInt2VISIBLEGONE = 0;
        int modelTranTypeInt1VISIBLEGONE = 0;
        int modelImagePathLengthGreaterThan0GONEVISIBLE = 0;
        int modelImagePathLengthGreaterThan0VISIBLEGONE = 0;
        int modelDescriptionLengthGreaterThan0VISIBLEGONE = 0;
        boolean modelIsExpenses = false;
        int modelIsExpensesTextColor = 0;
        int modelColor = 0;
        java.lang.String modelCategoryName = null;
        int amountTextColor = 0;
        int cardBackgroundColor = 0;
        java.lang.String categoryText = null;

        // Mask 0x3 covers both setModel (0x1) and invalidateAll (0x2); the all-ones starting value
        // also passes it.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model
            if (model != null) {
                // read model.visible
                modelVisible = model.isVisible();
                // read model.getAmountWithCurrency(getRoot().getContext())
                modelAmountWithCurrencyGetRootContext = model.getAmountWithCurrency(getRoot().getContext());
                // read model.imagePath
                modelImagePath = model.getImagePath();
                // read model.date
                modelDate = model.getDate();
                // read model.tranType
                modelTranType = model.getTranType();
                // read model.bottomText
                modelBottomText = model.getBottomText();
                // read model.description
                modelDescription = model.getDescription();
                // read model.title
                modelTitle = model.getTitle();
                // read model.isRepeated
                modelIsRepeated = model.isRepeated();
            }
            // These branch bits are OR-ed into the local copy only; they never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsRepeated) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // read model.visible ? View.VISIBLE : View.GONE
            modelVisibleVISIBLEGONE = ((modelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read AppConstant.getPathOfImage(model.imagePath, getRoot().getContext())
            appConstantGetPathOfImage = AppConstant.getPathOfImage(modelImagePath, getRoot().getContext());
            // read AppConstant.getFormattedDate(model.date, Constants.DATE_FORMAT_DATE)
            appConstantGetFormattedDate = AppConstant.getFormattedDate(modelDate, Constants.DATE_FORMAT_DATE);
            // read model.tranType == 2
            modelTranTypeInt2 = (modelTranType) == (2);
            // read model.tranType == 1
            modelTranTypeInt1 = (modelTranType) == (1);
            // read !model.isRepeated
            modelIsRepeatedNot = !modelIsRepeated;
            // read model.isRepeated ? View.VISIBLE : View.GONE
            modelIsRepeatedVISIBLEGONE = ((modelIsRepeated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0x3L) != 0) {
                if (modelTranTypeInt2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Only tranType 1 sets 0x800, 0x8000 and 0x800000, which gate the reads of isExpenses,
            // getColor and categoryName below, so those getters are never called for other types.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelTranTypeInt1) {
                        dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            // For isRepeated false the row later reads "Single entries"; for true it reads
            // "Recurring entries".
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsRepeatedNot) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read model.imagePath.length()
            modelImagePathLength = (modelImagePath != null) ? modelImagePath.length() : 0;
            // read model.description.length()
            modelDescriptionLength = (modelDescription != null) ? modelDescription.length() : 0;
            // read model.tranType == 2 ? View.VISIBLE : View.GONE
            modelTranTypeInt2VISIBLEGONE = ((modelTranTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.tranType == 1 ? View.VISIBLE : View.GONE
            modelTranTypeInt1VISIBLEGONE = ((modelTranTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !model.isRepeated ? "Single entries" : "Recurring entries"
            modelIsRepeatedNotSingleEntriesRecurringEntries = ((modelIsRepeatedNot) ? ("Single entries") : ("Recurring entries"));
            // read model.imagePath.length() > 0
            modelImagePathLengthGreaterThan0 = (modelImagePathLength) > (0);
            // read model.description.length() > 0
            modelDescriptionLengthGreaterThan0 = (modelDescriptionLength) > (0);

            // Length is taken as 0 for a null path, so both null and "" count as no image.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelImagePathLengthGreaterThan0) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // A null or empty description yields 0 here and hides the description view later.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelDescriptionLengthGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read model.imagePath.length() > 0 ? View.GONE : View.VISIBLE
            modelImagePathLengthGreaterThan0GONEVISIBLE = ((modelImagePathLengthGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.description.length() > 0 ? View.VISIBLE : View.GONE
            modelDescriptionLengthGreaterThan0VISIBLEGONE = ((modelDescriptionLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.imagePath.length() > 0 ? View.VISIBLE : View.GONE
            modelImagePathLengthGreaterThan0VISIBLEGONE = ((modelImagePathLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only for tranType 1. Expense rows get expenseTextColor and others incomeTextColor,
        // both resolved through mboundView9's context.
        if ((dirtyFlags & 0x800L) != 0) {
            if (model != null) {
                // read model.isExpenses
                modelIsExpenses = model.isExpenses();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (modelIsExpenses) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read model.isExpenses ? @color/expenseTextColor : @color/incomeTextColor
            modelIsExpensesTextColor = getColorFromResource(mboundView9, ((modelIsExpenses) ? (R.color.expenseTextColor) : (R.color.incomeTextColor)));
        }
        // The category color comes from the model only for tranType 1; otherwise modelColor stays
        // 0 and is not used.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (model != null) {
                // read model.getColor()
                modelColor = model.getColor();
            }
        }
        // categoryName is read only when tranType is 1; other types show the transfer string
        // instead.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (model != null) {
                // read model.categoryName
                modelCategoryName = model.getCategoryName();
            }
        }

        // Example: tranType 1 with isExpenses true gives expenseTextColor, the model's color as
        // card background and categoryName as text; tranType 2 gives textColor2, colorPrimary and
        // the transfer string.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.tranType == 1 ? (expense or income color) : @color/textColor2
            amountTextColor = ((modelTranTypeInt1) ? (modelIsExpensesTextColor) : (getColorFromResource(mboundView9, R.color.textColor2)));
            // read model.tranType == 1 ? model.getColor() : @color/colorPrimary
            cardBackgroundColor = ((modelTranTypeInt1) ? (modelColor) : (getColorFromResource(mboundView3, R.color.colorPrimary)));
            // read model.tranType == 1 ? model.categoryName : @string/transfer
            categoryText = ((modelTranTypeInt1) ? (modelCategoryName) : (mboundView8.getResources().getString(R.string.transfer)));
        }
        // All views are written in one block under the same mask, so every view is refreshed on
        // each model change, not only those whose inputs changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelDescription);
            // Hidden when the description is null or empty.
            this.mboundView10.setVisibility(modelDescriptionLengthGreaterThan0VISIBLEGONE);
            // The date is formatted with Constants.DATE_FORMAT_DATE; a null model formats date 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, appConstantGetFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelBottomText);
            // The repeat icon is shown only for repeated entries.
            this.mboundView13.setVisibility(modelIsRepeatedVISIBLEGONE);
            this.mboundView3.setCardBackgroundColor(cardBackgroundColor);
            // The frame is shown only for tranType 1, and view 7 only for tranType 2, so a type-0
            // row shows neither.
            this.mboundView4.setVisibility(modelTranTypeInt1VISIBLEGONE);
            // Image and title swap: a path of length greater than 0 shows the image and hides the
            // title at view 6, otherwise the reverse.
            this.mboundView5.setVisibility(modelImagePathLengthGreaterThan0VISIBLEGONE);
            // The image is loaded even when the view is GONE; the path comes from
            // AppConstant.getPathOfImage applied to the raw imagePath.
            com.ixlevex.mybudgetbook.utility.CustomBindingAdapter.setImageUrl(this.mboundView5, appConstantGetPathOfImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTitle);
            this.mboundView6.setVisibility(modelImagePathLengthGreaterThan0GONEVISIBLE);
            this.mboundView7.setVisibility(modelTranTypeInt2VISIBLEGONE);
            // Holds categoryName for tranType 1 and the transfer string for any other type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, categoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelAmountWithCurrencyGetRootContext);
            // Color chosen above: expense or income color for tranType 1, textColor2 otherwise.
            this.mboundView9.setTextColor(amountTextColor);
            // The label depends on isRepeated, but its visibility depends on model.visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatedType, modelIsRepeatedNotSingleEntriesRecurringEntries);
            this.repeatedType.setVisibility(modelVisibleVISIBLEGONE);
            // txtSingleTotal shares repeatedType's visibility, so both appear or hide together
            // with model.visible.
            this.txtSingleTotal.setVisibility(modelVisibleVISIBLEGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
