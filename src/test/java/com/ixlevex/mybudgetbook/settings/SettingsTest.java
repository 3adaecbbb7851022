/*
 * Tests the settings screen and the reminder alarms it manages: the currency choice carried back
 * to the main screen, the app lock, the balance carry-over, the daily reminder time, the alarm
 * receivers and clear-all. Settings report changes through the result intent of their back press,
 * which reportsChange reads. Alarms are inspected on the shadow AlarmManager and found by the
 * request code of their PendingIntent, and a fired alarm's receiver runs once the looper is idled.
 * Rx plugins and the database are reset after every test, because one test swaps the io scheduler
 * and most insert the default data.
 */
package com.ixlevex.mybudgetbook.settings;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.TestSupport;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.activity.SettingActivity;
import com.ixlevex.mybudgetbook.activity.SplashActivity;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.RoomDbDao;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.notification.AlarmUtil;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.ixlevex.mybudgetbook.TestSupport.clickDrawer;
import static com.ixlevex.mybudgetbook.TestSupport.hasText;
import static com.ixlevex.mybudgetbook.TestSupport.idleFor;
import static com.ixlevex.mybudgetbook.TestSupport.startMain;
import static com.ixlevex.mybudgetbook.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow keeps the alarms currently set, so a cancelled alarm disappears from
     * getScheduledAlarms.
     */
    private final ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));

    @After
    public void tearDown() throws Exception {
        // Undoes the trampoline io scheduler that the clear-all test installs.
        RxJavaPlugins.reset();
        TestSupport.resetDatabase();
    }

    private SettingActivity startSettings() {
        // Writes the default data before the screen is built, so settings have accounts and
        // categories to work with.
        AppConstant.insertDefaultData(context);
        return buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Presses back and reads the boolean isChange extra of the result; a missing result intent
     * counts as no change.
     */
    private static boolean reportsChange(Activity settings) {
        settings.onBackPressed();
        Intent result = shadowOf(settings).getResultIntent();
        return result != null && result.getBooleanExtra("isChange", false);
    }

    /**
     * Returns the scheduled alarm whose PendingIntent uses requestCode, or null when no such alarm
     * is scheduled.
     */
    private ShadowAlarmManager.ScheduledAlarm alarm(int requestCode) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == requestCode) return alarm;
        }
        return null;
    }

    @Test
    public void pickedCurrencyShowsOnTheMainScreenAfterReturning() throws Exception {
        AppPref.setTermsAccept(context, true);
        MainActivity main = startMain(new Intent(context, MainActivity.class));
        View screen = main.getWindow().getDecorView();
        // With the default currency, the month summary reads $0.00.
        assertTrue(hasText(screen, "This month $0.00"));

        clickDrawer(main, main.getString(R.string.drawerSetting));
        Intent open = shadowOf(main).getNextStartedActivity();
        SettingActivity settings = buildActivity(SettingActivity.class, open).setup().get();
        View currency = settings.findViewById(R.id.currency);
        assertTrue(hasText(currency, "$"));
        currency.performClick();
        // Item 1 of the currency list is the euro, and the choice is stored at once.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("€", AppPref.getCurrencySymbol(context));
        // The currency row text updates only after the looper runs.
        idleFor(1);
        assertTrue(hasText(currency, "€"));
        settings.onBackPressed();

        // Hands the settings result back to the main screen, which then redraws its totals with
        // the new symbol.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        waitFor(() -> hasText(screen, "This month €0.00"));
        assertTrue(hasText(screen, "This month €0.00"));
        assertTrue(hasText(screen, "End of month €0.00"));
    }

    @Test
    public void appLockTurnsOnAndOffOnlyWithASecureDeviceLock() {
        SettingActivity settings = startSettings();
        CompoundButton lockSwitch = settings.findViewById(R.id.lockAppSwitch);
        // With no secure device lock, neither the row nor the switch turns the lock on. The switch
        // stays unchecked and a toast asks for a device lock first.
        settings.findViewById(R.id.lockApp).performClick();
        lockSwitch.performClick();
        assertFalse(AppPref.isSystemLock(context));
        assertFalse(lockSwitch.isChecked());
        assertEquals(settings.getString(R.string.setupSystemlockFirst), ShadowToast.getTextOfLatestToast());

        // Once the device reports a secure lock, a row click turns the app lock on and a switch
        // click turns it off.
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        settings.findViewById(R.id.lockApp).performClick();
        assertTrue(AppPref.isSystemLock(context));
        assertTrue(lockSwitch.isChecked());
        lockSwitch.performClick();
        assertFalse(AppPref.isSystemLock(context));
    }

    @Test
    public void carryOverIsTurnedOffAndReportedAsAChange() {
        SettingActivity settings = startSettings();
        // Carry-over starts on in the default data, so one click turns it off, and leaving reports
        // a change.
        settings.findViewById(R.id.transferBalance).performClick();
        assertFalse(AppPref.isTransferFromPrevious(context));
        assertFalse(((CompoundButton) settings.findViewById(R.id.transferBalanceSwitch)).isChecked());
        assertTrue(reportsChange(settings));
    }

    @Test
    public void dailyReminderIsCancelledRearmedAndMovedToThePickedTime() {
        SettingActivity settings = startSettings();
        View enable = settings.findViewById(R.id.enableDailyNotification);
        // After two clicks the reminder is on and three alarms are scheduled. A third click turns
        // it off, cancels every alarm and disables the time row.
        enable.performClick();
        enable.performClick();
        assertTrue(AppPref.isNotificationEnable(context));
        assertEquals(3, alarms.getScheduledAlarms().size());
        enable.performClick();
        assertFalse(AppPref.isNotificationEnable(context));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(settings.findViewById(R.id.notificationTime).isEnabled());

        enable.performClick();
        // Turning the reminder back on enables the time row, whose picker sets the daily alarm.
        settings.findViewById(R.id.notificationTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowAlarmManager.ScheduledAlarm daily = alarm(AlarmUtil.ALARM_NOTIFICATION);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The daily alarm repeats every day and fires at the next 07:30. Its first trigger must
        // therefore lie in the future and no more than a day and an hour ahead.
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        assertTrue(daily.triggerAtTime > System.currentTimeMillis());
        assertTrue(daily.triggerAtTime <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY + AlarmManager.INTERVAL_HOUR);

        settings.onBackPressed();
        // A fresh settings screen reads the stored time and shows 07:30.
        assertTrue(hasText(buildActivity(SettingActivity.class).setup().get().findViewById(R.id.notificationTime), "07:30"));
    }

    @Test
    public void dailyAlarmPostsTheNotificationThatOpensTheApp() {
        AlarmUtil.setAllAlarm(context);
        // Firing the daily alarm and idling lets its receiver post a notification, and tapping
        // that notification opens SplashActivity.
        alarms.fireAlarm(alarm(AlarmUtil.ALARM_NOTIFICATION));
        idleFor(1);
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(11104);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void reminderAlarmsRearmOnlyWhileTheReminderIsOn() {
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        AlarmUtil.setAllAlarm(context);
        // While the reminder is on, firing both reminder alarms schedules them again, so three
        // alarms remain, and no notification is posted.
        alarms.fireAlarm(alarm(AlarmUtil.ALARM_REMIND_24));
        alarms.fireAlarm(alarm(AlarmUtil.ALARM_REMIND_3_HOUR));
        idleFor(1);
        assertEquals(3, alarms.getScheduledAlarms().size());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // With the reminder off, a fired reminder is not scheduled again and the daily alarm posts
        // nothing.
        AppPref.setNotificationEnable(context, false);
        alarms.fireAlarm(alarm(AlarmUtil.ALARM_REMIND_24));
        alarms.fireAlarm(alarm(AlarmUtil.ALARM_NOTIFICATION));
        idleFor(1);
        assertNull(alarm(AlarmUtil.ALARM_REMIND_24));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void clearAllEmptiesTheTablesAndWritesTheDefaultsAgain() {
        // The trampoline scheduler runs io work on the calling thread, so the clear finishes
        // within the click and the idle.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SettingActivity settings = startSettings();
        RoomDbDao dao = AppDataBase.getAppDatabase(context).dbDao();
        // An extra account that clear-all must remove.
        dao.insert(new Accounts("2", "Bank"));
        settings.findViewById(R.id.clearAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idleFor(1);
        // Only the default Cash account and the 13 default categories remain, and the clear is
        // reported as a change.
        assertEquals(1, dao.getListAccount().size());
        assertEquals("Cash", dao.getListAccount().get(0).getAccountName());
        assertEquals(13, dao.getListCategory().size());
        assertTrue(reportsChange(settings));
    }
}
