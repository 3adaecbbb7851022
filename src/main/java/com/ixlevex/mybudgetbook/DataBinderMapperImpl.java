/*
 * Connects Android layout resource ids, root-view tag strings and binding-variable ids to the
 * app's 38 layout binding classes and the names of those variables. getDataBinder turns a layout
 * resource id into a dense local id from 1 to 38 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view carries the exact "layout/<name>_0" tag for that layout and builds the
 * matching binding. getLayoutId goes the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. Both nested holders fill their static tables when their sKeys field is first
 * touched.
 */
package com.ixlevex.mybudgetbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.databinding.ActivityAddCategoryBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityAddTransactionBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityAddTransferBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityBackupRestoreBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityCategoryTransactionBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityMainBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityPersonBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityProVersionBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityReportsListBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityRestoreListBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivitySettingsBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivitySplashBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityTransactionViewBindingImpl;
import com.ixlevex.mybudgetbook.databinding.ActivityTransferViewBindingImpl;
import com.ixlevex.mybudgetbook.databinding.AlertDialogBackupBindingImpl;
import com.ixlevex.mybudgetbook.databinding.AlertDialogRestoreBindingImpl;
import com.ixlevex.mybudgetbook.databinding.AlertDialogTwoButtonBindingImpl;
import com.ixlevex.mybudgetbook.databinding.CustomTabBindingImpl;
import com.ixlevex.mybudgetbook.databinding.DialogAddUpdatePersonBindingImpl;
import com.ixlevex.mybudgetbook.databinding.DialogCategoryListBindingImpl;
import com.ixlevex.mybudgetbook.databinding.DialogFilterBindingImpl;
import com.ixlevex.mybudgetbook.databinding.DialogUpdateAccountBindingImpl;
import com.ixlevex.mybudgetbook.databinding.DialogUpdateFutureEntryBindingImpl;
import com.ixlevex.mybudgetbook.databinding.FragmentAccountBindingImpl;
import com.ixlevex.mybudgetbook.databinding.FragmentAllChartBindingImpl;
import com.ixlevex.mybudgetbook.databinding.FragmentCategoryBindingImpl;
import com.ixlevex.mybudgetbook.databinding.FragmentChartBindingImpl;
import com.ixlevex.mybudgetbook.databinding.FragmentEntryBindingImpl;
import com.ixlevex.mybudgetbook.databinding.FragmentOverviewBindingImpl;
import com.ixlevex.mybudgetbook.databinding.RowAccountBalanceBindingImpl;
import com.ixlevex.mybudgetbook.databinding.RowCategoryColorBindingImpl;
import com.ixlevex.mybudgetbook.databinding.RowCategoryListBindingImpl;
import com.ixlevex.mybudgetbook.databinding.RowChartListBindingImpl;
import com.ixlevex.mybudgetbook.databinding.RowDrawerItemBindingImpl;
import com.ixlevex.mybudgetbook.databinding.RowEntryCategoryBindingImpl;
import com.ixlevex.mybudgetbook.databinding.RowEntryPersonBindingImpl;
import com.ixlevex.mybudgetbook.databinding.RowEntryRecordsBindingImpl;
import com.ixlevex.mybudgetbook.databinding.RowSpinnerAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this app module that extends the androidx DataBinderMapper. It holds no instance
 * state, so every instance reads the same static tables. The two getDataBinder overloads,
 * getLayoutId and convertBrIdToString are its lookup entry points, and collectDependencies names
 * one further mapper from the data binding library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and not 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. A check of 0 against these ids therefore means "not one of this module's layouts". No
   * constant may be 0, and each must stay distinct so that the switch in getDataBinder selects
   * exactly one case.
   */
  private static final int LAYOUT_ACTIVITYADDCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYADDTRANSACTION = 2;

  private static final int LAYOUT_ACTIVITYADDTRANSFER = 3;

  private static final int LAYOUT_ACTIVITYBACKUPRESTORE = 4;

  private static final int LAYOUT_ACTIVITYCATEGORYTRANSACTION = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPERSON = 7;

  private static final int LAYOUT_ACTIVITYPROVERSION = 8;

  private static final int LAYOUT_ACTIVITYREPORTSLIST = 9;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 10;

  private static final int LAYOUT_ACTIVITYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTRANSACTIONVIEW = 13;

  private static final int LAYOUT_ACTIVITYTRANSFERVIEW = 14;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 15;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 16;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 17;

  private static final int LAYOUT_CUSTOMTAB = 18;

  private static final int LAYOUT_DIALOGADDUPDATEPERSON = 19;

  private static final int LAYOUT_DIALOGCATEGORYLIST = 20;

  private static final int LAYOUT_DIALOGFILTER = 21;

  private static final int LAYOUT_DIALOGUPDATEACCOUNT = 22;

  private static final int LAYOUT_DIALOGUPDATEFUTUREENTRY = 23;

  private static final int LAYOUT_FRAGMENTACCOUNT = 24;

  private static final int LAYOUT_FRAGMENTALLCHART = 25;

  private static final int LAYOUT_FRAGMENTCATEGORY = 26;

  private static final int LAYOUT_FRAGMENTCHART = 27;

  private static final int LAYOUT_FRAGMENTENTRY = 28;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 29;

  private static final int LAYOUT_ROWACCOUNTBALANCE = 30;

  private static final int LAYOUT_ROWCATEGORYCOLOR = 31;

  private static final int LAYOUT_ROWCATEGORYLIST = 32;

  private static final int LAYOUT_ROWCHARTLIST = 33;

  private static final int LAYOUT_ROWDRAWERITEM = 34;

  private static final int LAYOUT_ROWENTRYCATEGORY = 35;

  private static final int LAYOUT_ROWENTRYPERSON = 36;

  private static final int LAYOUT_ROWENTRYRECORDS = 37;

  private static final int LAYOUT_ROWSPINNERACCOUNT = 38;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 38 equals
   * the number of entries put below, so the array is sized once. A lookup of any resource id not
   * put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the array. A
    // new layout needs all of the following: a LAYOUT_ constant, a put here, a case in the switch
    // of getDataBinder, an entry in InnerLayoutIdLookup and an import. If any one is left out,
    // that layout either falls through to null or fails its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_category, LAYOUT_ACTIVITYADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_transaction, LAYOUT_ACTIVITYADDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_transfer, LAYOUT_ACTIVITYADDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_restore, LAYOUT_ACTIVITYBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_transaction, LAYOUT_ACTIVITYCATEGORYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_list, LAYOUT_ACTIVITYREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_view, LAYOUT_ACTIVITYTRANSACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_view, LAYOUT_ACTIVITYTRANSFERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_update_person, LAYOUT_DIALOGADDUPDATEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category_list, LAYOUT_DIALOGCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_account, LAYOUT_DIALOGUPDATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_future_entry, LAYOUT_DIALOGUPDATEFUTUREENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_chart, LAYOUT_FRAGMENTALLCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entry, LAYOUT_FRAGMENTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_balance, LAYOUT_ROWACCOUNTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_color, LAYOUT_ROWCATEGORYCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_list, LAYOUT_ROWCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chart_list, LAYOUT_ROWCHARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_entry_category, LAYOUT_ROWENTRYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_entry_person, LAYOUT_ROWENTRYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_entry_records, LAYOUT_ROWENTRYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_account, LAYOUT_ROWSPINNERACCOUNT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the androidx.databinding.library.baseAdapters package to the list
    // returned to the data binding runtime, so the runtime can consult that mapper in addition to
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 23 yields null. For
    // example, 4 gives "category", 0 gives "_all" and 24 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local id. For example, R.layout.activity_main gives 6
    // (LAYOUT_ACTIVITYMAIN). A resource id for any layout not registered in the static block gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the 38 registered layouts enter this block. Any other layout id skips both the tag
    // check and the switch and reaches the null return at the end, which tells the caller that
    // this mapper has no binding for it.
    if(localizedLayoutId > 0) {
      // The root view's tag tells which layout the view was inflated from. It is read once and
      // then compared against the one literal expected for the chosen case.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag throws instead of returning null. A caller
      // therefore cannot tell "no tag" apart from "unknown layout" by the return value alone.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local id with one expected tag literal and one binding class. The
      // literal is compared with String.equals called on the literal. A tag that is not a String,
      // or a String belonging to another layout, fails the comparison and causes an
      // IllegalArgumentException whose message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCATEGORY: {
          // The match must be exact, including the "layout/" prefix and the "_0" suffix. For
          // example, the tag "layout/activity_add_category_1" passed with
          // R.layout.activity_add_category throws rather than building
          // ActivityAddCategoryBindingImpl.
          if ("layout/activity_add_category_0".equals(tag)) {
            // The binding is built from the optional DataBindingComponent, passed along unchanged,
            // and the root view. A new instance is returned on every call, and nothing is cached
            // here.
            return new ActivityAddCategoryBindingImpl(component, view);
          }
          // Reached only when the layout id is registered but the tag differs. The cases have no
          // fall-through, because each block either returns or throws.
          throw new IllegalArgumentException("The tag for activity_add_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTRANSACTION: {
          if ("layout/activity_add_transaction_0".equals(tag)) {
            return new ActivityAddTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTRANSFER: {
          if ("layout/activity_add_transfer_0".equals(tag)) {
            return new ActivityAddTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPRESTORE: {
          if ("layout/activity_backup_restore_0".equals(tag)) {
            return new ActivityBackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYTRANSACTION: {
          if ("layout/activity_category_transaction_0".equals(tag)) {
            return new ActivityCategoryTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_transaction is invalid. Received: " + tag);
        }
        // For example, getDataBinder(c, v, R.layout.activity_main) looks up local id 6 and lands
        // here. If v's tag is "layout/activity_main_0", the call returns new
        // ActivityMainBindingImpl(c, v).
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSON: {
          if ("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new ActivityProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSLIST: {
          if ("layout/activity_reports_list_0".equals(tag)) {
            return new ActivityReportsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONVIEW: {
          if ("layout/activity_transaction_view_0".equals(tag)) {
            return new ActivityTransactionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERVIEW: {
          if ("layout/activity_transfer_view_0".equals(tag)) {
            return new ActivityTransferViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        // Same pattern for the custom_tab layout. It is local id 18, and its tag must be
        // "layout/custom_tab_0".
        case  LAYOUT_CUSTOMTAB: {
          if ("layout/custom_tab_0".equals(tag)) {
            return new CustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDUPDATEPERSON: {
          if ("layout/dialog_add_update_person_0".equals(tag)) {
            return new DialogAddUpdatePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_update_person is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORYLIST: {
          if ("layout/dialog_category_list_0".equals(tag)) {
            return new DialogCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEACCOUNT: {
          if ("layout/dialog_update_account_0".equals(tag)) {
            return new DialogUpdateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEFUTUREENTRY: {
          if ("layout/dialog_update_future_entry_0".equals(tag)) {
            return new DialogUpdateFutureEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_future_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCHART: {
          if ("layout/fragment_all_chart_0".equals(tag)) {
            return new FragmentAllChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHART: {
          if ("layout/fragment_chart_0".equals(tag)) {
            return new FragmentChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRY: {
          if ("layout/fragment_entry_0".equals(tag)) {
            return new FragmentEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        // The row_ layouts, local ids 30 to 38, go through the same tag check as the activity,
        // dialog and fragment layouts.
        case  LAYOUT_ROWACCOUNTBALANCE: {
          if ("layout/row_account_balance_0".equals(tag)) {
            return new RowAccountBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_account_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORYCOLOR: {
          if ("layout/row_category_color_0".equals(tag)) {
            return new RowCategoryColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORYLIST: {
          if ("layout/row_category_list_0".equals(tag)) {
            return new RowCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHARTLIST: {
          if ("layout/row_chart_list_0".equals(tag)) {
            return new RowChartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWENTRYCATEGORY: {
          if ("layout/row_entry_category_0".equals(tag)) {
            return new RowEntryCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_entry_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWENTRYPERSON: {
          if ("layout/row_entry_person_0".equals(tag)) {
            return new RowEntryPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_entry_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWENTRYRECORDS: {
          if ("layout/row_entry_records_0".equals(tag)) {
            return new RowEntryRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_entry_records is invalid. Received: " + tag);
        }
        // Last case, local id 38. The highest constant must match the count passed to the
        // SparseIntArray and HashMap constructors so that both are sized without growing.
        case  LAYOUT_ROWSPINNERACCOUNT: {
          if ("layout/row_spinner_account_0".equals(tag)) {
            return new RowSpinnerAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_account is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id. It is reached only for ids the lookup
    // maps to 0, because every registered case returns or throws before this point.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload. An unregistered resource id gives 0
    // and skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a registered layout whose first view has no tag throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No registered layout has a case for building a binding from several root views. Every path
    // that passes the tag check therefore also ends with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The null test is needed because unboxing a null
    // Integer to int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/fragment_chart_0" gives R.layout.fragment_chart, while
    // "layout/fragment_chart_1" or "fragment_chart" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the table of variable id to name. Java initialises this nested class, and runs its
   * static block, only when sKeys is first accessed, which in this code happens only from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The ids used are the contiguous range 0 to 23, so the capacity of 24 holds every entry. Each
     * key appears once, so no later put replaces an earlier one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 maps to "_all" and id 1 to "all", so these two are distinct entries. A change to the
      // set of names here must keep each id unique.
      sKeys.put(0, "_all");
      sKeys.put(1, "all");
      sKeys.put(2, "arrayList");
      sKeys.put(3, "calendar");
      sKeys.put(4, "category");
      sKeys.put(5, "color");
      sKeys.put(6, "date");
      sKeys.put(7, "endDate");
      sKeys.put(8, "endOfMonth");
      sKeys.put(9, "expenses");
      sKeys.put(10, "image");
      sKeys.put(11, "model");
      sKeys.put(12, "repeatEndDate");
      sKeys.put(13, "repeated");
      sKeys.put(14, "repeatedTotal");
      sKeys.put(15, "rowModel");
      sKeys.put(16, "selected");
      sKeys.put(17, "selectedTab");
      sKeys.put(18, "singleTotal");
      sKeys.put(19, "startDate");
      sKeys.put(20, "startOfMonth");
      sKeys.put(21, "thisMonth");
      sKeys.put(22, "total");
      sKeys.put(23, "viewType");
    }
  }

  /**
   * Holder for the table of tag to resource id that getLayoutId reads. It is initialised on first
   * access, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals that getDataBinder compares against, and values are R.layout
     * ids. The two places must stay in step, or getLayoutId would return an id whose getDataBinder
     * case rejects the tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each of the 38 tag strings is unique and ends in "_0". A tag not listed here is absent
      // from the map, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_add_category_0", R.layout.activity_add_category);
      sKeys.put("layout/activity_add_transaction_0", R.layout.activity_add_transaction);
      sKeys.put("layout/activity_add_transfer_0", R.layout.activity_add_transfer);
      sKeys.put("layout/activity_backup_restore_0", R.layout.activity_backup_restore);
      sKeys.put("layout/activity_category_transaction_0", R.layout.activity_category_transaction);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_person_0", R.layout.activity_person);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      sKeys.put("layout/activity_reports_list_0", R.layout.activity_reports_list);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_transaction_view_0", R.layout.activity_transaction_view);
      sKeys.put("layout/activity_transfer_view_0", R.layout.activity_transfer_view);
      sKeys.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      sKeys.put("layout/custom_tab_0", R.layout.custom_tab);
      sKeys.put("layout/dialog_add_update_person_0", R.layout.dialog_add_update_person);
      sKeys.put("layout/dialog_category_list_0", R.layout.dialog_category_list);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/dialog_update_account_0", R.layout.dialog_update_account);
      sKeys.put("layout/dialog_update_future_entry_0", R.layout.dialog_update_future_entry);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_all_chart_0", R.layout.fragment_all_chart);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_chart_0", R.layout.fragment_chart);
      sKeys.put("layout/fragment_entry_0", R.layout.fragment_entry);
      sKeys.put("layout/fragment_overview_0", R.layout.fragment_overview);
      sKeys.put("layout/row_account_balance_0", R.layout.row_account_balance);
      sKeys.put("layout/row_category_color_0", R.layout.row_category_color);
      sKeys.put("layout/row_category_list_0", R.layout.row_category_list);
      sKeys.put("layout/row_chart_list_0", R.layout.row_chart_list);
      sKeys.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
      sKeys.put("layout/row_entry_category_0", R.layout.row_entry_category);
      sKeys.put("layout/row_entry_person_0", R.layout.row_entry_person);
      sKeys.put("layout/row_entry_records_0", R.layout.row_entry_records);
      // Last entry. The row_spinner_account tag maps back to the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to local id 38, so a round trip from tag to resource id to
      // binding is consistent for this layout.
      sKeys.put("layout/row_spinner_account_0", R.layout.row_spinner_account);
    }
  }
}
