package com.ixlevex.mybudgetbook.entry;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.TestSupport;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.RoomDbDao;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.db.tables.Transfer;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;
import com.ixlevex.mybudgetbook.utility.Constants;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.ixlevex.mybudgetbook.TestSupport.delivered;
import static com.ixlevex.mybudgetbook.TestSupport.hasText;
import static com.ixlevex.mybudgetbook.TestSupport.idleFor;
import static org.robolectric.Shadows.shadowOf;

/** Seeds entries over the default data plus account "2" Bank, starts the main screen and drives its entry list. */
abstract class EntryTestBase {

    final Context context = RuntimeEnvironment.getApplication();
    RoomDbDao dao;
    MainActivity main;

    @Before
    public void seedDefaults() {
        // Work the app hands to the io thread runs in line, so a reload is done once the looper idles.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppPref.setTermsAccept(context, true);
        AppConstant.insertDefaultData(context);
        AppPref.setDefaultInserted(context, true);
        dao = AppDataBase.getAppDatabase(context).dbDao();
        dao.insert(new Accounts("2", "Bank"));
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        TestSupport.resetDatabase();
    }

    /** A day of the month monthsFromNow away from the current one, at 10:00. */
    static long day(int monthsFromNow, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, monthsFromNow);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The date a row shows for a day of this month. */
    static String date(int dayOfMonth) {
        return Constants.DATE_FORMAT_DATE.format(day(0, dayOfMonth));
    }

    String categoryId(String name) {
        for (Category category : dao.getListCategory()) if (category.getCategoryName().equals(name)) return category.getCategoryId();
        throw new AssertionError(name);
    }

    /** A single transaction on account "1" and person "1". */
    Transcation transaction(String category, double amount, String description, long date) {
        String id = AppConstant.getUniqueId();
        Transcation t = new Transcation(id, categoryId(category), amount, description, date, "1", "1", "", false, 1, 1, date, "", id);
        dao.insert(t);
        return t;
    }

    /** A weekly series of transactions on the given days of this month, all children of the first. */
    void transactionSeries(String category, double amount, String description, int... days) {
        String root = AppConstant.getUniqueId();
        for (int d : days) dao.insert(new Transcation(d == days[0] ? root : AppConstant.getUniqueId(), categoryId(category), amount,
                description, day(0, d), "1", "1", "", true, 1, 1, day(0, days[days.length - 1]), "", root));
    }

    /** Transfers from "1" Cash to "2" Bank on the given days of this month; more than one day makes a weekly series. */
    void transfers(double amount, String description, int... days) {
        String root = AppConstant.getUniqueId();
        for (int d : days) dao.insert(new Transfer(d == days[0] ? root : AppConstant.getUniqueId(), amount, description, day(0, d),
                "1", "2", "1", "", days.length > 1, 1, 1, day(0, days[days.length - 1]), "", root));
    }

    void startMain() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        idleFor(1);
    }

    RecyclerView list() {
        return main.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.recyclerView);
    }

    /** The entry rows, laid out as on screen. */
    List<View> rows() {
        idleFor(1);
        return laidOut(list());
    }

    static List<View> laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 9000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        return rows;
    }

    int rowsShowing(String text) {
        int count = 0;
        for (View row : rows()) if (hasText(row, text)) count++;
        return count;
    }

    boolean header(String text) {
        idleFor(1);
        return hasText(main.findViewById(R.id.topView), text);
    }

    /** Taps the row showing text and picks one of its actions: "View", "Edit", "Delete", "Clone" or "Move". */
    void rowAction(String text, String action) {
        for (View row : rows()) {
            if (!hasText(row, text)) continue;
            row.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            CharSequence[] items = shadowOf(dialog).getItems();
            for (int i = 0; i < items.length; i++) if (items[i].equals(action)) shadowOf(dialog).clickOnItem(i);
            return;
        }
        throw new AssertionError(text);
    }

    /** Clicks a button (R.id.btnOk or R.id.btnCancel) of the latest app dialog. */
    static void dialogButton(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idleFor(1);
    }

    /** Picks the category row showing name in the open category dialog. */
    static void pickCategory(String name) {
        for (View row : laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.categoryList))) if (hasText(row, name)) row.performClick();
        idleFor(1);
    }

    /** Clicks a date field and sets the date picker it opens to the day of millis. */
    static void pickDate(View field, long millis) {
        field.performClick();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(1);
    }

    /** Types into a field once the screen has settled, as a user does. */
    static void type(Activity activity, int id, String text) {
        idleFor(1);
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Builds the screen that from started, with its lists loaded. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        T screen = Robolectric.buildActivity(type, delivered(shadowOf(from).getNextStartedActivity())).setup().get();
        idleFor(1);
        return screen;
    }

    /** Saves an add screen that main started and hands its result back to main. */
    void save(Activity add) {
        shadowOf(add).clickMenuItem(R.id.save);
        answer(add, add.getIntent());
    }

    /** Hands finished's result to main as the answer to the screen main started with startedByMain. */
    void answer(Activity finished, Intent startedByMain) {
        shadowOf(main).receiveResult(startedByMain, shadowOf(finished).getResultCode(), delivered(shadowOf(finished).getResultIntent()));
        idleFor(1);
    }
}
