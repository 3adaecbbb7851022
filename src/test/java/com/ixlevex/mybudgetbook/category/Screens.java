package com.ixlevex.mybudgetbook.category;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.activity.AddTransaction;
import com.ixlevex.mybudgetbook.db.RoomDbDao;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.utility.AppConstant;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static com.ixlevex.mybudgetbook.TestSupport.delivered;
import static com.ixlevex.mybudgetbook.TestSupport.hasText;
import static com.ixlevex.mybudgetbook.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the category, account and person tests. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, delivered(intent)).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that the activity (or one of its fragments) has just launched. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, shadowOf(from).getNextStartedActivityForResult().intent);
    }

    /** Hands the result of a finished screen back to the activity that launched it. */
    static void back(Activity from, Activity done) {
        back(from, done.getIntent(), done);
    }

    /** As back, for a result forwarded by the screen that was started with the request. */
    static void back(Activity from, Intent request, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(done).getResultCode(), delivered(shadowOf(done).getResultIntent()));
    }

    /** Clicks next, then previous, on the main screen; the io work of both loads runs only after both started, in that order. */
    static void overlappingMonthLoads(Activity main) {
        io.reactivex.schedulers.TestScheduler background = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> background);
        try {
            main.findViewById(R.id.next).performClick();
            main.findViewById(R.id.previous).performClick();
            background.triggerActions();
            idle();
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for the condition (work on the io thread coming back), then asserts it. */
    static void expect(java.util.function.BooleanSupplier condition) throws InterruptedException {
        waitFor(condition);
        assertTrue(condition.getAsBoolean());
    }

    /** Whether the view shows the text once pending bindings and layout have run. */
    static boolean shows(View view, String text) {
        idle();
        return hasText(view, text);
    }

    /** The list row that shows the text, or null. */
    static View row(RecyclerView rows, String text) {
        idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (hasText(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        return null;
    }

    /** Taps the row that shows the text and picks an item of the action list it opens. */
    static void rowAction(RecyclerView rows, String text, int item) {
        row(rows, text).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Types into a field of the latest dialog, then clicks one of its buttons. */
    static void answer(String text, int field, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (text != null) ((EditText) dialog.findViewById(field)).setText(text);
        dialog.findViewById(button).performClick();
    }

    /** Picks the row of the latest dialog's list that shows the text, or (text null) the row at position. */
    static void pick(String text, int position) {
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.categoryList);
        idle();
        (text != null ? row(rows, text) : rows.getChildAt(position)).performClick();
    }

    /** Fills and saves the open transaction screen, its date moved back by the given years. */
    static void save(AddTransaction add, String amount, int yearsBack) throws InterruptedException {
        waitFor(() -> ((android.widget.Spinner) add.findViewById(R.id.accountSpinner)).getAdapter() != null);
        if (amount != null) ((EditText) add.findViewById(R.id.amount)).setText(amount);
        if (yearsBack > 0) {
            add.findViewById(R.id.dateTime).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar date = Calendar.getInstance();
            date.add(Calendar.YEAR, -yearsBack);
            picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        shadowOf(add).clickMenuItem(R.id.save);
    }

    /** Now moved by the given number of months (negative: back). */
    static long month(int months) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, months);
        return date.getTimeInMillis();
    }

    static Category category(RoomDbDao dao, String name) {
        for (Category category : dao.getListCategory()) {
            if (category.getCategoryName().equals(name)) return category;
        }
        return null;
    }

    /** Stores a single transaction of the named category on account and person "1". */
    static Transcation entry(RoomDbDao dao, String category, double amount, long date) {
        String id = AppConstant.getUniqueId();
        Transcation t = new Transcation(id, category(dao, category).getCategoryId(), amount, "", date,
                AppConstant.ACCOUNT_DEFAULT_ID, AppConstant.ACCOUNT_DEFAULT_ID, "", false, 1, 0, date, "", id);
        dao.insert(t);
        return t;
    }
}
