/*
 * Declares the view fields and the AccountBalance variable for the update-account dialog, with
 * static methods that inflate R.layout.dialog_update_account or attach to a view already inflated
 * from it. A concrete subclass fills the fields from its mapped views and supplies setModel, which
 * stores mModel and rebinds.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.model.AccountBalance;

public abstract class DialogUpdateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText categoryName;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final EditText startOfMonth;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transferFromPrevious;

  @Bindable
  protected AccountBalance mModel;

  /**
   * The eight views arrive already found and cast by the subclass; _localFieldCount is how many
   * observable slots that subclass tracks.
   */
  protected DialogUpdateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, EditText categoryName, ImageView minus, ImageView plus,
      EditText startOfMonth, TextView title, TextView transferFromPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.categoryName = categoryName;
    this.minus = minus;
    this.plus = plus;
    this.startOfMonth = startOfMonth;
    this.title = title;
    this.transferFromPrevious = transferFromPrevious;
  }

  public abstract void setModel(@Nullable AccountBalance model);

  @Nullable
  public AccountBalance getModel() {
    return mModel;
  }

  @NonNull
  public static DialogUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogUpdateAccountBinding>inflateInternal(inflater, R.layout.dialog_update_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateAccountBinding>inflateInternal(inflater, R.layout.dialog_update_account, null, false, component);
  }

  public static DialogUpdateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_update_account layout for the returned binding to have
    // this type.
    return (DialogUpdateAccountBinding)bind(component, view, R.layout.dialog_update_account);
  }
}
