/*
 * Exposes typed references to every view in the add-transaction layout, from spinners and amount
 * fields to the repeat-payment controls, together with the Transcation model bound to it. Static
 * factories either inflate activity_add_transaction or attach to an existing view, and the
 * overloads lacking a component argument forward to DataBindingUtil's default component. The view
 * fields are final, so they are fixed at construction. The model is read through getModel and
 * replaced through an abstract setModel that a concrete binding implements.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.db.tables.Transcation;

public abstract class ActivityAddTransactionBinding extends ViewDataBinding {

  // ACCOUNT
  @NonNull
  public final Spinner accountSpinner;

  @NonNull
  public final ImageView addCategory;

  @NonNull
  public final EditText amount;

  // BANNER
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout categoryPicker;

  @NonNull
  public final LinearLayout categoryView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final EditText description;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imagePick;

  @NonNull
  public final EditText note;

  @NonNull
  public final ImageView personAdd;

  @NonNull
  public final Spinner personSpinner;

  @NonNull
  public final EditText repeatNumber;

  @NonNull
  public final Spinner repeatTypeSpinner;

  @NonNull
  public final SwitchCompat repeatedPayment;

  @NonNull
  public final TextView repeatedTill;

  /**
   * Holds the currently bound transaction; Bindable marks it as an observable property, and it is
   * null until a setModel implementation assigns it.
   */
  @Bindable
  protected Transcation mModel;

  /**
   * Receives the views in the parameter order the concrete binding passes them; swapping two
   * same-typed arguments, such as amount and note or two spinners, would still compile but wire
   * the wrong views to the fields.
   */
  protected ActivityAddTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner accountSpinner, ImageView addCategory, EditText amount,
      FrameLayout bannerView, LinearLayout categoryPicker, LinearLayout categoryView,
      TextView dateTime, ImageView deleteImage, EditText description, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView imagePick, EditText note, ImageView personAdd,
      Spinner personSpinner, EditText repeatNumber, Spinner repeatTypeSpinner,
      SwitchCompat repeatedPayment, TextView repeatedTill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinner = accountSpinner;
    this.addCategory = addCategory;
    this.amount = amount;
    this.bannerView = bannerView;
    this.categoryPicker = categoryPicker;
    this.categoryView = categoryView;
    this.dateTime = dateTime;
    this.deleteImage = deleteImage;
    this.description = description;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imagePick = imagePick;
    this.note = note;
    this.personAdd = personAdd;
    this.personSpinner = personSpinner;
    this.repeatNumber = repeatNumber;
    this.repeatTypeSpinner = repeatTypeSpinner;
    this.repeatedPayment = repeatedPayment;
    this.repeatedTill = repeatedTill;
  }

  public static ActivityAddTransactionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // to supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTransactionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Hands the layout id to ViewDataBinding, which inflates the layout and builds the binding for
    // it through the given component.
    return ViewDataBinding.<ActivityAddTransactionBinding>inflateInternal(inflater, R.layout.activity_add_transaction, root, attachToRoot, component);
  }

  public static ActivityAddTransactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTransactionBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root view is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityAddTransactionBinding>inflateInternal(inflater, R.layout.activity_add_transaction, null, false, component);
  }

  public static ActivityAddTransactionBinding bind(View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTransactionBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_add_transaction.
    return (ActivityAddTransactionBinding)bind(component, view, R.layout.activity_add_transaction);
  }

  public Transcation getModel() {
    // Returns null when no model has been set.
    return mModel;
  }

  /**
   * Implementations take over storing the model and scheduling the rebind that pushes its values
   * into the views.
   */
  public abstract void setModel(Transcation model);
}
