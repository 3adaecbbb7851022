/*
 * Gives typed access to every view of the activity_main layout and holds a MainTabModel that is
 * bound to it. The views include the drawer, the toolbar with its month controls, the fragment
 * container, the bottom tabs and the action button. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, either to inflate the layout or to wrap a view that is already
 * inflated, using the default binding component unless a caller supplies one. The model sits in a
 * protected bindable field that a subclass's setModel fills and getModel reads.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.model.MainTabModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout account;

  @NonNull
  public final LinearLayout accountTab;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomTab;

  @NonNull
  public final LinearLayout category;

  @NonNull
  public final LinearLayout categoryTab;

  @NonNull
  public final LinearLayout chartTab;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout entryTab;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final FrameLayout fabmain;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout monthView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView openDrawer;

  @NonNull
  public final LinearLayout person;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView recyclerDrawer;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LinearLayout transaction;

  @NonNull
  public final LinearLayout transfer;

  /**
   * Null until a subclass's setModel stores a value.
   */
  @Bindable
  protected MainTabModel mModel;

  /**
   * Views are assigned by position. Many parameters share a type (LinearLayout, ImageView,
   * FrameLayout), so a subclass that passes them in the wrong order would compile but wire the
   * wrong views to fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout account, LinearLayout accountTab, AppBarLayout appBarLayout,
      LinearLayout bottomTab, LinearLayout category, LinearLayout categoryTab, LinearLayout chartTab,
      ImageView close, ImageView closeDrawer, DrawerLayout drawerLayout, LinearLayout entryTab,
      ImageView fab, FrameLayout fabmain, FrameLayout frameContainer, LinearLayout monthView,
      ImageView next, ImageView openDrawer, LinearLayout person, ImageView previous,
      RecyclerView recyclerDrawer, LinearLayout searchBar, TextView title, Toolbar toolbar,
      FrameLayout top, LinearLayout topView, LinearLayout transaction, LinearLayout transfer) {
    // The local field count is the number of observable objects a subclass may register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountTab = accountTab;
    this.appBarLayout = appBarLayout;
    this.bottomTab = bottomTab;
    this.category = category;
    this.categoryTab = categoryTab;
    this.chartTab = chartTab;
    this.close = close;
    this.closeDrawer = closeDrawer;
    this.drawerLayout = drawerLayout;
    this.entryTab = entryTab;
    this.fab = fab;
    this.fabmain = fabmain;
    this.frameContainer = frameContainer;
    this.monthView = monthView;
    this.next = next;
    this.openDrawer = openDrawer;
    this.person = person;
    this.previous = previous;
    this.recyclerDrawer = recyclerDrawer;
    this.searchBar = searchBar;
    this.title = title;
    this.toolbar = toolbar;
    this.top = top;
    this.topView = topView;
    this.transaction = transaction;
    this.transfer = transfer;
  }

  /**
   * Implementations are expected to store the model and request a rebind of the views that depend
   * on it.
   */
  public abstract void setModel(@Nullable MainTabModel model);

  @Nullable
  public MainTabModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view, for
    // example through an activity's setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated layout root unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as they are created.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view already inflated from activity_main, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
