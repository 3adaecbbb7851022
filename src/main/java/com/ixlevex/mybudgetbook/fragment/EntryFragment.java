/*
 * Shows the money entries of one month, transactions and transfers together, in a RecyclerView
 * inside MainActivity, and writes their totals into the activity's views. getData runs one SQL
 * union on an io thread, limited either to the month selected in MainActivity or to the user's
 * filter. Its main-thread subscriber refills entryModelArrayList, the list the EntryAdapter
 * shares, and then setTotal and sort update the screen. Row taps reach openItemClick, which opens
 * view or edit screens, moves an entry to another category or deletes it. Results come back
 * through activityLauncher callbacks that either patch the shared list in place or reload it, and
 * each change must be followed by an adapter notify and a setTotal.
 */
package com.ixlevex.mybudgetbook.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.activity.AddTransaction;
import com.ixlevex.mybudgetbook.activity.AddTransfer;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.activity.TrancationViewActivity;
import com.ixlevex.mybudgetbook.activity.TransferViewActivity;
import com.ixlevex.mybudgetbook.adapter.EntryAdapter;
import com.ixlevex.mybudgetbook.base.BaseFragmentBinding;
import com.ixlevex.mybudgetbook.databinding.FragmentEntryBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.listner.DialogButtonListner;
import com.ixlevex.mybudgetbook.listner.FilterListner;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.model.FilterModel;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;
import com.ixlevex.mybudgetbook.utility.OnRecyclerItemClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

public class EntryFragment extends BaseFragmentBinding {
    /**
     * Set in initMethods; every later query, update and delete goes through its dbDao.
     */
    AppDataBase appDataBase;
    /**
     * Null until setBinding inflates it; getViewBinding and initMethods both read it, so it must
     * be inflated before either runs.
     */
    FragmentEntryBinding binding;
    /**
     * The same list object is handed to EntryAdapter, so any add, remove or sort here must be
     * followed by a notify call for the rows to match; getData clears and refills it rather than
     * replacing it.
     */
    ArrayList<EntryModel> entryModelArrayList = new ArrayList<>();
    /**
     * Filled only by loads with loadCategory true; the category picker in openItemClick indexes
     * into it by the picked position.
     */
    ArrayList<Category> categoryArrayList = new ArrayList<>();
    String TAG = "EntryFragment";
    EntryAdapter entryAdapter;
    /**
     * Holds the last option picked in the sort popup, so the next popup opens with that option
     * checked; while it is null the newest-first option is shown as checked.
     */
    MenuItem checkedItem;
    /**
     * Sum of the non-repeated transactions in the list, income positive and expenses negative;
     * rewritten by every setTotal call.
     */
    public double singleTotal;
    /**
     * Collects the subscriptions made by getData so onDestroyView can end them all together.
     */
    public CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Replaced by the object the filter dialog returns; it is read only while isFilter is true.
     */
    FilterModel filterModel = new FilterModel();
    /**
     * Chooses the WHERE clause in getData: true uses filterModel, false uses the month selected in
     * MainActivity.
     */
    boolean isFilter = false;
    /**
     * Same rule as singleTotal, but for repeated transactions only; the all-total view shows the
     * two added together.
     */
    public double recurringTotal = 0;

    @Override
    protected void initMethods() {
        // The database handle is fetched here because context is only available once the fragment
        // is set up.
        appDataBase = AppDataBase.getAppDatabase(context);
        Log.i(TAG, "initMethods: " + entryModelArrayList.size());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Shows MainActivity's FAB when the list scrolls up or does not move (dy <= 0) and hides
        // it while the list scrolls down.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showFab(dy <= 0);
                }


            }
        });


        // The adapter reports a row position and an action; the entry's own tranType picks between
        // the transaction and transfer screens.
        entryAdapter = new EntryAdapter(entryModelArrayList, context, new EntryAdapter.OnEntryItemClick() {
            @Override
            public void onItemClick(int pos, int actionType) {
                EntryModel entryModel = entryModelArrayList.get(pos);
                openItemClick(entryModel.getTranType(), entryModel, actionType);
            }
        }, this);
        binding.recyclerView.setAdapter(entryAdapter);


        // The first load also fills the category list that the move dialog needs.
        getData(true);


    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    /**
     * loadCategory says whether the category list is fetched again too; the filter paths pass
     * false, so they keep the categories already loaded.
     */
    public void getData(boolean loadCategory) {

        // The io thread fetches into lists of this load only; the subscriber, on the main thread,
        // puts them into the lists the adapter and the category dialog hold and refreshes the UI.
        ArrayList<Category> categories = new ArrayList<>();

        disposable.add(
                Observable.fromCallable(() -> {

                    // Both halves of the union must give the same columns in the same order.
                    // Transfer rows fill the category columns with '', isExpenses with -1 and
                    // color with 0 and carry tranType 2, while transaction rows leave the
                    // to-account columns empty and carry tranType 1. The ordered union is wrapped
                    // as a subquery so a WHERE clause can be added after the closing bracket.
                    String query = "" +
                            "SELECT * FROM \n" +
                            "(\n" +
                            "select transactionId as id,amount,description,date,note,image,\n" +
                            "Category.categoryId,Category.categoryName,Category.isExpenses,Category.color,\n" +
                            "Account.accountId fromAccId ,Account.accountName fromAccName, '' toAccId ,'' toAccName,\n" +
                            "Person.personId,Person.personName,\n" +
                            "isRepeated,weekMonth,weekType,repeatEndDate,parentTransactionId,1 tranType \n" +
                            "from Transcation\n" +
                            "left join Category on Category.categoryId = Transcation.categoryId\n" +
                            "left join Account on Account.accountId = Transcation.accountId\n" +
                            "left join Person on Person.personId = Transcation.personId\n" +
                            "\n" +
                            "UNION ALL\n" +
                            "\n" +
                            "SELECT transferId as id,amount,description,date,note,image,\n" +
                            "'' categoryId,'' categoryName,-1 isExpenses, 0,\n" +
                            "fromAcc.accountId fromAccId,fromAcc.accountName fromAccName,Toacc.accountId toAccId ,Toacc.accountName toAccName,\n" +
                            "Person.personId,Person.personName,\n" +
                            "isRepeated,weekMonth,weekType,repeatEndDate,parentTransactionId,2 tranType \n" +
                            "from Transfer\n" +
                            "left join Account fromAcc on fromAcc.accountId = Transfer.fromAccountId\n" +
                            "left join Account Toacc on Toacc.accountId = Transfer.toAccountId\n" +
                            "left join Person on Person.personId = Transfer.personId\n" +
                            "\n" +
                            "order by date desc\n" +
                            ") ";

                    // user-typed filter text is passed as bound arguments
                    ArrayList<Object> queryArgs = new ArrayList<>();
                    // Stays empty if the host is not MainActivity, so the subscriber then clears
                    // the list shown.
                    ArrayList<EntryModel> entries = new ArrayList<>();

                    // Both the month filter and the balance refresh read MainActivity, so nothing
                    // is queried under any other host.
                    if (getActivity() instanceof MainActivity) {

                        if (isFilter) {

                            // Arguments are added in the same order as their ? marks appear below,
                            // description first and then note; changing one order without the
                            // other binds each text to the wrong column.
                            if (!filterModel.getDescription().isEmpty())
                                queryArgs.add("%" + filterModel.getDescription() + "%");
                            if (!filterModel.getNote().isEmpty())
                                queryArgs.add("%" + filterModel.getNote() + "%");

                            // Each active condition ends in AND and the clause closes with 1=1, so
                            // any mix of conditions stays valid. For example, with only
                            // description "rent" set and isAll true the clause is "where
                            // description like ? AND  1=1" with argument "%rent%". The date test
                            // compares local calendar days, with both stored and bound dates in
                            // milliseconds divided by 1000.
                            query += "where " +

                                    (filterModel.getDescription().isEmpty() ? "" : "description like ? AND ") + "" +
                                    (filterModel.getNote().isEmpty() ? "" : "note like ? AND ") + "" +
                                    (filterModel.getPersonArrayList().size() > 0 ? "personId in (" + filterModel.getIdString(filterModel.getPersonArrayList()) + ") AND " : "") + "" +
                                    (filterModel.getCategoryArrayList().size() > 0 ? "categoryId in (" + filterModel.getIdString(filterModel.getCategoryArrayList()) + ") AND " : "") + "" +
                                    ((filterModel.getAccountArrayList().size() > 0 ? "(fromAccId in (" + filterModel.getIdString(filterModel.getAccountArrayList()) + ") OR toAccId in (" + filterModel.getIdString(filterModel.getAccountArrayList()) + ")) AND " : "")) +


                                    (filterModel.isAll() ? "" : "date(date/1000,'unixepoch','localtime')>= date(" + filterModel.getStartDate() + "/1000,'unixepoch','localtime') and date(date/1000,'unixepoch','localtime')<= date(" + filterModel.getEndDate() + "/1000,'unixepoch','localtime') AND ")


                                    + " 1=1 ";

                        } else {
                            // Keeps rows whose local month and year match those of the calendar
                            // selected in MainActivity's tab model; strftime with %m%Y turns each
                            // date into month digits followed by the year, so the day and time do
                            // not count.
                            query += "where strftime('%m%Y',date(date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + ((MainActivity) getActivity()).mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime'))";
                        }

                        query += "\n";

                        // With no filter text the argument array is empty, which suits the month
                        // query, as it has no ? marks.
                        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, queryArgs.toArray());


                        // getEntryList maps the union's columns onto EntryModel objects.
                        entries.addAll(appDataBase.dbDao().getEntryList(simpleSQLiteQuery));
                        // Filter loads skip this, so the category picker keeps its earlier list.
                        if (loadCategory)
                            categories.addAll(appDataBase.dbDao().getListCategory());

                        ((MainActivity) getActivity()).getMonthBalance();
                    }
                    // Returning a new list keeps the shared adapter list untouched until the main
                    // thread takes over.
                    return entries;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {

                            // Clearing and refilling, rather than reassigning, keeps the adapter
                            // pointed at the same list.
                            entryModelArrayList.clear();
                            entryModelArrayList.addAll(result);
                            // Without a category load, categoryArrayList keeps what the last full
                            // load gave it.
                            if (loadCategory) {
                                categoryArrayList.clear();
                                categoryArrayList.addAll(categories);
                            }

                            // Totals do not depend on order, so it makes no difference that they
                            // are computed before sort runs.
                            setTotal(entryModelArrayList);
                            sort();


                        }));
    }


    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {

        // Passing false for attachToParent leaves attaching the root to the fragment system, which
        // receives it from getViewBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_entry, container, false);

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Fragments shown and hidden in place get no fresh onCreateView, so the data is loaded again
     * each time this one becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Loads still running end with the view; a new view loads again in initMethods.
        disposable.clear();
        super.onDestroyView();
    }


    @Override
    protected void setToolbar() {

    }

    /**
     * Called with the shared list after every change, so the activity's total views follow the
     * list; a null list leaves both totals at 0 without updating the views.
     */
    public void setTotal(ArrayList<EntryModel> list) {

        singleTotal = 0;
        recurringTotal = 0;

        if (list == null)
            return;

        // Only transactions (tranType 1) count: repeated ones toward recurringTotal, the others
        // toward singleTotal, so transfers, one-off or repeated, never change either total.
        // Expenses subtract and income adds, e.g. income 100 and expense 30 give 70.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isRepeated() && list.get(i).getTranType() == 1) {
                if (list.get(i).isExpenses()) {
                    recurringTotal -= list.get(i).getAmount();
                } else {
                    recurringTotal += list.get(i).getAmount();
                }
            } else {
                if (list.get(i).getTranType() == 1) {

                    if (list.get(i).isExpenses()) {
                        singleTotal -= list.get(i).getAmount();
                    } else {
                        singleTotal += list.get(i).getAmount();
                    }
                }

            }
        }

        // The total views live in MainActivity's layout, and each is written only if that layout
        // currently holds it.
        if (((MainActivity) getActivity()).findViewById(R.id.txtSingleTotal) != null) {
            ((TextView) ((MainActivity) getActivity()).findViewById(R.id.txtSingleTotal)).setText(AppConstant.getAmountWithCurrency(context, singleTotal));
        }

        // For example, a single total of 70 and a recurring total of 50 show "Total : " followed
        // by 120 formatted by getAmountWithCurrency.
        if (((MainActivity) getActivity()).findViewById(R.id.Txt_AllTotal) != null) {
            ((TextView) ((MainActivity) getActivity()).findViewById(R.id.Txt_AllTotal)).setText("Total : " + AppConstant.getAmountWithCurrency(context, singleTotal + recurringTotal));
        }
    }


    /**
     * Handles results sent back for REQUEST_CODE_DETAIL with the same rules as the launcher
     * callbacks in openItemClick; any other request code or a null intent leaves the list
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == Constants.REQUEST_CODE_DETAIL) {
            boolean isEdited = data.getBooleanExtra("RECORD_STATUS", false);
            boolean isdelete = data.getBooleanExtra("RECORD_DELETE_TAG", false);
            // The returned entry is a copy made from the parcel, so remove, indexOf and set below
            // find their match through EntryModel.equals.
            EntryModel entryModel = data.getParcelableExtra("RECORD_PARCEL");
            if (isdelete) {
                entryModelArrayList.remove(entryModel);
                // Other occurrences of the series still in the list share its parentTransactionId
                // and are removed with it.
                if (entryModel.isRepeated()) {
                    deleteRepeated(entryModel.getParentTransactionId());
                }
                entryAdapter.notifyDataSetChanged();
            } else {

                if (entryModel.isRepeated()) {
                    // A change to a repeated entry can touch several rows of the series, so the
                    // whole list is loaded again.
                    getData(true);
                } else {

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(entryModel.getDate());
                    // An edited entry stays in place only if its month and year still match the
                    // selected month; otherwise it leaves this list. A new entry is added only when
                    // it falls in the selected month.
                    if (isEdited) {
                        if (calendar.get(Calendar.MONTH) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.YEAR)) {
                            // indexOf must find an equal entry already in the list; if none equals
                            // the returned one it gives -1 and set fails.
                            entryModelArrayList.set(entryModelArrayList.indexOf(entryModel), entryModel);
                        } else {
                            entryModelArrayList.remove(entryModel);
                        }
                    } else {
                        if (calendar.get(Calendar.MONTH) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.YEAR)) {
                            entryModelArrayList.add(entryModel);
                        }
                    }
                    ((MainActivity) getActivity()).getMonthBalance();
                    sort();
                }

            }

            // Runs for every branch, including the reload branch, where the later subscriber
            // recomputes the totals again.
            setTotal(entryModelArrayList);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without this call the host never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the filter and sort items that onOptionsItemSelected handles.
        inflater.inflate(R.menu.filter_menu, menu);
    }

    /**
     * Goes back to the month view without reloading categories, then brings back the normal
     * toolbar.
     */
    public void onFilterClose() {
        isFilter = false;
        getData(false);
        onFilterView();
    }

    /**
     * The query reads the filterModel field, which the dialog callback sets before calling this.
     */
    private void onFilterClick(FilterModel filterModel) {
        isFilter = true;
        getData(false);
        onFilterView();
    }

    /**
     * While a filter is active the search bar takes the place of MainActivity's toolbar and top
     * view; clearing the filter swaps them back.
     */
    private void onFilterView() {

        if (isFilter) {

            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).binding.searchBar.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.toolbar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.topView.setVisibility(View.GONE);
            }

        } else {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).binding.searchBar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.toolbar.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.topView.setVisibility(View.VISIBLE);
            }
        }

    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {


            // The dialog returns the chosen filter, which is stored and then applied by a reload.
            case R.id.filter:

                AllDialog.filterDialog(context, new FilterListner() {
                    @Override
                    public void onFilter(FilterModel fModel) {

                        filterModel = fModel;


                        onFilterClick(fModel);

                    }
                });

                break;


            case R.id.sort:
                try {

                    // The popup is anchored to the toolbar view that shows the sort item.
                    View menuItemView = getActivity().findViewById(R.id.sort);

                    PopupMenu popup = new PopupMenu(context, menuItemView);

                    //Inflating the Popup using xml file
                    popup.inflate(R.menu.sort_menu);


                    // A fresh popup is built on each tap, so the earlier choice is found again by
                    // its item id.
                    if (checkedItem != null) {
                        popup.getMenu().findItem(checkedItem.getItemId()).setChecked(true);
                    } else {
                        popup.getMenu().findItem(R.id.dateDes).setChecked(true);
                    }

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {

                            // The option sorts only the current list; the next getData or sort
                            // call puts the default date and series order back.
                            checkedItem = item;
                            item.setChecked(!item.isChecked());

                            switch (item.getItemId()) {
                                case R.id.amount:
                                    sortByAmount();
                                    break;
                                case R.id.dateAsc:
                                    sortByDate(false);
                                    break;
                                case R.id.dateDes:
                                    sortByDate(true);
                                    break;
                                case R.id.description:
                                    sortByDescription();
                                    break;
                            }
                            entryAdapter.notifyDataSetChanged();
                            // Returning false means this listener does not report the click as
                            // consumed.
                            return false;

                        }
                    });

                    popup.show();


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Both handled items still reach the base class handler, whatever was done above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Collections.sort is stable, so sorting by date first and by the repeated flag second leaves
     * one-off entries first and repeated ones after them, each group newest first.
     */
    private void sort() {

        sortByDate(true);
        sortByRecuring();

        entryAdapter.notifyDataSetChanged();

    }


    /**
     * isDescending true sorts newest first; false sorts oldest first.
     */
    private void sortByDate(boolean isDescending) {
        Collections.sort(entryModelArrayList, new Comparator<EntryModel>() {
            public int compare(EntryModel obj1, EntryModel obj2) {
                // ## Descending order
                if (isDescending) {
                    return Long.compare(obj2.getDate(), obj1.getDate());

                } else {
                    // ## Ascending order
                    return Long.compare(obj1.getDate(), obj2.getDate());
                }
            }
        });
    }

    /**
     * String.compareTo orders by character code, so uppercase letters come before lowercase, and
     * "Zoo" sorts before "apple".
     */
    private void sortByDescription() {
        Collections.sort(entryModelArrayList, new Comparator<EntryModel>() {
            public int compare(EntryModel obj1, EntryModel obj2) {
                // ## Ascending order
                return obj1.getDescription().compareTo(obj2.getDescription());
            }
        });
    }

    /**
     * Sorts by the raw amount, whatever the sign shown for expenses or income.
     */
    private void sortByAmount() {
        Collections.sort(entryModelArrayList, new Comparator<EntryModel>() {
            public int compare(EntryModel obj1, EntryModel obj2) {
                // ## Ascending order
                return Double.compare(obj1.getAmount(), obj2.getAmount());
            }
        });
    }

    /**
     * Boolean.compare puts false before true, so entries that are not repeated come first.
     */
    private void sortByRecuring() {
        Collections.sort(entryModelArrayList, new Comparator<EntryModel>() {
            public int compare(EntryModel obj1, EntryModel obj2) {
                // ## Ascending order
                return Boolean.compare(obj1.isRepeated(), obj2.isRepeated());
            }
        });
        entryAdapter.notifyDataSetChanged();
    }


    /**
     * tranType 1 means a transaction; any other value means a transfer. actionType 1 opens the
     * detail view, 2 and 4 open the add or edit screen, 3 changes the category and 5 deletes.
     */
    public void openItemClick(int tranType, EntryModel entryModel, int actionType) {


        // Replaced in the view, clone and edit cases; the move and delete cases never launch it.
        Intent intentToPass = new Intent();

        switch (actionType) {

            case Constants.VIEW_TYPE:

                // Any tranType other than 1 opens the transfer screen.
                intentToPass = (tranType == 1 ? new Intent(context, TrancationViewActivity.class) : new Intent(context, TransferViewActivity.class));

                if (entryModel != null) {
                    intentToPass.putExtra("RECORD_PARCEL", entryModel);
                }
                // The result callback patches the shared list the same way onActivityResult does,
                // except for series deletes.
                activityLauncher.launch(intentToPass, result -> {

                    if (result.getData() != null) {
                        boolean isEdited = result.getData().getBooleanExtra("RECORD_STATUS", false);
                        boolean isdelete = result.getData().getBooleanExtra("RECORD_DELETE_TAG", false);
                        EntryModel entryModelParcelable = result.getData().getParcelableExtra("RECORD_PARCEL");
                        if (isdelete) {
                            // A series delete reloads with getData instead of trimming the list by
                            // parentTransactionId.
                            entryModelArrayList.remove(entryModelParcelable);
                            // The view screen deletes one entry or its series, so a series is
                            // reloaded; a single entry refreshes the month totals.
                            if (entryModelParcelable.isRepeated()) {
                                getData(true);
                            } else {
                                ((MainActivity) getActivity()).getMonthBalance();
                            }
                            entryAdapter.notifyDataSetChanged();
                        } else {

                            if (entryModelParcelable.isRepeated()) {
                                getData(true);
                            } else {

                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(entryModelParcelable.getDate());
                                if (isEdited) {
                                    if (calendar.get(Calendar.MONTH) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.YEAR)) {
                                        // Needs an equal entry already in the list, as in
                                        // onActivityResult.
                                        entryModelArrayList.set(entryModelArrayList.indexOf(entryModelParcelable), entryModelParcelable);
                                    } else {
                                        entryModelArrayList.remove(entryModelParcelable);
                                    }
                                } else {
                                    if (calendar.get(Calendar.MONTH) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.YEAR)) {
                                        entryModelArrayList.add(entryModelParcelable);
                                    }
                                }
                                ((MainActivity) getActivity()).getMonthBalance();
                                sort();
                            }

                        }

                        setTotal(entryModelArrayList);


                    }

                });

                break;
            case Constants.CLONE_TYPE:
            case Constants.EDIT_TYPE:
                // Clone and edit share the same screens and are told apart by the ACTION_TYPE
                // extra; with no entry the screen gets the selected month's time, so a new entry
                // can start in that month.
                intentToPass = (tranType == 1 ? new Intent(context, AddTransaction.class) : new Intent(context, AddTransfer.class));

                if (entryModel != null) {
                    intentToPass.putExtra("RECORD_PARCEL", entryModel);
                    intentToPass.putExtra("ACTION_TYPE", actionType);
                } else if (getActivity() instanceof MainActivity) {
                    intentToPass.putExtra("SELECTED_MONTH", ((MainActivity) getActivity()).mainTabModel.getCalendar().getTimeInMillis());
                }

                activityLauncher.launch(intentToPass, result -> {

                    if (result.getData() != null) {
                        boolean isEdited = result.getData().getBooleanExtra("RECORD_STATUS", false);
                        boolean isdelete = result.getData().getBooleanExtra("RECORD_DELETE_TAG", false);
                        EntryModel entryModelParcelable = result.getData().getParcelableExtra("RECORD_PARCEL");
                        if (isdelete) {
                            // Unlike the view screen's callback, a deleted series is trimmed from
                            // the list here by parentTransactionId instead of being reloaded.
                            entryModelArrayList.remove(entryModelParcelable);
                            if (entryModelParcelable.isRepeated()) {
                                deleteRepeated(entryModelParcelable.getParentTransactionId());
                            }
                            entryAdapter.notifyDataSetChanged();
                        } else {

                            if (entryModelParcelable.isRepeated()) {
                                // Any saved repeated entry reloads everything, because a series
                                // may add or change several rows.
                                getData(true);
                            } else {

                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(entryModelParcelable.getDate());
                                if (isEdited) {
                                    if (calendar.get(Calendar.MONTH) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.YEAR)) {
                                        entryModelArrayList.set(entryModelArrayList.indexOf(entryModelParcelable), entryModelParcelable);
                                    } else {
                                        entryModelArrayList.remove(entryModelParcelable);
                                    }
                                } else {
                                    if (calendar.get(Calendar.MONTH) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.YEAR)) {
                                        entryModelArrayList.add(entryModelParcelable);
                                    }
                                }
                                ((MainActivity) getActivity()).getMonthBalance();
                                sort();
                            }

                        }

                        setTotal(entryModelArrayList);


                    }

                });


                break;
            case Constants.MOVE_TYPE:
                // The picker lists categoryArrayList, so the position it returns indexes that same
                // list.
                AllDialog.categoryDialog(context, categoryArrayList, new OnRecyclerItemClick() {
                    @Override
                    public void onItemClick(int pos) {


                        Category category = categoryArrayList.get(pos);

                        // The entry is changed in memory first; moveData then writes it to the
                        // database and updates the list.
                        entryModel.setCategoryId(category.getCategoryId());
                        entryModel.setCategoryName(category.getCategoryName());
                        entryModel.setColor(category.getColor());
                        entryModel.setExpenses(category.isExpenses());

                        // For a repeated entry the dialog decides the scope: positive applies the
                        // category to the whole series and negative to this entry alone.
                        if (entryModel.isRepeated()) {

                            AllDialog.saveUpdteForFutureEntryDialog(context, "", "", "", "", new DialogButtonListner() {
                                @Override
                                public void onNegativeButtonClick() {
                                    moveData(tranType, entryModel, false);
                                }

                                @Override
                                public void onPositiveButtonClick() {
                                    moveData(tranType, entryModel, true);

                                }
                            });


                        } else {
                            moveData(tranType, entryModel, false);
                        }


                    }
                });
                break;

            case Constants.DELETE_TYPE:
                AllDialog.showTwoButtonDialog(context, getString(R.string.delete), "Are you sure to delete entries?", true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {

                        // For a repeated entry the follow-up dialog's positive button ("All")
                        // deletes the whole series and the negative button ("Only this") deletes
                        // just this entry.
                        if (entryModel.isRepeated()) {

                            AllDialog.saveUpdteForFutureEntryDialog(context, "Delete", "Delete all entries of this series?", "All", "Only this", new DialogButtonListner() {
                                @Override
                                public void onNegativeButtonClick() {
                                    deleteData(tranType, entryModel, false);
                                }

                                @Override
                                public void onPositiveButtonClick() {
                                    deleteData(tranType, entryModel, true);
                                }
                            });


                        } else {
                            deleteData(tranType, entryModel, false);
                        }


                    }
                });

                break;
        }

    }

    /**
     * Only transactions are written to the database; a transfer is updated in the list alone. The
     * series update runs only if the single-row update changed at least one row, and it is keyed
     * by parentTransactionId.
     */
    private void moveData(int tranType, EntryModel entryModel, boolean isRepted) {
        if (tranType == 1) {

            int updatedRows = appDataBase.dbDao().update(entryModel.getTransactionModel());
            if (updatedRows > 0) {
                if (isRepted) {
                    appDataBase.dbDao().updateAllRepeated(entryModel.getCategoryId(), entryModel.getParentTransactionId());
                }
            }
        }

        // A moved series is reloaded, so its other rows show the new category too.
        if (isRepted) {
            getData(true);
            return;
        }
        // indexOf finds the entry through EntryModel.equals and needs it to be in the list
        // already.
        entryModelArrayList.set(entryModelArrayList.indexOf(entryModel), entryModel);
        setTotal(entryModelArrayList);
        entryAdapter.notifyItemChanged(entryModelArrayList.indexOf(entryModel));
        ((MainActivity) getActivity()).getMonthBalance();
    }

    /**
     * The database delete covers the series only when isRepeted is true, and so does the list
     * removal below.
     */
    private void deleteData(int tranType, EntryModel entryModel, boolean isRepeted) {
        // The DAO calls run on the thread that calls this method, which here is the dialog's click
        // callback.
        if (tranType == 1) {

            appDataBase.dbDao().delete(entryModel.getTransactionModel());

            if (isRepeted) {
                appDataBase.dbDao().deleteRepeatedByTransactionId(entryModel.getParentTransactionId());
            }
        } else {

            appDataBase.dbDao().delete(entryModel.getTransferModel());
            if (isRepeted) {
                appDataBase.dbDao().deleteRepeatedByTransferId(entryModel.getParentTransactionId());
            }
        }
        // Removal goes through EntryModel.equals, so only an equal entry is taken out.
        entryModelArrayList.remove(entryModel);

        if (isRepeted) {
            // deleteRepeated also refreshes the month balance, so only the single-entry branch
            // calls it directly.
            deleteRepeated(entryModel.getParentTransactionId());
        } else {
            ((MainActivity) getActivity()).getMonthBalance();
        }
        setTotal(entryModelArrayList);

        entryAdapter.notifyDataSetChanged();

    }

    /**
     * Removes from the shared list every entry whose parentTransactionId matches, ignoring case,
     * and then refreshes MainActivity's month balance; the caller must notify the adapter.
     */
    private void deleteRepeated(String parentTransactionId) {
        ArrayList<EntryModel> arrayListRepeated = new ArrayList<>();

        // Matches are gathered first and removed afterwards, because removing from the list during
        // this for-each loop would throw ConcurrentModificationException.
        for (EntryModel entryModel : entryModelArrayList) {
            if (entryModel.getParentTransactionId().equalsIgnoreCase(parentTransactionId)) {
                arrayListRepeated.add(entryModel);
            }
        }
        entryModelArrayList.removeAll(arrayListRepeated);

        ((MainActivity) getActivity()).getMonthBalance();
    }

}
