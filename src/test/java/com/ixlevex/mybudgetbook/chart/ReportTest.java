/*
 * Robolectric tests for the drawer's month report, exported as HTML printed to PDF or as CSV, and
 * for the list of saved reports. PrintingWebView records the HTML loaded into any WebView, fires
 * the page-load callbacks and returns the static adapter set by the test. That adapter,
 * OnePageAdapter, records the layout attributes, the requested pages and whether onFinish ran, and
 * writes fixed PDF bytes. setUp moves external storage under the app cache and clears both static
 * fields, because they outlive each test. The export tests then check the HTML, the written file,
 * the closed progress dialog and whether the report list was started.
 */
package com.ixlevex.mybudgetbook.chart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.TestSupport;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.RoomDbDao;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Transfer;
import com.ixlevex.mybudgetbook.report.ReportsListActivity;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;
import com.ixlevex.mybudgetbook.utility.Constants;
import com.ixlevex.mybudgetbook.utility.ReportGenerator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ixlevex.mybudgetbook.TestSupport.idleFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The month report from the drawer (HTML, PDF through PdfPrint) and the list of saved reports. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReportTest.PrintingWebView.class)
public class ReportTest {

    /** Robolectric's WebView loads nothing and prints nothing: this one finishes each page and prints through the test's adapter. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        /**
         * Both fields are static so the test can read them without a handle on the shadow
         * instance. setUp clears them before each test.
         */
        static String html;
        static PrintDocumentAdapter adapter;

        /**
         * The HTML is stored before the callbacks run, so a waiter polling html sees it as soon as
         * the page counts as loaded. super keeps the default shadow's own record of the load.
         */
        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            html = data;
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            // The adapter is whatever the test assigned, or null when the test assigned none.
            return adapter;
        }
    }

    /** Lays out one page and writes fixed bytes, as a WebView's adapter writes its PDF. */
    static class OnePageAdapter extends PrintDocumentAdapter {
        /**
         * These fields are set by the framework calls, so the test can check the print settings,
         * the page ranges and the finish call after the export.
         */
        PrintAttributes attributes;
        PageRange[] pages;
        boolean finished;

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            attributes = newAttributes;
            // The document is reported as one page, with its content marked as changed.
            callback.onLayoutFinished(new PrintDocumentInfo.Builder("report").setPageCount(1).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
            this.pages = pages;
            try {
                // The fixed PDF bytes go to the destination file, so the test can compare the
                // saved report byte for byte.
                new FileOutputStream(destination.getFileDescriptor()).write(PDF);
                callback.onWriteFinished(pages);
            } catch (IOException e) {
                callback.onWriteFailed(e.getMessage());
            }
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    }

    /**
     * These fixed bytes stand in for the PDF contents, and the saved file must match them exactly.
     */
    private static final byte[] PDF = "%PDF-1.4 one page".getBytes(StandardCharsets.US_ASCII);
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the reports folder given by Constants.getpath(). It is read only after the storage
     * roots are set, so it lies under the test root.
     */
    private File reports;

    @Before
    public void setUp() {
        // The FileProvider maps paths under the storage root, so Downloads must lie under it, as on a device.
        File root = new File(context.getCacheDir(), "storage");
        // Both the storage directory and the public directory point at the same root.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        reports = new File(Constants.getpath());
        PrintingWebView.html = null;
        PrintingWebView.adapter = null;
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private MainActivity startMain() throws InterruptedException {
        AppPref.setTermsAccept(context, true);
        return TestSupport.startMain(new Intent(context, MainActivity.class));
    }

    private String amount(double value) {
        return AppConstant.getAmountWithCurrency(context, value);
    }

    /** Taps "Export PDF Report" in the drawer and lets the report run to its end. */
    private String exportReport(MainActivity main) throws InterruptedException {
        TestSupport.clickDrawer(main, context.getString(R.string.drawerHtmlExport));
        // waitFor polls until the shadow has captured the HTML, and the two idle steps let the
        // printing and dialog callbacks run.
        TestSupport.waitFor(() -> PrintingWebView.html != null);
        idleFor(2);
        return PrintingWebView.html;
    }

    /** Whether the report list was started (the main screen may also have asked for a permission). */
    private static boolean startedReportList(MainActivity main) {
        // This drains the queue of started activities and stops at the first intent whose
        // component is ReportsListActivity. Any other intents in the queue are skipped.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && ReportsListActivity.class.getName().equals(next.getComponent().getClassName())) return true;
        }
        return false;
    }

    @Test
    public void drawerExportWritesTheMonthReportAsPdfAndOpensTheList() throws Exception {
        MainActivity main = startMain();
        RoomDbDao dao = AppDataBase.getAppDatabase(context).dbDao();
        Accounts bank = new Accounts(AppConstant.getUniqueId(), "Bank");
        dao.insert(bank);
        Entries.add(dao, "Salary", 1000, "pay", Entries.day(main, 0), "1", "1");
        Entries.add(dao, "Food", 300, "lunch & tea", Entries.day(main, 0), "1", "1");
        Entries.add(dao, "Food", 40, "last month", Entries.day(main, 1), "1", "1");
        // The transfer of 25 goes from account "1" to the Bank account in the selected month.
        dao.insert(new Transfer(AppConstant.getUniqueId(), 25, "to bank", Entries.day(main, 0), "1", bank.getAccountId(), "1", "", false, 0, 0, 0, null, ""));
        OnePageAdapter adapter = new OnePageAdapter();
        PrintingWebView.adapter = adapter;

        String html = exportReport(main);
        assertTrue(html.contains(main.mainTabModel.getMonthCalendar()));
        // The spacing must match exactly, including the two spaces after "Income :".
        assertTrue(html.contains("Income :  " + amount(1000) + " </h1>"));
        assertTrue(html.contains("Expenses : " + amount(300) + " </h1>"));
        // The Food heading is styled with a fixed background colour.
        assertTrue(html.contains("<h2 style=\"background-color:#F44336;\">Food</h2>"));
        // The & in the description is escaped as &amp;. The cells then give the account as Cash,
        // the person as Self and the formatted amount.
        assertTrue(html.contains("<td>lunch &amp; tea</td>\n               <td>Cash</td>\n               <td>Self</td>\n               <td>" + amount(300) + "</td>"));
        // The entry dated a month earlier does not appear in the report.
        assertFalse(html.contains("last month"));
        assertTrue(html.contains("Transfer Entries : " + amount(25)));
        // A transfer row names both accounts, and the arrow's > is escaped as &gt;.
        assertTrue(html.contains("<td>to bank</td>\n               <td>Cash-&gt;Bank</td>"));

        // The export asks for A4 pages at 600 dpi horizontally, and it asks for all pages.
        assertEquals(PrintAttributes.MediaSize.ISO_A4, adapter.attributes.getMediaSize());
        assertEquals(600, adapter.attributes.getResolution().getHorizontalDpi());
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, adapter.pages);
        assertTrue(adapter.finished);
        // Exactly one Report_*.pdf file must exist, holding the bytes the adapter wrote.
        File[] pdfs = reports.listFiles();
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].getName().matches("Report_.*\\.pdf"));
        assertArrayEquals(PDF, Files.readAllBytes(pdfs[0].toPath()));

        // After success the progress dialog is closed and the report list is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(startedReportList(main));
    }

    @Test
    public void expenseOnlyReportShowsTheExpenseTotalAndAFailedPrintClosesTheDialog() throws Exception {
        MainActivity main = startMain();
        RoomDbDao dao = AppDataBase.getAppDatabase(context).dbDao();
        for (Category category : dao.getListCategory()) {
            // Every non-expense category is deleted, so the report has only expense categories.
            if (!category.isExpenses()) dao.delete(category);
        }
        Entries.add(dao, "Food", 300, "lunch", Entries.day(main, 0), "1", "1");

        // No adapter: printing throws, as it does when the WebView gives none.
        String html = exportReport(main);
        assertTrue(html.contains("Expenses : " + amount(300) + " </h1>"));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertFalse(startedReportList(main));
        // A failed print leaves the reports folder missing or empty, and the list is not opened.
        assertFalse(reports.exists() && reports.list().length > 0);
    }

    @Test
    public void csvReportKeepsTextWithCommasAndAmountsInTheirColumns() throws Exception {
        MainActivity main = startMain();
        RoomDbDao dao = AppDataBase.getAppDatabase(context).dbDao();
        Entries.add(dao, "Food", 1200, "lunch, \"tea\"", Entries.day(main, 0), "1", "1");
        ReportGenerator generator = new ReportGenerator(main.mainTabModel, main);
        // setIsHtml(false) selects CSV output. Here print runs directly rather than through the
        // drawer.
        generator.setIsHtml(false);
        generator.print();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Each poll idles the looper once, until the progress dialog closes.
        TestSupport.waitFor(() -> {
            idleFor(1);
            return !progress.isShowing();
        });

        // createCSV writes under the storage root, not in the PDF reports' folder.
        File[] csvs = new File(Environment.getExternalStorageDirectory(), Constants.BudgetReports).listFiles();
        assertEquals(1, csvs.length);
        assertTrue(csvs[0].getName().matches("Report_.*\\.csv"));
        List<String> lines = Files.readAllLines(csvs[0].toPath());
        String date = AppConstant.getFormattedDate(Entries.day(main, 0), Constants.DATE_FORMAT_DATE);
        // The description has a comma and quotes, so it is wrapped in quotes with each inner quote
        // doubled. The formatted amount is also written in quotes, and the row ends with a comma.
        assertTrue(lines.contains(date + ",\"lunch, \"\"tea\"\"\",Cash,Self,\"" + amount(1200) + "\","));
    }

    /**
     * Reads the file name shown in each row, in list order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (View row : TestSupport.rows(list)) names.add(((TextView) row.findViewById(R.id.txtFileName)).getText().toString());
        return names;
    }

    @Test
    public void reportListShowsNewestFirstOpensAndDeletes() throws Exception {
        AppConstant.insertDefaultData(context);
        // mkdirs returns true only when it creates the folder, so the folder starts absent here.
        assertTrue(reports.mkdirs());
        File old = new File(reports, "Report_old.pdf");
        File recent = new File(reports, "Report_new.csv");
        Files.write(old.toPath(), PDF);
        Files.write(recent.toPath(), "a,b".getBytes(StandardCharsets.US_ASCII));
        // This file has the same bytes as a report but a .txt name, and the list must not show it.
        Files.write(new File(reports, "notes.txt").toPath(), PDF);
        // Setting the PDF's time one hour back makes the CSV the newer file, so the CSV is listed
        // first.
        assertTrue(old.setLastModified(System.currentTimeMillis() - 3_600_000));

        Activity list = Robolectric.buildActivity(ReportsListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertEquals(Arrays.asList("Report_new.csv", "Report_old.pdf"), names(recycler));

        // Row 1 is the PDF. Tapping it must start a view intent with the PDF MIME type, a URI from
        // the package's ".provider" authority and read permission granted.
        TestSupport.rows(recycler).get(1).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(context.getPackageName() + ".provider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Deleting asks for confirmation, so the row's delete button and then the dialog's btnOk
        // are clicked.
        TestSupport.rows(recycler).get(0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idleFor(1);
        assertFalse(recent.exists());
        assertEquals(Arrays.asList("Report_old.pdf"), names(recycler));

        TestSupport.rows(recycler).get(0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idleFor(1);
        assertFalse(old.exists());
        // Deleting the last file hides linData and shows linNoData.
        assertEquals(View.GONE, list.findViewById(R.id.linData).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
    }
}
