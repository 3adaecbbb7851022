/*
 * Shows, for the selected year up to the end of the selected month, the ten largest expense
 * categories and the ten largest income categories as two pie charts, each with a list of the same
 * rows below it. initMethods hides the spinner and calls graphCategory, which only runs under
 * MainActivity. graphCategory runs one query for expenses and one for income and passes each
 * result to its pie method, and each pie method then builds its own RecyclerView adapter over the
 * same list. The native ad card is loaded or hidden by refreshAd, and the ad is kept in nativeAd
 * until a newer one or onDestroy releases it.
 */
package com.ixlevex.mybudgetbook.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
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
import com.ixlevex.mybudgetbook.databinding.FragmentAllChartBinding;
import com.ixlevex.mybudgetbook.databinding.RowChartListBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.model.ChartModel;
import com.ixlevex.mybudgetbook.utility.AdConstant;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class YearSummeryFragment extends BaseFragmentBinding {

    /**
     * Assigned in setBinding and needed by every view access that follows.
     */
    FragmentAllChartBinding binding;
    NativeAd nativeAd;

    AppDataBase appDataBase;

    @Override
    protected View getViewBinding() {
        // Returns null-safe only after setBinding has assigned binding.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_chart, container, false);

        // The database handle is opened here because graphCategory queries it during initMethods.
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
        binding.spinnerView.setVisibility(View.GONE);

        // The queries run synchronously on the calling thread before the ad request is made.
        graphCategory();

        try {
            refreshAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }



    /**
     * The request is asynchronous. If the user is ad-free, the card is hidden without making a
     * request. Otherwise a successful load swaps the shimmer for the filled ad view, and a failed
     * load hides the card.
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
                                // Only one ad is held at a time: the earlier one is destroyed
                                // before the new one is stored.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = unifiedNativeAd;
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(getActivity()).inflate(R.layout.ad_admob_native_medium_new, null);
                                AdConstant.populateMedium(nativeAd, adView);
                                binding.shimmerLayout.setVisibility(View.GONE);
                                // Clearing the placeholder stops ads from piling up if the
                                // listener fires more than once.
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
                        // Hiding the card removes the shimmer placeholder as well.
                        binding.cardNative.setVisibility(View.GONE);
                    }
                }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds one unlabeled slice per row, sized by its total, and then fills the expense list. If
     * IsColorFull is true, each row gets a random opaque color. If it is false, the color already
     * on the row, taken from the category, is used. An empty list leaves both the chart and the
     * list untouched.
     */
    private void setPieChart(List<ChartModel> chartSummery,boolean IsColorFull) {

        ArrayList<PieEntry> yValues = new ArrayList<>();
        ArrayList<Integer> pieColor = new ArrayList<>();

        Random rnd = new Random();
        if (chartSummery.size() > 0) {

            for (int i = 0; i < chartSummery.size(); i++) {

                yValues.add(new PieEntry((float) chartSummery.get(i).getTotal(), ""));

                        if (IsColorFull){
                            // Each channel comes from nextInt(256), which covers 0 to 255, and
                            // alpha 255 makes the color fully opaque. The Random is unseeded, so
                            // the colors change on every call.
                            int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                            // The color is stored back on the model, so the list rows bound to the
                            // same objects carry the color used for the slice.
                            chartSummery.get(i).setColor(color);
                        }

                            pieColor.add(chartSummery.get(i).getColor());

            }


            PieDataSet pieDataSet = new PieDataSet(yValues, "");
            PieData pieData = new PieData(pieDataSet);
            binding.pieChartExpense.setData(pieData);
            // In percent mode each slice shows its share of the total. Totals of 300 and 100, for
            // example, are shown as 75 and 25.
            binding.pieChartExpense.setUsePercentValues(true);
            pieData.setValueTextSize(12);


            if (pieColor.size() > 0) {
                pieDataSet.setColors(pieColor);
            }

            binding.pieChartExpense.animateXY(200, 200);
            binding.pieChartExpense.setClickable(false);
            binding.pieChartExpense.getLegend().setEnabled(false);
            Description description = new Description();
            description.setText("");
            binding.pieChartExpense.setDescription(description);

           // The list is built from the same objects as the chart, so rows appear in the same
           // order as the slices.
           setExpenseRecyclerView(chartSummery);

        }
    }

    /**
     * Works the same way as setPieChart, but for the income chart and the income list.
     */
    private void setPieChartIncome(List<ChartModel> chartSummery,boolean IsColorFull) {

        ArrayList<PieEntry> yIncValues = new ArrayList<>();

        ArrayList<Integer> incPieColor = new ArrayList<>();

        Random rnd = new Random();
        if (chartSummery.size() > 0) {

            for (int i = 0; i < chartSummery.size(); i++) {

                yIncValues.add(new PieEntry((float) chartSummery.get(i).getTotal(), ""));

                if (IsColorFull){
                    int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                    chartSummery.get(i).setColor(color);
                }

                // With IsColorFull false this is the category color from the query, so the income
                // colors stay the same from call to call.
                incPieColor.add(chartSummery.get(i).getColor());

            }


            PieDataSet pieIncDataSet = new PieDataSet(yIncValues, "");
            PieData incPieData = new PieData(pieIncDataSet);
            binding.pieChartIncome.setData(incPieData);
            binding.pieChartIncome.setUsePercentValues(true);
            incPieData.setValueTextSize(12);


            if (incPieColor.size() > 0) {
                pieIncDataSet.setColors(incPieColor);
            }

            binding.pieChartIncome.animateXY(200, 200);
            binding.pieChartIncome.setClickable(false);

            binding.pieChartIncome.getLegend().setEnabled(false);
            Description description = new Description();
            description.setText("");
            binding.pieChartIncome.setDescription(description);
            setIncomeRecyclerView(chartSummery);

        }
    }

    /**
     * Each call installs a new layout manager and an anonymous adapter over chartModels. Rows are
     * bound by data binding to the row layout. Errors are printed rather than thrown, so a failure
     * leaves the list unset.
     */
    private void setExpenseRecyclerView(List<ChartModel> chartModels) {
        try {
            binding.expenseList.setLayoutManager(new LinearLayoutManager(context));

            RecyclerView.Adapter chartAdapter = new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    return chartModels.size();
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

                    // onCreateViewHolder only ever returns a ChartHolder, so this check passes for
                    // every row.
                    if (holder instanceof ChartHolder) {
                        final ChartHolder rowHolder = (ChartHolder) holder;
                        rowHolder.binding.setModel(chartModels.get(position));
                        // Applying the binding immediately stops a recycled row from briefly
                        // showing its previous model.
                        rowHolder.binding.executePendingBindings();

                    }

                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ChartHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chart_list, parent, false));

                }
            };

            binding.expenseList.setAdapter(chartAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the income list the same way setExpenseRecyclerView builds the expense list.
     */
    private void setIncomeRecyclerView(List<ChartModel> chartList) {
        try {
            binding.incomeList.setLayoutManager(new LinearLayoutManager(context));

            RecyclerView.Adapter chartAdapter = new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    return chartList.size();
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

                    if (holder instanceof ChartHolder) {
                        final ChartHolder rowHolder = (ChartHolder) holder;
                        rowHolder.binding.setModel(chartList.get(position));
                        rowHolder.binding.executePendingBindings();

                    }

                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ChartHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chart_list, parent, false));

                }
            };

            binding.incomeList.setAdapter(chartAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Holds the data binding of one inflated row_chart_list view, created with
     * DataBindingUtil.bind on the row's root.
     */
    public class ChartHolder extends RecyclerView.ViewHolder {

        RowChartListBinding binding;

        public ChartHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }


    }

    /**
     * Blanks out labels for values of zero or less and formats all other values through
     * AppConstant.getDecimalValue.
     */
    public class MyValueFormatterDec extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            return value <= 0.0 ? "" : AppConstant.getDecimalValue(value);
        }

    }

    /**
     * Fixes the window as the selected year up to the last day of the selected month. For a June
     * selection that is January 1 through June 30 of that year. The inner join keeps only
     * categories that have transactions in that window. The rows are grouped per category, ordered
     * by total with the largest first, and cut to ten.
     */
    private void graphCategory() {
        if (getActivity() instanceof MainActivity) {

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(((MainActivity) getActivity()).mainTabModel.getCalendar().getTimeInMillis());
            // Moving to the month's last day lets the "<=" condition include every day of the
            // selected month.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

            SimpleSQLiteQuery categoryQuery = new SimpleSQLiteQuery("\n" +
                    "select Category.categoryName name,Category.color ,ifnull(sum(amount),0) total from Category\n" +
                    "inner join Transcation on Transcation.categoryId = Category.categoryId \n" +
                    "and strftime('%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%Y',date(" + cal.getTimeInMillis() + "/1000,'unixepoch','localtime')) \n" +
                    "and date(Transcation.date/1000,'unixepoch','localtime') <= date(" + cal.getTimeInMillis() + "/1000,'unixepoch','localtime') \n" +
                    "where isExpenses = 1\n" +
                    "group by Category.categoryId\n" +
                    "order by ifnull(sum(amount),0) desc\n" +
                    "limit 10\n");
            // The columns are aliased name, color and total so they map onto ChartModel fields.
            // The same DAO method is used here with a different column set.
            List<ChartModel> chartSummery = appDataBase.dbDao().getOverViewChartData(categoryQuery);
            // Passing false keeps each category's stored color for the expense slices.
            setPieChart(chartSummery,false);

            SimpleSQLiteQuery categoryQueryInc = new SimpleSQLiteQuery("\n" +
                    "select Category.categoryName name,Category.color ,ifnull(sum(amount),0) total from Category\n" +
                    "inner join Transcation on Transcation.categoryId = Category.categoryId \n" +
                    "and strftime('%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%Y',date(" + cal.getTimeInMillis() + "/1000,'unixepoch','localtime')) \n" +
                    "and date(Transcation.date/1000,'unixepoch','localtime') <= date(" + cal.getTimeInMillis() + "/1000,'unixepoch','localtime') \n" +
                    "where isExpenses = 0\n" +
                    "group by Category.categoryId\n" +
                    "order by ifnull(sum(amount),0) desc\n" +
                    "limit 10\n");

            List<ChartModel> chartSummeryInc = appDataBase.dbDao().getOverViewChartData(categoryQueryInc);
            // The income categories are filtered with isExpenses = 0 and kept to their stored
            // colors.
            setPieChartIncome(chartSummeryInc,false);

        }

    }



}
