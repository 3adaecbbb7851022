/*
 * Holds typed references to the views of the add-category layout and the bound Category model, and
 * offers static factories that inflate or bind that layout. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, which hands
 * the layout id to ViewDataBinding. The model is read through getModel, while setModel is abstract
 * so the concrete binding can register for changes and schedule a rebind.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.db.tables.Category;

public abstract class ActivityAddCategoryBinding extends ViewDataBinding {

  // BANNER
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText budget;

  @NonNull
  public final RadioButton categoryExpenses;

  @NonNull
  public final RadioGroup categoryGroup;

  @NonNull
  public final RadioButton categoryIncome;

  @NonNull
  public final TextView color;

  @NonNull
  public final CardView colorPicker;

  @NonNull
  public final LinearLayout colorView;

  @NonNull
  public final EditText description;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Assigned by the concrete setModel; marked Bindable so it is reported as an observable
   * property, and null until a model is set.
   */
  @Bindable
  protected Category mModel;

  /**
   * Stores the views the concrete binding pulled from the inflated layout; _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected ActivityAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, EditText budget, RadioButton categoryExpenses,
      RadioGroup categoryGroup, RadioButton categoryIncome, TextView color, CardView colorPicker,
      LinearLayout colorView, EditText description, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.budget = budget;
    this.categoryExpenses = categoryExpenses;
    this.categoryGroup = categoryGroup;
    this.categoryIncome = categoryIncome;
    this.color = color;
    this.colorPicker = colorPicker;
    this.colorView = colorView;
    this.description = description;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
  }

  public static ActivityAddCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_add_category, attaching it to root when attachToRoot is true, and returns
   * the binding built for it.
   */
  @Deprecated
  public static ActivityAddCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddCategoryBinding>inflateInternal(inflater, R.layout.activity_add_category, root, attachToRoot, component);
  }

  public static ActivityAddCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCategoryBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the returned root view is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityAddCategoryBinding>inflateInternal(inflater, R.layout.activity_add_category, null, false, component);
  }

  public static ActivityAddCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCategoryBinding bind(View view, Object component) {
    // Binds an already inflated view instead of inflating; the cast assumes the view came from
    // activity_add_category.
    return (ActivityAddCategoryBinding)bind(component, view, R.layout.activity_add_category);
  }

  public Category getModel() {
    return mModel;
  }

  /**
   * The concrete binding stores the model, subscribes to its changes and requests a rebind.
   */
  public abstract void setModel(Category model);
}
