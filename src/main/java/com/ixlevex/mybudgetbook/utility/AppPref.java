package com.ixlevex.mybudgetbook.utility;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The app's settings and one-time flags, kept in one private SharedPreferences file.
 */
public class AppPref {

    private static final String PREF_NAME = "AppPref";

    private static final String IS_DEFAULT_INSERTED = "isDefaultInserted";
    private static final String IS_TERMS_ACCEPT = "isTermsAccept";
    private static final String IS_SYSTEM_LOCK = "isSystemLock";
    private static final String IS_TRANSFER_FROM_PREVIOUS = "isTransferFromPrevious";
    private static final String IS_NOTIFICATION_ENABLE = "isNotificationEnable";
    private static final String NOTIFICATION_TIME = "notificationTime";
    private static final String CURRENCY_SYMBOL = "currencySymbol";
    private static final String IS_ADFREE = "isAdfree";
    private static final String IS_RATE_US = "isRateUs";
    private static final String IS_RATE_ACTION = "isRateAction";
    private static final String IS_NEVER_RATE_US = "isNeverRateUs";

    private static final String DEFAULT_CURRENCY_SYMBOL = "$";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        getPref(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Whether the default account, person and categories have been written.
     */
    public static boolean isDefaultInserted(Context context) {
        return getPref(context).getBoolean(IS_DEFAULT_INSERTED, false);
    }

    public static void setDefaultInserted(Context context, boolean value) {
        putBoolean(context, IS_DEFAULT_INSERTED, value);
    }

    /**
     * Whether the disclosure was accepted; until then the start goes to the disclosure screen.
     */
    public static boolean IsTermsAccept(Context context) {
        return getPref(context).getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setTermsAccept(Context context, boolean value) {
        putBoolean(context, IS_TERMS_ACCEPT, value);
    }

    /**
     * Whether the app asks for the device credential on start. Off by default.
     */
    public static boolean isSystemLock(Context context) {
        return getPref(context).getBoolean(IS_SYSTEM_LOCK, false);
    }

    public static void setSystemLock(Context context, boolean value) {
        putBoolean(context, IS_SYSTEM_LOCK, value);
    }

    /**
     * Whether each month starts with the balance carried over from the months before. On by
     * default.
     */
    public static boolean isTransferFromPrevious(Context context) {
        return getPref(context).getBoolean(IS_TRANSFER_FROM_PREVIOUS, true);
    }

    public static void setTransferFromPrevious(Context context, boolean value) {
        putBoolean(context, IS_TRANSFER_FROM_PREVIOUS, value);
    }

    /**
     * Whether the daily reminder is on. On by default, as the alarms are set on the first start.
     */
    public static boolean isNotificationEnable(Context context) {
        return getPref(context).getBoolean(IS_NOTIFICATION_ENABLE, true);
    }

    public static void setNotificationEnable(Context context, boolean value) {
        putBoolean(context, IS_NOTIFICATION_ENABLE, value);
    }

    /**
     * The time of the daily reminder; only its hour and minute are used. Defaults to 21:00 today.
     */
    public static long getNotificanTime(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return getPref(context).getLong(NOTIFICATION_TIME, calendar.getTimeInMillis());
    }

    public static void setNotificationTime(Context context, long value) {
        getPref(context).edit().putLong(NOTIFICATION_TIME, value).apply();
    }

    /**
     * The symbol put before every amount, one of the currency list in the settings.
     */
    public static String getCurrencySymbol(Context context) {
        return getPref(context).getString(CURRENCY_SYMBOL, DEFAULT_CURRENCY_SYMBOL);
    }

    public static void setCurrencySymbol(Context context, String value) {
        getPref(context).edit().putString(CURRENCY_SYMBOL, value).apply();
    }

    /**
     * Whether ads are switched off. Set only by a paid purchase.
     */
    public static boolean getIsAdfree(Context context) {
        return getPref(context).getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean value) {
        putBoolean(context, IS_ADFREE, value);
    }

    /**
     * Whether the rating dialog has been shown once.
     */
    public static boolean IsRateUS(Context context) {
        return getPref(context).getBoolean(IS_RATE_US, false);
    }

    public static void setIsRateus(Context context, boolean value) {
        putBoolean(context, IS_RATE_US, value);
    }

    /**
     * Whether the user acted on a rating dialog (rated, declined or chose never).
     */
    public static boolean isRateAction(Context context) {
        return getPref(context).getBoolean(IS_RATE_ACTION, false);
    }

    public static void setIsRateusAction(Context context, boolean value) {
        putBoolean(context, IS_RATE_ACTION, value);
    }

    /**
     * Whether the user asked never to be asked for a rating again. setIsNeverRateus and
     * setNeverShowRatting set this same flag.
     */
    public static boolean getIsNeverRateUs(Context context) {
        return getPref(context).getBoolean(IS_NEVER_RATE_US, false);
    }

    public static void setIsNeverRateus(Context context, boolean value) {
        putBoolean(context, IS_NEVER_RATE_US, value);
    }

    public static void setNeverShowRatting(Context context, boolean value) {
        putBoolean(context, IS_NEVER_RATE_US, value);
    }
}
