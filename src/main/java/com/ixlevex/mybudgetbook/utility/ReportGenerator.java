/*
 * Builds a monthly budget report for the month held by the MainTabModel, either as a CSV file or
 * as a PDF printed from HTML. print picks the format from isHtml, which setIsHtml should set
 * first. The CSV path runs createCSVString on the io scheduler inside createCSV and writes the
 * result to a file under external storage. The HTML path builds the page in createHtml on the io
 * scheduler and loads it into an offscreen WebView on the main thread; the WebView client's
 * page-finished callback then hands it to createWebPrintJob for PDF output. Both paths share one
 * progress dialog and one CompositeDisposable, and both end by opening the report list.
 */
package com.ixlevex.mybudgetbook.utility;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixlevex.mybudgetbook.MyApp;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.model.CategoryTotal;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.model.MainTabModel;
import com.ixlevex.mybudgetbook.report.ReportsListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class ReportGenerator {

    /**
     * Context for the database, the dialog, strings, currency formatting and starting the report
     * list.
     */
    Context context;
    Dialog progressDialog;
    AppDataBase appDataBase;
    /**
     * Source of the report month (getCalendar, getMonthCalendar) and of the three balance figures;
     * every query filters on its calendar's month.
     */
    MainTabModel mainTabModel;
    /**
     * Collects the subscriptions made by createCSV and printHtml; public so the owner can dispose
     * of them when done, which stops results still pending from reaching their callbacks.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    /**
     * False by default, so print writes CSV until setIsHtml(true) is called.
     */
    boolean isHtml = false;

    /**
     * Takes the model whose month is reported; the dialog built here is shown by createCSV and
     * printHtml.
     */
    public ReportGenerator(MainTabModel mainTabModel, Context context) {
        this.mainTabModel = mainTabModel;
        this.context = context;
        this.appDataBase = AppDataBase.getAppDatabase(context);
        // The dialog is non-cancelable, so only the delayed runnables in createCSV and
        // createWebPrintJob, or a failed print, ever close it.
        this.progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        TextView message = progressDialog.findViewById(R.id.message);
        message.setText("Please wait");
        progressDialog.setCancelable(false);
    }

    /**
     * Runs the same kinds of query as createHtml but emits plain text lines: the month, the three
     * balances, then per category a kind header, name, total, budget and entry rows, then
     * transfers. It queries the database directly, so it is called from createCSV's io-scheduler
     * callable. Only entry rows and their headers are comma separated; the other lines are
     * single-column text.
     */
    private String createCSVString() {

        StringBuilder csvBuilder = new StringBuilder();

        csvBuilder.append(mainTabModel.getMonthCalendar() + "\n");

        csvBuilder.append("Balance\n");
        csvBuilder.append("Start of month: " + mainTabModel.amountWithCurrency(context, mainTabModel.getStartOfMonth()) + "\n");
        csvBuilder.append("This month: " + mainTabModel.amountWithCurrency(context, mainTabModel.getThisMonth()) + "\n");
        csvBuilder.append("End of month: " + mainTabModel.amountWithCurrency(context, mainTabModel.getEndOfMonth()) + "\n");

        // The left join keeps categories with no entries in the month, and ifnull turns their
        // empty sum into 0. Both times are divided by 1000 because they are in milliseconds while
        // 'unixepoch' expects seconds, and comparing strftime('%m%Y') in local time matches month
        // and year together, so the same month of another year is excluded. The calendar's
        // millisecond value is a long, joined into the text as a number.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("select Category.*, ifnull(sum(amount),0) total from Category\n" +
                "left join Transcation on Transcation.categoryId = Category.categoryId and strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime')) \n" +
                "group by Category.categoryId order by Category.isExpenses\n");
        List<CategoryTotal> listCategory = appDataBase.dbDao().getListCategory(query);

        // With no categories the text goes straight from the balances to the transfer section.
        if (listCategory.size() > 0) {
            for (int i = 0; i < listCategory.size(); i++) {

                CategoryTotal objectModel = listCategory.get(i);

                // Rows come sorted by isExpenses, so a kind header is written for the first row
                // and again only where the kind changes, giving at most two headers.
                if (i > 0) {
                    if (objectModel.getCategory().isExpenses() != listCategory.get(i - 1).getCategory().isExpenses()) {
                        csvBuilder.append("\n" + (objectModel.getCategory().isExpenses() ? "Expenses" : "Income") + "\n\n");
                    }
                } else {
                    csvBuilder.append("\n" + (objectModel.getCategory().isExpenses() ? "Expenses" : "Income") + "\n\n");
                }

                csvBuilder.append(objectModel.getCategory().getCategoryName() + "\n");

                // The summed total is 0 for a category without entries this month, because of the
                // ifnull in the query.
                csvBuilder.append("Total: " + objectModel.getWithCurrency(context, objectModel.getTotal()) + "\n");
                csvBuilder.append("Budget: " + objectModel.getWithCurrency(context, objectModel.getCategory().getBudget()) + "\n");

                // The category id is bound through the ? placeholder while the month test matches
                // the category query, so the rows listed are the entries counted in that
                // category's total, newest first.
                SimpleSQLiteQuery entryQuery = new SimpleSQLiteQuery("select date,description,Account.accountName fromAccName,Person.personName,amount,note from Transcation\n" +
                        "left join Account on Account.accountId = Transcation.accountId\n" +
                        "left join Person on Person.personId = Transcation.personId\n" +
                        "where categoryId = ? and strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime'))\n" +
                        "order by date desc\n", new Object[]{objectModel.getCategory().getCategoryId()});

                List<EntryModel> entryList = appDataBase.dbDao().getEntryList(entryQuery);

                // A category without entries gets no column header, only its name, total and
                // budget.
                if (entryList.size() > 0) {

                    csvBuilder.append("Date,Description,Account,Person,Amount,Note\n");
                    for (EntryModel model : entryList) {

                        // Each text field goes through escapeCsv so commas or quotes in user text
                        // do not shift columns; the formatted date is added as is.
                        String tempTrasaction = AppConstant.getFormattedDate(model.getDate(), Constants.DATE_FORMAT_DATE) + "," + escapeCsv(model.getDescription());
                        tempTrasaction += "," + escapeCsv(model.getFromAccName()) + "," + escapeCsv(model.getPersonName()) + "," +
                                escapeCsv(model.getAmountWithCurrency(context)) + "," + escapeCsv(model.getNote()) + "\n";

                        csvBuilder.append(tempTrasaction);
                    }
                    // A blank line separates this category's rows from the next block.
                    csvBuilder.append("\n");
                }

            }
        }

        // Transfers have no category, so they are read once for the month; Account is joined
        // twice, under frmAcc and toAcc, to get both account names, and a constant tranType of 2
        // comes back with each row.
        SimpleSQLiteQuery transferQuery = new SimpleSQLiteQuery("select date,description,frmAcc.accountName fromAccName,toAcc.accountName toAccName,Person.personName,amount,note, 2 tranType from Transfer\n" +
                "left join Account frmAcc on frmAcc.accountId = Transfer.fromAccountId\n" +
                "left join Account toAcc on toAcc.accountId = Transfer.toAccountId\n" +
                "left join Person on Person.personId = Transfer.personId\n" +
                "where strftime('%m%Y',date(Transfer.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime'))\n" +
                "order by date desc");


        List<EntryModel> entryList = appDataBase.dbDao().getEntryList(transferQuery);


        if (entryList.size() > 0) {
            csvBuilder.append("Transfer Entries\n");
            csvBuilder.append("Date,Description,Account,Person,Amount,Note\n");
            for (EntryModel model : entryList) {
                String tempTrasaction = AppConstant.getFormattedDate(model.getDate(), Constants.DATE_FORMAT_DATE) + "," + escapeCsv(model.getDescription());
                // In transfer rows the Account column is filled from getBottomText, where category
                // rows use getFromAccName.
                tempTrasaction += "," + escapeCsv(model.getBottomText()) + "," + escapeCsv(model.getPersonName()) + "," +
                        escapeCsv(model.getAmountWithCurrency(context)) + "," + escapeCsv(model.getNote()) + "\n";

                csvBuilder.append(tempTrasaction);
            }
            csvBuilder.append("\n");
        }


        return csvBuilder.toString();
    }

    /**
     * Builds a self-contained HTML page with the same sections as the CSV text, plus kind and
     * transfer totals in the section headings. Those totals are only known after the rows are
     * walked, so the headings carry the placeholders #incomeTotal, #expenseTotal and
     * #transferTotal, which are replaced at the end. It queries the database, so printHtml calls
     * it on the io scheduler.
     */
    private String createHtml() {

        String monthCalandar = mainTabModel.getMonthCalendar();

        String startOfMonth = mainTabModel.amountWithCurrency(context, mainTabModel.getStartOfMonth());
        String thisMonth = mainTabModel.amountWithCurrency(context, mainTabModel.getThisMonth());
        String endOfMonth = mainTabModel.amountWithCurrency(context, mainTabModel.getEndOfMonth());


        // The month name and balances are inserted without escaping; the user-entered text further
        // down goes through escapeHtml.
        String html = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\">\n" +
                "<html>\n" +
                "   <head>\n" +
                "      <title>My Budget Book</title>\n" +
                "      <meta name=\"viewport\" content=\"width=device-width\">\n" +
                "      <style type=\"text/css\">" +
                "body {background-color: fff;font-size: .75em;font-family: Arial, Helvetica, sans-serif;margin: 0;padding: 5px 5px 5px 5px;width: 90%;max-width: 600px;color: #000;}" +
                "h1,h2 {border: 1px solid #CCC;font-size: 1em;font-family:arial;background-color: #219eca;padding: 5px 5px 5px 5px;margin-bottom: 0px;color: White;}" +
                "h1 {font-size: 1.3em;background-color: #219eca;color: White;text-align:center;text-transform:uppercase;}" +
                "h2 {background-color: #ff6767;}" +
                "table {margin-top: 5px;border: solid 0px #e8eef4;border-collapse: collapse;border-color: #CCC;width: auto;word-wrap: break-word;word-wrap: break-word;font-size: .85em;font-family: Arial, Helvetica, sans-serif;}" +
                "table td {padding: 5px;border: solid 1px #e8eef4;}" +
                "table th {padding: 5px 5px 5px 5px;text-align: left;background-color: #646D7E;border: solid 1px #e8eef4;color: white;}" +
                "fieldset {padding: 5px 5px 5px 5px;border: 1px solid #CCC;border-top: 0px;margin: 0;background: #FFF;border-top: 0px;margin: 0;}" +
                ".bold{font-weight: bold;}" +
                "</style>\n" +
                "   </head>\n" +
                "   <body>\n" +
                "      <h1 style=\"text-align:center;background:color:transparent\">" + monthCalandar + "</h1>" +
                "      <h1>Balance</h1>" +
                "      <fieldset>\n" +
                "        <table>\n" +
                "           <tr>\n" +
                "               <td class=\"bold\">Start of month:</td>" +
                "               <td>" + startOfMonth + "</td>" +
                "           </tr>\n" +
                "           <tr>\n" +
                "               <td class=\"bold\">This month:</td>" +
                "               <td>" + thisMonth + "</td>" +
                "           </tr>\n" +
                "           <tr>\n" +
                "               <td class=\"bold\">End of month:</td>" +
                "               <td>" + endOfMonth + "</td>" +
                "           </tr>\n" +
                "        </table>\n" +
                "      </fieldset>\n";


        // The section totals are summed from the listed entries, not from the per-category totals
        // returned by the query below.
        double expenseTotal = 0;
        double incomeTotal = 0;
        double transferTotal = 0;

        // Same query as in createCSVString: every category with its month sum or 0, one row per
        // category, ordered by kind.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("select Category.*, ifnull(sum(amount),0) total from Category\n" +
                "left join Transcation on Transcation.categoryId = Category.categoryId and strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime')) \n" +
                "group by Category.categoryId order by Category.isExpenses\n");
        List<CategoryTotal> listCategory = appDataBase.dbDao().getListCategory(query);

        if (listCategory.size() > 0) {
            for (int i = 0; i < listCategory.size(); i++) {

                CategoryTotal objectModel = listCategory.get(i);
                // Because the order by isExpenses puts income categories first, a later switch
                // carries #expenseTotal; the first header carries the total of its own kind.
                if (i > 0) {
                    if (objectModel.getCategory().isExpenses() != listCategory.get(i - 1).getCategory().isExpenses()) {
                        html += "<h1>" + (objectModel.getCategory().isExpenses() ? "Expenses : " : "Income : ") + "#expenseTotal </h1>";
                    }
                } else {
                    html += "<h1>" + (objectModel.getCategory().isExpenses() ? "Expenses : #expenseTotal" : "Income :  #incomeTotal") + " </h1>";
                }


                // The mask keeps the low 24 bits and drops alpha, so an ARGB color 0xFF2196F3
                // becomes "#2196F3"; %06X pads with zeros, so 0xFF0000FF gives "#0000FF".
                String CategoryColor = "#" + String.format("%06X", (0xFFFFFF & objectModel.getCategory().getColor()));

                // The fieldset opened here is closed after the entry table, whether or not the
                // category has entries.
                html += "<h2 style=\"background-color:" + CategoryColor + ";\">" + escapeHtml(objectModel.getCategory().getCategoryName()) + "</h2>\n" +
                        "      <fieldset>\n" +
                        "         <table>\n" +
                        "            <tr>\n" +
                        "               <td class=\"bold\">Total:</td>\n" +
                        "               <td>" + objectModel.getWithCurrency(context, objectModel.getTotal()) + "</td>\n" +
                        "            </tr>\n" +
                        "            <tr>\n" +
                        "               <td class=\"bold\">Budget:</td>\n" +
                        "               <td>" + objectModel.getWithCurrency(context, objectModel.getCategory().getBudget()) + "</td>\n" +
                        "            </tr>\n" +
                        "         </table>\n";

                // Unlike the CSV query, this one also joins Category to return isExpenses with
                // each entry, which decides below which total the amount adds to. The where clause
                // names Transcation.categoryId because the join brings in a second categoryId
                // column.
                SimpleSQLiteQuery entryQuery = new SimpleSQLiteQuery("select date,description,Account.accountName fromAccName,Person.personName,amount,note,Category.isExpenses from Transcation\n" +
                        "left join Account on Account.accountId = Transcation.accountId\n" +
                        "left join Category on Category.categoryId = Transcation.categoryId\n" +
                        "left join Person on Person.personId = Transcation.personId\n" +
                        "where Transcation.categoryId = ? and strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime'))\n" +
                        "order by date desc\n", new Object[]{objectModel.getCategory().getCategoryId()});

                List<EntryModel> entryList = appDataBase.dbDao().getEntryList(entryQuery);

                if (entryList.size() > 0) {
                    html += "<table>\n" +
                            "            <tr>\n" +
                            "               <th>Date</th>\n" +
                            "               <th>Description</th>\n" +
                            "               <th>Account</th>\n" +
                            "               <th>Person</th>\n" +
                            "               <th>Amount</th>\n" +
                            "               <th>Note</th>\n" +
                            "            </tr>\n";
                    for (EntryModel model : entryList) {
                        String tempTrasaction = "<tr>\n" +
                                "               <td>" + AppConstant.getFormattedDate(model.getDate(), Constants.DATE_FORMAT_DATE) + "</td>\n" +
                                "               <td>" + escapeHtml(model.getDescription()) + "</td>\n" +
                                "               <td>" + escapeHtml(model.getFromAccName()) + "</td>\n" +
                                "               <td>" + escapeHtml(model.getPersonName()) + "</td>\n" +
                                "               <td>" + model.getAmountWithCurrency(context) + "</td>\n" +
                                "               <td>" + escapeHtml(model.getNote()) + "</td>\n" +
                                "          </tr>";

                        html += tempTrasaction;
                        // Entries whose joined category is not an expense add to incomeTotal; all
                        // others add to expenseTotal.
                        if (!model.isExpenses()) {
                            incomeTotal += model.getAmount();
                        } else {
                            expenseTotal += model.getAmount();
                        }
                    }

                    html += "</table>";
                }
                // Closes the fieldset opened with the category heading.
                html += "</fieldset>";
            }
        }


        SimpleSQLiteQuery transferQuery = new SimpleSQLiteQuery("select date,description,frmAcc.accountName fromAccName,toAcc.accountName toAccName,Person.personName,amount,note, 2 tranType from Transfer\n" +
                "left join Account frmAcc on frmAcc.accountId = Transfer.fromAccountId\n" +
                "left join Account toAcc on toAcc.accountId = Transfer.toAccountId\n" +
                "left join Person on Person.personId = Transfer.personId\n" +
                "where strftime('%m%Y',date(Transfer.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime'))\n" +
                "order by date desc");


        List<EntryModel> entryList = appDataBase.dbDao().getEntryList(transferQuery);


        if (entryList.size() > 0) {
            // The heading carries #transferTotal, replaced once all transfer amounts are summed.
            html += " <h1>Transfer Entries : #transferTotal</h1>" + "<fieldset>\n";

            html += "<table>\n" +
                    "            <tr>\n" +
                    "               <th>Date</th>\n" +
                    "               <th>Description</th>\n" +
                    "               <th>Account</th>\n" +
                    "               <th>Person</th>\n" +
                    "               <th>Amount</th>\n" +
                    "               <th>Note</th>\n" +
                    "            </tr>\n";

            for (EntryModel model : entryList) {
                String tempTrasaction = "<tr>\n" +
                        "               <td>" + AppConstant.getFormattedDate(model.getDate(), Constants.DATE_FORMAT_DATE) + "</td>\n" +
                        "               <td>" + escapeHtml(model.getDescription()) + "</td>\n" +
                        "               <td>" + escapeHtml(model.getBottomText()) + "</td>\n" +
                        "               <td>" + escapeHtml(model.getPersonName()) + "</td>\n" +
                        "               <td>" + model.getAmountWithCurrency(context) + "</td>\n" +
                        "               <td>" + escapeHtml(model.getNote()) + "</td>\n" +
                        "          </tr>";

                html += tempTrasaction;


                // Transfer amounts are summed as returned, with no split by account or direction.
                transferTotal += model.getAmount();

            }

            html += "</table>";

            html += "</fieldset>";
        }

        // replace swaps every occurrence, so a placeholder that appears in two headings gets the
        // same value; a kind with no entries shows a formatted zero. Formatting here uses the
        // application instance rather than the stored context.
        html = html.replace("#incomeTotal", AppConstant.getAmountWithCurrency(MyApp.getInstance(), incomeTotal));
        html = html.replace("#expenseTotal", AppConstant.getAmountWithCurrency(MyApp.getInstance(), expenseTotal));
        html = html.replace("#transferTotal", AppConstant.getAmountWithCurrency(MyApp.getInstance(), transferTotal));

        html += "</body>\n" +
                "</html>";
        return html;
    }

    /**
     * Opens ReportsListActivity with the REPORT_TYPE_SALARY_SLIP list type; with
     * FLAG_ACTIVITY_CLEAR_TOP, if that activity is already in the task, the activities above it
     * are cleared.
     */
    private void openReportList() {
        context.startActivity(new Intent(context, ReportsListActivity.class).putExtra(ReportsListActivity.EXTRA_LIST_TYPE, Constants.REPORT_TYPE_SALARY_SLIP).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }


    /**
     * The file is written on the io scheduler. The dialog is closed on the main thread one second
     * after completion, and the report list opened then only when the file was written.
     */
    public void createCSV() {

        // Shown before the work is subscribed so it stays up while the file is built; it must be
        // called on the main thread.
        progressDialog.show();
        disposable.add(Observable.fromCallable(() -> {

            try {

                // Reports go into the BudgetReports folder at the external storage root, created
                // together with any missing parent folders.
                File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Constants.BudgetReports);
                if (!folder.exists())
                    folder.mkdirs();

                // The name carries the current date and time, so each export writes a new file.
                String csvFile = "Report_" + AppConstant.getFileNameCurrentDateTime() + ".csv";
                String filePath = folder.getAbsolutePath() + File.separator + csvFile;
                FileWriter fw = new FileWriter(filePath);
                String entryString = createCSVString();
                // Logs the whole report text under the tag doInBackground.
                Log.i("doInBackground", "doInBackground: " + entryString);
                fw.append(entryString);
                fw.flush();
                fw.close();

                createCSVString();
                return true;

            } catch (IOException e) {
                e.printStackTrace();
            }

            // The file was not written.
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(written -> {

                    // new Handler() binds to the current thread's looper, which is the main thread
                    // here because of observeOn, so the dialog is dismissed on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            if (written)
                                openReportList();
                        }
                    }, 1000);

                }));
    }

    /**
     * Called from MyCustomizedWebClient.onPageFinished once the HTML has loaded, on the main
     * thread. It prints the WebView through PdfPrint into BudgetReports as A4 pages at 600 dpi
     * with no margins. The dialog is dismissed and the report list opened after a fixed one-second
     * delay, not on a signal from the print; on an exception the dialog closes at once and no list
     * opens.
     */
    public void createWebPrintJob(WebView webView) {

        try {

            String jobName = context.getString(R.string.app_name) + " Document";

            PrintAttributes attributes = new PrintAttributes.Builder().
                    setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                    setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).
                    setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

            PdfPrint pdfPrint = new PdfPrint(attributes);
            File folder;
            // Above Android Q the folder sits inside the public Downloads directory; on Q and
            // below it is at the external storage root, as in createCSV.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + Constants.BudgetReports);
            } else {
                folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Constants.BudgetReports);
            }
            if (!folder.exists())
                folder.mkdirs();


            // Timestamped like the CSV name, so each print creates a separate PDF.
            String pdfFile = "Report_" + AppConstant.getFileNameCurrentDateTime() + ".pdf";
            pdfPrint.print(webView.createPrintDocumentAdapter(jobName), folder, pdfFile);


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    openReportList();
                }
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Renders the report HTML in a new WebView that is never added to a layout. Loading is
     * asynchronous, and the client's onPageFinished carries on to the PDF step.
     */
    public void loadUrl(String html) {

        try {
            WebView webView = new WebView(context);


            WebSettings settings = webView.getSettings();
            // Wide viewport lets the page's viewport meta tag (width=device-width in createHtml)
            // set the layout width, and overview mode fits the content to the view.
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setOnKeyListener(new backInWB());
            webView.setWebViewClient(new MyCustomizedWebClient());
            webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On a back key press this goes back in the WebView's history when there is one and consumes
     * the event; otherwise, and for key-up events, it returns false so the key is handled
     * normally.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

    /**
     * Entry point for callers: sends the work to the HTML/PDF path or to the CSV path according to
     * isHtml.
     */
    public void print() {
        if (isHtml) {
            printHtml();
        } else {
            createCSV();
        }
    }

    /**
     * Builds the HTML off the main thread, then loads it on the main thread, since a WebView must
     * be created and used on the UI thread. The dialog shown here is dismissed later by
     * createWebPrintJob.
     */
    public void printHtml() {

        progressDialog.show();

        disposable.add(Observable.fromCallable(() -> {
            return createHtml();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> loadUrl(s)));

    }

    /**
     * Ties page loading to printing: each finished page load starts a PDF print job for that
     * WebView.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            createWebPrintJob(view);
            super.onPageFinished(view, url);
        }

        /**
         * Overridden with an empty body, so an HTTP auth request gets neither credentials nor a
         * cancel.
         */
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }
    }

    /**
     * String.valueOf turns null into the text "null" before encoding; htmlEncode replaces
     * characters such as <, >, & and quotes with entities, so user text is shown as text rather
     * than read as markup.
     */
    private static String escapeHtml(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * A field holding a comma, quote or line break is put in quotes, its quotes doubled, so it
     * stays one CSV column. A null field becomes the text "null", as before.
     */
    private static String escapeCsv(String text) {
        String value = String.valueOf(text);
        // Example: the value 5" screen, blue is returned as "5"" screen, blue" with outer quotes
        // added, while plain text such as Rent comes back unchanged.
        if (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }

    /**
     * Selects the format used by the next print call; true picks the HTML/PDF path.
     */
    public void setIsHtml(boolean selected) {
        isHtml = selected;
    }
}
