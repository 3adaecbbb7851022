/*
 * Binds the main screen layout, rooted at a DrawerLayout, to a MainTabModel. The constructor maps
 * the inflated views into a 35-slot array, passes the id-only views to the base class and keeps
 * the eight views that carry expressions. setModel and the model's property notifications set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits. It
 * recomputes only the affected values (month texts, the two formatted amounts, tab icon tints and
 * backgrounds) and writes them to the views. The bits are read and written under a lock on this
 * object.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.model.MainTabModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to a fixed slot, 9 to 34, of the bindings array that mapBindings
     * fills. The constructor reads the views back from these same indexes, so the two must stay in
     * step.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.openDrawer, 11);
        sViewsWithIds.put(R.id.topView, 12);
        sViewsWithIds.put(R.id.monthView, 13);
        sViewsWithIds.put(R.id.previous, 14);
        sViewsWithIds.put(R.id.next, 15);
        sViewsWithIds.put(R.id.searchBar, 16);
        sViewsWithIds.put(R.id.close, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.frameContainer, 19);
        sViewsWithIds.put(R.id.bottomTab, 20);
        sViewsWithIds.put(R.id.entryTab, 21);
        sViewsWithIds.put(R.id.categoryTab, 22);
        sViewsWithIds.put(R.id.accountTab, 23);
        sViewsWithIds.put(R.id.chartTab, 24);
        sViewsWithIds.put(R.id.top, 25);
        sViewsWithIds.put(R.id.fabmain, 26);
        sViewsWithIds.put(R.id.person, 27);
        sViewsWithIds.put(R.id.account, 28);
        sViewsWithIds.put(R.id.category, 29);
        sViewsWithIds.put(R.id.transfer, 30);
        sViewsWithIds.put(R.id.transaction, 31);
        sViewsWithIds.put(R.id.fab, 32);
        sViewsWithIds.put(R.id.closeDrawer, 33);
        sViewsWithIds.put(R.id.recyclerDrawer, 34);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Together with mboundView1, views 1 to 4 show the month label, the end-of-month amount, the
     * between-dates text and this month's amount, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Views 5 to 8 are the four tab icons: 5 entries, 6 category, 7 account and 8 chart. They
     * match the tab numbers 1 to 4 tested in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // dirty flag
    // 0x1: model, 0x2: end of month, 0x4: this month, 0x8: selected tab, 0x10: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans the root into 35 slots: index 0 for the root, 1 to 8 for the expression
     * views and 9 to 34 for the ids registered above.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, which gives the model slot 0, used by
        // updateRegistration in setModel. The id-only views follow, each cast to its widget type.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Clears the view tags on the root and on the eight expression views.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every bound view is written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every group in executeBindings, because each test mask there
                // (0x1f, 0x19, 0x11, 0x13, 0x15) contains it. For example, 0x10 & 0x13 is 0x10, so
                // the end-of-month text is rewritten.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it here, so several changes made before
        // that pass runs are written together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set bit until executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MainTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MainTabModel Model) {
        // Moves the change listener for slot 0 from the previous model to this one, so this
        // model's later notifications arrive in onFieldChange. With null, no model is observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every test mask in executeBindings, so replacing the model
            // refreshes all texts, tints and backgrounds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MainTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MainTabModel Model, int fieldId) {
        // Translates a model property id into its dirty bit. BR._all reuses the model bit so
        // everything refreshes, and ids with no bit return false, so such a change causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.endOfMonth) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.thisMonth) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedTab) {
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
        // Copies and clears the mask in one locked step. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable entriesBackground = null;
        java.lang.String modelMonthBeetweenDate = null;
        int entriesTint = 0;
        com.ixlevex.mybudgetbook.model.MainTabModel model = mModel;
        double modelEndOfMonth = 0.0;
        boolean modelSelectedTabInt2 = false;
        android.graphics.drawable.Drawable categoryBackground = null;
        double modelThisMonth = 0.0;
        android.graphics.drawable.Drawable accountBackground = null;
        boolean modelSelectedTabInt3 = false;
        android.graphics.drawable.Drawable chartBackground = null;
        boolean modelSelectedTabInt4 = false;
        boolean modelSelectedTabInt1 = false;
        java.lang.String modelMonthCalendar = null;
        java.lang.String endOfMonth = null;
        int accountTint = 0;
        java.lang.String thisMonth = null;
        int chartTint = 0;
        int categoryTint = 0;

        // 0x1f is the union of all input bits; with none set, nothing is computed or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Tab visuals depend on the model (0x1), selectedTab (0x8) and full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                int modelSelectedTab = 0;

                // Without a model, selectedTab stays 0, which matches none of 1 to 4, so all four
                // icons get the unselected tint and background.
                if (model != null) {
                    // read model.selectedTab
                    modelSelectedTab = model.getSelectedTab();
                }

                // read model.selectedTab == 1
                modelSelectedTabInt1 = (modelSelectedTab) == (1);
                // read model.selectedTab == 4
                modelSelectedTabInt4 = (modelSelectedTab) == (4);
                // read model.selectedTab == 3
                modelSelectedTabInt3 = (modelSelectedTab) == (3);
                // read model.selectedTab == 2
                modelSelectedTabInt2 = (modelSelectedTab) == (2);

                if (modelSelectedTabInt1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                if (modelSelectedTabInt4) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
                if (modelSelectedTabInt3) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                if (modelSelectedTabInt2) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }

                // the selected tab gets a white icon and its own background, the others the unselected look
                entriesTint = ((modelSelectedTabInt1) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.textColor2)));
                // For example, selectedTab 3 makes only modelSelectedTabInt3 true. mboundView7
                // then gets white and bg_bottom_account, while mboundView5, 6 and 8 get textColor2
                // and bg_bottom_unselect.
                entriesBackground = ((modelSelectedTabInt1) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_bottom_entries)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_bottom_unselect)));
                chartTint = ((modelSelectedTabInt4) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.textColor2)));
                chartBackground = ((modelSelectedTabInt4) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_bottom_chart)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_bottom_unselect)));
                accountBackground = ((modelSelectedTabInt3) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bg_bottom_account)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bg_bottom_unselect)));
                accountTint = ((modelSelectedTabInt3) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.textColor2)));
                categoryBackground = ((modelSelectedTabInt2) ? (AppCompatResources.getDrawable(mboundView6.getContext(),R.drawable.bg_bottom_category)) : (AppCompatResources.getDrawable(mboundView6.getContext(),R.drawable.bg_bottom_unselect)));
                categoryTint = ((modelSelectedTabInt2) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.textColor2)));
            }

            // The month label and the between-dates text have no bit of their own. They are
            // re-read only when the model is replaced, BR._all fires or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.monthBeetweenDate
                    modelMonthBeetweenDate = model.getMonthBeetweenDate();
                    // read model.monthCalendar
                    modelMonthCalendar = model.getMonthCalendar();
                }
            }

            // Recomputed for the model bit, endOfMonth (0x2) or full invalidation.
            // amountWithCurrency formats with the root view's context, and with no model the
            // concatenation appends the text null.
            if ((dirtyFlags & 0x13L) != 0) {

                if (model != null) {
                    // read model.endOfMonth
                    modelEndOfMonth = model.getEndOfMonth();
                }

                // read "End of month " + (model.amountWithCurrency(getRoot().getContext(),model.endOfMonth))
                endOfMonth = "End of month " + ((model == null) ? (null) : (model.amountWithCurrency(getRoot().getContext(),modelEndOfMonth)));
            }

            // Built like the end-of-month text but keyed on thisMonth (0x4), so the two amounts
            // refresh independently.
            if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.thisMonth
                    modelThisMonth = model.getThisMonth();
                }

                // read "This month " + (model.amountWithCurrency(getRoot().getContext(),model.thisMonth))
                thisMonth = "This month " + ((model == null) ? (null) : (model.amountWithCurrency(getRoot().getContext(),modelThisMonth)));
            }
        }
        // Write phase: each view is set only when its group's bits were in the snapshot. A
        // thisMonth change alone (0x4) matches only the 0x15 test, so only mboundView4 is touched.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMonthCalendar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMonthBeetweenDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, endOfMonth);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, thisMonth);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, entriesBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, categoryBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, accountBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, chartBackground);
            // setImageTintList exists from API 21, so on older devices only the backgrounds follow
            // the selected tab.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(entriesTint));
                // Each single color is wrapped in a ColorStateList, so the icon keeps that color
                // in every view state.
                this.mboundView6.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(categoryTint));
                this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(accountTint));
                this.mboundView8.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(chartTint));
            }
        }
    }

}
