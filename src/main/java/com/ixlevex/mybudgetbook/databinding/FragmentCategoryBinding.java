/*
 * Gives typed access to the category fragment's total text view, its expense and income cards and
 * its list, with static methods to inflate R.layout.fragment_category or bind a view already
 * inflated from it. It holds no bindable variable, and its final fields keep the same views for
 * the binding's whole life.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  /**
   * The name is used as it stands; renaming it changes what every caller must reference.
   */
  @NonNull
  public final TextView TxtTotalcat;

  @NonNull
  public final CardView categoryExpenses;

  @NonNull
  public final CardView categoryIncome;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view is handed in by the concrete subclass after it maps the layout; the fields are final
   * and never reassigned.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtTotalcat, CardView categoryExpenses, CardView categoryIncome,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtTotalcat = TxtTotalcat;
    this.categoryExpenses = categoryExpenses;
    this.categoryIncome = categoryIncome;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_category layout, since the binding found for it is cast
    // to this type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
