/*
 * Gives a colour list row a typed handle to its CardView swatch, along with static ways to inflate
 * or bind the row_category_color layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.row_category_color. The short forms supply
 * DataBindingUtil's default component. The swatch reaches the final colorView field through the
 * protected constructor.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;

/**
 * Binding for row_category_color: one colour swatch, coloured in code.
 */
public abstract class RowCategoryColorBinding extends ViewDataBinding {
    /**
     * No bound value drives this card, so its colour is whatever the caller last set on it.
     */
    @NonNull
    public final CardView colorView;

    /**
     * _localFieldCount is the number of observable slots; RowCategoryColorBindingImpl passes 0.
     */
    protected RowCategoryColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView colorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorView = colorView;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies the layout
     * parameters that list rows need to size correctly.
     */
    @NonNull
    public static RowCategoryColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCategoryColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCategoryColorBinding>inflateInternal(inflater, R.layout.row_category_color, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until the row is
     * placed in a container.
     */
    @NonNull
    public static RowCategoryColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCategoryColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowCategoryColorBinding>inflateInternal(inflater, R.layout.row_category_color, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_category_color and uses the default component.
     */
    public static RowCategoryColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCategoryColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_category_color, whose root tag picks this binding class.
        return (RowCategoryColorBinding)bind(component, view, R.layout.row_category_color);
    }
}
