/*
 * Shows every account with its opening balance and net change for the month chosen in
 * MainActivity, and lets the user add, edit and delete accounts. getData builds one SQLite query
 * on an io thread from the calendar time and the transfer-from-previous preference, then replaces
 * the shared accountBalanceArrayList on the main thread. The AccountAdapter renders that same
 * list, so each change to it is followed by a notify call. Edit and delete clicks from the adapter
 * go to openItemClick and onDelete, which write through appDataBase's dao and then reload with
 * getData or patch the list in place. initMethods must run before any of these, because it sets
 * appDataBase and accountAdapter.
 */
package com.ixlevex.mybudgetbook.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.adapter.AccountAdapter;
import com.ixlevex.mybudgetbook.adapter.EntryAdapter;
import com.ixlevex.mybudgetbook.base.BaseFragmentBinding;
import com.ixlevex.mybudgetbook.databinding.FragmentAccountBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.AccountEntries;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.listner.AccountListner;
import com.ixlevex.mybudgetbook.listner.AddValueListner;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.model.AccountBalance;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;
import com.ixlevex.mybudgetbook.utility.AppPref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class AccountFragment extends BaseFragmentBinding {

    /**
     * Set in setBinding and read by getViewBinding and initMethods, so both of those fail if
     * setBinding has not run first.
     */
    FragmentAccountBinding binding;
    /**
     * Assigned in initMethods; every dao call in the dialogs and in getData's background callable
     * goes through it.
     */
    AppDataBase appDataBase;
    AccountAdapter accountAdapter;

    /**
     * Backing list shared by reference with accountAdapter. Positions passed to onItemClick index
     * into it, so its order must match what the adapter shows; sortByName keeps them in step by
     * notifying after each sort.
     */
    ArrayList<AccountBalance> accountBalanceArrayList = new ArrayList<>();
    public CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Asks for confirmation, then on OK deletes the account row directly in the callback, not on
     * the io scheduler getData uses. When the delete reports zero rows nothing is reassigned or
     * refreshed, and Cancel does nothing.
     */
    private void onDelete(final AccountBalance accountBalance) {
        AllDialog.showTwoButtonDialog(context, getString(R.string.delete), "Are you sure to delete?", true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                // Move transfers and transactions of the deleted account to the default account
                if (appDataBase.dbDao().delete(accountBalance.getAccounts()) > 0) {

                    // Transfers are rewritten on both their from and to sides. A transfer between
                    // the deleted account and the default account therefore ends with equal ids,
                    // and the queries leave such rows out of every transfer sum.
                    appDataBase.dbDao().updateAccountIdOnDeleteOnTransferFrom(accountBalance.getAccounts().getAccountId(), AppConstant.ACCOUNT_DEFAULT_ID);
                    appDataBase.dbDao().updateAccountIdOnDeleteOnTransferTo(accountBalance.getAccounts().getAccountId(), AppConstant.ACCOUNT_DEFAULT_ID);
                    appDataBase.dbDao().updateAccountIdOnDeleteOnTransaction(accountBalance.getAccounts().getAccountId(), AppConstant.ACCOUNT_DEFAULT_ID);

                    // getData clears and refills the list anyway, now with the default account's
                    // totals including the moved rows.
                    accountBalanceArrayList.remove(accountBalance);
                    getData();
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sorts the shared list in place and case-insensitively by lowercasing both names, so "bank",
     * "Cash", "apple" become apple, bank, Cash; it notifies the adapter itself.
     */
    private void sortByName() {
        Collections.sort(accountBalanceArrayList, new Comparator<AccountBalance>() {
            public int compare(AccountBalance o1, AccountBalance o2) {
                return o1.getAccounts().getAccountName().toLowerCase().compareTo(o2.getAccounts().getAccountName().toLowerCase());
            }
        });
        accountAdapter.notifyDataSetChanged();
    }

    /**
     * Loads one AccountBalance per account for the date held by MainActivity's calendar. The
     * callable runs on Schedulers.io and the result is applied on the main thread. When the host
     * is not MainActivity the callable returns an empty list, which still clears the shown rows.
     */
    public void getData (){
        disposable.add(Observable
                .fromCallable(() -> {
                    ArrayList<AccountBalance> rows = new ArrayList<>();
                    if (getActivity() instanceof MainActivity) {
                        // Milliseconds since the epoch. The query converts every stored date with
                        // date(x/1000,'unixepoch','localtime'), so all comparisons are by local
                        // calendar day, not by time of day.
                        long calDate = ((MainActivity) getActivity()).mainTabModel.getCalendar().getTimeInMillis();
                        // Selects the startOfMonth expression and whether joins tt1, A and B are
                        // added: when true the opening balance is carried forward from earlier
                        // activity, when false it is only the value stored on calDate's own day.
                        boolean isChecked = AppPref.isTransferFromPrevious(context);

                        // Per account, isStartMonth counts accountEntries rows on calDate's day,
                        // and thisMonth is net income plus net transfers over calDate's whole
                        // month and year, including later days (joins C and D). With the
                        // preference on, startOfMonth is the latest entry value on or before
                        // calDate's day (tt1) plus the net of transactions and transfers from that
                        // entry's day up to the day before calDate. When the account has no such
                        // entry, everything before calDate counts instead (joins A and B).
                        // Transfers whose from and to accounts match are excluded.
                        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT account.*,\n" +
                                "" + (isChecked ? "((ifnull(totalInc,0) - ifnull(totalExp,0)) + (ToTotal - FromTotal)) + ifnull(tt1.startOfMonthValue,0) " : " ifnull(accountEntries.startOfMonthValue,0) ") + "as startOfMonth,\n" +
                                "(ifnull(until_totalInc,0) - ifnull(until_totalExp,0)) + (until_ToTotal - until_FromTotal) as thisMonth," +
                                "count(accountEntries.id) isStartMonth\n" +
                                "from account\n" +
                                "left join accountEntries on accountEntries.accountId = Account.accountId and date(startOfMonthDate/1000,'unixepoch','localtime') = date(" + calDate + "/1000,'unixepoch','localtime')\n" +
                                "" + (isChecked ? "left join (select accountId,startOfMonthValue,max(startOfMonthDate) from accountEntries where date(startOfMonthDate/1000,'unixepoch','localtime') <= date(" + calDate + "/1000,'unixepoch','localtime') group by accountId) as tt1 " + " on tt1.accountId = Account.accountId\n" +
                                "LEFT JOIN (\n" +
                                "        \n" +
                                "" +
                                "\tSELECT Transcation.accountId,\n" +
                                "\tsum(case when (Category.isExpenses == 1 ) then amount else 0 end) totalExp,\n" +
                                "\tsum(case when (Category.isExpenses == 0 ) then amount else 0 end) totalInc\n" +
                                "\tfrom Transcation \n" +
                                "\tleft join Category on Category.categoryId = Transcation.categoryId\n" +
                                "\tleft join Account on Account.accountId = Transcation.accountId\n" +
                                "" +
                                "\tleft join (select *,max(startOfMonthDate) from accountEntries where date(startOfMonthDate/1000,'unixepoch','localtime') <= date(" + calDate + "/1000,'unixepoch','localtime') group by accountId) as tt2 on Account.accountId = tt2.accountId\n" +
                                "\twhere case when (tt2.id IS NULL ) then (date(Transcation.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) \n" +
                                "\telse (date(Transcation.date/1000,'unixepoch','localtime') >= date(tt2.startOfMonthDate/1000,'unixepoch','localtime') and date(Transcation.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) end\n" +
                                "\tgroup by Transcation.accountId\n" +
                                "\n" +
                                ") AS A on A.accountId = Account.accountId\n" +
                                "LEFT JOIN (\n" +
                                "        select account.*,ifnull(sum(fromAcc.amount),0) FromTotal,\n" +
                                "\t(select ifnull(sum(toAcc.amount),0) from Transfer toAcc where toAcc.toAccountId = Account.accountId and \n" +
                                "\t\t\tcase when ( tt2.id is NULL ) then (date(toAcc.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) else (date(toAcc.date/1000,'unixepoch','localtime') >= date(tt2.startOfMonthDate/1000,'unixepoch','localtime') and date(toAcc.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) end\n" +
                                "\tand toAcc.fromAccountId <> toAcc.toAccountId) ToTotal from account\n" +
                                "\tleft join (select *,max(startOfMonthDate) from accountEntries where date(startOfMonthDate/1000,'unixepoch','localtime') <= date(" + calDate + "/1000,'unixepoch','localtime') group by accountId) as tt2 on Account.accountId = tt2.accountId\n" +
                                "\tleft join Transfer fromAcc on fromAcc.fromAccountId = Account.accountId and \n" +
                                "\t\t\tcase when ( tt2.id is NULL ) then (date(fromAcc.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) else (date(fromAcc.date/1000,'unixepoch','localtime') >= date(tt2.startOfMonthDate/1000,'unixepoch','localtime') and date(fromAcc.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) end\n" +
                                "\tand fromAcc.fromAccountId <> fromAcc.toAccountId \n" +
                                "\t\t\tgroup by account.accountId\n" +
                                ") AS B on B.accountId = Account.accountId\n" : "\n") +
                                "LEFT JOIN (\n" +
                                "        SELECT accountId,\n" +
                                "        sum(case when (Category.isExpenses == 1 ) then amount else 0 end) until_totalExp,\n" +
                                "        sum(case when (Category.isExpenses == 0 ) then amount else 0 end) until_totalInc \n" +
                                "        from Transcation\n" +
                                "        left join Category on Category.categoryId = Transcation.categoryId\n" +
                                "                where strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + calDate + "/1000,'unixepoch','localtime')) group by accountId\n" +
                                ") AS C on C.accountId = Account.accountId\n" +
                                "LEFT JOIN (\n" +
                                "        select account.*,ifnull(sum(fromAcc.amount),0) until_FromTotal,(select ifnull(sum(toAcc.amount),0) from Transfer toAcc where toAcc.toAccountId = Account.accountId and strftime('%m%Y',date(toAcc.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + calDate + "/1000,'unixepoch','localtime'))\n" +
                                "        and toAcc.fromAccountId <> toAcc.toAccountId) until_ToTotal from account\n" +
                                "        left join Transfer fromAcc on fromAcc.fromAccountId = Account.accountId and strftime('%m%Y',date(fromAcc.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + calDate + "/1000,'unixepoch','localtime'))\n" +
                                "        and fromAcc.fromAccountId <> fromAcc.toAccountId group by account.accountId\n" +
                                ") AS D on D.accountId = Account.accountId\n" +
                                "group by account.accountId");

                        // Worked example with the preference on: an entry of 100 on the 1st,
                        // income 50, expense 20, transfers in 30 and out 10 before calDate give
                        // startOfMonth (50 - 20) + (30 - 10) + 100 = 150. Month income 200,
                        // expense 80 and a 50 transfer out give thisMonth 70. An account with no
                        // matching transactions has no A or C row, and ifnull turns that into 0.
                        rows.addAll(appDataBase.dbDao().getAccountBalanceList(query));

                    }
                    return rows;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    // Cleared on every load so repeated loads, such as each time the tab is shown
                    // again, do not duplicate rows.
                    accountBalanceArrayList.clear();
                    accountBalanceArrayList.addAll(result);
                    // The query has no ORDER BY, so rows are put in name order here.
                    sortByName();
                    accountAdapter.notifyDataSetChanged();
                }));
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        // Opened first, because the adapter callbacks and the getData call at the end both use
        // appDataBase.
        appDataBase = AppDataBase.getAppDatabase(context);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter wraps accountBalanceArrayList itself, so later clear, add, set and sort
        // calls on that list change what it shows once notified.
        accountAdapter = new AccountAdapter(accountBalanceArrayList, context, new EntryAdapter.OnEntryItemClick() {
            @Override
            public void onItemClick(int pos, int type) {
                // EDIT_TYPE opens the edit dialog and DELETE_TYPE the delete confirmation for that
                // row; any other type is ignored.
                switch (type) {
                    case Constants.EDIT_TYPE:
                        openItemClick(accountBalanceArrayList.get(pos));
                        break;

                    case Constants.DELETE_TYPE:
                        onDelete(accountBalanceArrayList.get(pos));
                        break;
                }
            }
        });

        binding.recyclerView.setAdapter(accountAdapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passes dy <= 0 to showFab: a downward scroll such as dy = 12 passes false, while
                // an upward scroll such as dy = -5 or no vertical movement passes true.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showFab(dy <= 0);
                }
            }
        });

        getData();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the root is handed out later by getViewBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again. getData reads the calendar date and the
        // preference on every call, so the rows match their values at that moment.
        if (!hidden) {
            getData();
        }
    }

    /**
     * Called with null to create an account and with an existing row to edit it. The edit path
     * runs only when the host is MainActivity, because it reads the calendar from there.
     */
    public void openItemClick(final AccountBalance accountBalance) {
        if (accountBalance == null) {
            AllDialog.addUpdateNameDialog(context, getString(R.string.new_account), Constants.INSERT_TYPE, "", new AddValueListner() {
                @Override
                public void onValueAdd(String s, int type) {
                    // INSERT_TYPE inserts an Accounts row with a fresh id and adds an
                    // AccountBalance holding only that account, then re-sorts. Its balance figures
                    // stay unset until the next getData.
                    if (type == Constants.INSERT_TYPE) {
                        Accounts accounts = new Accounts(AppConstant.getUniqueId(), s);
                        appDataBase.dbDao().insert(accounts);
                        AccountBalance newAccountBalance = new AccountBalance();
                        newAccountBalance.setAccounts(accounts);
                        accountBalanceArrayList.add(newAccountBalance);

                        sortByName();
                    } else {
                        Accounts accounts = new Accounts();
                        accounts.setAccountName(s);
                        appDataBase.dbDao().update(accounts);
                        accountBalance.setAccounts(accounts);
                        accountBalanceArrayList.set(accountBalanceArrayList.indexOf(accountBalance), accountBalance);
                    }

                }
            });
        } else {
            if (getActivity() instanceof MainActivity) {
                AllDialog.accountUpdate(context,accountBalance, new AccountListner() {
                    @Override
                    public void onValueAdd(AccountBalance accountBalance, int type) {
                        // The account row is saved first whatever the type; after that the
                        // opening-balance entry for calDate is written or removed.
                        appDataBase.dbDao().update(accountBalance.getAccounts());
                        long calDate = ((MainActivity) Objects.requireNonNull(getActivity())).mainTabModel.getCalendar().getTimeInMillis();
                        // Entries for calDate and this account. The type 4 branch changes only the
                        // first of them but passes the whole list to update.
                        List<AccountEntries> accountEntries = appDataBase.dbDao().getIfExistAccountEntries(calDate, accountBalance.getAccounts().getAccountId());
                        // Type 4 stores the dialog's startOfMonth as an opening balance dated
                        // calDate, updating the first existing entry or inserting a new one with a
                        // fresh id.
                        if (type == 4) {
                            if (accountEntries.size() > 0) {
                                accountEntries.get(0).setStartOfMonthValue(accountBalance.getStartOfMonth());
                                accountEntries.get(0).setStartOfMonthDate(calDate);
                                appDataBase.dbDao().update(accountEntries);
                            } else {
                                AccountEntries newEntry = new AccountEntries();
                                newEntry.setId(AppConstant.getUniqueId());
                                newEntry.setAccountId(accountBalance.getAccounts().getAccountId());
                                newEntry.setStartOfMonthDate(calDate);
                                newEntry.setStartOfMonthValue(accountBalance.getStartOfMonth());
                                appDataBase.dbDao().insert(newEntry);
                            }
                        } else {
                            // Any other type drops those entries and recomputes the opening
                            // balance with getData's carried-forward formula, whatever the
                            // preference, limited to this account through the bound ? argument.
                            // With no remaining entry on or before calDate, tt1 finds nothing and
                            // ifnull adds 0. For example, earlier income 300, expense 120 and no
                            // transfers give 180.
                            appDataBase.dbDao().delete(accountEntries);

                            SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT \n" +
                                    "((ifnull(totalInc,0) - ifnull(totalExp,0)) + (ToTotal - FromTotal)) + ifnull(tt1.startOfMonthValue,0)  as startOfMonth\n" +
                                    "from account\n" +
                                    "left join (select accountId,startOfMonthValue,max(startOfMonthDate) from accountEntries where date(startOfMonthDate/1000,'unixepoch','localtime') <= date(" + calDate + "/1000,'unixepoch','localtime') group by accountId) as tt1  on tt1.accountId = Account.accountId\n" +
                                    "LEFT JOIN (\n" +
                                    "        \n" +
                                    "" +
                                    "\tSELECT Transcation.accountId,\n" +
                                    "\tsum(case when (Category.isExpenses == 1 ) then amount else 0 end) totalExp,\n" +
                                    "\tsum(case when (Category.isExpenses == 0 ) then amount else 0 end) totalInc\n" +
                                    "\tfrom Transcation \n" +
                                    "\tleft join Category on Category.categoryId = Transcation.categoryId\n" +
                                    "\tleft join Account on Account.accountId = Transcation.accountId\n" +
                                    "" +
                                    "\tleft join (select *,max(startOfMonthDate) from accountEntries where date(startOfMonthDate/1000,'unixepoch','localtime') <= date(" + calDate + "/1000,'unixepoch','localtime') group by accountId) as tt2 on Account.accountId = tt2.accountId\n" +
                                    "\twhere case when (tt2.id IS NULL ) then (date(Transcation.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) \n" +
                                    "\telse (date(Transcation.date/1000,'unixepoch','localtime') >= date(tt2.startOfMonthDate/1000,'unixepoch','localtime') and date(Transcation.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) end\n" +
                                    "\tgroup by Transcation.accountId\n" +
                                    "\n" +
                                    ") AS A on A.accountId = Account.accountId\n" +
                                    "LEFT JOIN (\n" +
                                    "        select account.*,ifnull(sum(fromAcc.amount),0) FromTotal,\n" +
                                    "\t(select ifnull(sum(toAcc.amount),0) from Transfer toAcc where toAcc.toAccountId = Account.accountId and \n" +
                                    "\t\t\tcase when ( tt2.id is NULL ) then (date(toAcc.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) else (date(toAcc.date/1000,'unixepoch','localtime') >= date(tt2.startOfMonthDate/1000,'unixepoch','localtime') and date(toAcc.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) end\n" +
                                    "\tand toAcc.fromAccountId <> toAcc.toAccountId) ToTotal from account\n" +
                                    "\tleft join (select *,max(startOfMonthDate) from accountEntries where date(startOfMonthDate/1000,'unixepoch','localtime') <= date(" + calDate + "/1000,'unixepoch','localtime') group by accountId) as tt2 on Account.accountId = tt2.accountId\n" +
                                    "\tleft join Transfer fromAcc on fromAcc.fromAccountId = Account.accountId and \n" +
                                    "\t\t\tcase when ( tt2.id is NULL ) then (date(fromAcc.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) else (date(fromAcc.date/1000,'unixepoch','localtime') >= date(tt2.startOfMonthDate/1000,'unixepoch','localtime') and date(fromAcc.date/1000,'unixepoch','localtime') < date(" + calDate + "/1000,'unixepoch','localtime')) end\n" +
                                    "\tand fromAcc.fromAccountId <> fromAcc.toAccountId \n" +
                                    "\t\t\tgroup by account.accountId\n" +
                                    ") AS B on B.accountId = Account.accountId\n" +
                                    "where account.accountId = ? \n" +
                                    "--group by account.accountId", new Object[]{accountBalance.getAccounts().getAccountId()});

                            // Only startOfMonth is replaced on the returned object; thisMonth
                            // keeps its earlier value.
                            accountBalance.setStartOfMonth(appDataBase.dbDao().getPreviousBalance(query));
                        }
                        ((MainActivity) getActivity()).getMonthBalance();
                        // Written back at the index found by indexOf, and only that row is
                        // redrawn, after the getMonthBalance call on MainActivity. Other rows keep
                        // their figures until the next getData.
                        accountBalanceArrayList.set(accountBalanceArrayList.indexOf(accountBalance), accountBalance);
                        accountAdapter.notifyItemChanged(accountBalanceArrayList.indexOf(accountBalance));

                    }
                });
            }
        }
    }
}
