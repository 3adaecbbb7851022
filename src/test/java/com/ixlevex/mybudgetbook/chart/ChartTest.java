/*
 * Robolectric tests for the chart tab, covering the twelve-month bar overview, the month pies and
 * the year summary. Each test inserts transactions through the Entries helpers, dated relative to
 * the month selected on the main screen. It then opens one chart card and compares the chart data
 * sets with the rows listed under the pies. setUp must run first, because day() reads main's
 * calendar and add() needs dao. tearDown resets the database after each test.
 */
package com.ixlevex.mybudgetbook.chart;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.TestSupport;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.RoomDbDao;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.ixlevex.mybudgetbook.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The chart tab: what its three screens compute from the database and hand to the charts and rows. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    /**
     * The Robolectric application, used to set the terms flag and to look up colours and currency
     * formatting for the expected values.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private RoomDbDao dao;

    @Before
    public void setUp() throws Exception {
        // The terms flag is set before the activity starts, so the start already sees it accepted.
        AppPref.setTermsAccept(context, true);
        main = TestSupport.startMain(new Intent(context, MainActivity.class));
        // This is the same database singleton that the activity reads, so rows inserted here show
        // up on the chart screens.
        dao = AppDataBase.getAppDatabase(context).dbDao();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Looks a category up by its name among the stored categories and throws AssertionError if no
     * category has that name.
     */
    private Category category(String name) {
        return Entries.category(dao, name);
    }

    /**
     * Inserts one transaction with an empty description in the named category.
     */
    private void add(String category, double amount, long date, String accountId, String personId) {
        Entries.add(dao, category, amount, "", date, accountId, personId);
    }

    /**
     * day(0) falls in the selected month and day(13) falls thirteen months before it, always on
     * the 10th at noon.
     */
    private long day(int monthsBack) {
        return Entries.day(main, monthsBack);
    }

    /** Opens the chart tab, then the given card; returns the view of the screen it shows. */
    private View openChart(int card) {
        // Each click is followed by an idle step, so the fragment transaction it starts has
        // committed before the next lookup.
        main.findViewById(R.id.chartTab).performClick();
        idleFor(1);
        Fragment charts = main.getSupportFragmentManager().findFragmentByTag("5");
        charts.getView().findViewById(card).performClick();
        idleFor(1);
        // The card's screen is read from the chart fragment's child fragment manager, under tag
        // "1".
        return charts.getChildFragmentManager().findFragmentByTag("1").getView();
    }

    /**
     * Collects the Y value of each entry in index order, for example the twelve bar heights of one
     * data set.
     */
    private static List<Float> values(IDataSet<?> set) {
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) values.add(set.getEntryForIndex(i).getY());
        return values;
    }

    /** Each slice as "name value", read from the row under the pie, whose colour and amount must match the slice. */
    private List<String> slices(View screen, int pieId, int listId) {
        IDataSet<?> set = ((PieChart) screen.findViewById(pieId)).getData().getDataSetByIndex(0);
        RecyclerView list = screen.findViewById(listId);
        // Each slice must have exactly one row at the same index, so a missing or extra row fails
        // here.
        assertEquals(set.getEntryCount(), list.getChildCount());
        List<String> slices = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            Entry entry = set.getEntryForIndex(i);
            // The row's first child is a CardView whose background must equal the slice colour at
            // the same index.
            assertEquals((int) set.getColors().get(i), ((CardView) row.getChildAt(0)).getCardBackgroundColor().getDefaultColor());
            assertEquals(AppConstant.getAmountWithCurrency(context, entry.getY()), ((TextView) row.getChildAt(2)).getText().toString());
            // The value is a float, so 300 prints as "300.0".
            slices.add(((TextView) row.getChildAt(1)).getText() + " " + entry.getY());
        }
        return slices;
    }

    @Test
    public void overviewBarsShowTwelveMonthsOfIncomeAndExpense() {
        add("Salary", 1000, day(0), "1", "1");
        add("Food", 300, day(0), "1", "1");
        add("Food", 200, day(2), "1", "1");
        // Same month name as the slot of one month back, but a year earlier: outside the 12 months.
        add("Food", 999, day(13), "1", "1");

        // Data set 0 holds income and data set 1 holds expense, and each data set has one bar per
        // month.
        View screen = openChart(R.id.overview);
        BarChart chart = screen.findViewById(R.id.barChart);
        IDataSet<?> income = chart.getData().getDataSetByIndex(0);
        IDataSet<?> expense = chart.getData().getDataSetByIndex(1);
        assertEquals("Income", income.getLabel());
        assertEquals(context.getColor(R.color.incomeTextColor), (int) income.getColors().get(0));
        assertEquals("Expense", expense.getLabel());
        assertEquals(context.getColor(R.color.expenseTextColor), (int) expense.getColors().get(0));
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 1000f), values(income));
        // A bar's index is 11 minus its months back: day(0) lands at 11 and day(2) lands at 9.
        // day(13) would fall at -2, so the 999 never shows.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 200f, 0f, 300f), values(expense));

        List<String> months = new ArrayList<>();
        // The expected labels run from eleven months back to the selected month and use "MMM" in
        // the default locale, matching the axis formatter's array.
        for (int back = 11; back >= 0; back--) months.add(new SimpleDateFormat("MMM").format(day(back)));
        assertEquals(months, ((IndexAxisValueFormatter) chart.getXAxis().getValueFormatter()).getValues());
        // The cardNative view stays hidden on this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.cardNative).getVisibility());
    }

    @Test
    public void monthPiesGroupByCategoryPersonAndAccount() {
        // Ann and Bank get fresh unique ids, so only the Transport entry uses them. The other
        // entries use account "1" and person "1".
        Person ann = new Person(AppConstant.getUniqueId(), "Ann");
        dao.insert(ann);
        Accounts bank = new Accounts(AppConstant.getUniqueId(), "Bank");
        dao.insert(bank);
        add("Food", 300, day(0), "1", "1");
        add("Transport", 100, day(0), bank.getAccountId(), ann.getPersonId());
        add("Salary", 1000, day(0), "1", "1");
        // This entry is a month before the selected month, so the month pies must leave it out.
        add("Food", 50, day(1), "1", "1");

        View screen = openChart(R.id.allchart);
        assertEquals(Arrays.asList("Food 300.0", "Transport 100.0"), slices(screen, R.id.pieChartExpense, R.id.expenseList));
        // The expense slice colours are the stored colours of their categories, in slice order.
        assertEquals(Arrays.asList(category("Food").getColor(), category("Transport").getColor()),
                ((PieChart) screen.findViewById(R.id.pieChartExpense)).getData().getDataSetByIndex(0).getColors());
        assertEquals(Arrays.asList("Salary 1000.0"), slices(screen, R.id.pieChartIncome, R.id.incomeList));
        assertEquals(category("Salary").getColor(), (int) ((PieChart) screen.findViewById(R.id.pieChartIncome)).getData().getDataSetByIndex(0).getColors().get(0));

        Spinner spinner = screen.findViewById(R.id.spinner);
        // Judging by the labels asserted below, selection 1 groups by person and selection 2
        // groups by account. idleFor gives the screen time to rebuild the pies.
        spinner.setSelection(1);
        idleFor(1);
        // Person "1" is listed as "Self", and the 300 for Food is kept apart from Ann's 100.
        assertEquals(Arrays.asList("Self 300.0", "Ann 100.0"), slices(screen, R.id.pieChartExpense, R.id.expenseList));
        assertEquals(Arrays.asList("Self 1000.0"), slices(screen, R.id.pieChartIncome, R.id.incomeList));

        spinner.setSelection(2);
        idleFor(1);
        // Account "1" is listed as "Cash" and the Bank account as "Bank".
        assertEquals(Arrays.asList("Cash 300.0", "Bank 100.0"), slices(screen, R.id.pieChartExpense, R.id.expenseList));
        assertEquals(Arrays.asList("Cash 1000.0"), slices(screen, R.id.pieChartIncome, R.id.incomeList));
        assertEquals(View.GONE, screen.findViewById(R.id.cardNative).getVisibility());
    }

    @Test
    public void yearSummaryTotalsCategoriesFromJanuaryToTheSelectedMonth() {
        // Calendar.MONTH counts from zero, so this value is how many months back January lies.
        // With April selected it is 3: day(3) falls on 10 January and day(4) falls on 10 December
        // of the year before.
        int monthsSinceJanuary = main.mainTabModel.getCalendar().get(Calendar.MONTH);
        add("Food", 300, day(0), "1", "1");
        add("Food", 50, day(monthsSinceJanuary), "1", "1");
        // The Rent entry lands in the December before January, so the year summary must leave it
        // out. Food therefore totals 300 + 50 = 350.
        add("Rent", 700, day(monthsSinceJanuary + 1), "1", "1");
        add("Salary", 1000, day(0), "1", "1");

        View screen = openChart(R.id.yearSummery);
        // The year screen hides its grouping spinner.
        assertEquals(View.GONE, screen.findViewById(R.id.spinnerView).getVisibility());
        assertEquals(Arrays.asList("Food 350.0"), slices(screen, R.id.pieChartExpense, R.id.expenseList));
        assertEquals(category("Food").getColor(), (int) ((PieChart) screen.findViewById(R.id.pieChartExpense)).getData().getDataSetByIndex(0).getColors().get(0));
        assertEquals(Arrays.asList("Salary 1000.0"), slices(screen, R.id.pieChartIncome, R.id.incomeList));
        assertEquals(View.GONE, screen.findViewById(R.id.cardNative).getVisibility());
    }

    @Test
    public void overviewBarsKeepTheSelectedMonthBehindTwelveOlderOnes() {
        // Only one entry is added per month, from twelve to twenty-three months back, so every one
        // of them falls before the oldest of the twelve slots.
        for (int back = 12; back < 24; back++) add("Food", 1, day(back), "1", "1");
        add("Food", 300, day(0), "1", "1");
        View screen = openChart(R.id.overview);
        IDataSet<?> expense = ((BarChart) screen.findViewById(R.id.barChart)).getData().getDataSetByIndex(1);
        // None of the older entries shows up, and slot 11 holds only the selected month's 300.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 300f), values(expense));
    }

    @Test
    public void yearSummaryCountsTheLastDayOfTheSelectedMonth() {
        Calendar last = (Calendar) main.mainTabModel.getCalendar().clone();
        // getActualMaximum gives the month's real length, for example 28 for February in a
        // non-leap year. The entries therefore sit on the last day of the range.
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        last.set(Calendar.HOUR_OF_DAY, 12);
        add("Food", 40, last.getTimeInMillis(), "1", "1");
        add("Salary", 100, last.getTimeInMillis(), "1", "1");

        View screen = openChart(R.id.yearSummery);
        // Both totals appear, so the summary's end bound includes the whole last day of the
        // selected month.
        assertEquals(Arrays.asList("Food 40.0"), slices(screen, R.id.pieChartExpense, R.id.expenseList));
        assertEquals(Arrays.asList("Salary 100.0"), slices(screen, R.id.pieChartIncome, R.id.incomeList));
    }

    @Test
    public void monthPiesEmptyWhenTheNextGroupingHasNoRows() {
        // Entries of a person no longer stored: grouped by category they count, by person they have no row.
        add("Food", 300, day(0), "1", "gone");
        // Both entries use the person id "gone", which no inserted row carries.
        add("Salary", 1000, day(0), "1", "gone");

        View screen = openChart(R.id.allchart);
        assertEquals(Arrays.asList("Food 300.0"), slices(screen, R.id.pieChartExpense, R.id.expenseList));
        assertEquals(Arrays.asList("Salary 1000.0"), slices(screen, R.id.pieChartIncome, R.id.incomeList));
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(1);
        idleFor(1);
        // When grouping by person leaves no rows, both pies have null data and both lists have
        // empty adapters.
        assertNull(((PieChart) screen.findViewById(R.id.pieChartExpense)).getData());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.expenseList)).getAdapter().getItemCount());
        assertNull(((PieChart) screen.findViewById(R.id.pieChartIncome)).getData());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.incomeList)).getAdapter().getItemCount());
    }
}
