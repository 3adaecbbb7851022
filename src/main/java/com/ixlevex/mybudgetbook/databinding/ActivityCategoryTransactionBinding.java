/*
 * Gives typed access to the views of the activity_category_transaction layout and holds a
 * CategoryTotal model that is bound to it. The static inflate and bind factories all pass the
 * layout id to ViewDataBinding, either to inflate the layout or to wrap a view that is already
 * inflated, using the default binding component unless a caller supplies one. The model is kept in
 * a protected bindable field that only a subclass's setModel changes, and getModel reads it back.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.model.CategoryTotal;

public abstract class ActivityCategoryTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout monthView;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topView;

  /**
   * Null until a subclass's setModel stores a value, so getModel returns null before any model is
   * set.
   */
  @Bindable
  protected CategoryTotal mModel;

  protected ActivityCategoryTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView add, LinearLayout monthView, TextView monthYear,
      ImageView next, ImageView previous, RecyclerView recyclerView, Toolbar toolbar,
      LinearLayout topView) {
    // The local field count tells ViewDataBinding how many observable objects this binding may
    // watch, one registration slot each.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.monthView = monthView;
    this.monthYear = monthYear;
    this.next = next;
    this.previous = previous;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Implementations store the model, observe it and request a rebind, so the view text follows
   * whichever model is set last.
   */
  public abstract void setModel(@Nullable CategoryTotal model);

  @Nullable
  public CategoryTotal getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCategoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCategoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so callers add the root view to a parent
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryTransactionBinding>inflateInternal(inflater, R.layout.activity_category_transaction, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryTransactionBinding>inflateInternal(inflater, R.layout.activity_category_transaction, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_category_transaction, with the default component.
   */
  public static ActivityCategoryTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views of this layout.
    return (ActivityCategoryTransactionBinding)bind(component, view, R.layout.activity_category_transaction);
  }
}
