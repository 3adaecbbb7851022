/*
 * Fills the FragmentChartBinding fields from the chart fragment layout, which has no binding
 * expressions. mapBindings places the root LinearLayout in slot 0 and the six id-tagged views in
 * slots 1 to 6 of a seven-slot array. The private constructor then casts each slot to its field
 * type, and rebinding only sets and clears one dirty bit.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixlevex.mybudgetbook.R;

public class FragmentChartBindingImpl extends FragmentChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds= new android.util.SparseIntArray();
    static {

        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.overview, 2);
        sViewsWithIds.put(R.id.allchart, 3);
        sViewsWithIds.put(R.id.yearSummery, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.frameContainer, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private FragmentChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: allchart is slot 3,
        // frameContainer slot 6, overview slot 2, tablayout slot 1, viewpager slot 5 and
        // yearSummery slot 4.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind. executeBindings then clears the bit, and
        // hasPendingBindings reports false until invalidateAll runs again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
