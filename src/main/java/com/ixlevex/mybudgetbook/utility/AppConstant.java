package com.ixlevex.mybudgetbook.utility;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.ixlevex.mybudgetbook.MyApp;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.RoomDbDao;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Person;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Helpers used all over the app: ids, amount and date text, the app's folders, toasts and the
 * default data of a fresh database.
 */
public class AppConstant {

    /**
     * Id of the default account and of the default person. Rows of a deleted account or person are
     * moved to it.
     */
    public static final String ACCOUNT_DEFAULT_ID = "1";
    /**
     * Folder of the transaction pictures, inside the database folder, so a backup carries it.
     */
    public static final String PICTURE_STORE_DIR_NAME = "ImagesUser";

    /**
     * A new random primary key for any table.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    public static String getFormattedDate(long timeStamp, DateFormat format) {
        return Constants.getFormattedDate(timeStamp, format);
    }

    /**
     * The current date and time as a file-name part, e.g. 20240131_154500.
     */
    public static String getFileNameCurrentDateTime() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * An amount for display: grouped, two decimals, e.g. 1234.5 gives "1,234.50".
     */
    public static String getDecimalValue(double value) {
        DecimalFormat format = new DecimalFormat("#,##0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * An amount for an edit field: no grouping, no trailing zeros, no exponent, e.g. 1234.50 gives
     * "1234.5"; parseDouble reads it back.
     */
    public static String getDecimalWithoutFormatter(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String getAmountWithCurrency(Context context, double value) {
        return AppPref.getCurrencySymbol(context) + getDecimalValue(value);
    }

    /**
     * The number typed in a field; 0 when it is empty or not a number.
     */
    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The whole number typed in a field; 0 when it is empty or not a whole number.
     */
    public static int parseInteger(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Whether the device has a secure lock screen (PIN, pattern, password), needed for the app
     * lock.
     */
    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null)
            return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return keyguardManager.isDeviceSecure();
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * The folder scanned for local backup zips, created when absent.
     */
    public static String getLocalFileDir() {
        return makeDir(new File(MyApp.getAppContext().getFilesDir(), Constants.DB_BACKUP_DIRECTORY));
    }

    /**
     * The folder a backup is extracted into.
     */
    public static String getTempFileDir(Context context) {
        return Constants.getTempDirectory(context);
    }

    /**
     * The folder holding the database file.
     */
    public static String getDatabsePath(Context context) {
        return makeDir(context.getDatabasePath(Constants.APP_DB_NAME).getParentFile());
    }

    /**
     * Full path of a stored picture, in the picture folder; the folder is created when absent.
     */
    public static String getPathOfImage(String imageName, Context context) {
        return new File(getPictureDir(context), String.valueOf(imageName)).getAbsolutePath();
    }

    /**
     * Deletes the picture folder with every stored picture.
     */
    public static void deleteImages(Context context) {
        FileUtils.deleteQuietly(new File(getDatabsePath(context), PICTURE_STORE_DIR_NAME));
    }

    private static String getPictureDir(Context context) {
        return makeDir(new File(getDatabsePath(context), PICTURE_STORE_DIR_NAME));
    }

    private static String makeDir(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Writes the data of a fresh database: the default account and person (id ACCOUNT_DEFAULT_ID,
     * not deletable) and a set of income and expense categories, each with its own colour.
     */
    public static void insertDefaultData(Context context) {
        RoomDbDao dao = AppDataBase.getAppDatabase(context).dbDao();

        Accounts accounts = new Accounts(ACCOUNT_DEFAULT_ID, "Cash");
        accounts.setDefault(true);
        dao.insert(accounts);

        Person person = new Person(ACCOUNT_DEFAULT_ID, "Self");
        person.setDefault(true);
        dao.insert(person);

        ArrayList<Category> categories = new ArrayList<>();
        categories.add(new Category(getUniqueId(), "Salary", 0xFF4CAF50, false));
        categories.add(new Category(getUniqueId(), "Business", 0xFF009688, false));
        categories.add(new Category(getUniqueId(), "Gifts", 0xFF8BC34A, false));
        categories.add(new Category(getUniqueId(), "Other Income", 0xFF00BCD4, false));
        categories.add(new Category(getUniqueId(), "Food", 0xFFF44336, true));
        categories.add(new Category(getUniqueId(), "Transport", 0xFF3F51B5, true));
        categories.add(new Category(getUniqueId(), "Shopping", 0xFFE91E63, true));
        categories.add(new Category(getUniqueId(), "Bills", 0xFFFF9800, true));
        categories.add(new Category(getUniqueId(), "Rent", 0xFF795548, true));
        categories.add(new Category(getUniqueId(), "Health", 0xFF9C27B0, true));
        categories.add(new Category(getUniqueId(), "Entertainment", 0xFF2196F3, true));
        categories.add(new Category(getUniqueId(), "Education", 0xFF607D8B, true));
        categories.add(new Category(getUniqueId(), "Other Expense", 0xFFFFC107, true));
        dao.insertAllCategory(categories);
    }
}
