/*
 * Runs the app's main screen, which combines a month selector, a tab bar of four fragments, a
 * navigation drawer, a floating action menu, interstitial ads and rating and feedback dialogs. The
 * selected month lives in mainTabModel. Every month change goes through getMonthData, which asks
 * the visible fragment to reload and then recomputes the month totals with one raw SQL query into
 * the same model that the layout is bound to. setBinding must run before init, because
 * initFragments and the drawer setup read binding. The static interstitial fields are shared
 * through BackPressedAd, so other screens can show an ad before navigating back.
 */
package com.ixlevex.mybudgetbook.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixlevex.mybudgetbook.MyApp;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.adapter.DrawerAdapter;
import com.ixlevex.mybudgetbook.adapter.EntryAdapter;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityMainBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.fragment.AccountFragment;
import com.ixlevex.mybudgetbook.fragment.CategoryFragment;
import com.ixlevex.mybudgetbook.fragment.ChartFragment;
import com.ixlevex.mybudgetbook.fragment.EntryFragment;
import com.ixlevex.mybudgetbook.listner.AddValueListner;
import com.ixlevex.mybudgetbook.model.DrawerRowModel;
import com.ixlevex.mybudgetbook.model.MainTabModel;
import com.ixlevex.mybudgetbook.notification.AlarmUtil;
import com.ixlevex.mybudgetbook.report.ReportsListActivity;
import com.ixlevex.mybudgetbook.utility.AdConstant;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;
import com.ixlevex.mybudgetbook.utility.Constants;
import com.ixlevex.mybudgetbook.utility.ReportGenerator;
import com.ixlevex.mybudgetbook.utility.adBackScreenListener;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that storage and notification permission
 * results forwarded from onRequestPermissionsResult come back into onPermissionsGranted and
 * onPermissionsDenied.
 */
public class MainActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    /**
     * Holds one loaded interstitial shared by every caller of BackPressedAd. It is null when
     * nothing is loaded or the ad has just been shown. onAdLoaded sets it, and
     * onAdShowedFullScreenContent and the failure callbacks clear it.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Holds the listener from the latest BackPressedAd call. Because the field is static, each
     * call replaces the previous listener, and BackScreen notifies only the current one.
     */
    private static adBackScreenListener mAdBackScreenListener;
    public ActivityMainBinding binding;
    public ArrayList<DrawerRowModel> drawerList;
    /**
     * Holds the selected month's calendar and its totals. It is bound to the layout in setBinding,
     * passed to ReportGenerator, and rewritten by getMonthBalance.
     */
    public MainTabModel mainTabModel = new MainTabModel();
    /**
     * Collects the Rx subscription from insertDefault. onDestroy clears it, which disposes the
     * subscription so its main-thread callback cannot build fragments on a destroyed activity.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    AccountFragment accountFragment;
    AppDataBase appDataBase;
    CategoryFragment categoryFragment;
    ChartFragment chartFragment;
    EntryFragment entryFragment;
    FragmentManager fm;
    /**
     * The fragment currently shown in frameContainer. showFragments hides it when switching tabs,
     * and getMonthData decides which reload to call from its runtime type.
     */
    Fragment activeFragment;
    /**
     * Tracks whether the floating action menu is expanded. onFabClick toggles on it, and
     * closeFABMenu resets it.
     */
    boolean isFABOpen = false;
    NativeAd nativeAd;
    /**
     * Created fresh for each export choice in openFragmentUsingType. When storage permission has
     * to be requested, the grant arrives later in onPermissionsGranted, which prints with this
     * instance, so it must be assigned before checkPermAndBackup runs.
     */
    ReportGenerator reportGenerator;


    /**
     * Shows the interstitial only when one is loaded, adCount is below adLimit and adCount is
     * even. Otherwise it goes straight to BackScreen. Within this class adCount changes only here:
     * a show at adCount 0 makes it 1, and later calls then fail the parity check unless code
     * elsewhere resets it. adShown grows on every call.
     */
    public static void BackPressedAd(Activity mActivity, adBackScreenListener mAdBackScreenListener_) {
        mAdBackScreenListener = mAdBackScreenListener_;
        if (admob_interstitial != null && AdConstant.adCount < AdConstant.adLimit && AdConstant.adCount % 2 == 0) {
            try {
                // When the ad shows, back navigation is deferred to the FullScreenContentCallback
                // set in LoadAd, which calls BackScreen on dismissal or failure. A thrown
                // exception falls back to navigating at once.
                admob_interstitial.show(mActivity);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstant.adCount++;
            AdConstant.adShown++;
        } else {
            AdConstant.adShown++;
            BackScreen();
        }

    }

    /**
     * Runs the caller's back action, then starts loading a new interstitial if the count is still
     * under the limit and none is cached.
     */
    private static void BackScreen() {

        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if (AdConstant.adCount < AdConstant.adLimit) {

            // This reload only fires when the field is already null. After a normal show it is,
            // because onAdShowedFullScreenContent cleared it before the dismissal called
            // BackScreen.
            if (admob_interstitial == null) {
                LoadAd();
            }

        }

    }

    /**
     * Opens an email composer addressed to the support inbox. The subject is the app name plus
     * package name, and the body is the message followed by manufacturer, model, Android release
     * and a hard-coded app version. Any failure, such as no app handling the intent, is only
     * logged.
     */
    public static void EmailUs(Context mcontext, String message) {
        try {

            String device_model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;

            // The mailto selector limits the chooser to email apps, while the real intent below
            // carries the recipients, subject and body extras.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@example.com"});
            intent.putExtra(Intent.EXTRA_SUBJECT, mcontext.getResources().getString(R.string.app_name) + "(" + mcontext.getPackageName() + ")");
            intent.putExtra(Intent.EXTRA_TEXT, message + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + device_model + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : 1.7");
            intent.setSelector(selectorIntent);
            mcontext.startActivity(intent);

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }

    /**
     * Loads an interstitial asynchronously into the static field, unless the ad-free preference is
     * set. Callers do not wait: BackPressedAd uses whatever is cached at that moment.
     */
    public static void LoadAd() {

        try {
            if (AppPref.getIsAdfree(MyApp.getAppContext())) {
                return;
            }

            Log.d("Loadad", "called");

            // Built before the load so it can be attached once an ad arrives. Both dismissal and
            // show failure route through BackScreen, so the pending back navigation still happens
            // whichever way the ad ends.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    BackScreen();
                    admob_interstitial = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field as soon as the ad appears stops the same ad object from
                    // being shown a second time, and lets BackScreen load a replacement after
                    // dismissal.
                    admob_interstitial = null;
                }
            };

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Uses the application context, so the load and its callbacks do not hold a reference
            // to a particular activity.
            InterstitialAd.load(MyApp.getAppContext(), AdConstant.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    admob_interstitial = null;
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;


                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints with the generator chosen most recently in the drawer. reportGenerator must be
     * non-null when this runs.
     */
    private void ReportGenerator() {

        reportGenerator.print();

    }

    /**
     * Skips the storage permission check entirely on API levels above Q (API 30 and up). Older
     * devices print only if both read and write external storage are held. Otherwise they request
     * both with REQUEST_PERM_FILE, and printing resumes in onPermissionsGranted.
     */
    private void checkPermAndBackup() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            ReportGenerator();
        } else if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ReportGenerator();
        } else {
            requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Starts the slide-back and rotate animations at once. The five items and the dim overlay are
     * hidden only 200 ms later, so the animation plays before the views disappear.
     */
    private void closeFABMenu() {
        isFABOpen = false;
        binding.fab.animate().rotation(0);
        binding.person.animate().translationY(0);
        binding.account.animate().translationY(0);
        binding.category.animate().translationY(0);
        binding.transfer.animate().translationY(0);
        binding.transaction.animate().translationY(0);


        // A no-argument Handler binds to the current thread's looper, so the delayed hide runs on
        // the main thread that called this method.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.fabmain.setBackgroundColor(Color.TRANSPARENT);
                binding.person.setVisibility(View.INVISIBLE);
                binding.account.setVisibility(View.INVISIBLE);
                binding.category.setVisibility(View.INVISIBLE);
                binding.transfer.setVisibility(View.INVISIBLE);
                binding.transaction.setVisibility(View.INVISIBLE);
                binding.fabmain.setVisibility(View.GONE);
                handler.removeCallbacks(this);
            }
        }, 200);

        binding.fab.animate().rotation(0);

    }

    /**
     * The order here is the drawer's display order. openFragmentUsingType indexes this list by
     * adapter position, and the DRAWER_ITEM_LINE row, with empty text and icon 0, takes up a
     * position like any other row.
     */
    private void fillDrawerArray() {
        drawerList = new ArrayList<>();


        drawerList.add(new DrawerRowModel(getString(R.string.drawerSelectMonth), R.drawable.select_month, Constants.DRAWER_ITEM_SELECT_MONTH, false));
        drawerList.add(new DrawerRowModel(getString(R.string.person), R.drawable.person, Constants.DRAWER_ITEM_PERSON, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerSetting), R.drawable.settings, Constants.DRAWER_ITEM_SETTING, false));

        drawerList.add(new DrawerRowModel(getString(R.string.drawerHtmlExport), R.drawable.print, Constants.DRAWER_ITEM_HTML, false));
        drawerList.add(new DrawerRowModel(getString(R.string.viewReport), R.drawable.pdf, Constants.DRAWER_ITEM_REPORT, false));
        drawerList.add(new DrawerRowModel(getString(R.string.pro_version), R.drawable.pro, Constants.DRAWER_ITEM_PROVERSION, false));
        drawerList.add(new DrawerRowModel("", 0, Constants.DRAWER_ITEM_LINE, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.rate, Constants.DRAWER_ITEM_RATTING, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.feedback, Constants.DRAWER_ITEM_FEEDBACK, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.share, Constants.DRAWER_ITEM_SHARE, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.privacy_policy, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.terms_of_service, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));

    }

    /**
     * The entry tab reloads itself and returns early, without recomputing the balance here. The
     * category, account and chart tabs refresh and then fall through to getMonthBalance.
     */
    private void getMonthData() {
        if (activeFragment instanceof EntryFragment) {
            ((EntryFragment) activeFragment).getData(true);
            return;
        } else if (activeFragment instanceof CategoryFragment) {
            ((CategoryFragment) activeFragment).getData();
        } else if (activeFragment instanceof AccountFragment) {
            ((AccountFragment) activeFragment).getData();
        }else if(activeFragment instanceof ChartFragment){
            ((ChartFragment) activeFragment).setData();
        }

        getMonthBalance();

    }

    /**
     * Builds the drawer, then adds all four fragments to the same container in separate
     * transactions, showing only the entry fragment. Tab switches later toggle visibility rather
     * than replacing fragments, so each one keeps its state. The tags are "1", "2", "4" and "5".
     */
    private void initFragments() {
        setDrawer();

        entryFragment = new EntryFragment();
        categoryFragment = new CategoryFragment();
        accountFragment = new AccountFragment();
        chartFragment = new ChartFragment();

        fm = getSupportFragmentManager();
        activeFragment = entryFragment;

        fm.beginTransaction().add(R.id.frameContainer, entryFragment, "1").show(entryFragment).commit();

        fm.beginTransaction().add(R.id.frameContainer, categoryFragment, "2").hide(categoryFragment).commit();

        fm.beginTransaction().add(R.id.frameContainer, accountFragment, "4").hide(accountFragment).commit();

        fm.beginTransaction().add(R.id.frameContainer, chartFragment, "5").hide(chartFragment).commit();
    }

    /**
     * Inserts default data on the io scheduler. Only after that completes, on the main thread,
     * does it set the preference and build the fragments, so the fragments never load before the
     * defaults exist. The Boolean result is ignored.
     */
    private void insertDefault() {
        disposable.add(Observable
                .fromCallable(() -> {
                    AppConstant.insertDefaultData(MainActivity.this);
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    AppPref.setDefaultInserted(this, true);
                    initFragments();
                }));
    }

    private boolean isHasPermissions(@NonNull Context context, @NonNull String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions the array
     * stays empty. Request code 1566 differs from REQUEST_PERM_FILE, so onPermissionsGranted takes
     * no action for it.
     */
    private void methodRequiresNotificationPermission() {
        String[] perms = {};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{Manifest.permission.POST_NOTIFICATIONS};
        }
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.notification_permission), 1566, perms);
        }
    }

    private void onFabClick() {
        if (isFABOpen) {
            closeFABMenu();
        } else {
            showFABMenu();
        }
    }

    /**
     * Checks the drawer's current state first, so opening an open drawer or closing a closed one
     * makes no call.
     */
    private void openCloseDrawer(boolean isOpen) {

        if (isOpen) {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }


    }

    /**
     * consPosition is the adapter position. The switch reads the row's constant instead of the
     * position itself, so dispatch does not depend on where a row sits in drawerList.
     */
    private void openFragmentUsingType(int consPosition) {

        final Handler handler = new Handler();
        switch (drawerList.get(consPosition).getConsPosition()) {
            case Constants.DRAWER_ITEM_SELECT_MONTH:
                dateDialog();
                break;

            case Constants.DRAWER_ITEM_SETTING:
                    Intent intent = new Intent(this, SettingActivity.class);

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // activityLauncher comes from BaseActivity. A result with isChange set to true
                    // means the settings may affect the figures, so the current month is reloaded.
                    activityLauncher.launch(intent, result -> {

                        if (result.getData() != null) {
                            Intent data = result.getData();
                            if (data.hasExtra("isChange")) {
                                if (data.getBooleanExtra("isChange", false)) {
                                    getMonthData();
                                }

                            }
                        }
                    });

                // The drawer is closed 500 ms later, not at the moment the settings screen is
                // launched.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openCloseDrawer(false);
                    }
                }, 500);
                break;
            // Same export flow as the HTML case below, but with setIsHtml(false) and without
            // closing the drawer.
            case Constants.DRAWER_ITEM_CSV:
                    reportGenerator = new ReportGenerator(mainTabModel,this);
                    reportGenerator.setIsHtml(false);
                    checkPermAndBackup();
                break;
            case Constants.DRAWER_ITEM_HTML:
                    reportGenerator = new ReportGenerator(mainTabModel,this);
                    reportGenerator.setIsHtml(true);
                    checkPermAndBackup();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openCloseDrawer(false);
                    }
                }, 500);

                break;
            // Rating, feedback, share and the two URL rows close the drawer immediately after
            // acting.
            case Constants.DRAWER_ITEM_RATTING:
                showRattingDialog(this);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_FEEDBACK:
                EmailUs(this, "");
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_SHARE:
                shareapp();
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_PRIVACY_POLICY:
                Constants.openUrl(this, Constants.PRIVACY_POLICY_URL);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_TERMS_OF_SERVICE:
                Constants.openUrl(this, Constants.TERMS_OF_SERVICE_URL);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_PERSON:
                    Intent personIntent = new Intent(this, PersonActivity.class);
                    personIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Same result handling as the settings screen: an isChange flag of true
                    // reloads the current month's data.
                    activityLauncher.launch(personIntent, result -> {

                        if (result.getData() != null) {
                            Intent data = result.getData();
                            if (data.hasExtra("isChange")) {
                                if (data.getBooleanExtra("isChange", false)) {
                                    getMonthData();
                                }

                            }
                        }
                    });

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openCloseDrawer(false);
                    }
                }, 500);
                break;
            case Constants.DRAWER_ITEM_REPORT:
                startActivity(new Intent(this, ReportsListActivity.class));
                break;
            case Constants.DRAWER_ITEM_PROVERSION:
                startActivity(new Intent(this, ProVersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

        }
    }

    /**
     * Casts context to Activity. Every call in this class passes this, so the cast holds.
     */
    private void requestPermissions(@NonNull Context context, @NonNull String rationale, int requestCode, @NonNull String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    /**
     * The transparent scrim leaves the content behind an open drawer undimmed.
     */
    private void setDrawer() {
        fillDrawerArray();

        setDrawerRecycler();
        binding.drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));

    }

    private void setDrawerRecycler() {

        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
        // The click passes the row position. consPos is ignored here because openFragmentUsingType
        // reads the constant from drawerList itself.
        binding.recyclerDrawer.setAdapter(new DrawerAdapter(this, drawerList, new EntryAdapter.OnEntryItemClick() {
            @Override
            public void onItemClick(int pos, int consPos) {
                openFragmentUsingType(pos);
            }
        }));
    }

    /**
     * Shows the dim overlay and the five items, then slides them up in 40sdp steps, from
     * transaction at 50sdp to person at 210sdp. The FAB rotates 45 degrees, and closeFABMenu
     * reverses this.
     */
    private void showFABMenu() {
        isFABOpen = true;
        binding.fabmain.setVisibility(View.VISIBLE);
        binding.fabmain.setBackgroundColor(getResources().getColor(R.color.blackOpca));
        binding.transaction.setVisibility(View.VISIBLE);
        binding.transfer.setVisibility(View.VISIBLE);
        binding.category.setVisibility(View.VISIBLE);
        binding.account.setVisibility(View.VISIBLE);
        binding.person.setVisibility(View.VISIBLE);


        binding.fab.animate().rotation(45);

        binding.person.animate().translationY(-getResources().getDimension(R.dimen._210sdp));
        binding.account.animate().translationY(-getResources().getDimension(R.dimen._170sdp));
        binding.category.animate().translationY(-getResources().getDimension(R.dimen._130sdp));
        binding.transfer.animate().translationY(-getResources().getDimension(R.dimen._90sdp));
        binding.transaction.animate().translationY(-getResources().getDimension(R.dimen._50sdp));


    }

    /**
     * Shows the FAB on every tab switch; the chart tab hides it again afterwards. The equals check
     * stops a tap on the current tab from hiding the fragment that was just shown.
     */
    private void showFragments(Fragment showFragment) {
        showFab(true);
        if (!activeFragment.equals(showFragment)) {
            fm.beginTransaction().show(showFragment).hide(activeFragment).commit();
            activeFragment = showFragment;
        }

    }

    /**
     * Opens a month picker that starts at the model's current year and month and allows years up
     * to 100 past today. The chosen month and year are written into the model's calendar, and
     * every other calendar field is left as it was.
     */
    void dateDialog() {

        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(this,
                new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {

                        mainTabModel.getCalendar().set(Calendar.MONTH, selectedMonth);
                        mainTabModel.getCalendar().set(Calendar.YEAR, selectedYear);
                        Log.d("CURRENT", "" + mainTabModel.getCalendar().getTimeInMillis());
                        openCloseDrawer(false);
                        // After the calendar changes, this reloads the visible tab and the balance
                        // through the same path as the previous and next buttons.
                        getMonthData();
                    }
                }, mainTabModel.getCalendar().get(Calendar.YEAR), mainTabModel.getCalendar().get(Calendar.MONTH));

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 100);

        builder.setMaxYear(calendar.get(Calendar.YEAR)).build().show();
    }

    /**
     * Loads this month's total, the repeated total and the start-of-month balance into the tab model.
     */
    public void getMonthBalance() {

        boolean isTransferFromPrev = AppPref.isTransferFromPrevious(this);
        // Three subqueries, each returning a single row, are joined side by side. thisMonth is
        // income minus expenses, using Category.isExpenses, for transactions whose local month and
        // year match the selected calendar; dates are stored in milliseconds, hence the division
        // by 1000. repeatedTotal applies the same rule to rows with isRepeated = 1 and has no
        // ifnull, so a month with no repeated rows yields NULL. The calendar's milliseconds are
        // concatenated directly into the SQL text.
        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery("SELECT ifnull(thisMonth,0)thisMonth,ifnull(startOfMonth,0)startOfMonth,repeatedTotal FROM \n" +
                "(\n" +
                "SELECT (sum(case when (Category.isExpenses == 0 ) then amount else 0 end) - sum(case when (Category.isExpenses == 1 ) then amount else 0 end)) thisMonth\n" +
                "from Transcation\n" +
                "left join Category on Category.categoryId = Transcation.categoryId\n" +
                "where strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime'))\n" +
                ") \n" +
                "LEFT JOIN ( \n" +
                "SELECT (sum(case when (Category.isExpenses == 0 ) then amount else 0 end) - sum(case when (Category.isExpenses == 1 ) then amount else 0 end)) repeatedTotal\n" +
                "from Transcation\n" +
                "left join Category on Category.categoryId = Transcation.categoryId\n" +
                "where strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + mainTabModel.getCalendar().getTimeInMillis() +
                "/1000,'unixepoch','localtime')) and Transcation.isRepeated = 1\n" +
                ")\n" +
                "LEFT JOIN (SELECT sum(\n" +
                (isTransferFromPrev ?
                        " ((ifnull(totalInc,0) - ifnull(totalExp,0)) + (ToTotal - FromTotal)) + ifnull(tt1.startOfMonthValue,0) " :
                        " ifnull(accountEntries.startOfMonthValue,0) ") + ") as startOfMonth\n" +
                "from account\n" +
                (isTransferFromPrev ?
                        "left join (select accountId,startOfMonthValue,max(startOfMonthDate) from accountEntries where date(startOfMonthDate/1000,'unixepoch','localtime') <= date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime') group by accountId) as tt1" +
                                "  on tt1.accountId = Account.accountId\n" +
                                "LEFT JOIN (\n" +
                                "\tSELECT Transcation.accountId,\n" +
                                "\tsum(case when (Category.isExpenses == 1 ) then amount else 0 end) totalExp,\n" +
                                "\tsum(case when (Category.isExpenses == 0 ) then amount else 0 end) totalInc\n" +
                                "\tfrom Transcation \n" +
                                "\tleft join Category on Category.categoryId = Transcation.categoryId\n" +
                                "\tleft join Account on Account.accountId = Transcation.accountId\n" +
                                "\tleft join (select *,max(startOfMonthDate) from accountEntries where date(startOfMonthDate/1000,'unixepoch','localtime') <= date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime') group by accountId) as tt2 on " +
                                "Account.accountId = tt2.accountId\n" +
                                "\twhere case when (tt2.id IS NULL ) then (date(Transcation.date/1000,'unixepoch','localtime') < date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime')) \n" +
                                "\telse (date(Transcation.date/1000,'unixepoch','localtime') >= date(tt2.startOfMonthDate/1000,'unixepoch','localtime') and date(Transcation.date/1000,'unixepoch','localtime') < date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime')) end\n" +
                                "\tgroup by Transcation.accountId\n" +
                                ") AS A on A.accountId = Account.accountId\n" +
                                "LEFT JOIN (\n" +
                                "    select account.*,ifnull(sum(fromAcc.amount),0) FromTotal,\n" +
                                "\t(select ifnull(sum(toAcc.amount),0) from Transfer toAcc where toAcc.toAccountId = Account.accountId and \n" +
                                "\t\t\tcase when ( tt2.id is NULL ) then (date(toAcc.date/1000,'unixepoch','localtime') < date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime')) else " +
                                "(date(toAcc.date/1000,'unixepoch','localtime') >= date(tt2.startOfMonthDate/1000,'unixepoch','localtime') and date(toAcc.date/1000,'unixepoch','localtime') < date(" + mainTabModel.getCalendar().getTimeInMillis() +
                                "/1000,'unixepoch','localtime')) end\n" +
                                "\tand toAcc.fromAccountId <> toAcc.toAccountId) ToTotal from account\n" +
                                "\tleft join (select *,max(startOfMonthDate) from accountEntries where date(startOfMonthDate/1000,'unixepoch','localtime') <= date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime') group by accountId) as tt2 on Account.accountId = tt2.accountId\n" +
                                "\tleft join Transfer fromAcc on fromAcc.fromAccountId = Account.accountId and \n" +
                                "\t\t\tcase when ( tt2.id is NULL ) then (date(fromAcc.date/1000,'unixepoch','localtime') < date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime')) else " +
                                "(date(fromAcc.date/1000,'unixepoch','localtime') >= date(tt2.startOfMonthDate/1000,'unixepoch','localtime') and date(fromAcc.date/1000,'unixepoch','localtime') < " +
                                "date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime')) end\n" +
                                "\tand fromAcc.fromAccountId <> fromAcc.toAccountId \n" +
                                "\t\t\tgroup by account.accountId\n" +
                                ") AS B on B.accountId = Account.accountId" :

                        "left join accountEntries on accountEntries.accountId = Account.accountId and date(startOfMonthDate/1000,'unixepoch','localtime') = date(" + mainTabModel.getCalendar().getTimeInMillis() + "/1000,'unixepoch','localtime')\n") +
                ")");

        // The query runs on the calling thread. The three values are then copied into the bound
        // model rather than replacing it, so the layout keeps the same model object.
        MainTabModel model = appDataBase.dbDao().getMainEntryModel(sqLiteQuery);
        mainTabModel.setRepeatedTotal(model.getRepeatedTotal());
        mainTabModel.setThisMonth(model.getThisMonth());
        mainTabModel.setStartOfMonth(model.getStartOfMonth());
    }

    @Override
    public void init() {

        appDataBase = AppDataBase.getAppDatabase(this);

        if (!AppPref.isDefaultInserted(this)) {
            insertDefault();
            AlarmUtil.setAllAlarm(this);
        } else {
            initFragments();
        }
    }

    @Override
    public void onBackPressed() {
        if (!AppPref.IsRateUS(this)) {
            AppPref.setIsRateus(this, true);
            showRattingDialog(this);
            SplashActivity.isRate = false;
        } else if (!AppPref.isRateAction(this)) {
            if (SplashActivity.isRate) {
                SplashActivity.isRate = false;
                showDialogAction(this);
            } else {
                finish();
            }

        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeDrawer:
                openCloseDrawer(false);
                break;
            case R.id.close:
                entryFragment.onFilterClose();
                break;
            case R.id.openDrawer:
                openCloseDrawer(true);
                break;

            case R.id.previous:
                mainTabModel.addMonth(-1);
                getMonthData();
                break;
            case R.id.next:
                mainTabModel.addMonth(1);
                getMonthData();
                break;
            case R.id.entryTab:
                mainTabModel.setSelectedTab(1);
                showFragments(entryFragment);
                break;
            case R.id.categoryTab:
                entryFragment.onFilterClose();
                mainTabModel.setSelectedTab(2);
                showFragments(categoryFragment);
                break;
            case R.id.accountTab:
                entryFragment.onFilterClose();
                mainTabModel.setSelectedTab(3);
                showFragments(accountFragment);
                break;
            case R.id.chartTab:
                entryFragment.onFilterClose();
                mainTabModel.setSelectedTab(4);
                showFragments(chartFragment);
                // Hides the FAB after showFragments has just shown it, so the chart tab has no add
                // button.
                showFab(false);
                break;
            case R.id.fab:
                onFabClick();
                break;
            case R.id.person:
                closeFABMenu();
                // Inserts a Person with a generated unique id through the DAO on the calling
                // thread when the dialog reports INSERT_TYPE.
                AllDialog.addUpdateNameDialog(this, getString(R.string.new_person), Constants.INSERT_TYPE, "", new AddValueListner() {
                    @Override
                    public void onValueAdd(String persionName, int type) {
                        if (type == Constants.INSERT_TYPE) {


                            Person person = new Person(AppConstant.getUniqueId(), persionName);
                            appDataBase.dbDao().insert(person);
                        } else {
                            Person person = new Person();
                            person.setPersonName(persionName);
                            appDataBase.dbDao().update(person);

                        }
                    }
                });
                break;
            // Each FAB item first collapses the menu, then asks the owning fragment to open its
            // editor. Transfer and transaction differ only in the first argument, 2 versus 1.
            case R.id.account:
                closeFABMenu();
                accountFragment.openItemClick(null);
                break;
            case R.id.category:
                closeFABMenu();
                categoryFragment.openItemClick(null);

                break;
            case R.id.transfer:
                closeFABMenu();
                entryFragment.openItemClick(2, null, Constants.EDIT_TYPE);
                break;
            case R.id.transaction:

                closeFABMenu();
                entryFragment.openItemClick(1, null, Constants.EDIT_TYPE);
                break;


        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        disposable.clear();
        super.onDestroy();


    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            ReportGenerator();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        closeFABMenu();
        return super.onTouchEvent(event);
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        LoadAd();

        mainTabModel.setToday();

        methodRequiresNotificationPermission();

        binding.setModel(mainTabModel);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    /**
     * Shares a fixed feature summary plus the store link for this package through a chooser.
     * Exceptions are swallowed.
     */
    public void shareapp() {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "MyBudget: Track Expenses, Account Manager");
            String sAux = "MyBudget: Track Expenses, Account Manager\n" +
                    "• Recurring expense and income transaction and transfer entries\n" +
                    "• Add multiple expense or income records\n" +
                    "• Search your any entry by description, categories, accounts, persons, date range and notes.\n" +
                    "• Backup data and restore data (phone, drive backup)\n" +
                    "• Share all your transaction monthly report with pdf and CSV file\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        } catch (Exception e) {
        }
    }

    /**
     * A second rating prompt with a threshold of 5. Picking any rating records a rating action, so
     * onBackPressed stops offering it. Submitting the feedback form emails the text and sets the
     * never-show flag.
     */
    public void showDialogAction(final Context context) {
        new RatingDialog.Builder(MainActivity.this)

                .session(1)
                .threshold(5)
                .title("How was your experience with us?")
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.colorPrimaryDark)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.colorPrimaryDark)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.startcolor)
                .ratingBarBackgroundColor(R.color.endcolor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setIsRateusAction(context, true);
                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        EmailUs(context, feedback);
                        AppPref.setNeverShowRatting(context, true);
                        AppPref.setIsRateusAction(context, true);
                    }
                }).build().show();
    }

    /**
     * Showing makes the FAB visible and plays scale_up. Hiding starts scale_down and sets the view
     * to GONE in the same call.
     */
    public void showFab(boolean isShow) {
        if (isShow) {
            binding.fab.setVisibility(View.VISIBLE);
            binding.fab.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_up));
        } else {
            binding.fab.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_down));
            binding.fab.setVisibility(View.GONE);
        }
    }

    /**
     * First rating prompt with a threshold of 4. The dialog is always built, but it is shown only
     * if the never-rate flag is unset; otherwise a toast appears. Submitting feedback sets both
     * flags and emails the text.
     */
    public void showRattingDialog(final Context context) {
        final RatingDialog ratingDialog = new RatingDialog.Builder(context).session(1)
                .title("How was your experience with us?")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.txt_dark)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.colorOnPrimary)
                .negativeButtonTextColor(R.color.txt_light)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.startcolor)
                .ratingBarBackgroundColor(R.color.endcolor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setIsNeverRateus(context, true);
                        AppPref.setIsRateusAction(context, true);
                        MainActivity.EmailUs(context, feedback);
                    }
                }).build();
        if (AppPref.getIsNeverRateUs(context)) {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }


}
