/*
 * Shows, for the month selected in the host MainActivity, each category's transaction sum, split
 * into an income side and an expense side with a footer total for the side in view. getData runs
 * the SQL built by getQuey off the main thread and then replaces both lists. Isincome picks which
 * list the adapter shows, and getIncomeExpenseTotal writes that side's sum into a TextView owned
 * by the activity. Adapter row actions delete, open, edit or add an entry. Results from the
 * launched screens patch the lists in place, after which the totals and adapter are refreshed.
 * initMethods must run first, because it creates appDataBase and categoryAdapter, which every
 * other path uses.
 */
package com.ixlevex.mybudgetbook.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.activity.AddCategory;
import com.ixlevex.mybudgetbook.activity.AddTransaction;
import com.ixlevex.mybudgetbook.activity.CategoryTrancationActivity;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.adapter.CategoryAdapter;
import com.ixlevex.mybudgetbook.adapter.EntryAdapter;
import com.ixlevex.mybudgetbook.base.BaseFragmentBinding;
import com.ixlevex.mybudgetbook.databinding.FragmentCategoryBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.model.CategoryTotal;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class CategoryFragment extends BaseFragmentBinding {

    FragmentCategoryBinding binding;
    CategoryAdapter categoryAdapter;
    AppDataBase appDataBase;
    /**
     * Holds each load started by getData; onDestroyView clears it so callbacks stop touching a
     * dead view.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Rows of both sides for the selected month; the adapter is pointed at one of them, and
     * remove, contains and indexOf find rows through CategoryTotal equality.
     */
    ArrayList<CategoryTotal> incomeList = new ArrayList<>(), expenseList = new ArrayList<>();
    /**
     * False means the expense side is selected, matching the card selected in initMethods.
     */
    boolean Isincome = false;
    /**
     * Recomputed from scratch on every getIncomeExpenseTotal call; only the selected side's value
     * is shown.
     */
    double incomeTotal = 0, expenseTotal = 0;
    private int selectedPos = 0;

    /**
     * Left-joins transactions so a category with no rows in the month still appears; the month
     * filter sits in the join condition, not the WHERE, for that reason. Both dates become '%m%Y'
     * strings after dividing milliseconds by 1000 for unixepoch, so a transaction in month 03 of
     * the selected year matches only a selected time in month 03 of that same year. isexpense is 0
     * for income and 1 for expenses, and the cast requires a MainActivity host.
     */
    private String getQuey(int isexpense){
        return "select Category.*,sum(amount) as total from Category\n" +
                "left join Transcation on Transcation.categoryId = Category.categoryId\n" +
                "and strftime('%m%Y',date(date/1000,'unixepoch','localtime')) = strftime('%m%Y',date("+((MainActivity)getActivity()).mainTabModel.getCalendar().getTimeInMillis()+"/1000,'unixepoch','localtime')) where Category.isExpenses = "+isexpense+" group by Category.categoryId";
    }


    private void onDelete(CategoryTotal categoryTotal) {

        // Nothing changes until the user confirms; cancel leaves the database and lists as they
        // are.
        AllDialog.showTwoButtonDialog(context,getString(R.string.delete), "Are you sure to delete category?",true,true,getString(R.string.delete),getString(R.string.cancel) ,new TwoButtonDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // Entries of the category are deleted, and the row is dropped from memory, only
                // when the category delete reports at least one removed row.
                if (appDataBase.dbDao().delete(categoryTotal.getCategory()) > 0) {
                    appDataBase.dbDao().deleteAllTableEntryByCategoryId(categoryTotal.getCategory().getCategoryId());

                    // The row is removed from the list of its own side, chosen by the category's
                    // flag rather than by the tab in view.
                    if (categoryTotal.getCategory().isExpenses()) {
                        expenseList.remove(categoryTotal);
                    } else {
                        incomeList.remove(categoryTotal);
                    }
                    getIncomeExpenseTotal(incomeList, expenseList);
                    categoryAdapter.notifyDataSetChanged();

                }
            }


        });

    }

    /**
     * Fetches both sides on the io scheduler into lists of this load only; on the main thread they
     * replace the contents of both lists, and the adapter and footer are updated. If the host is
     * not a MainActivity, the lists end up empty and the callback still runs. Each call adds one
     * more subscription to disposable.
     */
    public void getData() {
        // Rows are collected into lists private to this load, so the background thread never
        // writes the fields the adapter reads; the fields change only on the main thread.
        ArrayList<CategoryTotal> incomeRows = new ArrayList<>(), expenseRows = new ArrayList<>();


        disposable.add(
                Observable.fromCallable(() -> {
                    // A host other than MainActivity cannot give a selected month, so both queries
                    // are skipped.
                    if (getActivity() instanceof MainActivity) {

                        SimpleSQLiteQuery queryIncome = new SimpleSQLiteQuery(getQuey(0));
                        incomeRows.addAll(appDataBase.dbDao().getListCategory(queryIncome));

                        SimpleSQLiteQuery queryExpense = new SimpleSQLiteQuery(getQuey(1));
                        expenseRows.addAll(appDataBase.dbDao().getListCategory(queryExpense));
                    }
                    // fromCallable needs a non-null result, so a constant is returned and the
                    // subscriber ignores it.
                    return false;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            incomeList.clear();
                            incomeList.addAll(incomeRows);
                            expenseList.clear();
                            expenseList.addAll(expenseRows);
                            // The adapter is pointed again at the side in view, then redrawn, and
                            // the footer is recomputed for that side.
                            categoryAdapter.setCategoryArrayList(Isincome ? incomeList : expenseList);
                            categoryAdapter.notifyDataSetChanged();
                            getIncomeExpenseTotal(incomeList, expenseList);
                        })
        );


    }

    /**
     * Sums getTotal over every row of both lists, and a null list counts as zero. Expense rows of
     * 120.5 and 30 give expenseTotal 150.5, and with Isincome false the footer reads "Total : "
     * plus 150.5 in the currency format. The cast requires a MainActivity host.
     */
    public void getIncomeExpenseTotal(ArrayList<CategoryTotal> incomeList, ArrayList<CategoryTotal> expenseList) {
        incomeTotal = 0;
        expenseTotal = 0;

        if (incomeList != null) {
            for (int i = 0; i < incomeList.size(); i++) {
                incomeTotal += incomeList.get(i).getTotal();
            }
        }
        if (expenseList != null) {
            for (int i = 0; i < expenseList.size(); i++) {
                expenseTotal += expenseList.get(i).getTotal();
            }
        }

        if (Isincome)
            ((TextView) ((MainActivity) getActivity()).findViewById(R.id.Txt_totalcat)).setText("Total : " + AppConstant.getAmountWithCurrency(context, incomeTotal));
        else
            ((TextView) ((MainActivity) getActivity()).findViewById(R.id.Txt_totalcat)).setText("Total : " + AppConstant.getAmountWithCurrency(context, expenseTotal));


    }

    @Override
    protected View getViewBinding() {
        // Returns the root inflated in setBinding, so setBinding must have run first.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
    }




    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initMethods() {
        // Must come before the adapter and getData, which both query through this database.
        appDataBase = AppDataBase.getAppDatabase(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Scrolling down (dy > 0) hides the activity's FAB; scrolling up or not moving shows it,
        // and a host other than MainActivity gets no change.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showFab(dy <= 0);
                }
            }
        });

        // pos indexes the adapter's current list.
        categoryAdapter = new CategoryAdapter(new ArrayList<>(), context, new EntryAdapter.OnEntryItemClick() {
            @Override
            public void onItemClick(int pos, int actionType) {
                // 1: open category transactions, 4: edit, 5: delete, 6: add entry
                switch (actionType) {

                    case Constants.DELETE_TYPE:
                        onDelete(categoryAdapter.getCategoryArrayList().get(pos));
                        break;

                    case Constants.VIEW_TYPE:
                        openCatgoryTransactionClick(categoryAdapter.getCategoryArrayList().get(pos));
                        break;

                    case Constants.EDIT_TYPE:

                        selectedPos = pos;
                        openItemClick(categoryAdapter.getCategoryArrayList().get(pos));

                        break;

                    case Constants.ADD_TYPE:
                        // Adding needs the selected month from MainActivity, so other hosts ignore
                        // the action.
                        if (getActivity() instanceof MainActivity) {

                            selectedPos = pos;
                            Intent intent = new Intent(context, AddTransaction.class);
                            // The selected month and the row's category are passed so
                            // AddTransaction starts on them.
                            intent.putExtra("SELECTED_MONTH", ((MainActivity) getActivity()).mainTabModel.getCalendar().getTimeInMillis());
                            intent.putExtra("SELECTED_CATEGORY", categoryAdapter.getCategoryArrayList().get(pos).getCategory());
                            activityLauncher.launch(intent, result -> {
                                // A result without data, for example a cancelled screen, leaves
                                // the lists unchanged.
                                if (result.getData() != null) {
                                    Intent data = result.getData();
                                    EntryModel addedEntryModel = data.getParcelableExtra("RECORD_PARCEL");
                                    ArrayList<CategoryTotal> entrylist = data.getParcelableArrayListExtra("List");

                                    // An added entry only changes this screen when its month
                                    // equals the selected month, in the same year.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(addedEntryModel.getDate());
                                    if (calendar.get(Calendar.MONTH) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == ((MainActivity) getActivity()).mainTabModel.getCalendar().get(Calendar.YEAR)) {
                                        CategoryTotal entryCategory = new CategoryTotal();
                                        // A CategoryTotal holding only the entry's category id
                                        // serves as the lookup key for indexOf. A row totalling
                                        // 200 that gets an entry of 50 becomes 250.
                                        entryCategory.setCategory(new Category(addedEntryModel.getCategoryId()));

                                        if (addedEntryModel.isExpenses()) {
                                            // The returned rows are appended before the lookup, so
                                            // the key must match a row once they are in the list.
                                            expenseList.addAll(entrylist);
                                            expenseList.get(expenseList.indexOf(entryCategory)).setTotal(expenseList.get(expenseList.indexOf(entryCategory)).getTotal()+addedEntryModel.getAmount());
                                        } else {
                                            incomeList.addAll(entrylist);
                                            incomeList.get(incomeList.indexOf(entryCategory)).setTotal(incomeList.get(incomeList.indexOf(entryCategory)).getTotal()+addedEntryModel.getAmount());
                                        }
                                        getIncomeExpenseTotal(incomeList, expenseList);
                                        categoryAdapter.notifyDataSetChanged();
                                    }


                                }
                            });
                        }
                    break;

                }

            }
        });
        // The expense card starts selected, in step with Isincome being false.
        binding.categoryExpenses.setSelected(true);
        binding.categoryIncome.setSelected(false);
        binding.recyclerView.setAdapter(categoryAdapter);
        binding.categoryIncome.setOnClickListener(this);
        binding.categoryExpenses.setOnClickListener(this);
        // Called last, so the adapter and database exist when the load's callback runs.
        getData();
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.categoryIncome:

                // Switches to the income side, highlights its card and lowers the other; the
                // footer then shows incomeTotal.
                Isincome = true;
                binding.categoryExpenses.setSelected(false);
                binding.categoryIncome.setSelected(true);


                binding.categoryIncome.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
                binding.categoryExpenses.setCardBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                // setElevation exists only from API 21, so older devices keep only the colour
                // change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.categoryIncome.setElevation(10f);
                    binding.categoryExpenses.setElevation(0f);
                }

                // No reload is needed, because both sides are already in memory; the adapter is
                // only pointed at the other list.
                categoryAdapter.setCategoryArrayList(incomeList);
                getIncomeExpenseTotal(incomeList, expenseList);
                categoryAdapter.notifyDataSetChanged();

                break;
            case R.id.categoryExpenses:
                Isincome = false;
                binding.categoryExpenses.setSelected(true);
                binding.categoryIncome.setSelected(false);


                binding.categoryExpenses.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
                binding.categoryIncome.setCardBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.categoryExpenses.setElevation(10f);
                    binding.categoryIncome.setElevation(0f);
                }

                categoryAdapter.setCategoryArrayList(expenseList);
                getIncomeExpenseTotal(incomeList, expenseList);
                categoryAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, so a month chosen elsewhere is
        // picked up.
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Loads still running end with the view; a new view loads again in initMethods.
        disposable.clear();
        super.onDestroyView();
    }

    /**
     * Opens the transactions of one category for the selected month. A result with data reloads the
     * tab; a result without data is ignored.
     */
    public void openCatgoryTransactionClick(CategoryTotal model) {
        Intent catgoryTrancationActivity = new Intent(context,
                CategoryTrancationActivity.class);

        // The cast requires a MainActivity host; the selected month goes along so the screen opens
        // on the same month.
        catgoryTrancationActivity.putExtra("SELECT_MONTH",((MainActivity)getActivity()).mainTabModel.getCalendar().getTimeInMillis());

        if (model != null)
            catgoryTrancationActivity.putExtra("RECORD_PARCEL", model);
        activityLauncher.launch(catgoryTrancationActivity, result -> {
            if (result.getData() != null) {
                // Reloads whatever that screen returns: it may have deleted or edited the category,
                // moved entries to another category or shown another month, so its returned total
                // is not enough.
                getData();

            }
        });
    }

    /**
     * Opens AddCategory; a null model starts it without RECORD_PARCEL. The result flags work like
     * this: RECORD_DELETE_TAG removes the record, RECORD_STATUS updates it, and neither flag adds
     * it. A result without data is ignored. When data is present, RECORD_PARCEL must be in it.
     */
    public void openItemClick(CategoryTotal model) {
        Intent intent = new Intent(context,
                AddCategory.class);
        if (model != null)
            intent.putExtra("RECORD_PARCEL", model);

        activityLauncher.launch(intent, result -> {

            if (result.getData() != null) {
                // Both flags default to false, so a result that sets neither is treated as a new
                // category.
                boolean tag = result.getData().getBooleanExtra("RECORD_DELETE_TAG", false);
                boolean stauus = result.getData().getBooleanExtra("RECORD_STATUS", false);
                CategoryTotal modelTemp = result.getData().getParcelableExtra("RECORD_PARCEL");
                // A delete removes the row from its side; the totals and redraw below run as well.
                if (tag) {
                    if (modelTemp.getCategory().isExpenses()) {
                        expenseList.remove(modelTemp);
                    } else {
                        incomeList.remove(modelTemp);
                    }
                    categoryAdapter.notifyDataSetChanged();
                } else if (stauus) {
                    if (modelTemp.getCategory().isExpenses()) {
                        // If the row is already on the expense side it is replaced in place,
                        // keeping its position. Otherwise its side changed from income, so it is
                        // taken out of incomeList and appended here.
                        if (expenseList.contains(modelTemp)) {
                            expenseList.set(expenseList.indexOf(modelTemp), modelTemp);
                        } else {
                            incomeList.remove(modelTemp);
                            expenseList.add(modelTemp);
                        }

                    } else {
                        // Mirror of the expense case: an unchanged side replaces the row in place,
                        // and a side change moves it from expenseList to the end of incomeList.
                        if (incomeList.contains(modelTemp)) {
                            incomeList.set(incomeList.indexOf(modelTemp), modelTemp);
                        } else {
                            expenseList.remove(modelTemp);
                            incomeList.add(modelTemp);
                        }
                    }
                } else {
                    // A new category is appended to the end of its own side.
                    if (modelTemp.getCategory().isExpenses()) {
                        expenseList.add(modelTemp);
                    } else {
                        incomeList.add(modelTemp);
                    }
                }
                // Runs for every branch, so the footer follows deletes, edits and additions alike.
                getIncomeExpenseTotal(incomeList, expenseList);
                categoryAdapter.notifyDataSetChanged();

            }
        });
    }

}
