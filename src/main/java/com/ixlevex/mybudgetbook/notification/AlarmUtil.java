/*
 * Schedules three broadcasts to AlarmReceiver: a daily notification and one-shot reminders 24
 * hours and 3 hours ahead. Each PendingIntent carries its request code twice, as the
 * PendingIntent's request code and as an extra. The extra tells the receiver which alarm fired.
 * cancelAlarm rebuilds the same three PendingIntents, which is how AlarmManager finds the alarms
 * to cancel.
 */
package com.ixlevex.mybudgetbook.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixlevex.mybudgetbook.utility.AppPref;

import java.util.Calendar;

/**
 * Schedules the AlarmReceiver broadcasts: the daily notification (1111) at the time kept in
 * AppPref, and the 24-hour (1103) and 3-hour (1124) reminders that the receiver re-arms.
 */
public class AlarmUtil {

    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final int ALARM_NOTIFICATION = 1111;
    public static final int ALARM_REMIND_24 = 1103;
    public static final int ALARM_REMIND_3_HOUR = 1124;

    private static PendingIntent getPendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(REQUEST_CODE_ALARM_NAME, requestCode);
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent but replaces its extras.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Extras do not make intents distinct, so the request code is what keeps the three
        // PendingIntents apart.
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    private static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public static void setAllAlarm(Context context) {
        setAlarmNotification(context);
        remind24(context);
        remind3hour(context);
    }

    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = getAlarmManager(context);
        alarmManager.cancel(getPendingIntent(context, ALARM_NOTIFICATION));
        alarmManager.cancel(getPendingIntent(context, ALARM_REMIND_24));
        alarmManager.cancel(getPendingIntent(context, ALARM_REMIND_3_HOUR));
    }

    /**
     * Daily at the hour and minute of the notification time, starting with its next occurrence.
     */
    public static void setAlarmNotification(Context context) {
        // Only the hour and minute of the stored time are used; its date is dropped.
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(AppPref.getNotificanTime(context));
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // Example: stored 21:30 and now 22:00 gives today 21:30, already past, so the first alarm
        // is tomorrow 21:30. A time equal to now also moves to tomorrow.
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        getAlarmManager(context).setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, getPendingIntent(context, ALARM_NOTIFICATION));
    }

    public static void remind24(Context context) {
        // Setting again with the same PendingIntent replaces the pending alarm, so each call
        // pushes the reminder to 24 hours from now.
        getAlarmManager(context).set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, getPendingIntent(context, ALARM_REMIND_24));
    }

    public static void remind3hour(Context context) {
        // 3 × 3,600,000 ms = 10,800,000 ms after now.
        getAlarmManager(context).set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 3 * AlarmManager.INTERVAL_HOUR, getPendingIntent(context, ALARM_REMIND_3_HOUR));
    }
}
