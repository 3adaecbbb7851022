/*
 * Robolectric tests of where the start screen routes the user. A first start goes to the
 * disclosure and then to the main screen. Once the terms are accepted, the start goes straight to
 * the main screen. With the app lock on and a secure device, the start asks for the device
 * credential first. Each test runs the splash screen, advances the main looper and reads the
 * intent the splash started.
 */
package com.ixlevex.mybudgetbook.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.TestSupport;
import com.ixlevex.mybudgetbook.utility.AppPref;
import com.ixlevex.mybudgetbook.utility.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.ixlevex.mybudgetbook.TestSupport.idleFor;
import static com.ixlevex.mybudgetbook.TestSupport.hasText;
import static com.ixlevex.mybudgetbook.TestSupport.startMain;
import static com.ixlevex.mybudgetbook.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each test gets a fresh application, but the database singleton is static, so it is closed
     * and cleared after every test.
     */
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Runs twenty seconds of main-looper time, so any work the splash posted, delayed or not, has
     * run; it returns the next started intent, or null if none was started.
     */
    private Intent startSplash() {
        Activity splash = buildActivity(SplashActivity.class).setup().get();
        idleFor(20);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartGoesThroughTheDisclosureToTheMainScreen() throws Exception {
        Intent next = startSplash();
        assertEquals(DisclosureActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the splash sent, as the app would start it; the disclosure's
        // dialog is already showing, and the next line accepts it.
        Activity disclosure = buildActivity(DisclosureActivity.class, next).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the accept run before the preference and the next intent are
        // checked.
        idleFor(1);
        assertTrue(AppPref.IsTermsAccept(context));
        next = shadowOf(disclosure).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // startMain waits for the default data and for the fragment tagged "5", so the checks
        // below see a fully built screen.
        MainActivity main = startMain(next);
        String month = Constants.MONTH_FULL.format(System.currentTimeMillis());
        assertTrue(hasText(main.getWindow().getDecorView(), month));
        main.findViewById(R.id.accountTab).performClick();
        // The accounts tab is the fragment tagged "4"; its list fills asynchronously, so the test
        // waits for the default "Cash" row to appear.
        RecyclerView accounts = main.getSupportFragmentManager().findFragmentByTag("4").getView().findViewById(R.id.recyclerView);
        waitFor(() -> hasText(accounts, "Cash"));
        // On a first start the default account is the only account, so the list has exactly one
        // row.
        assertEquals(1, accounts.getChildCount());
    }

    @Test
    public void laterStartGoesStraightToTheMainScreen() {
        AppPref.setTermsAccept(context, true);
        assertEquals(MainActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void appLockAsksForTheDeviceCredentialFirst() {
        AppPref.setTermsAccept(context, true);
        AppPref.setSystemLock(context, true);
        // The shadow KeyguardManager reports a secure lock screen, so the lock has a credential to
        // ask for.
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);

        Activity splash = buildActivity(SplashActivity.class).setup().get();
        idleFor(20);
        Intent credential = shadowOf(splash).getNextStartedActivity();
        // The credential is requested through the platform's confirm-credential action, before any
        // main screen is started.
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, credential.getAction());

        // Returning RESULT_OK to the splash, as a confirmed credential would, makes it start the
        // main screen.
        shadowOf(splash).receiveResult(credential, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Once the device has no secure lock screen there is nothing to confirm.
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        // The lock preference is still on here, so only the device's lock-screen state changes the
        // route.
        assertEquals(MainActivity.class.getName(), startSplash().getComponent().getClassName());
    }
}
