/*
 * Holds the four text views of the future-entry update dialog and offers static methods to inflate
 * R.layout.dialog_update_future_entry or to bind a view already inflated from it. It declares no
 * bindable variable, and the title, description and buttons are exposed as public fields for
 * direct use.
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

public abstract class DialogUpdateFutureEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes in the views it found in the inflated layout; each field is final and set
   * only here.
   */
  protected DialogUpdateFutureEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, TextView description,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static DialogUpdateFutureEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with the default component, no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateFutureEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateFutureEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // new view is returned unattached.
    return ViewDataBinding.<DialogUpdateFutureEntryBinding>inflateInternal(inflater, R.layout.dialog_update_future_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateFutureEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateFutureEntryBinding>inflateInternal(inflater, R.layout.dialog_update_future_entry, null, false, component);
  }

  public static DialogUpdateFutureEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateFutureEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a dialog_update_future_entry layout, since the result is cast to
    // this binding type.
    return (DialogUpdateFutureEntryBinding)bind(component, view, R.layout.dialog_update_future_entry);
  }
}
