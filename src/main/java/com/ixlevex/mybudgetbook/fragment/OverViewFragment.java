/*
 * Draws a twelve-month grouped bar chart of income against expense that ends at the month selected
 * in MainActivity, with a native ad card under it. The base-class hooks run the work: setBinding
 * inflates the layout and opens the database, and initMethods reads the per-month totals with a
 * raw SQL query. initMethods then hands them to setBarChart, which builds twelve month slots and
 * fills the ones that have a matching row. refreshAd either hides the ad card for ad-free users or
 * loads a native ad into the placeholder. The loaded ad is kept in nativeAd so it can be destroyed
 * when a newer one replaces it or when the fragment is destroyed.
 */
package com.ixlevex.mybudgetbook.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.mybudgetbook.MyApp;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.base.BaseFragmentBinding;
import com.ixlevex.mybudgetbook.databinding.FragmentOverviewBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.model.ChartModel;
import com.ixlevex.mybudgetbook.utility.AdConstant;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OverViewFragment extends BaseFragmentBinding {

    /**
     * Assigned in setBinding, so it stays null until that hook has run.
     */
    FragmentOverviewBinding binding;
    /**
     * The ad now on screen, if any. Each newly loaded ad destroys the previous one, and onDestroy
     * releases the last.
     */
    NativeAd nativeAd;

    AppDataBase appDataBase;



    @Override
    protected View getViewBinding() {
        // Depends on setBinding having run first, because binding is null before that.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so the view is not added to the container here and its root is
        // handed back through getViewBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_overview, container, false);

        appDataBase = AppDataBase.getAppDatabase(context);

    }

    @Override
    protected void setOnClicks() {

    }


    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initMethods() {

        // Only MainActivity supplies mainTabModel, so under any other host the chart is skipped
        // while the ad is still requested.
        if (getActivity() instanceof MainActivity) {
            binding.setModel(((MainActivity) getActivity()).mainTabModel);

            // A separate Calendar is used because setBarChart later moves it month by month, and
            // the model's own calendar must not move with it.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(((MainActivity) getActivity()).mainTabModel.getCalendar().getTimeInMillis());
            // Moving to the last day of the month makes the query's "<=" bound take in the whole
            // selected month. For example, a selection on 10 March becomes 31 March. The time of
            // day does not matter because both sides of the SQL comparison are reduced to dates.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

            // Dates are stored in milliseconds, hence /1000 for 'unixepoch'. Rows are grouped per
            // month and year, and ifnull turns a month with no expense or no income into 0. The
            // newest twelve months up to the selected one are kept.
            SimpleSQLiteQuery overViewChartQuery = new SimpleSQLiteQuery("select Transcation.date,ifnull(sum(case when isExpenses = 1 then amount else 0 end),0) expTotal," +
                    "ifnull(sum(case when isExpenses = 0 then amount else 0 end),0) incTotal  from Transcation \n" +
                    "left join Category on Category.categoryId = Transcation.categoryId\n" +
                    "where date(Transcation.date/1000,'unixepoch','localtime') <= date(" + cal.getTimeInMillis() + "/1000,'unixepoch','localtime')\n" +
                    "group by strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime'))\n" +
                    "order by Transcation.date desc\n" +
                    "limit 12");

            // The rows come back as ChartModel objects that carry a date, expTotal and incTotal.
            // There are at most twelve rows and at most one row per month.
            List<ChartModel> chartList = appDataBase.dbDao().getOverViewChartData(overViewChartQuery);
            // cal still points at the last day of the selected month, which setBarChart uses as
            // its final slot.
            setBarChart(chartList, cal);

            Log.i("initMethods", "initMethods: "+chartList);

        }

        try {
            refreshAd();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Loads the ad asynchronously, so the listener callbacks run later, after this method has
     * returned. A failed load hides the whole card, and a successful one replaces the shimmer with
     * the populated ad view.
     */
    private void refreshAd() {

        try {
            if (AppPref.getIsAdfree(MyApp.getAppContext())) {
                binding.cardNative.setVisibility(View.GONE);
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), AdConstant.AD_Native);
                builder.forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                // An ad that arrives after the screen was left is released
                                // unshown.
                                if (getActivity() == null) {
                                    unifiedNativeAd.destroy();
                                    return;
                                }
                                // Destroying the earlier ad before replacing it means only one ad
                                // is held at a time.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = unifiedNativeAd;
                                // The ad layout is inflated with no parent, and
                                // AdConstant.populateMedium fills its views from the ad.
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(getActivity()).inflate(R.layout.ad_admob_native_medium_new, null);
                                AdConstant.populateMedium(nativeAd, adView);
                                binding.shimmerLayout.setVisibility(View.GONE);
                                // Clearing the placeholder first stops repeated loads from
                                // stacking ad views.
                                binding.flPlaceHolder.removeAllViews();
                                binding.flPlaceHolder.addView(adView);
                            }
                        });
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Hiding the card also hides the shimmer inside it, so no loading
                        // placeholder is left behind.
                        binding.cardNative.setVisibility(View.GONE);
                    }
                }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        // Releases the last ad shown, because nothing else destroys it once the fragment goes
        // away.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Turns the query rows into twelve income and expense entries indexed 0 to 11, oldest month
     * first. It then either swaps the values into an existing chart or builds and styles the chart
     * the first time. cal is changed here.
     */
    private void setBarChart(List<ChartModel> chartList, Calendar cal) {
        ArrayList<BarEntry> incomeValue = new ArrayList<>();
        ArrayList<BarEntry> expenseValue = new ArrayList<>();

        final ArrayList<String> monthYearList = new ArrayList<>();
        final ArrayList<String> monthKeyList = new ArrayList<>();

        cal.getTimeInMillis();

        // Going back eleven months makes slot 0 the oldest month and slot 11 the selected month.
        // The day is clamped along the way: 31 March minus eleven months gives 30 April, and each
        // later step keeps day 30. That drift is harmless because only the month and year are
        // formatted.
        cal.add(Calendar.MONTH, -11);

        for (int i = 0; i < 12; i++) {

            // "MMM" gives the short month name in the default locale for the axis label. The
            // "MMyyyy" key on the next line is what query rows are matched against.
            monthYearList.add(AppConstant.getFormattedDate(cal.getTimeInMillis(), new SimpleDateFormat("MMM")));
            monthKeyList.add(AppConstant.getFormattedDate(cal.getTimeInMillis(), new SimpleDateFormat("MMyyyy")));
            cal.add(Calendar.MONTH, 1);

            // Every slot starts at zero, so a month with no transactions still gets a bar at the
            // right index and the two lists stay twelve long.
            incomeValue.add(new BarEntry(i, 0));
            expenseValue.add(new BarEntry(i, 0));

        }

        // Each of the twelve slots is checked against every row, which is at most 12 × 12
        // comparisons because the query returns no more than twelve rows.
        for (int months = 0; months < 12; months++) {

            Log.e("printed", monthYearList.get(months) + "\n");

            for (int i = 0; i < chartList.size(); i++) {
                // Rows are matched to slots by month and year, so a row from an earlier year does
                // not land under this year's label.
                if (AppConstant.getFormattedDate(chartList.get(i).getDate(), new SimpleDateFormat("MMyyyy")).equals(monthKeyList.get(months))) {

                    Log.e("printed1", AppConstant.getFormattedDate(chartList.get(i).getDate(), new SimpleDateFormat("MMyyyy")) + "\n");

                    // The entry at the slot's index is replaced, and its x value is set to that
                    // index so it lines up with monthYearList.
                    incomeValue.set(months, new BarEntry(months, (float) chartList.get(i).getIncTotal()));
                    expenseValue.set(months, new BarEntry(months, (float) chartList.get(i).getExpTotal()));

                }


            }

        }


        // When the chart already holds data, only the values are swapped in. Data set 0 is income
        // and data set 1 is expense, in the order they are added in the other branch. Styling and
        // axis setup are done only on first creation.
        if (binding.barChart.getData() != null && binding.barChart.getData().getDataSetCount() > 0) {

            BarDataSet incomeSet = (BarDataSet) binding.barChart.getData().getDataSetByIndex(0);
            BarDataSet expenseSet = (BarDataSet) binding.barChart.getData().getDataSetByIndex(1);

            incomeSet.setValues(incomeValue);
            expenseSet.setValues(expenseValue);
            // Both notifications are needed: the data recomputes its min and max, and the chart
            // recomputes its axes from them.
            binding.barChart.getData().notifyDataChanged();
            binding.barChart.notifyDataSetChanged();

        } else {

            // create 2 DataSets
            BarDataSet incomeSet = new BarDataSet(incomeValue, "Income");
            incomeSet.setColor(getResources().getColor(R.color.incomeTextColor));
            BarDataSet expenseSet = new BarDataSet(expenseValue, "Expense");
            expenseSet.setColor(getResources().getColor(R.color.expenseTextColor));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(incomeSet);
            dataSets.add(expenseSet);

            BarData data = new BarData(dataSets);
            binding.barChart.setData(data);

            // Bar values of zero or less are drawn with no label.
            data.setValueFormatter(new MyValueFormatterDec());

            binding.barChart.setDescription(null);
            binding.barChart.setPinchZoom(false);
            binding.barChart.setScaleEnabled(false);
            binding.barChart.setDrawBarShadow(false);
            binding.barChart.setDrawGridBackground(false);
            binding.barChart.fitScreen();
            binding.barChart.invalidate();

            XAxis xAxis = binding.barChart.getXAxis();
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            // Centring the labels puts each month name under the middle of its pair of bars rather
            // than at the group's left edge.
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(true);
            // Twelve groups, each one x unit wide, starting at 0 fill the range from 0 to 12.
            xAxis.setAxisMaximum(12);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(monthYearList));

            binding.barChart.getAxisRight().setEnabled(false);

            YAxis leftAxis = binding.barChart.getAxisLeft();
            // LargeValueFormatter shortens large axis values, for example writing 1500 as 1.5k.
            leftAxis.setValueFormatter(new LargeValueFormatter());
            leftAxis.setDrawGridLines(true);
            leftAxis.setSpaceTop(35f);
            // The y axis starts at 0, and setSpaceTop adds 35% headroom above the tallest bar.
            leftAxis.setAxisMinimum(0f);

        }

        //***
        // Grouping
        // ***
        binding.barChart.getBarData().setBarWidth(0.46f);

        float barSpace = 0.02f;
        float groupSpace = 0.04f;
        // With two bars per group, the group width is (0.46 + 0.02) × 2 + 0.04 = 1.00. Each month
        // therefore takes exactly one x unit, which matches the granularity of 1 and the axis
        // maximum of 12. groupBars starts at x = 0 and moves the entries into those positions.
        binding.barChart.groupBars(0, groupSpace, barSpace);

        binding.barChart.invalidate();


    }

    /**
     * Formats the value labels on the bars: zero and negative values get an empty label, and any
     * other value goes through AppConstant.getDecimalValue.
     */
    public class MyValueFormatterDec extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            return value <= 0.0 ? "" : AppConstant.getDecimalValue(value);
        }

    }

}
