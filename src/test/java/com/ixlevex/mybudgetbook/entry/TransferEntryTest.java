/*
 * Exercises transfers from account "1" Cash to "2" Bank: adding single and repeated ones from the
 * fab, editing and deleting a series from the view screen, cloning a series entry as a lone
 * transfer, and moving entries into the same month of next year. openFromFab leaves the add screen
 * with the second account chosen and amount 30. saveRepeated fills the repeat fields and saves
 * without handing the result to main.
 */
package com.ixlevex.mybudgetbook.entry;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.activity.AddTransfer;
import com.ixlevex.mybudgetbook.activity.TransferViewActivity;
import com.ixlevex.mybudgetbook.db.tables.Transfer;
import com.ixlevex.mybudgetbook.utility.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static com.ixlevex.mybudgetbook.TestSupport.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransferEntryTest extends EntryTestBase {

    private AddTransfer openFromFab() {
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.transfer).performClick();
        AddTransfer add = opened(main, AddTransfer.class);
        ((Spinner) add.findViewById(R.id.account2Spinner)).setSelection(1);
        type(add, R.id.amount, "30");
        return add;
    }

    /**
     * every is the repeat number and weeksOrMonths is the repeat-type index; the assertions read
     * index 1 as weeks and 0 as months.
     */
    private void saveRepeated(int every, int weeksOrMonths, long from, long till) {
        AddTransfer add = openFromFab();
        pickDate(add.findViewById(R.id.dateTime), from);
        ((SwitchCompat) add.findViewById(R.id.repeatedPayment)).setChecked(true);
        type(add, R.id.repeatNumber, String.valueOf(every));
        ((Spinner) add.findViewById(R.id.repeatTypeSpinner)).setSelection(weeksOrMonths);
        pickDate(add.findViewById(R.id.repeatedTill), till);
        shadowOf(add).clickMenuItem(R.id.save);
    }

    private static Set<String> days(long... dates) {
        Set<String> days = new HashSet<>();
        for (long date : dates) days.add(Constants.DATE_FORMAT_DATE.format(date));
        return days;
    }

    private static long nextYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTimeInMillis();
    }

    @Test
    public void addFromTheFabSingleOrRepeatedByWeeksOrMonthsUpToTheEndDay() {
        transaction("Salary", 500, "pay", day(0, 5));
        startMain();
        AddTransfer add = openFromFab();
        type(add, R.id.description, "to bank");
        save(add);
        Transfer single = dao.getListTransfer().get(0);
        assertTrue(single.getFromAccountId().equals("1") && single.getToAccountId().equals("2") && single.getAmount() == 30);
        // A transfer between the two accounts leaves this month's total at the 500 income.
        assertTrue(rowsShowing("Cash->Bank") == 1 && header("This month $500.00"));

        // Every 2 weeks from the 1st to the 29th of next month gives the 1st, 15th and 29th.
        // Monthly from the 15th until the 14th three months on gives three dates, because the
        // fourth would fall past the end day.
        saveRepeated(2, 1, day(1, 1), day(1, 29));
        saveRepeated(1, 0, day(1, 15), day(4, 14));
        // An end day before the start is refused with a toast and adds nothing.
        saveRepeated(1, 0, day(1, 15), day(1, 14));
        assertEquals("Repeated date must be future date!", ShadowToast.getTextOfLatestToast());
        Map<String, Set<String>> series = new HashMap<>();
        // Groups the repeated transfers by parent id so that each series becomes one set of days;
        // exactly the two accepted series must appear.
        for (Transfer t : dao.getListTransfer()) {
            if (t.isRepeated()) series.computeIfAbsent(t.getParentTransactionId(), parent -> new HashSet<>()).add(Constants.DATE_FORMAT_DATE.format(t.getDate()));
        }
        assertEquals(new HashSet<>(Arrays.asList(days(day(1, 1), day(1, 15), day(1, 29)), days(day(1, 15), day(2, 15), day(3, 15)))),
                new HashSet<>(series.values()));
    }

    @Test
    public void editOfTheRestOfASeriesFromTheViewScreenKeepsItOneSeriesForDelete() {
        transaction("Salary", 500, "pay", day(0, 5));
        transfers(10, "rent", 1, 8, 15, 22);
        startMain();
        View recurring = rows().get(1);
        // Transfers net to zero, so the recurring group shows $0.0 and the total stays 500.
        assertTrue(hasText(recurring, "Recurring entries") && hasText(recurring, "$0.0") && hasText(main.findViewById(R.id.Txt_AllTotal), "Total : $500.00"));
        rowAction(date(15), "View");
        TransferViewActivity view = opened(main, TransferViewActivity.class);
        view.findViewById(R.id.edit).performClick();
        AddTransfer edit = opened(view, AddTransfer.class);
        type(edit, R.id.amount, "45");
        shadowOf(edit).clickMenuItem(R.id.save);
        // The view screen started the edit screen, so its result reaches main under the view's
        // intent; OK changes the 15th and 22nd to 45.
        dialogButton(R.id.btnOk);
        answer(edit, view.getIntent());
        assertEquals(2, rowsShowing("$45.00"));

        rowAction(date(22), "View");
        view = opened(main, TransferViewActivity.class);
        shadowOf(view).clickMenuItem(R.id.delete);
        dialogButton(R.id.btnOk);
        // Deleting the whole series removes all four transfers, the edited ones too, so the edited
        // entries stayed in the series.
        dialogButton(R.id.btnOk);
        answer(view, view.getIntent());
        assertEquals(0, dao.getListTransfer().size());
        assertTrue(rows().size() == 1 && rowsShowing("pay") == 1);
    }

    @Test
    public void cloneOfASeriesEntrySavedAloneOutlivesTheSeries() {
        transfers(10, "rent", 1, 8);
        startMain();
        rowAction(date(8), "Clone");
        AddTransfer clone = opened(main, AddTransfer.class);
        ((SwitchCompat) clone.findViewById(R.id.repeatedPayment)).setChecked(false);
        type(clone, R.id.description, "copy");
        save(clone);
        assertEquals(3, rows().size());

        rowAction(date(1), "Delete");
        dialogButton(R.id.btnOk);
        dialogButton(R.id.btnOk);
        assertEquals("copy", dao.getListTransfer().get(0).getDescription());
        assertTrue(rows().size() == 1 && rowsShowing("copy") == 1);
    }

    @Test
    public void entriesEditedOrClonedIntoTheSameMonthOfAnotherYearLeaveTheList() {
        // Three single transfers leave this month by different paths: a is edited from its row, b
        // is edited from the view screen, and c is cloned. Each new date is the same day of next
        // year, so the list has to tell years apart to drop them.
        transfers(10, "a", 5);
        transfers(20, "b", 6);
        transfers(30, "c", 7);
        startMain();
        rowAction("a", "Edit");
        AddTransfer add = opened(main, AddTransfer.class);
        pickDate(add.findViewById(R.id.dateTime), nextYear(day(0, 5)));
        save(add);

        rowAction("b", "View");
        TransferViewActivity view = opened(main, TransferViewActivity.class);
        view.findViewById(R.id.edit).performClick();
        add = opened(view, AddTransfer.class);
        pickDate(add.findViewById(R.id.dateTime), nextYear(day(0, 6)));
        shadowOf(add).clickMenuItem(R.id.save);
        answer(add, view.getIntent());

        rowAction("c", "Clone");
        add = opened(main, AddTransfer.class);
        pickDate(add.findViewById(R.id.dateTime), nextYear(day(0, 7)));
        save(add);
        // The clone adds a fourth transfer, and only the original c stays in this month's list.
        assertEquals(4, dao.getListTransfer().size());
        assertTrue(rows().size() == 1 && rowsShowing("c") == 1);
    }
}
