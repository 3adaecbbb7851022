/*
 * Typed handle for the row_spinner_account layout, exposing its one TextView as spinnerItem. Each
 * static bind and inflate overload funnels into a ViewDataBinding helper with that layout id,
 * using DataBindingUtil's default component when the caller gives none. The helpers create the
 * concrete instance that is returned.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;

public abstract class RowSpinnerAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView spinnerItem;

  protected RowSpinnerAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView spinnerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerItem = spinnerItem;
  }

  @NonNull
  public static RowSpinnerAccountBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the overload taking one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class result is cast to this type for the row_spinner_account layout.
    return (RowSpinnerAccountBinding)bind(component, view, R.layout.row_spinner_account);
  }

  @NonNull
  public static RowSpinnerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static RowSpinnerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so with true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static RowSpinnerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSpinnerAccountBinding>inflateInternal(inflater, R.layout.row_spinner_account,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowSpinnerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<RowSpinnerAccountBinding>inflateInternal(inflater, R.layout.row_spinner_account,
        null, false, component);
  }
}
