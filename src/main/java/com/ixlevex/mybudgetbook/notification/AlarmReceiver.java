/*
 * Turns alarm broadcasts into a reminder notification or follow-up reminder calls. onReceive reads
 * the request code from the intent and acts only when AppPref reports notifications enabled. For
 * the notification code, setNotification builds a notification whose tap opens SplashActivity, and
 * on Android O and later it creates a low-importance channel first. The requestCode and nBuilder
 * fields are overwritten on every broadcast rather than carried between them.
 */
package com.ixlevex.mybudgetbook.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.activity.SplashActivity;
import com.ixlevex.mybudgetbook.utility.AppPref;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set from the incoming intent on each onReceive and 0 when the extra is absent.
     */
    int requestCode = 0;
    Notification.Builder nBuilder;
    String notificationMsg = "";
    public static final String DEFAULT_NOTIFICATION_DETAIL_TEXT = "Its time to manage your income-expense entry.";
    public static final String NOTIFICATION_CHANNEL_ID = "com.example.appworld.basedemos";
    public static final String NOTIFICATION_CHANNEL_NAME = "AttendanceManager";

    private void setNotification(Context context) {

        // Serves as both the notify ID and the extra handed to SplashActivity, so a repeated alarm
        // replaces the shown notification instead of adding another.
        int ALARM_ID = 11104;
        notificationMsg = DEFAULT_NOTIFICATION_DETAIL_TEXT;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("REQUEST_CODE_ALARM_NAME_ID", ALARM_ID);
        // If SplashActivity is already in the task, the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE only exists from API 23. With request code 0 and FLAG_UPDATE_CURRENT, an
        // existing matching PendingIntent keeps its identity but gets these extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Channels are mandatory from O. Creating one again with the same ID on every alarm does
        // not reset the settings the user has changed on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(mChannel);
            nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {
            // Before O there is no channel, so setPriority decides how prominent the notification
            // is.
            nBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }
        manager.notify(ALARM_ID, nBuilder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        requestCode = intent.getIntExtra(AlarmUtil.REQUEST_CODE_ALARM_NAME, 0);
        // When notifications are disabled, nothing is shown and neither follow-up call is made.
        if (AppPref.isNotificationEnable(context)) {
            Log.i("AlarmUtil request code", "" + requestCode);
            if (requestCode == AlarmUtil.ALARM_NOTIFICATION) {
                setNotification(context);
            }
            // Reschedule the follow-up reminders
            if (requestCode == AlarmUtil.ALARM_REMIND_24) {
                AlarmUtil.remind24(context);
            } else if (requestCode == AlarmUtil.ALARM_REMIND_3_HOUR) {
                AlarmUtil.remind3hour(context);
                // Only the 3-hour code also calls setAlarmNotification after its reminder call;
                // the 24-hour path does not.
                AlarmUtil.setAlarmNotification(context);
            }
        }
    }
}
