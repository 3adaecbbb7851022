/*
 * Exposes the chart fragment's views: two pie charts and two lists for expenses and income, a
 * spinner inside a card, a placeholder frame, a material card and a shimmer view. Static inflate
 * and bind methods create or attach the binding for R.layout.fragment_all_chart. The subclass
 * supplies the views in the order of the protected constructor.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.mybudgetbook.R;

public abstract class FragmentAllChartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardNative;

  @NonNull
  public final RecyclerView expenseList;

  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final RecyclerView incomeList;

  @NonNull
  public final PieChart pieChartExpense;

  @NonNull
  public final PieChart pieChartIncome;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shimmerLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CardView spinnerView;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass takes each one from
   * its own slot in the bindings array.
   */
  protected FragmentAllChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardNative, RecyclerView expenseList, FrameLayout flPlaceHolder,
      RecyclerView incomeList, PieChart pieChartExpense, PieChart pieChartIncome, View shimmerLayout,
      Spinner spinner, CardView spinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNative = cardNative;
    this.expenseList = expenseList;
    this.flPlaceHolder = flPlaceHolder;
    this.incomeList = incomeList;
    this.pieChartExpense = pieChartExpense;
    this.pieChartIncome = pieChartIncome;
    this.shimmerLayout = shimmerLayout;
    this.spinner = spinner;
    this.spinnerView = spinnerView;
  }

  @NonNull
  public static FragmentAllChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null root and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so each overload ends in
    // inflateInternal with R.layout.fragment_all_chart.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllChartBinding>inflateInternal(inflater, R.layout.fragment_all_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAllChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllChartBinding>inflateInternal(inflater, R.layout.fragment_all_chart, null, false, component);
  }

  public static FragmentAllChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_all_chart layout for the cast to this type
    // to hold.
    return (FragmentAllChartBinding)bind(component, view, R.layout.fragment_all_chart);
  }
}
