/*
 * Robolectric tests of the category tab, the per-category transaction screen and the add and edit
 * screens reached from it, checking both the shown totals and what the DAO stores. categoryTab
 * starts the main screen, lets the test insert rows, opens the tab and waits until the footer
 * shows the expected expense total. Screens' next starts each launched screen by hand and back
 * hands its result to the launcher, so every step between screens is explicit. The database is
 * reset after each test.
 */
package com.ixlevex.mybudgetbook.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.TestSupport;
import com.ixlevex.mybudgetbook.activity.AddCategory;
import com.ixlevex.mybudgetbook.activity.AddTransaction;
import com.ixlevex.mybudgetbook.activity.CategoryTrancationActivity;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.activity.TrancationViewActivity;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.RoomDbDao;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.ixlevex.mybudgetbook.TestSupport.hasText;
import static com.ixlevex.mybudgetbook.TestSupport.startMain;
import static com.ixlevex.mybudgetbook.category.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the lists lay out their rows, since row and getChildCount only see attached
 * children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CategoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private RoomDbDao dao;

    @After
    public void tearDown() throws Exception {
        // Each test starts again from the default categories.
        TestSupport.resetDatabase();
    }

    /** The main screen over the default data, with data added by the test, on its category tab once it shows the month's expense total. */
    private RecyclerView categoryTab(double expenses, Runnable data) throws Exception {
        AppPref.setTermsAccept(context, true);
        main = startMain(new Intent(context, MainActivity.class));
        dao = AppDataBase.getAppDatabase(context).dbDao();
        // The data is inserted before the tab is opened, so the tab's first load must show it.
        data.run();
        main.findViewById(R.id.categoryTab).performClick();
        RecyclerView rows = main.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.recyclerView);
        // Waiting on the footer too, not just the Food row, makes sure this month's total has been
        // computed before any assert.
        expect(() -> row(rows, "Food") != null && footer().equals("Total : " + AppConstant.getAmountWithCurrency(context, expenses)));
        return rows;
    }

    private String footer() {
        return ((TextView) main.findViewById(R.id.Txt_totalcat)).getText().toString();
    }

    /**
     * Rows and the category screen write "Total " without the colon that the tab's footer uses.
     */
    private String total(double amount) {
        return "Total " + AppConstant.getAmountWithCurrency(context, amount);
    }

    /** The category screen of Food for this month, started from its row. */
    private CategoryTrancationActivity foodScreen(RecyclerView rows, int entries) throws Exception {
        // Item 0 of the row's action list opens the category's transaction screen.
        rowAction(rows, "Food", 0);
        CategoryTrancationActivity screen = next(main, CategoryTrancationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // idle runs inside each poll so rows bound after the io load get laid out; getChildCount
        // counts only those laid-out rows.
        expect(() -> {
            idle();
            return list.getChildCount() == entries;
        });
        return screen;
    }

    /**
     * Returns the progress of the first ProgressBar met depth first, or -1 when the view holds
     * none.
     */
    private int progress(View view) {
        if (view instanceof ProgressBar) return ((ProgressBar) view).getProgress();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            int progress = progress(((ViewGroup) view).getChildAt(i));
            if (progress >= 0) return progress;
        }
        return -1;
    }

    private int entries(CategoryTrancationActivity screen) {
        // Counts the adapter's items, laid out or not, unlike the child count that foodScreen
        // waits on.
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void addCategoryWithColourAndBudgetFromTheFloatingMenu() throws Exception {
        // Nothing is spent this month in the default data, so the expected total is 0.
        RecyclerView rows = categoryTab(0, () -> { });
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.category).performClick();
        AddCategory add = next(main, AddCategory.class);
        ((EditText) add.findViewById(R.id.description)).setText("Books");
        add.findViewById(R.id.colorView).performClick();
        // The third entry of the dialog's colour list; its stored ARGB value is checked below.
        pick(null, 2);
        ((EditText) add.findViewById(R.id.budget)).setText("250");
        shadowOf(add).clickMenuItem(R.id.save);
        // AddCategory finishes on save, and back passes its result to the main screen before the
        // new row is looked for.
        back(main, add);

        Category books = category(dao, "Books");
        // Created from the expense side, the category is an expense.
        assertTrue(books.isExpenses());
        assertEquals(0xFF9C27B0, books.getColor());
        assertEquals(250, books.getBudget(), 0);
        assertNotNull(row(rows, "Books"));
    }

    @Test
    public void editCategoryFromItsRowMovesItToIncome() throws Exception {
        RecyclerView rows = categoryTab(0, () -> { });
        // Item 1 of Food's action list opens the edit screen.
        rowAction(rows, "Food", 1);
        AddCategory edit = next(main, AddCategory.class);
        ((EditText) edit.findViewById(R.id.description)).setText("Groceries");
        edit.findViewById(R.id.categoryIncome).performClick();
        shadowOf(edit).clickMenuItem(R.id.save);
        back(main, edit);

        assertFalse(category(dao, "Groceries").isExpenses());
        // Renamed and now income, the row is gone from the expense side; Groceries shows once the
        // tab is switched to income.
        assertNull(row(rows, "Food"));
        main.findViewById(R.id.categoryIncome).performClick();
        assertNotNull(row(rows, "Groceries"));
    }

    @Test
    public void categoryTabTotalsTheSelectedMonthAgainstTheBudget() throws Exception {
        // Food has a budget of 200 and spends 50 this month; the 100 a year back and the 1000 of
        // income stay out of the expense total.
        RecyclerView rows = categoryTab(50, () -> {
            Category food = category(dao, "Food");
            food.setBudget(200);
            dao.update(food);
            entry(dao, "Food", 50, month(0));
            entry(dao, "Food", 100, month(-12));
            entry(dao, "Salary", 1000, month(0));
        });
        assertTrue(hasText(row(rows, "Food"), total(50)));
        // The bar shows 50 of the 200 budget as 25.
        assertEquals(25, progress(row(rows, "Food")));
        assertEquals("Total : " + AppConstant.getAmountWithCurrency(context, 50), footer());

        // The income side stays shown when the month is changed and back.
        main.findViewById(R.id.categoryIncome).performClick();
        // Next shows a month with no Salary, so it totals 0; previous brings back the 1000, still
        // on the income side.
        main.findViewById(R.id.next).performClick();
        expect(() -> row(rows, "Salary") != null && hasText(row(rows, "Salary"), total(0)));
        main.findViewById(R.id.previous).performClick();
        expect(() -> row(rows, "Salary") != null && hasText(row(rows, "Salary"), total(1000)));
        assertNull(row(rows, "Food"));
        assertEquals("Total : " + AppConstant.getAmountWithCurrency(context, 1000), footer());
    }

    @Test
    public void categoryScreenShowsItsTransactionsMonthByMonth() throws Exception {
        // Expense total this month: 40 of Food plus 7 of Transport is 47; Food's 15 last month
        // shows only after previous.
        RecyclerView rows = categoryTab(47, () -> {
            entry(dao, "Food", 40, month(0));
            entry(dao, "Food", 15, month(-1));
            entry(dao, "Transport", 7, month(0));
        });
        CategoryTrancationActivity screen = foodScreen(rows, 1);
        View view = screen.getWindow().getDecorView();
        // The category screen totals only Food in its month: 40.
        assertTrue(shows(view, total(40)));
        screen.findViewById(R.id.previous).performClick();
        expect(() -> shows(view, total(15)));
        assertEquals(1, entries(screen));
        screen.findViewById(R.id.next).performClick();
        expect(() -> shows(view, total(40)));
        // Two loads at once: only the last one fills the list.
        screen.findViewById(R.id.previous).performClick();
        screen.findViewById(R.id.next).performClick();
        // The last load was for this month, so its 40 and one entry win.
        expect(() -> shows(view, total(40)));
        assertEquals(1, entries(screen));
    }

    @Test
    public void moveAllTransactionsOfACategoryToAnother() throws Exception {
        // This month's Food spend is 40 + 10 = 50; the 5 last month is outside the tab's total but
        // is still moved.
        RecyclerView rows = categoryTab(50, () -> {
            entry(dao, "Food", 40, month(0));
            entry(dao, "Food", 10, month(0));
            entry(dao, "Food", 5, month(-1));
        });
        CategoryTrancationActivity screen = foodScreen(rows, 2);
        shadowOf(screen).clickMenuItem(R.id.moveall);
        // Moving to Food itself leaves both entries in place.
        pick("Food", 0);
        assertEquals(2, entries(screen));
        shadowOf(screen).clickMenuItem(R.id.moveall);
        pick("Transport", 0);
        // After moving to Transport nothing is left in Food for the month, and every stored
        // transaction, last month's included, is Transport.
        assertEquals(0, entries(screen));
        assertTrue(shows(screen.getWindow().getDecorView(), total(0)));
        String transport = category(dao, "Transport").getCategoryId();
        for (Transcation t : dao.getListTranscation()) assertEquals(transport, t.getCategoryId());

        screen.onBackPressed();
        back(main, screen);
        // Back on the tab, Transport shows the moved 40 + 10 = 50 for this month and Food shows 0.
        expect(() -> hasText(row(rows, "Transport"), total(50)));
        assertTrue(hasText(row(rows, "Food"), total(0)));
    }

    @Test
    public void deleteCategoryTakesAllItsTransactionsWithIt() throws Exception {
        RecyclerView rows = categoryTab(47, () -> {
            // Food has 40 now and 5 a year back; Transport's 7 brings the total to 47.
            entry(dao, "Food", 40, month(0));
            entry(dao, "Food", 5, month(-12));
            entry(dao, "Transport", 7, month(0));
        });
        // Item 2 of the action list deletes, after the confirm dialog.
        rowAction(rows, "Food", 2);
        answer(null, 0, R.id.btnOk);

        assertNull(category(dao, "Food"));
        // Both Food entries are gone, including the one a year back, leaving Transport's 7 as the
        // only transaction and the new total.
        assertEquals(1, dao.getListTranscation().size());
        assertEquals(7, dao.getListTranscation().get(0).getAmount(), 0);
        assertNull(row(rows, "Food"));
        assertEquals("Total : " + AppConstant.getAmountWithCurrency(context, 7), footer());
    }

    @Test
    public void newTransactionFromACategoryRowCountsOnlyInItsMonthAndYear() throws Exception {
        RecyclerView rows = categoryTab(0, () -> { });
        // Item 3 of the row's actions opens a new transaction already in Food.
        rowAction(rows, "Food", 3);
        AddTransaction add = next(main, AddTransaction.class);
        save(add, "12", 0);
        back(main, add);
        assertTrue(hasText(row(rows, "Food"), total(12)));

        rowAction(rows, "Food", 3);
        add = next(main, AddTransaction.class);
        // Saved a year back, the 30 lands in this month of last year, so Food's total stays 12
        // though both entries are Food.
        save(add, "30", 1);
        back(main, add);
        assertTrue(hasText(row(rows, "Food"), total(12)));
        assertEquals(2, dao.getListTranscation().size());
        String food = category(dao, "Food").getCategoryId();
        for (Transcation t : dao.getListTranscation()) assertEquals(food, t.getCategoryId());
    }

    @Test
    public void categoryScreenRecountsAfterAMoveOrDeleteOfOneEntry() throws Exception {
        // Food this month: 40, 10 and a series of three 5s, the two later ones pointing to the
        // first by its id, so 40 + 10 + 15 = 65 over five rows.
        RecyclerView rows = categoryTab(65, () -> {
            entry(dao, "Food", 40, month(0));
            entry(dao, "Food", 10, month(0));
            Transcation first = entry(dao, "Food", 5, month(0));
            first.setRepeated(true);
            dao.update(first);
            Transcation second = new Transcation(AppConstant.getUniqueId(), first.getCategoryId(), 5, "", month(0),
                    "1", "1", "", true, 1, 0, month(0), "", first.getTransactionId());
            dao.insert(second);
            dao.insert(new Transcation(AppConstant.getUniqueId(), first.getCategoryId(), 5, "", month(0),
                    "1", "1", "", true, 1, 0, month(0), "", first.getTransactionId()));
        });
        CategoryTrancationActivity screen = foodScreen(rows, 5);
        View view = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        // Item 4 moves the 40 to another category: 65 - 40 = 25 with four rows left.
        rowAction(list, AppConstant.getAmountWithCurrency(context, 40), 4);
        pick("Transport", 0);
        expect(() -> shows(view, total(25)));
        assertEquals(4, entries(screen));

        // Item 2 deletes the 10 once OK is clicked: 25 - 10 = 15.
        rowAction(list, AppConstant.getAmountWithCurrency(context, 10), 2);
        answer(null, 0, R.id.btnOk);
        assertTrue(shows(view, total(15)));

        // "Only this" of a series takes one row off the list, not the whole series.
        rowAction(list, AppConstant.getAmountWithCurrency(context, 5), 2);
        // OK confirms, then the next dialog is answered with Cancel; 15 - 5 = 10 over two rows
        // remain.
        answer(null, 0, R.id.btnOk);
        answer(null, 0, R.id.btnCancel);
        assertEquals(2, entries(screen));
        assertTrue(shows(view, total(10)));

        // The same from the entry's own screen.
        rowAction(list, AppConstant.getAmountWithCurrency(context, 5), 0);
        // Item 0 opens the entry's own screen, whose delete goes through the same two dialogs.
        TrancationViewActivity entryView = next(screen, TrancationViewActivity.class);
        shadowOf(entryView).clickMenuItem(R.id.delete);
        answer(null, 0, R.id.btnOk);
        answer(null, 0, R.id.btnCancel);
        // The entry screen's result is handed back by hand, after which the list reloads to 5 and
        // one row.
        back(screen, entryView);
        expect(() -> shows(view, total(5)));
        assertEquals(1, entries(screen));
    }

    @Test
    public void entriesSavedIntoThisMonthOfAnotherYearLeaveTheCategoryScreen() throws Exception {
        RecyclerView rows = categoryTab(50, () -> {
            entry(dao, "Food", 40, month(0));
            entry(dao, "Food", 10, month(0));
        });
        CategoryTrancationActivity screen = foodScreen(rows, 2);
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        // The screen's own add button; the new 30, saved a year back, is in the same month of
        // another year, so the list keeps its two entries.
        screen.findViewById(R.id.add).performClick();
        AddTransaction add = next(screen, AddTransaction.class);
        save(add, "30", 1);
        back(screen, add);
        assertEquals(2, entries(screen));

        rowAction(list, AppConstant.getAmountWithCurrency(context, 40), 0);
        TrancationViewActivity view = next(screen, TrancationViewActivity.class);
        shadowOf(view).clickMenuItem(R.id.clone);
        add = next(view, AddTransaction.class);
        save(add, null, 1);
        // The add screen was launched by the entry screen, so its result goes to the category
        // screen under the request that started the entry screen.
        back(screen, view.getIntent(), add);
        // The clone moved a year back leaves the original 40 here, so there are still two.
        assertEquals(2, entries(screen));

        rowAction(list, AppConstant.getAmountWithCurrency(context, 40), 0);
        view = next(screen, TrancationViewActivity.class);
        view.findViewById(R.id.edit).performClick();
        add = next(view, AddTransaction.class);
        save(add, null, 1);
        back(screen, view.getIntent(), add);
        // Editing the 40 itself to a year back takes it off this month's list.
        assertEquals(1, entries(screen));

        // Item 1 edits the 10 straight from its row; once that is moved back too, the list is
        // empty and totals 0.
        rowAction(list, AppConstant.getAmountWithCurrency(context, 10), 1);
        add = next(screen, AddTransaction.class);
        save(add, null, 1);
        back(screen, add);
        assertEquals(0, entries(screen));
        assertTrue(shows(screen.getWindow().getDecorView(), total(0)));
    }

    @Test
    public void monthLoadsThatOverlapListEachCategoryOnce() throws Exception {
        // One Food entry of 50 gives a footer that a doubled load would show as 100.
        RecyclerView rows = categoryTab(50, () -> entry(dao, "Food", 50, month(0)));
        overlappingMonthLoads(main);
        int expenseCategories = 0;
        for (Category category : dao.getListCategory()) if (category.isExpenses()) expenseCategories++;
        // Each expense category once: the expected count is read from the DAO rather than fixed.
        assertEquals(expenseCategories, rows.getAdapter().getItemCount());
        assertEquals("Total : " + AppConstant.getAmountWithCurrency(context, 50), footer());
    }
}
