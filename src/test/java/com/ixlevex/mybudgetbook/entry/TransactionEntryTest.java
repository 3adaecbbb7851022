/*
 * Exercises transactions through the main screen, its row actions and the add and view screens.
 * opened builds the screen an activity last started, and answer or save hands that screen's result
 * back to main under the intent main used; main's list and totals are then checked. For a series,
 * the assertions show OK in the scope dialog applying to the series and Cancel to this entry only;
 * single entries skip the scope question.
 */
package com.ixlevex.mybudgetbook.entry;

import android.content.Intent;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.activity.AddTransaction;
import com.ixlevex.mybudgetbook.activity.TrancationViewActivity;
import com.ixlevex.mybudgetbook.db.tables.Transcation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static com.ixlevex.mybudgetbook.TestSupport.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransactionEntryTest extends EntryTestBase {

    /**
     * Matches on the exact 10:00 timestamp that day() gives; -1 means no transaction falls on that
     * day.
     */
    private double amountOn(int dayOfMonth) {
        for (Transcation t : dao.getListTranscation()) if (t.getDate() == day(0, dayOfMonth)) return t.getAmount();
        return -1;
    }

    private boolean allTotal(String text) {
        return hasText(main.findViewById(R.id.Txt_AllTotal), text);
    }

    @Test
    public void addFromTheFab() {
        transaction("Salary", 500, "pay", day(0, 5));
        startMain();
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.transaction).performClick();
        AddTransaction add = opened(main, AddTransaction.class);
        add.findViewById(R.id.categoryPicker).performClick();
        pickCategory("Food");
        type(add, R.id.amount, "40");
        type(add, R.id.description, "lunch");
        save(add);
        // Food counts as an expense: 500 - 40 = 460.
        assertTrue(rowsShowing("lunch") == 1 && header("This month $460.00"));
        for (Transcation t : dao.getListTranscation()) {
            if ("lunch".equals(t.getDescription())) assertEquals(categoryId("Food"), t.getCategoryId());
        }
    }

    @Test
    public void editChangesThisEntryOrTheRestOfItsSeries() {
        transactionSeries("Food", 10, "gym", 1, 8, 15, 22);
        startMain();
        rowAction(date(15), "Edit");
        AddTransaction add = opened(main, AddTransaction.class);
        type(add, R.id.amount, "20");
        shadowOf(add).clickMenuItem(R.id.save);
        // Cancel edits only the 15th, so the 22nd keeps 10.
        dialogButton(R.id.btnCancel);
        answer(add, add.getIntent());
        assertTrue(amountOn(15) == 20 && amountOn(22) == 10);

        rowAction(date(8), "Edit");
        add = opened(main, AddTransaction.class);
        type(add, R.id.amount, "30");
        shadowOf(add).clickMenuItem(R.id.save);
        // OK applies 30 to the 8th and every later entry, overwriting the 15th's 20, while the 1st
        // keeps 10. The header is -(10 + 3 × 30) = -100, and no rows are added.
        dialogButton(R.id.btnOk);
        answer(add, add.getIntent());
        assertEquals(4, dao.getListTranscation().size());
        assertTrue(amountOn(1) == 10 && amountOn(8) == 30 && amountOn(15) == 30 && amountOn(22) == 30);
        assertTrue(rowsShowing("$30.00") == 3 && header("This month $-100.00"));
    }

    @Test
    public void moveChangesTheCategoryOfAnEntryOrItsSeriesAndTheTotals() {
        transactionSeries("Food", 10, "gym", 1, 8, 15);
        transaction("Food", 40, "lunch", day(0, 5));
        startMain();
        rowAction(date(8), "Move");
        pickCategory("Salary");
        // Moving one series entry recategorises all of it, the 1st included; three Salary incomes
        // of 10 against lunch's -40 give -10.
        dialogButton(R.id.btnOk);
        for (Transcation t : dao.getListTranscation()) assertEquals(t.isRepeated() ? categoryId("Salary") : categoryId("Food"), t.getCategoryId());
        assertTrue(rowsShowing("Salary") == 3 && header("This month $-10.00"));

        rowAction("lunch", "Move");
        // A single entry moves on the pick alone, with no confirm: 30 + 40 = 70.
        pickCategory("Gifts");
        assertTrue(rowsShowing("Gifts") == 1 && header("This month $70.00") && allTotal("Total : $70.00"));
    }

    @Test
    public void deleteFromTheRowOrTheViewScreenRemovesOnlyThisEntryOrTheWholeSeries() {
        transactionSeries("Food", 10, "gym", 1, 8, 15, 22);
        transaction("Salary", 500, "pay", day(0, 5));
        startMain();
        rowAction(date(8), "Delete");
        // The first OK confirms the deletion and Cancel limits it to the 8th: 500 - 3 × 10 = 470.
        dialogButton(R.id.btnOk);
        dialogButton(R.id.btnCancel);
        assertEquals(4, dao.getListTranscation().size());
        assertTrue(rows().size() == 4 && header("This month $470.00"));

        rowAction(date(15), "View");
        TrancationViewActivity view = opened(main, TrancationViewActivity.class);
        shadowOf(view).clickMenuItem(R.id.delete);
        // The view screen asks the same two questions; removing the 15th leaves 500 - 20 = 480.
        dialogButton(R.id.btnOk);
        dialogButton(R.id.btnCancel);
        answer(view, view.getIntent());
        assertEquals(3, dao.getListTranscation().size());
        assertTrue(rows().size() == 3 && header("This month $480.00"));

        rowAction(date(22), "Delete");
        dialogButton(R.id.btnOk);
        // OK at the scope question removes the whole series, the earlier 1st included, which
        // leaves only pay.
        dialogButton(R.id.btnOk);
        assertEquals(1, dao.getListTranscation().size());
        assertTrue(rows().size() == 1 && rowsShowing("pay") == 1 && header("This month $500.00"));
    }

    @Test
    public void viewScreenMovesClonesAndDeletes() {
        transaction("Salary", 500, "pay", day(0, 5));
        startMain();
        rowAction("pay", "View");
        TrancationViewActivity view = opened(main, TrancationViewActivity.class);
        assertTrue(hasText(view.getWindow().getDecorView(), "Salary"));
        shadowOf(view).clickMenuItem(R.id.move);
        pickCategory("Food");
        answer(view, view.getIntent());
        assertEquals(categoryId("Food"), dao.getListTranscation().get(0).getCategoryId());
        assertTrue(header("This month $-500.00") && allTotal("Total : $-500.00"));

        rowAction("pay", "View");
        view = opened(main, TrancationViewActivity.class);
        shadowOf(view).clickMenuItem(R.id.clone);
        AddTransaction clone = opened(view, AddTransaction.class);
        // The view screen finishes and its result passes on through FLAG_ACTIVITY_FORWARD_RESULT,
        // which is why the clone's result is answered under the view's intent.
        assertTrue(view.isFinishing() && (clone.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        Calendar nextYear = Calendar.getInstance();
        nextYear.setTimeInMillis(day(0, 5));
        nextYear.add(Calendar.YEAR, 1);
        // The clone is dated a year ahead, so it is stored but stays out of this month's single
        // row.
        pickDate(clone.findViewById(R.id.dateTime), nextYear.getTimeInMillis());
        shadowOf(clone).clickMenuItem(R.id.save);
        answer(clone, view.getIntent());
        assertTrue(dao.getListTranscation().size() == 2 && rows().size() == 1);

        rowAction("pay", "View");
        view = opened(main, TrancationViewActivity.class);
        shadowOf(view).clickMenuItem(R.id.delete);
        // A single entry needs only one confirm, and the clone survives as the remaining
        // transaction.
        dialogButton(R.id.btnOk);
        answer(view, view.getIntent());
        assertEquals(nextYear.getTimeInMillis(), dao.getListTranscation().get(0).getDate());
        assertTrue(rows().isEmpty() && header("This month $0.00"));
    }
}
