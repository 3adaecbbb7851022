/*
 * Shows the saved currency symbol and the formatted reminder time, both read from AppPref through
 * the root view's context when a rebind pass runs. Nothing is observed, so stored values are only
 * read again after invalidateAll or notifyChange. Both of these set the single dirty bit and
 * request a pass, and executeBindings then reads and clears the bit and writes both texts.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;

/**
 * A layout with ids but no variables: the banner frames, the three switches and the notification
 * time row and text. The row clicks are wired in the layout. The stored reminder time and currency
 * symbol are bound from AppPref with the layout's context.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 1 to 7. Slot 8, the notification time
        // text, and slot 9, the currency text, carry layout tags because they are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 1);
        sViewsWithIds.put(R.id.frmShimmer, 2);
        sViewsWithIds.put(R.id.bannerView, 3);
        sViewsWithIds.put(R.id.transferBalanceSwitch, 4);
        sViewsWithIds.put(R.id.lockAppSwitch, 5);
        sViewsWithIds.put(R.id.enableDailyNotificationSwitch, 6);
        sViewsWithIds.put(R.id.notificationTime, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, seven views by id and the two bound texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since the bound values come from static preference reads rather than an
        // observable.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // This bound text is also cleared of its layout tag once it is mapped.
        this.notificationTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and executeBindings tests it before reading or writing
                // anything.
                mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and returns true for any id, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /** SettingActivity calls this after a currency pick, so the bound values are read again. */
    @Override
    public void notifyChange() {
        // The base call notifies property callbacks. invalidateAll then sets the dirty bit so the
        // next pass reads AppPref again.
        super.notifyChange();
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets an invalidation during this pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        java.lang.String currencySymbol = null;
        java.lang.String notificationTimeFormatted = null;

        // Both values are read only when the bit is set, so a preference changed elsewhere shows
        // only after the next invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // read com.ixlevex.mybudgetbook.utility.AppPref.getCurrencySymbol(getRoot().getContext())
            currencySymbol = com.ixlevex.mybudgetbook.utility.AppPref.getCurrencySymbol(getRoot().getContext());
            // read com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate(com.ixlevex.mybudgetbook.utility.AppPref.getNotificanTime(getRoot().getContext()), com.ixlevex.mybudgetbook.utility.Constants.TIME_FORMAT)
            notificationTimeFormatted = com.ixlevex.mybudgetbook.utility.AppConstant.getFormattedDate(com.ixlevex.mybudgetbook.utility.AppPref.getNotificanTime(getRoot().getContext()), com.ixlevex.mybudgetbook.utility.Constants.TIME_FORMAT);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, currencySymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTimeText, notificationTimeFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
