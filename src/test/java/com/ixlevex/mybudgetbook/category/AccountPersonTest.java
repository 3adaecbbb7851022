/*
 * Robolectric tests that drive the main screen's account tab and the person screen through their
 * real views and dialogs, checking both what is shown and what the Room DAO stores. Each account
 * test starts the activity, lets a Runnable insert rows straight through the DAO, then opens the
 * tab, so the tab's first load already sees that data. expect polls until the io work has come
 * back to the view. Helpers from Screens find rows by their text and answer dialogs, and tearDown
 * resets the database so the next test starts again from the default data.
 */
package com.ixlevex.mybudgetbook.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.TestSupport;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.activity.PersonActivity;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.RoomDbDao;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.db.tables.Transfer;
import com.ixlevex.mybudgetbook.model.AccountBalance;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;

import static com.ixlevex.mybudgetbook.TestSupport.startMain;
import static com.ixlevex.mybudgetbook.category.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen qualifier lets the list lay out its rows, since row only searches the
 * RecyclerView's attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AccountPersonTest {

    /**
     * The default account's id; the person test also expects this same id to be where a deleted
     * person's entries fall back to.
     */
    private static final String CASH = AppConstant.ACCOUNT_DEFAULT_ID;
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private RoomDbDao dao;
    /**
     * Set by accountTab to the account tab's list and by the person test to the person screen's
     * list, so rowShows and accountMenu search whichever was set last.
     */
    private RecyclerView rows;

    @After
    public void tearDown() throws Exception {
        // Without the reset, rows inserted by one test would still be there for the next.
        TestSupport.resetDatabase();
    }

    private void startMainScreen() throws Exception {
        // The terms flag is written before startMain so the activity starts with it already set;
        // dao is taken only after the start.
        AppPref.setTermsAccept(context, true);
        main = startMain(new Intent(context, MainActivity.class));
        dao = AppDataBase.getAppDatabase(context).dbDao();
    }

    /** The main screen over the default data and what the test adds, on its account tab once it shows Cash. */
    private void accountTab(Runnable data) throws Exception {
        startMainScreen();
        // The data goes in after the start but before the tab is opened, so the tab's first load,
        // not a later reload, has to show it.
        data.run();
        main.findViewById(R.id.accountTab).performClick();
        // The account tab's fragment is found under the tag "4".
        rows = main.getSupportFragmentManager().findFragmentByTag("4").getView().findViewById(R.id.recyclerView);
        expect(() -> row(rows, "Cash") != null);
    }

    /** Leaves the account tab and comes back, which reloads it. */
    private void reload() {
        main.findViewById(R.id.categoryTab).performClick();
        main.findViewById(R.id.accountTab).performClick();
    }

    /** Whether the account's row shows the amount under the label ("Start of month", "This month" or "End of month"). */
    private boolean rowShows(String name, String label, double amount) {
        View row = row(rows, name);
        if (row == null) return false;
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The label and its value sit side by side in one parent, and the value is the view right
        // after the label; a row without the label makes found.get(0) throw.
        ViewGroup box = (ViewGroup) found.get(0).getParent();
        TextView value = (TextView) box.getChildAt(box.indexOfChild(found.get(0)) + 1);
        // The amount is formatted the way AccountBalance formats it, so 70 is compared as the same
        // currency string the row shows, not as a number.
        return new AccountBalance().amountWithCurrency(context, amount).contentEquals(value.getText());
    }

    private boolean startsWith(String name, double amount) {
        return rowShows(name, "Start of month", amount);
    }

    private PopupMenu accountMenu(String name) {
        row(rows, name).findViewById(R.id.more).performClick();
        // Robolectric keeps the popup menu last shown, which is the one the click on "more" just
        // opened.
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void choose(PopupMenu menu, int item) {
        // The item's listener is called directly rather than through a click, and idle then runs
        // what it posted to the main looper.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idle();
    }

    private Accounts bank() {
        // A fresh unique id keeps each new account apart from the default Cash account.
        Accounts bank = new Accounts(AppConstant.getUniqueId(), "Bank");
        dao.insert(bank);
        return bank;
    }

    private Transfer transfer(String from, String to, double amount, long date) {
        // The same date is passed in both date positions of the constructor.
        Transfer transfer = new Transfer(AppConstant.getUniqueId(), amount, "", date, from, to, CASH, "", false, 1, 0, date, "", "");
        dao.insert(transfer);
        return transfer;
    }

    @Test
    public void accountTabShowsTheMonthBalances() throws Exception {
        // Cash this month: 100 of Salary less 30 of Food is 70; the 20 of Food last month would
        // only reach the start of month through carry-over.
        accountTab(() -> {
            AppPref.setTransferFromPrevious(context, false);
            entry(dao, "Salary", 100, month(0));
            entry(dao, "Food", 30, month(0));
            entry(dao, "Food", 20, month(-1));
        });
        expect(() -> rowShows("Cash", "This month", 70));
        // Without the carry-over setting the previous month stays behind.
        assertTrue(startsWith("Cash", 0) && rowShows("Cash", "End of month", 70));
    }

    @Test
    public void addAccountFromTheFloatingMenu() throws Exception {
        accountTab(() -> { });
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.account).performClick();
        answer("Bank", R.id.categoryName, R.id.btnOk);

        // Two accounts: the default Cash and the new Bank.
        assertEquals(2, dao.getListAccount().size());
        assertNotNull(row(rows, "Bank"));
    }

    @Test
    public void editAnAccountRenamesItAndSetsItsStartOfMonth() throws Exception {
        // Carry-over is off, so the start of month is only what the edit dialog sets.
        accountTab(() -> AppPref.setTransferFromPrevious(context, false));
        choose(accountMenu("Cash"), R.id.edit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.startOfMonth)).setText("500");
        answer("Wallet", R.id.categoryName, R.id.btnOk);

        assertEquals("Wallet", dao.getListAccount().get(0).getAccountName());
        long month = main.mainTabModel.getCalendar().getTimeInMillis();
        // The start is stored as an account entry for the month the main screen shows, looked up
        // by that month's time and the account id.
        assertEquals(500, dao.getIfExistAccountEntries(month, CASH).get(0).getStartOfMonthValue(), 0);
        // An entry that only the reload shows tells the reloaded row from the edited one.
        entry(dao, "Salary", 100, month(0));
        reload();
        // End of month 600 is the set start of 500 plus the 100 of Salary.
        expect(() -> rowShows("Wallet", "End of month", 600));
        assertTrue(startsWith("Wallet", 500));

        // The edit dialog shows a stored start with cents as it was typed.
        choose(accountMenu("Wallet"), R.id.edit);
        // Only the start field is changed here; the name stays Wallet.
        answer("0.1", R.id.startOfMonth, R.id.btnOk);
        reload();
        expect(() -> startsWith("Wallet", 0.1));
        choose(accountMenu("Wallet"), R.id.edit);
        assertEquals("0.1", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.startOfMonth)).getText().toString());
    }

    @Test
    public void carryOverBringsThePreviousMonthUnlessAStartIsSet() throws Exception {
        // Last month Cash gets 100 - 30 - 25 - 10 + 5 = 40 and Bank 25 + 10 - 5 = 30; this month
        // Cash has only the 10 of Food, so it shows -10.
        accountTab(() -> {
            String bank = bank().getAccountId();
            entry(dao, "Salary", 100, month(-1));
            entry(dao, "Food", 30, month(-1));
            transfer(CASH, bank, 25, month(-1));
            transfer(CASH, bank, 10, month(-1));
            transfer(bank, CASH, 5, month(-1));
            entry(dao, "Food", 10, month(0));
        });
        // Several transfers each way: each is counted once.
        expect(() -> startsWith("Cash", 40) && startsWith("Bank", 30));
        assertTrue(rowShows("Cash", "This month", -10));
        // The main screen's start of month is that of all accounts.
        main.findViewById(R.id.next).performClick();
        main.findViewById(R.id.previous).performClick();
        assertEquals(70, main.mainTabModel.getStartOfMonth(), 0);

        // A start set on each account: each keeps its own.
        choose(accountMenu("Bank"), R.id.edit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.startOfMonth)).setText("300");
        // answer with null text only clicks OK; the start was typed just above.
        answer(null, 0, R.id.btnOk);
        choose(accountMenu("Cash"), R.id.edit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.startOfMonth)).setText("500");
        answer(null, 0, R.id.btnOk);
        entry(dao, "Food", 5, month(0));
        reload();
        // Cash ends at 500 - 10 - 5 = 485, and the main screen's start becomes 500 + 300 = 800.
        expect(() -> rowShows("Cash", "End of month", 485));
        assertTrue(startsWith("Cash", 500) && startsWith("Bank", 300));
        main.findViewById(R.id.next).performClick();
        main.findViewById(R.id.previous).performClick();
        assertEquals(800, main.mainTabModel.getStartOfMonth(), 0);

        // Clearing a start recomputes that account's own carry-over.
        choose(accountMenu("Bank"), R.id.edit);
        // The transferFromPrevious button of the edit dialog drops the set start, bringing Bank
        // back to its carry-over of 30.
        answer(null, 0, R.id.transferFromPrevious);
        assertTrue(startsWith("Bank", 30));
        choose(accountMenu("Cash"), R.id.edit);
        answer(null, 0, R.id.transferFromPrevious);
        assertTrue(startsWith("Cash", 40));
        // Cash no longer has a stored start entry for the shown month.
        assertTrue(dao.getIfExistAccountEntries(main.mainTabModel.getCalendar().getTimeInMillis(), CASH).isEmpty());

        // With carry-over turned off and no set start, the reloaded start is 0.
        AppPref.setTransferFromPrevious(context, false);
        reload();
        expect(() -> startsWith("Cash", 0));
    }

    @Test
    public void deleteAnAccountMovesItsEntriesToTheDefaultAccount() throws Exception {
        accountTab(() -> {
            // Bank gets the 30 of Food and a transfer each way with Cash, so every kind of
            // reference to it has to move.
            String bank = bank().getAccountId();
            Transcation entry = entry(dao, "Food", 30, month(0));
            entry.setAccountId(bank);
            dao.update(entry);
            transfer(bank, CASH, 5, month(0));
            transfer(CASH, bank, 7, month(0));
        });
        expect(() -> row(rows, "Bank") != null);
        // The default account's menu hides its delete item.
        assertFalse(accountMenu("Cash").getMenu().findItem(R.id.delete).isVisible());
        choose(accountMenu("Bank"), R.id.delete);
        answer(null, 0, R.id.btnOk);

        assertEquals(1, dao.getListAccount().size());
        // The only transaction, once on Bank, is now on Cash, and both ends of every transfer
        // point to Cash.
        assertEquals(CASH, dao.getListTranscation().get(0).getAccountId());
        for (Transfer transfer : dao.getListTransfer()) {
            assertEquals(CASH, transfer.getFromAccountId());
            assertEquals(CASH, transfer.getToAccountId());
        }
        expect(() -> row(rows, "Bank") == null);
    }

    @Test
    public void personsAreAddedRenamedAndDeletedKeepingTheDefault() throws Exception {
        // Default data goes in directly, without the main screen, so the person screen starts with
        // the default person Self.
        AppConstant.insertDefaultData(context);
        dao = AppDataBase.getAppDatabase(context).dbDao();
        PersonActivity persons = Robolectric.buildActivity(PersonActivity.class).setup().get();
        rows = persons.findViewById(R.id.recyclerView);
        expect(() -> row(rows, "Self") != null);
        // Self cannot be deleted from the list: its delete button is INVISIBLE.
        assertEquals(View.INVISIBLE, row(rows, "Self").findViewById(R.id.delete).getVisibility());

        persons.findViewById(R.id.fab).performClick();
        answer("Anna", R.id.categoryName, R.id.btnOk);
        // Tapping a person's row opens the rename dialog.
        row(rows, "Anna").performClick();
        answer("Ann", R.id.categoryName, R.id.btnOk);
        // The list order is not relied on: of the two persons, the one that is not the default is
        // taken.
        Person ann = dao.getListPerson().get(dao.getListPerson().get(0).isDefault() ? 1 : 0);
        assertEquals("Ann", ann.getPersonName());

        Transcation entry = entry(dao, "Food", 5, month(0));
        entry.setPersonId(ann.getPersonId());
        dao.update(entry);
        // A transfer from Cash to itself is enough to carry a person id.
        Transfer transfer = transfer(CASH, CASH, 1, month(0));
        transfer.setPersonId(ann.getPersonId());
        dao.update(transfer);
        row(rows, "Ann").findViewById(R.id.delete).performClick();
        answer(null, 0, R.id.btnOk);

        assertEquals(1, dao.getListPerson().size());
        // Entries of the deleted person fall back to the id CASH.
        assertEquals(CASH, dao.getListTranscation().get(0).getPersonId());
        assertEquals(CASH, dao.getListTransfer().get(0).getPersonId());
        assertNull(row(rows, "Ann"));
        persons.onBackPressed();
        // Leaving the screen reports isChange, so the launching screen can see that persons
        // changed.
        assertTrue(shadowOf(persons).getResultIntent().getBooleanExtra("isChange", false));
    }

    @Test
    public void quickAddOfAPersonFromTheMainScreen() throws Exception {
        startMainScreen();
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.person).performClick();
        answer("Anna", R.id.categoryName, R.id.btnOk);

        // Two persons: the default one and Anna.
        assertEquals(2, dao.getListPerson().size());
    }

    @Test
    public void monthLoadsThatOverlapListEachAccountOnce() throws Exception {
        accountTab(() -> bank());
        expect(() -> row(rows, "Bank") != null);
        // Both month loads run their io work only after both have started, so the second load must
        // replace, not add to, the first load's rows; 2 means Cash and Bank once each.
        overlappingMonthLoads(main);
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
