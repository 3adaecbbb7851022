/*
 * Holds the app's shared constants: database settings, action and request codes, drawer item ids,
 * intent keys, date patterns, folder and file name parts, links and dialog text. It also has four
 * static helpers that share no state. getFormattedDate formats an epoch time with a format the
 * caller picks, getTempDirectory and getpath build folder paths, and openUrl starts a view intent,
 * falling back to PRIVACY_POLICY_URL. Several fields are not final and can be reassigned at
 * runtime, which changes what every later reader sees.
 */
package com.ixlevex.mybudgetbook.utility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constants {
    public static final String BudgetReports = "BudgetReports";
    public static String APP_DB_NAME = "budgetBook.db";
    public static final String PATH_IMAGE_USER = "/ImagesUser";
    public static final int APP_DB_VERSION = 1;
    public static final int SEETING_CODE = 5006;
    /**
     * Hex 0x14 is 20.
     */
    public static final int PAGE_COUNT = 0x14;
    public static final int INSERT_TYPE = 1;
    /**
     * Shares the value 1 with INSERT_TYPE, so a comparison against either constant matches both.
     */
    public static final int VIEW_TYPE = 1;
    public static final int CLONE_TYPE = 2;
    public static final int MOVE_TYPE = 3;
    public static final int EDIT_TYPE = 4;
    public static final int DELETE_TYPE = 5;
    public static final int ADD_TYPE = 6;
    /**
     * Day-month-year with dashes, then hour on the 1 to 12 clock (hh), minutes and seconds, in the
     * default locale read once when the class loads.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.getDefault());
    public static final String APP_PLAY_STORE_URL
            = "https://play.google.com/store/apps/details?id=com.ixlevex.mybudgetbook";
    public static final String APP_EMAIL_ID = "feedback@mail.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - MyBudget: Track Expenses, Account Manager";


    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;
    public static final String ACTION_TYPE = "ACTION_TYPE";
    //REQUESTCODE
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_DETAIL1 = 1003;
    public static final int REQUEST_PERM_FILE = 1053;
    /**
     * A pattern string, not a formatter; callers must wrap it in a DateFormat themselves, and it
     * can be reassigned because it is not final.
     */
    public static String DATES_FORMAT = "dd MMM yyyy";
    /**
     * Each shared formatter takes the default locale and time zone at class load, so later changes
     * to either are not picked up. MONTH_FULL writes the full month name and a four-digit year,
     * and TIME_FORMAT uses the 24-hour clock (HH).
     */
    public static final DateFormat MONTH_FULL = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    public static final DateFormat DATE_FORMAT_DATE = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final DateFormat DATE_FORMAT_DATE_SHORT = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    public static final String DB_BACKUP_DIRECTORY = "AttendanceBackupExpenseBackup";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static final String REPORT_FILE_NAME_PRE = "Report";

    ///DRAWER ITEM
    public static final int DRAWER_ITEM_SELECT_MONTH = 0;
    public static final int DRAWER_ITEM_SETTING = 1;
    public static final int DRAWER_ITEM_CSV = 2;
    public static final int DRAWER_ITEM_HTML = 3;
    public static final int DRAWER_ITEM_LINE = 4;
    public static final int DRAWER_ITEM_RATTING = 5;
    public static final int DRAWER_ITEM_FEEDBACK = 6;
    public static final int DRAWER_ITEM_SHARE = 7;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 8;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE = 9;
    public static final int DRAWER_ITEM_PERSON = 10;
    public static final int DRAWER_ITEM_REPORT = 11;
    public static final int DRAWER_ITEM_PROVERSION = 12;


    public static final String RATTING_BAR_TITLE = "How was your experience with us?";
    public static final String PATH_IMAGE = "/Images";
    public static int REPORT_TYPE_SALARY_SLIP = 1;
    public static int REPORT_TYPE_SUMMARY_REPORT = 2;
    public static final String RECORD_STATUS_TAG = "RECORD_STATUS";
    public static final String RECORD_DELETE_TAG = "RECORD_DELETE_TAG";
    public static final String RECORD_PARCEL = "RECORD_PARCEL";
    public static final String SUMMARY_REPORT_DIRECTORY = "SummaryReport";
    public static final String SELECTED_MONTH = "SELECTED_MONTH";
    public static final String SELECT_MONTH = "SELECT_MONTH";
    public static final String SELECTED_CATEGORY = "SELECTED_CATEGORY";
    public static String TERMS_OF_SERVICE_URL = "https://legal.example/terms";
    public static String PRIVACY_POLICY_URL = "https://legal.example/privacy";

    /**
     * Treats timeStamp as milliseconds since the epoch and renders it in the given format's own
     * zone and locale; for example, a stamp 90 minutes past midnight in TIME_FORMAT's zone gives
     * 01:30.
     */
    public static String getFormattedDate(long timeStamp, DateFormat format) {
        Date date = new Date(timeStamp);
        return format.format(date);
    }

    /**
     * Returns the absolute path of a "temp" folder under the app's internal files directory. The
     * path is returned whether or not mkdirs succeeded, so a write there can still fail.
     */
    public static String getTempDirectory(Context mContext) {
        File file = new File(mContext.getFilesDir(), "temp");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String DISCLOSURE_DIALOG_DESC =
            "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'\n\n" +
            "To backup and restore budget book data into local phone, " +
                    "allow access to storage permission.\n\n" +
                    "We store your data on your device only, we don\u2019t store them on our server.";

    /**
     * Builds the BudgetReports folder path in shared external storage without creating it, so
     * callers must create it before writing.
     */
    public static String getpath() {
        String path;
        // Greater than Q means API 30 and up, which uses the public Downloads folder; Q itself
        // takes the else branch and uses the storage root.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            path = Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + File.separator + Constants.BudgetReports;
        } else {

            path = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + Constants.BudgetReports;
        }

        return path;
    }

    public static final String LOAD_PREG_URL = "LOAD_PREG_URL";
    public static final String LOAD_CONTRACTION_URL = "LOAD_CONTRACTION_URL";

    /**
     * Opens url in whatever app handles ACTION_VIEW for it. If no app can, it tries the privacy
     * policy link, and if that fails too it returns quietly.
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the opened screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task each time; the fallback intent below sets none
        // of these flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can handle the given url, show the privacy policy instead
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
            } catch (ActivityNotFoundException ex) {
                // no app can show the privacy policy either, so nothing opens
            }
        }
    }
}
