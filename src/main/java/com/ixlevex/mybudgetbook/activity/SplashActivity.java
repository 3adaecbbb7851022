/*
 * Runs the launch screen. It waits for ad consent and an optional interstitial ad, then routes to
 * the disclosure screen, the device unlock check or the main screen. Without ad-free, a 15 second
 * timeout starts and UMP consent is requested and possibly shown; afternpa then loads the
 * interstitial, and dismissing the ad or failing to show it leads to openMainActivity. Ad-free
 * users only get a 3 second timeout. The Ad_Show flag is shared by the timeouts and the ad
 * callbacks: openMainActivity clears it and each timeout navigates only while it is set, so after
 * navigation the later timeouts do nothing.
 */
package com.ixlevex.mybudgetbook.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.utility.AdConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;
import com.ixlevex.mybudgetbook.utility.BetterActivityResult;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {

    private Context context;
    /**
     * Request code that onActivityResult treats as the result of the unlock screen.
     */
    private static final int LOCK_REQUEST_CODE = 221;

    private WeakReference<SplashActivity> splash_activityWeakReference;
    SplashActivity splash_activity;
    private InterstitialAd interstitialAd;
    /**
     * Static, so the constructor resets it for each new splash instance.
     */
    public static boolean isRate = false;
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    ConsentInformation consentInformation;
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity;
     * onDestroy drops every pending timeout on it.
     */
    private final Handler handler = new Handler();
    /**
     * Set by openMainActivity; afternpa checks it so a late consent result loads no ad.
     */
    private boolean isNavigated = false;

    public SplashActivity() {

        // The static ad counter starts from zero each time a splash is constructed.
        AdConstant.adCount = 0;
        isRate = false;
    }


    /**
     * True while an automatic move to the next screen is still allowed. It is cleared when
     * navigation starts, while an ad is on screen and while a required consent form is up, so the
     * timeouts then do nothing.
     */
    boolean Ad_Show = true;
    class AdMobCallClass extends InterstitialAdLoadCallback {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            // A failed load waits 3 seconds before moving on, and moves on only if nothing else
            // has navigated or shown an ad by then.
            handler.postDelayed(new AdFailedTimeoutRunnable(), 3000L);
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // A normal dismissal and a failure to show both continue to the next screen, so once
            // an ad is shown, closing it leads on.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            openMainActivity();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            openMainActivity();
                        }
                    };

            SplashActivity.this.interstitialAd = interstitialAd;
            SplashActivity.this.interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);

            // Shows the ad only if no timeout has navigated yet. Clearing Ad_Show first keeps the
            // pending timeouts from navigating while the ad is up.
            if (SplashActivity.this.interstitialAd != null && Ad_Show) {
                Ad_Show = false;
                try {
                    SplashActivity.this.interstitialAd.show(SplashActivity.this);
                } catch (Exception e) {
                    // If show throws, the screen moves on directly instead of waiting for a
                    // timeout.
                    openMainActivity();
                }
            }
        }

        class AdFailedTimeoutRunnable implements Runnable {

            public void run() {
                if (Ad_Show) {
                    openMainActivity();
                }
            }

        }
    }

    /**
     * General timeout: posted with 15 seconds when ads are on and 3 seconds when ad-free; it
     * navigates only if Ad_Show is still set.
     */
    class TimeoutRunnable implements Runnable {

        public void run() {
            if ( Ad_Show) {
                openMainActivity();
            }
        }

    }


    private void authenticateApp() {
        // On API 21 and up the system credential screen is launched; OK opens the main screen, and
        // any other result finishes the splash.
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock), getResources().getString(R.string.confirm_pattern));
            // No intent comes back once the device has no secure lock screen left to confirm.
            if (intent == null) {
                openMainScreen();
                return;
            }
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    openMainScreen();
                } else
                    finish();
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Same rule as authenticateApp for results that arrive under LOCK_REQUEST_CODE.
        if (requestCode == LOCK_REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                openMainScreen();
            } else {
                finish();
            }

        }
    }


    private void openMainActivity() {
        try {
            // Clears Ad_Show and sets isNavigated before routing, so timeouts, ad callbacks and
            // the consent flow stop leading anywhere. Users who have not accepted the terms go to
            // the disclosure screen; everyone else goes through the lock check.
            Ad_Show = false;
            isNavigated = true;
            if (AppPref.IsTermsAccept(context))
                checkSysLock();
            else {
                startActivity(new Intent(this, DisclosureActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkSysLock() {
        if (AppPref.isSystemLock(context)) {
            authenticateApp();
        } else
            openMainScreen();
    }

    private void openMainScreen() {
        // finish removes the splash, so pressing back on the main screen does not return here.
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;

        try {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must run before setContentView, so it sits between
            // super.onCreate and setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


            setContentView(R.layout.activity_splash);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ad-free users skip consent and ads and just wait 3 seconds; others get a 15 second cap
        // while consent is handled and the ad loads.
        if (!AppPref.getIsAdfree(context)) {

            handler.postDelayed(new SplashActivity.TimeoutRunnable(), 15000);

            // Initialization is not awaited; the ad load in afternpa goes ahead on its own.
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            splash_activity = this;

            splash_activityWeakReference = new WeakReference<>(splash_activity);

            fornpa();


        } else {
            Ad_Show = true;
            handler.postDelayed(new SplashActivity.TimeoutRunnable(), 3000L);
        }


    }

    public void afternpa() {
        // Consent that finishes after the splash has moved on loads no ad.
        if (isNavigated)
            return;
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Ad_Show is set again because a shown consent form cleared it; while it is set, the
            // loaded ad may be shown and a load failure may navigate.
            Ad_Show = true;
            InterstitialAd.load(
                    SplashActivity.this,
                    AdConstant.AD_Full,
                    adRequest,
                    new SplashActivity.AdMobCallClass());

        } catch (Exception e) {
            openMainActivity();
        }
    }

    public void fornpa() {


        // Requests the consent status with the user not tagged as under the age of consent. Every
        // outcome ends in afternpa, either directly or by way of loadForm.
        ConsentRequestParameters param = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)


                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(SplashActivity.this);
        consentInformation.requestConsentInfoUpdate(
                
                this,
                param,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {

                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                        afternpa();


                    }
                },
                formError -> {
                    // Handle the error.
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + formError);
                    afternpa();
                }
        );


    }

    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                SplashActivity.this, consentForm -> {

                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        // Ad_Show is cleared only while a required form is on screen, so the 15
                        // second timeout cannot move past the form.
                        Ad_Show = false;
                        consentForm.show(SplashActivity.this, formError -> {
                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                Log.d("CONSENT", "onConsentFormDismissed: consent");

                                afternpa();
                                return;
                            }

                            Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                            // Reloads the form after every other dismissal. Once the status is no
                            // longer REQUIRED, that call goes to afternpa.
                            loadForm();
                        });

                    } else {

                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");

                    }
                },
                formError -> {
                    Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);

                    // A form that fails to load does not block launch; the ad load goes ahead.
                    afternpa();
                }
        );

    }


    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
