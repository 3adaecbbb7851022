/*
 * Shows the transactions of one category for one selected month, with their total, and lets the
 * user view, add, clone, edit, delete or move them. init reads the month millis and the
 * CategoryTotal parcel from the launching Intent, wires the list, then calls getData to fill
 * entryModelArrayList and categoryArrayList from the database. Each change path (results of
 * launched screens, delete and move dialogs, the month arrows) updates entryModelArrayList, and
 * getMonthBalance then writes a new total into categoryTotal before the adapter is notified.
 * categoryTotal is shared by the query, the bound header and the result that onBack returns.
 */
package com.ixlevex.mybudgetbook.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.adapter.EntryAdapternew;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityCategoryTransactionBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.listner.DialogButtonListner;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.model.CategoryTotal;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.model.MainTabModel;
import com.ixlevex.mybudgetbook.utility.AllDialog;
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

public class CategoryTrancationActivity extends BaseActivity {
    ActivityCategoryTransactionBinding binding;
    EntryAdapternew entryAdapter;
    /**
     * Holds the category shown and its month total; getData reads its category id for the query,
     * the result handlers compare returned entries against it, and onBack sends it back to the
     * caller.
     */
    CategoryTotal categoryTotal = new CategoryTotal();
    /**
     * Holds the selected month; its calendar drives the query, the month label and the same-month
     * checks on returned entries.
     */
    public MainTabModel mainTabModel = new MainTabModel();
    ArrayList<EntryModel> entryModelArrayList = new ArrayList<>();
    /**
     * Categories offered by the two move dialogs; getData fills it along with the entries.
     */
    ArrayList<Category> categoryArrayList = new ArrayList<>();
    AppDataBase appDataBase;
    Context context;
    public CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Becomes true only after the category itself is deleted; onBack then adds RECORD_DELETE_TAG.
     */
    boolean isDeleted = false;

    @Override
    public void init() {
        context = this;

        Calendar calendar = Calendar.getInstance();
        // With no SELECT_MONTH extra the default 0 is the epoch instant, so the month shown is the
        // epoch's month in local time, or the month before it in zones west of UTC.
        calendar.setTimeInMillis(getIntent().getLongExtra("SELECT_MONTH", 0));
        mainTabModel.setCalendar(calendar);
        binding.monthYear.setText(mainTabModel.getMonthCalendar());
        // Without RECORD_PARCEL the default categoryTotal is kept and the header model is not
        // bound.
        if (getIntent().hasExtra("RECORD_PARCEL")) {
            categoryTotal = getIntent().getParcelableExtra("RECORD_PARCEL");
            binding.setModel(categoryTotal);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The click passes the row position and an action type; the entry is looked up in
        // entryModelArrayList by that position and openItemClick dispatches on the type.
        entryAdapter = new EntryAdapternew(entryModelArrayList, context, new EntryAdapternew.OnEntryItemClick() {
            @Override
            public void onItemClick(int pos, int type) {
                EntryModel entryModel = entryModelArrayList.get(pos);
                openItemClick(entryModel, type);
            }
        });
        binding.recyclerView.setAdapter(entryAdapter);
        appDataBase = AppDataBase.getAppDatabase(this);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the add button; scrolling up or a zero-delta
                // callback shows it again.
                if (dy > 0)
                    binding.add.setVisibility(View.GONE);
                else
                    binding.add.setVisibility(View.VISIBLE);
            }
        });


        // Runs after the adapter and database are set, since getData and its subscriber use both.
        getData();
    }

    /**
     * The rows are read on the io thread and put into the lists on the main thread. A load still
     * running is cancelled first, so only the last load fills the lists. The query matches stored
     * millisecond dates by month and year in local time, so the same month of another year does not
     * match. The category id is a bound argument. The selected
     * month's millis are written into the SQL text. Rows come newest first.
     */
    public void getData() {
        // clear disposes the pending load but leaves the CompositeDisposable usable, so the add
        // below still runs.
        disposable.clear();
        ArrayList<EntryModel> entries = new ArrayList<>();
        ArrayList<Category> categories = new ArrayList<>();
        disposable.add(Observable.fromCallable(() -> {
                    // strftime('%m%Y') turns each value into two month digits followed by four
                    // year digits, and a row matches only when both strings are equal. toAccId and
                    // toAccName are empty literals and tranType is the constant 1, so every row
                    // has the same column shape for getEntryList.
                    SimpleSQLiteQuery supportSQLiteQuery = new SimpleSQLiteQuery("select transactionId as id,amount,description,date,note,image,\n" +
                            "Category.categoryId,Category.categoryName,Category.isExpenses,Category.color,\n" +
                            "Account.accountId fromAccId ,Account.accountName fromAccName, '' toAccId ,'' toAccName,\n" +
                            "Person.personId,Person.personName,\n" +
                            "isRepeated,weekMonth,weekType,repeatEndDate,parentTransactionId,1 tranType \n" +
                            "from Transcation\n" +
                            "left join Category on Category.categoryId = Transcation.categoryId\n" +
                            "left join Account on Account.accountId = Transcation.accountId\n" +
                            "left join Person on Person.personId = Transcation.personId\n" +
                            "where Transcation.categoryId = ? and strftime('%m%Y',date(date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime'))" +
                            "order by date desc  ", new Object[]{categoryTotal.getCategory().getCategoryId()});
                    entries.addAll(appDataBase.dbDao().getEntryList(supportSQLiteQuery));
                    categories.addAll(appDataBase.dbDao().getListCategory());
                    // The boolean only signals that the work finished; the rows reach the
                    // subscriber through the captured local lists.
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    entryModelArrayList.clear();
                    entryModelArrayList.addAll(entries);
                    categoryArrayList.clear();
                    categoryArrayList.addAll(categories);
                    // The total is recomputed from the new entries before sortByDate reorders them
                    // and notifies the adapter.
                    getMonthBalance();
                    sortByDate(true);
                })
        );
    }


    /**
     * Dispatches a row action by type. VIEW opens the viewer, CLONE and EDIT open AddTransaction,
     * and DELETE and MOVE ask through dialogs. entryModel is null only when the add button calls
     * this with EDIT_TYPE, so that call takes the AddTransaction branch with the selected month
     * instead of a record.
     */
    public void openItemClick(EntryModel entryModel, int type) {
        Intent i = new Intent();
        switch (type) {
            case Constants.VIEW_TYPE:
                i = new Intent(context, TrancationViewActivity.class);
                if (entryModel != null)
                    i.putExtra("RECORD_PARCEL", entryModel);
                activityLauncher.launch(i, result -> {
                    // A result with no data Intent leaves the list as it is.
                    if (result.getData() != null) {
                        boolean recordStatus = result.getData().getBooleanExtra("RECORD_STATUS", false);
                        boolean recordDelete = result.getData().getBooleanExtra("RECORD_DELETE_TAG", false);
                        EntryModel returnedEntry = result.getData().getParcelableExtra("RECORD_PARCEL");
                        if (recordDelete) {
                            // remove(Object) locates the listed entry through equals.
                            entryModelArrayList.remove(returnedEntry);
                            // The result does not say whether one entry or the whole series of a
                            // repeated entry was deleted, so the list is reloaded.
                            if (returnedEntry.isRepeated()) {
                                getData();
                            }
                            getMonthBalance();
                            entryAdapter.notifyDataSetChanged();
                        } else {
                            // An edited or added repeated entry can change several rows of its
                            // series, so the list is reloaded instead of patched.
                            if (returnedEntry.isRepeated()) {
                                getData();
                            } else {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(returnedEntry.getDate());
                                if (recordStatus) {
                                    //if edit item
                                    if (calendar.get(Calendar.MONTH) == mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == mainTabModel.getCalendar().get(Calendar.YEAR) && categoryTotal.getCategory().getCategoryId().equalsIgnoreCase(returnedEntry.getCategoryId())) {
                                        entryModelArrayList.set(entryModelArrayList.indexOf(returnedEntry), returnedEntry);
                                    } else {
                                        // An entry edited into another month or category no longer
                                        // belongs on this screen and is dropped.
                                        entryModelArrayList.remove(returnedEntry);
                                    }
                                } else {
                                    //Add entry one
                                    if (calendar.get(Calendar.MONTH) == mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == mainTabModel.getCalendar().get(Calendar.YEAR) && categoryTotal.getCategory().getCategoryId().equalsIgnoreCase(returnedEntry.getCategoryId())) {
                                        // A new entry is listed only if its MONTH and YEAR match
                                        // the shown month and its category id matches this
                                        // category, ignoring case.
                                        entryModelArrayList.add(returnedEntry);
                                    }
                                }
                                // Total and order are refreshed after each non-repeated add or
                                // edit.
                                getMonthBalance();
                                sortByDate(true);
                            }
                        }
                    }
                });


                break;
            case Constants.CLONE_TYPE:
            case Constants.EDIT_TYPE:
                // CLONE and EDIT share one screen; ACTION_TYPE tells it which action to take, and
                // the result is handled the same way as the viewer's result above.
                i = new Intent(context, AddTransaction.class);
                if (entryModel != null) {
                    i.putExtra("RECORD_PARCEL", entryModel);
                    i.putExtra("ACTION_TYPE", type);
                } else {
                    // A new entry gets the shown month's millis instead of a record.
                    i.putExtra("SELECTED_MONTH", mainTabModel.getCalendar().getTimeInMillis());
                }

                // The current category is sent in both cases, for new and existing entries.
                i.putExtra("SELECTED_CATEGORY", categoryTotal.getCategory());

                activityLauncher.launch(i, result -> {
                    if (result.getData() != null) {
                        boolean recordStatus = result.getData().getBooleanExtra("RECORD_STATUS", false);
                        boolean recordDelete = result.getData().getBooleanExtra("RECORD_DELETE_TAG", false);
                        EntryModel returnedEntry = result.getData().getParcelableExtra("RECORD_PARCEL");
                        if (recordDelete) {
                            entryModelArrayList.remove(returnedEntry);
                            if (returnedEntry.isRepeated()) {
                                getData();
                            }
                            getMonthBalance();
                            entryAdapter.notifyDataSetChanged();
                        } else {
                            if (returnedEntry.isRepeated()) {
                                getData();
                            } else {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(returnedEntry.getDate());
                                if (recordStatus) {
                                    //if edit item
                                    if (calendar.get(Calendar.MONTH) == mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == mainTabModel.getCalendar().get(Calendar.YEAR) && categoryTotal.getCategory().getCategoryId().equalsIgnoreCase(returnedEntry.getCategoryId())) {
                                        entryModelArrayList.set(entryModelArrayList.indexOf(returnedEntry), returnedEntry);
                                    } else {
                                        entryModelArrayList.remove(returnedEntry);
                                    }
                                } else {
                                    //Add entry one
                                    if (calendar.get(Calendar.MONTH) == mainTabModel.getCalendar().get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == mainTabModel.getCalendar().get(Calendar.YEAR) && categoryTotal.getCategory().getCategoryId().equalsIgnoreCase(returnedEntry.getCategoryId())) {
                                        entryModelArrayList.add(returnedEntry);
                                    }
                                }
                                getMonthBalance();
                                sortByDate(true);
                            }
                        }
                    }
                });


                break;
            case Constants.DELETE_TYPE:
                // Deleting first asks for confirmation; for a repeated entry a second dialog then
                // chooses the whole series (positive) or only this entry (negative).
                AllDialog.showTwoButtonDialog(context, getString(R.string.delete), "Are you sure to delete entries?", true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        if (entryModel.isRepeated()) {
                            AllDialog.saveUpdteForFutureEntryDialog(context, "Delete", "Delete all entries of this series?", "All", "Only this", new DialogButtonListner() {
                                @Override
                                public void onPositiveButtonClick() {
                                    deleteData(entryModel, true);
                                }

                                @Override
                                public void onNegativeButtonClick() {
                                    deleteData(entryModel, false);
                                }
                            });
                        } else {
                            deleteData(entryModel, false);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case Constants.MOVE_TYPE:
                AllDialog.categoryDialog(context, categoryArrayList, new OnRecyclerItemClick() {
                    @Override
                    public void onItemClick(int pos) {


                        Category category = categoryArrayList.get(pos);
                        // The entry is changed in memory before the series choice, so moveData
                        // writes the new category id and name.
                        entryModel.setCategoryId(category.getCategoryId());
                        entryModel.setCategoryName(category.getCategoryName());
                        entryModel.setColor(category.getColor());
                        if (entryModel.isRepeated()) {
                            AllDialog.saveUpdteForFutureEntryDialog(context, "", "", "", "", new DialogButtonListner() {
                                @Override
                                public void onPositiveButtonClick() {
                                    moveData(entryModel, true);
                                }

                                @Override
                                public void onNegativeButtonClick() {
                                    moveData(entryModel, false);
                                }
                            });
                        } else {
                            moveData(entryModel, false);
                        }

                    }
                });
                break;
        }
    }

    /**
     * Both branches compare e2 before e1, so entries end up newest first for either flag value.
     * Collections.sort is stable, so entries with equal dates keep their relative order.
     */
    private void sortByDate(boolean isAscending) {
        Collections.sort(entryModelArrayList, new Comparator<EntryModel>() {
            public int compare(EntryModel e1, EntryModel e2) {
                //descending order
                if (isAscending)
                    return Long.compare(e2.getDate(), e1.getDate());
                else
                    return Long.compare(e2.getDate(), e1.getDate());

            }
        });
        // Notifies the adapter here, so callers of sortByDate need not do it.
        entryAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes this row and, when repeatingDel is true, calls deleteRepeatedByTransactionId with
     * the parent id. The list, the total and the adapter are then updated to match, with no
     * reload.
     */
    private void deleteData(EntryModel entryModel, boolean repeatingDel) {
        appDataBase.dbDao().delete(entryModel.getTransactionModel());
        if (repeatingDel)
            appDataBase.dbDao().deleteRepeatedByTransactionId(entryModel.getParentTransactionId());

        // The entry is removed first; deleteRepeated then drops the other listed members that
        // share its parent id.
        entryModelArrayList.remove(entryModel);
        if (repeatingDel) {
            deleteRepeated(entryModel.getParentTransactionId());
        }
        getMonthBalance();
        entryAdapter.notifyDataSetChanged();

    }

    /**
     * Matches parentTransactionId ignoring case. Matches are collected first and removed after the
     * loop, because removing inside the for-each would throw ConcurrentModificationException.
     */
    private void deleteRepeated(String parentTransactionId) {
        ArrayList<EntryModel> repeatedEntry = new ArrayList<>();
        for (EntryModel entryModel : entryModelArrayList) {
            if (entryModel.getParentTransactionId().equalsIgnoreCase(parentTransactionId)) {
                repeatedEntry.add(entryModel);
            }
        }
        entryModelArrayList.removeAll(repeatedEntry);
        getMonthBalance();
    }

    /**
     * The series update runs only when the single-row update changed at least one row.
     */
    private void moveData(EntryModel entryModel, boolean repeatingUpdate) {
        if (appDataBase.dbDao().update(entryModel.getTransactionModel()) > 0) {
            if (repeatingUpdate)
                appDataBase.dbDao().updateAllRepeated(entryModel.getCategoryId(), entryModel.getParentTransactionId());
        }
        // The moved entries leave this category, so the list and its total are reloaded.
        getData();

    }


    @Override
    public void setBinding() {
        // binding is assigned here, and every other method reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_transaction);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        setToolbarData(true, "");
    }

    @Override
    protected void onDestroy() {
        // Disposing pending loads keeps a late result from writing to the lists and adapter of a
        // destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Reuses the launching Intent and adds extras: the current categoryTotal, RECORD_STATUS true,
     * and RECORD_DELETE_TAG only after a category delete. Each exit through here finishes with
     * RESULT_OK.
     */
    private void onBack() {
        Intent i = getIntent();
        i.putExtra("RECORD_PARCEL", categoryTotal);
        i.putExtra("RECORD_STATUS", true);
        if (isDeleted)
            i.putExtra("RECORD_DELETE_TAG", isDeleted);

        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Adds amounts exactly as stored, with no sign taken from isExpenses; entries of 40.0 and 12.5
     * give 52.5, and an empty list gives 0.
     */
    private void getMonthBalance() {//set total balance
        double total = 0;
        for (EntryModel entryModel : entryModelArrayList) {
            total += entryModel.getAmount();
        }

        categoryTotal.setTotal(total);
    }

    /**
     * Opens AddCategory with this category. When data comes back, the returned parcel replaces
     * categoryTotal and is rebound to the header; the entry list is not reloaded.
     */
    public void updateCategory(CategoryTotal categoryTotal) {
        Intent intent = new Intent(context, AddCategory.class);
        if (categoryTotal != null)
            intent.putExtra("RECORD_PARCEL", categoryTotal);
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                this.categoryTotal = result.getData().getParcelableExtra("RECORD_PARCEL");
                binding.setModel(this.categoryTotal);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.transaction_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu id works on the current categoryTotal; other ids fall through to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.moveall:
                onCategoryMoveAll(categoryTotal);
                break;
            case R.id.edit:
                updateCategory(categoryTotal);
                break;
            case R.id.delete:
                onCategoryDelete(categoryTotal);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After confirmation the category row is deleted, then its entries through
     * deleteAllTableEntryByCategoryId, and the activity finishes reporting the delete. If no
     * category row was deleted, nothing else happens.
     */
    private void onCategoryDelete(CategoryTotal category) {
        AllDialog.showTwoButtonDialog(context, getString(R.string.delete), "Are you sure to delete category?", true, true
                , getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {

                    @Override
                    public void onOk() {
                        if (appDataBase.dbDao().delete(category.getCategory()) > 0) {
                            appDataBase.dbDao().deleteAllTableEntryByCategoryId(category.getCategory().getCategoryId());
                            isDeleted = true;
                            onBack();

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void onCategoryMoveAll(CategoryTotal category) {
        AllDialog.categoryDialog(context, categoryArrayList, new OnRecyclerItemClick() {
            @Override
            public void onItemClick(int pos) {
                Category targetCategory = categoryArrayList.get(pos);
                // Every transaction of this category moves to the chosen one. None remain here,
                // unless it is this category, so the list is emptied without a reload.
                appDataBase.dbDao().updateAllByCategory(targetCategory.getCategoryId(), category.getCategory().getCategoryId());
                if (!targetCategory.getCategoryId().equals(category.getCategory().getCategoryId()))
                    entryModelArrayList.clear();
                // After a move to another category the list is empty, so the total becomes 0.
                getMonthBalance();
                entryAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // addMonth changes the shared mainTabModel, so the label, getData's query and the
                // same-month checks all follow the new month.
                mainTabModel.addMonth(1);
                binding.monthYear.setText(mainTabModel.getMonthCalendar());
                getData();
                break;
            case R.id.previous:
                mainTabModel.addMonth(-1);
                binding.monthYear.setText(mainTabModel.getMonthCalendar());
                getData();
                break;
            // The add button opens AddTransaction with no record, passing the shown month instead.
            case R.id.add:
                openItemClick(null, Constants.EDIT_TYPE);
                break;
        }


    }
}
