/*
 * Checks the month view: entries grouped under single and recurring headings, the header's month
 * and end-of-month totals, and moving between months by the arrows and by the drawer's year
 * picker. Other tests check the opening balance carried in from earlier months, and use a
 * TestScheduler to hold month loads so the test decides when they finish.
 */
package com.ixlevex.mybudgetbook.entry;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.db.tables.AccountEntries;
import com.ixlevex.mybudgetbook.utility.AppPref;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.ixlevex.mybudgetbook.TestSupport.hasText;
import static com.ixlevex.mybudgetbook.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MonthViewTest extends EntryTestBase {

    @Test
    public void arrowsAndPickerShowEachMonthsEntriesGroupedWithItsTotals() {
        // Pay is income and the one-entry meals series is an expense, so this month totals 500 -
        // 200 = 300. The end of month also counts last year's -50, giving 250, while next month's
        // present waits for the arrow.
        transaction("Salary", 500, "pay", day(0, 5));
        transactionSeries("Food", 200, "meals", 8);
        transaction("Gifts", 70, "present", day(1, 3));
        transaction("Food", 50, "last year", day(-12, 3));
        startMain();
        List<View> rows = rows();
        assertEquals(2, rows.size());
        assertTrue(hasText(rows.get(0), "Single entries") && hasText(rows.get(0), "$500.0") && hasText(rows.get(0), "pay"));
        assertTrue(hasText(rows.get(1), "Recurring entries") && hasText(rows.get(1), "$-200.0") && hasText(rows.get(1), "meals"));
        assertTrue(header("This month $300.00") && header("End of month $250.00"));

        main.findViewById(R.id.next).performClick();
        // Next month holds only the present: +70 for the month and 250 + 70 = 320 at its end.
        assertTrue(rows().size() == 1 && rowsShowing("present") == 1 && header("This month $70.00") && header("End of month $320.00"));
        main.findViewById(R.id.previous).performClick();
        assertEquals(2, rows().size());

        main.findViewById(R.id.openDrawer).performClick();
        laidOut(main.findViewById(R.id.recyclerDrawer)).get(0).findViewById(R.id.linMain).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(1)).setValue(Calendar.getInstance().get(Calendar.YEAR) - 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(rows().size() == 1 && rowsShowing("last year") == 1 && header("This month $-50.00"));
    }

    @Test
    public void monthTotalsCountTransactionsOnlyAndCarryTheOpeningBalanceWhenSet() {
        AccountEntries opening = new AccountEntries();
        opening.setId("o");
        opening.setAccountId("1");
        opening.setStartOfMonthValue(1000);
        opening.setStartOfMonthDate(day(-1, 1));
        dao.insert(opening);
        // An opening 1000 at the start of last month, +100 last month and -40 this month give
        // 1,060; the Cash to Bank transfer changes neither total.
        transaction("Salary", 100, "last month", day(-1, 10));
        transaction("Food", 40, "lunch", day(0, 2));
        transfers(30, "to bank", 3);
        startMain();
        assertTrue(header("This month $-40.00") && header("End of month $1,060.00"));
        assertTrue(hasText(main.findViewById(R.id.Txt_AllTotal), "Total : $-40.00"));

        // With the carry setting off, a reload through the arrows makes the end of month equal
        // this month's own total.
        AppPref.setTransferFromPrevious(context, false);
        main.findViewById(R.id.next).performClick();
        main.findViewById(R.id.previous).performClick();
        assertTrue(header("This month $-40.00") && header("End of month $-40.00"));
    }

    @Test
    public void monthLoadsThatOverlapShowEachEntryOnce() {
        transaction("Salary", 500, "pay", day(0, 5));
        transaction("Food", 40, "lunch", day(0, 6));
        startMain();
        // The next and previous loads both wait on this scheduler and run together on
        // triggerActions; each entry must still appear in one row, not once per load.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        main.findViewById(R.id.next).performClick();
        main.findViewById(R.id.previous).performClick();
        io.triggerActions();
        assertTrue(rows().size() == 2 && rowsShowing("pay") == 1 && rowsShowing("lunch") == 1);
    }

    @Test
    public void aMonthLoadStillRunningWhenTheScreenClosesEndsWithIt() {
        transaction("Salary", 500, "pay", day(0, 5));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        idleFor(1);
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        List<Throwable> errors = new ArrayList<>();
        // Any error that RxJava routes to its global handler is collected here, and the test
        // expects none after the held load runs past destroy; tearDown's reset removes both
        // handlers.
        RxJavaPlugins.setErrorHandler(errors::add);
        screen.get().findViewById(R.id.next).performClick();
        screen.pause().stop().destroy();
        io.triggerActions();
        idleFor(1);
        assertEquals(new ArrayList<Throwable>(), errors);
    }
}
