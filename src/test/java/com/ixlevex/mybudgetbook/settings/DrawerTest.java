/*
 * Drives the navigation drawer of the main screen and the pro-version screen. Drawer items are
 * clicked by their title text, and the intent each one starts is read back from the shadow
 * activity. The rating item opens a RatingDialog, and the first back press shows that dialog again
 * before a second press finishes the activity. Purchases go through BillingTestHook, whose static
 * paid flag decides whether buying succeeds; the flag and the database are reset after each test.
 */
package com.ixlevex.mybudgetbook.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.BillingTestHook;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.TestSupport;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.activity.ProVersionActivity;
import com.ixlevex.mybudgetbook.utility.AppPref;
import com.ixlevex.mybudgetbook.utility.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ixlevex.mybudgetbook.TestSupport.clickDrawer;
import static com.ixlevex.mybudgetbook.TestSupport.idleFor;
import static com.ixlevex.mybudgetbook.TestSupport.startMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // The paid flag is static, so leaving it true would make later tests see a completed
        // purchase.
        BillingTestHook.setPaid(false);
        TestSupport.resetDatabase();
    }

    /**
     * Marks the terms accepted before starting MainActivity, because every drawer test needs the
     * main screen itself.
     */
    private MainActivity main() throws InterruptedException {
        AppPref.setTermsAccept(context, true);
        return startMain(new Intent(context, MainActivity.class));
    }

    /**
     * Clicks the drawer item titled with the given string resource and returns the intent that
     * click started, or null when it started none.
     */
    private static Intent open(MainActivity main, int title) {
        clickDrawer(main, main.getString(title));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void ratingDialogOpensFromTheDrawerAndOnTheFirstBackOnly() throws Exception {
        MainActivity main = main();
        clickDrawer(main, main.getString(R.string.drawerTitleRatting));
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
        rating.dismiss();

        // The first back press does not finish the activity; it shows a new rating dialog instead.
        main.onBackPressed();
        assertNotSame(rating, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertFalse(main.isFinishing());
        // The second back press finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // Once the user is marked never to be asked again, the drawer item only shows a toast.
        AppPref.setIsNeverRateus(context, true);
        clickDrawer(main, main.getString(R.string.drawerTitleRatting));
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackShareAndLinksStartTheirIntents() throws Exception {
        MainActivity main = main();
        Intent mail = open(main, R.string.drawerTitleFeedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent carries a mailto: selector, so only mail apps resolve it.
        assertEquals(Uri.parse("mailto:"), mail.getSelector().getData());
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The share item starts a chooser. The actual share is the intent inside EXTRA_INTENT, and
        // its text ends with a store link for this package.
        Intent share = open(main, R.string.drawerTitleShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));

        Intent privacy = open(main, R.string.drawerTitlePrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(Constants.PRIVACY_POLICY_URL), privacy.getData());
        // The privacy policy and terms of service items open their URL constants with ACTION_VIEW.
        assertEquals(Uri.parse(Constants.TERMS_OF_SERVICE_URL), open(main, R.string.drawerTitleTermsOfService).getData());
    }

    @Test
    public void proVersionStaysUnpaidAndTheAdsStayOn() throws Exception {
        MainActivity main = main();
        // Builds the pro screen from the intent the drawer started, so the screen gets the same
        // extras.
        ProVersionActivity pro = buildActivity(ProVersionActivity.class, open(main, R.string.pro_version)).setup().get();
        // idleFor lets the billing setup and the purchase flow finish before the next step and the
        // assertions.
        idleFor(1);
        pro.findViewById(R.id.cardBuyPlan).performClick();
        idleFor(1);
        // With the paid flag false the purchase fails: a toast appears, the ad-free flag stays off
        // and the buy card is still shown.
        assertEquals(pro.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getIsAdfree(context));
        assertEquals(View.VISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
    }

    @Test
    public void aPaidPurchaseTurnsTheAdsOff() {
        // With the paid flag true, the same click completes the purchase, sets ad-free and hides
        // the buy card.
        BillingTestHook.setPaid(true);
        ProVersionActivity pro = buildActivity(ProVersionActivity.class).setup().get();
        idleFor(1);
        pro.findViewById(R.id.cardBuyPlan).performClick();
        idleFor(1);
        assertTrue(AppPref.getIsAdfree(context));
        assertEquals(View.GONE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
    }
}
