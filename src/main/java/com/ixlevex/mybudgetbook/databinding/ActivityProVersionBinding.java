/*
 * Declares the typed view fields for the activity_pro_version layout, two CardViews and four
 * TextViews, and the static factories that inflate or bind it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_pro_version. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The returned object's fields are
 * filled once, by the constructor.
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

import com.ixlevex.mybudgetbook.R;

public abstract class ActivityProVersionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final CardView cardPrice;

  @NonNull
  public final TextView textAddFree;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrice;

  /**
   * The subclass passes views it has already found, and its argument order must match this
   * parameter list. cardBuyPlan and cardPrice share a type, as do the four TextViews, so swapping
   * two of them would still compile.
   */
  protected ActivityProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyPlan, CardView cardPrice, TextView textAddFree, TextView textButton,
      TextView textDesc, TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.textAddFree = textAddFree;
    this.textButton = textButton;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params for the root.
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_pro_version layout.
   */
  public static ActivityProVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProVersionBinding)bind(component, view, R.layout.activity_pro_version);
  }
}
