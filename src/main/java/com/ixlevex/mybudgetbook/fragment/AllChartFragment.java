/*
 * Shows the selected month's expense and income totals as two pie charts, each with a matching
 * list, grouped by category, person or account according to a spinner, and loads a native ad below
 * them. A spinner selection calls one graph method. That method reads the month from
 * MainActivity's shared tab model, runs an expense query and an income query, and passes each
 * result to setPieChart or setPieChartIncome. Those fill the chart and then rebuild the list from
 * the same models. The binding and database handle are created in setBinding and used by every
 * later step, and the loaded ad is held in a field so it can be replaced or destroyed.
 */
package com.ixlevex.mybudgetbook.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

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

public class AllChartFragment extends BaseFragmentBinding {

    /**
     * Inflated in setBinding and null before that; every chart, list and ad method reads its views
     * from it.
     */
    FragmentAllChartBinding binding;

    /**
     * Opened in setBinding; the graph methods send their raw queries through its DAO.
     */
    AppDataBase appDataBase;

    /**
     * The native ad now on screen, kept so that a newer ad or onDestroy can destroy it; null until
     * the first ad loads.
     */
    NativeAd nativeAd;


    /**
     * Sums transactions per account for the month of MainActivity's calendar and keeps the top ten
     * by total, once for expenses (isExpenses = 1) and once for income (isExpenses = 0). Does
     * nothing when the fragment is not attached to a MainActivity.
     */
    private void graphAccount() {
        if (getActivity() instanceof MainActivity) {
            // Copies the shared calendar's time into a new Calendar instance, so only that local
            // copy is used to build the query.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(((MainActivity) getActivity()).mainTabModel.getCalendar().getTimeInMillis());
            // Both sides compare month and year as text. Stored dates are milliseconds, so they
            // are divided by 1000 for SQLite's unixepoch and read in local time: a date of
            // 90000000 ms becomes 90000 s before '%m%Y' formats it. The inner join drops accounts
            // with no transaction in that month. The rows are ordered by total, descending, and
            // cut to ten.
            SimpleSQLiteQuery query = new SimpleSQLiteQuery("select Account.accountName name,ifnull(sum(amount),0) total from Account\n" +
                    "inner join Transcation on Transcation.accountId = Account.accountId and strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + calendar.getTimeInMillis() + "/1000,'unixepoch','localtime'))\n" +
                    "left join Category on Category.categoryId = Transcation.categoryId\n" +
                    "where isExpenses = 1\n" +
                    "group by Transcation.accountId\n" +
                    "order by ifnull(sum(amount),0) desc\n" +
                    "limit 10\n");
            // The query selects no color column, so true makes setPieChart give each account a
            // random color.
            setPieChart(appDataBase.dbDao().getOverViewChartData(query), true);

            SimpleSQLiteQuery queryIncome = new SimpleSQLiteQuery("select Account.accountName name,ifnull(sum(amount),0) total from Account\n" +
                    "inner join Transcation on Transcation.accountId = Account.accountId and strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + calendar.getTimeInMillis() + "/1000,'unixepoch','localtime'))\n" +
                    "left join Category on Category.categoryId = Transcation.categoryId\n" +
                    "where isExpenses = 0\n" +
                    "group by Transcation.accountId\n" +
                    "order by ifnull(sum(amount),0) desc\n" +
                    "limit 10\n");
            setPieChartIncome(appDataBase.dbDao().getOverViewChartData(queryIncome), true);
        }

    }

    /**
     * Builds the same monthly top-ten totals grouped by category. This query also selects
     * Category.color and passes false, so the slices and rows keep each category's stored color.
     */
    private void graphCategory() {
        if (getActivity() instanceof MainActivity) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(((MainActivity) getActivity()).mainTabModel.getCalendar().getTimeInMillis());
            SimpleSQLiteQuery query = new SimpleSQLiteQuery("select Category.categoryName name,Category.color ,ifnull(sum(amount),0) total from Category\n" +
                    "inner join Transcation on Transcation.categoryId = Category.categoryId and strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + calendar.getTimeInMillis() + "/1000,'unixepoch','localtime')) \n" +
                    "where isExpenses = 1\n" +
                    "group by Category.categoryId\n" +
                    "order by ifnull(sum(amount),0) desc\n" +
                    "limit 10\n");
            setPieChart(appDataBase.dbDao().getOverViewChartData(query), false);


            SimpleSQLiteQuery queryIncome = new SimpleSQLiteQuery("select Category.categoryName name,Category.color ,ifnull(sum(amount),0) total from Category\n" +
                    "inner join Transcation on Transcation.categoryId = Category.categoryId and strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + calendar.getTimeInMillis() + "/1000,'unixepoch','localtime')) \n" +
                    "where isExpenses = 0\n" +
                    "group by Category.categoryId\n" +
                    "order by ifnull(sum(amount),0) desc\n" +
                    "limit 10\n");
            setPieChartIncome(appDataBase.dbDao().getOverViewChartData(queryIncome), false);
        }
    }
    /**
     * Builds the same monthly top-ten totals grouped by person, with random colors as in
     * graphAccount.
     */
    private void graphPerson() {
        if (getActivity() instanceof MainActivity) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(((MainActivity) getActivity()).mainTabModel.getCalendar().getTimeInMillis());
            SimpleSQLiteQuery query = new SimpleSQLiteQuery("select Person.personName name,ifnull(sum(amount),0) total from Person\n" +
                    "inner join Transcation on Transcation.personId = Person.personId and strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + calendar.getTimeInMillis() + "/1000,'unixepoch','localtime')) \n" +
                    "left join Category on Category.categoryId = Transcation.categoryId\n" +
                    "where isExpenses = 1\n" +
                    "group by Person.personId\n" +
                    "order by ifnull(sum(amount),0) desc\n" +
                    "limit 10\n");
            setPieChart(appDataBase.dbDao().getOverViewChartData(query), true);

            SimpleSQLiteQuery queryIncome = new SimpleSQLiteQuery("select Person.personName name,ifnull(sum(amount),0) total from Person\n" +
                    "inner join Transcation on Transcation.personId = Person.personId and strftime('%m%Y',date(Transcation.date/1000,'unixepoch','localtime')) = strftime('%m%Y',date(" + calendar.getTimeInMillis() + "/1000,'unixepoch','localtime')) \n" +
                    "left join Category on Category.categoryId = Transcation.categoryId\n" +
                    "where isExpenses = 0\n" +
                    "group by Person.personId\n" +
                    "order by ifnull(sum(amount),0) desc\n" +
                    "limit 10\n");
            setPieChartIncome(appDataBase.dbDao().getOverViewChartData(queryIncome), true);
        }
    }

    /**
     * Fills the expense chart and list. If isColorFull is true, every row's color is overwritten
     * with a random opaque color. That color is written back into the model, so each list row
     * matches its slice. If the list is empty, the chart and list are emptied.
     */
    private void setPieChart(List<ChartModel> chartModels, boolean isColorFull) {
        List<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colorCodeList = new ArrayList<>();
        Random random = new Random();
        if (chartModels.size() > 0) {
            for (int i = 0; i < chartModels.size(); i++) {
                // Each slice takes the row total with an empty label. Percent values are turned on
                // below, so totals of 300 and 100 show as 75% and 25%.
                entries.add(new PieEntry((float) chartModels.get(i).getTotal(), ""));
                // Rows without a stored color get a random opaque one
                if (isColorFull) {
                    // When isColorFull is true, this replaces the color of every row, whether
                    // stored or not, with three random channels at full alpha 255.
                    int colorCode = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                    chartModels.get(i).setColor(colorCode);
                }
                // Colors are collected in row order, so color i styles slice i and list row i.
                colorCodeList.add(chartModels.get(i).getColor());
            }
            PieDataSet pieDataSet = new PieDataSet(entries, "");

            PieData pieData = new PieData(pieDataSet);
            binding.pieChartExpense.setData(pieData);
            binding.pieChartExpense.setUsePercentValues(true);
            pieData.setValueTextSize(12f);
            if (colorCodeList.size() > 0) {
                pieDataSet.setColors(colorCodeList);
            }
            // Animates both axes for 200 ms each, hides the legend and sets an empty description,
            // so only the slices and their percentages are drawn.
            binding.pieChartExpense.animateXY(200, 200);
            binding.pieChartExpense.setClickable(false);
            binding.pieChartExpense.getLegend().setEnabled(false);
            Description description = new Description();
            description.setText("");

            binding.pieChartExpense.setDescription(description);
        } else {
            // An empty result clears the chart's data, so slices from the previous selection do
            // not remain.
            binding.pieChartExpense.clear();
        }
        // Runs in both branches, so an empty result also leaves an empty list.
        setExpenseRecyclerView(chartModels);
    }

    /**
     * Does the same as setPieChart for the income chart and income list, with the same color,
     * percent and empty-result rules.
     */
    private void setPieChartIncome(List<ChartModel> chartModels, boolean isColorFull) {
        List<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colorCodeList = new ArrayList<>();
        Random random = new Random();
        if (chartModels.size() > 0) {
            for (int i = 0; i < chartModels.size(); i++) {
                entries.add(new PieEntry((float) chartModels.get(i).getTotal(), ""));
                // Rows without a stored color get a random opaque one
                if (isColorFull) {
                    int colorCode = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                    chartModels.get(i).setColor(colorCode);
                }
                colorCodeList.add(chartModels.get(i).getColor());
            }
            PieDataSet pieDataSet = new PieDataSet(entries, "");

            PieData pieData = new PieData(pieDataSet);
            binding.pieChartIncome.setData(pieData);
            binding.pieChartIncome.setUsePercentValues(true);
            pieData.setValueTextSize(12f);
            if (colorCodeList.size() > 0) {
                pieDataSet.setColors(colorCodeList);
            }
            binding.pieChartIncome.animateXY(200, 200);
            binding.pieChartIncome.setClickable(false);
            binding.pieChartIncome.getLegend().setEnabled(false);
            Description description = new Description();
            description.setText("");

            binding.pieChartIncome.setDescription(description);
        } else {
            binding.pieChartIncome.clear();
        }
        setIncomeRecyclerView(chartModels);
    }

    /**
     * Sets a new layout manager and a new adapter on every call, so the list shows exactly the
     * models passed in. The adapter keeps a reference to that list, including any colors that
     * setPieChart wrote into it.
     */
    private void setExpenseRecyclerView(List<ChartModel> chartModels) {
        try {
            binding.expenseList.setLayoutManager(new LinearLayoutManager(context));
            binding.expenseList.setAdapter(new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    return chartModels.size();
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // onCreateViewHolder returns only ChartHolder instances, so this check always
                    // passes for holders made by this adapter.
                    if (holder instanceof ChartHolder) {
                        ChartHolder chartHolder = (ChartHolder) holder;
                        chartHolder.binding.setModel(chartModels.get(position));
                        // Applies the new model at once instead of on the next frame, so a
                        // recycled row never shows the previous model's values.
                        chartHolder.binding.executePendingBindings();
                    }
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ChartHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chart_list, parent, false));
                }
            });
        } catch (Exception e) {
            // On an exception the trace is printed and the list keeps whatever adapter it had
            // before.
            e.printStackTrace();
        }
    }

    /**
     * Does the same as setExpenseRecyclerView for the income list.
     */
    private void setIncomeRecyclerView(List<ChartModel> chartModels) {
        try {
            binding.incomeList.setLayoutManager(new LinearLayoutManager(context));
            binding.incomeList.setAdapter(new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    return chartModels.size();
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    if (holder instanceof ChartHolder) {
                        ChartHolder chartHolder = (ChartHolder) holder;
                        chartHolder.binding.setModel(chartModels.get(position));
                        chartHolder.binding.executePendingBindings();
                    }
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ChartHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chart_list, parent, false));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one row_chart_list view; its data binding is created once here and reused each time
     * the row is rebound to another model.
     */
    public class ChartHolder extends RecyclerView.ViewHolder {

        RowChartListBinding binding;


        public ChartHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Hides labels for zero or negative slice values. A value of 0 gives an empty string, and a
     * value such as 12.5 is formatted by AppConstant.getDecimalValue.
     */
    public class MyValueFormatterDec extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if(value <= 0)
                return "";
            else
                return AppConstant.getDecimalValue(value);
        }
    }

    @Override
    protected View getViewBinding() {
        // Returns the root of the binding inflated in setBinding, so setBinding must run first or
        // this throws on a null binding.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout without attaching it to the container, then opens the database
        // handle that every graph method uses.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_chart, container, false);
        appDataBase = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void setOnClicks() {
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    public void onDestroy() {
        // Releases the held native ad before the fragment is destroyed; if no ad ever loaded there
        // is nothing to release.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initMethods() {

        // This listener is the only code here that fills the charts. Positions 0, 1 and 2 select
        // category, person and account grouping; any other position leaves the charts as they are.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    graphCategory();
                } else if (position == 1) {
                    graphPerson();
                } else if (position == 2) {
                    graphAccount();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // refreshAd catches its own exceptions, and this outer catch also keeps an ad setup error
        // from breaking initMethods.
        try {
            refreshAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one native ad unless the user is ad-free. A loaded ad replaces the shimmer
     * placeholder; an ad-free user or a failed load hides the whole ad card instead.
     */
    private void refreshAd() {
        try {
            // The ad-free flag is read through the application context, so the check does not
            // depend on the fragment being attached.
            if (!AppPref.getIsAdfree(MyApp.getAppContext())) {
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
                                // Destroys any earlier ad before the field is reassigned, so only
                                // one ad is held at a time.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = unifiedNativeAd;
                                // Inflated with no parent and filled by AdConstant.populateMedium.
                                // The shimmer is then hidden and the placeholder frame emptied, so
                                // the new ad is its only child.
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(getActivity()).inflate(R.layout.ad_admob_native_medium_new, null);
                                AdConstant.populateMedium(nativeAd, adView);
                                binding.shimmerLayout.setVisibility(View.GONE);
                                binding.flPlaceHolder.removeAllViews();
                                binding.flPlaceHolder.addView(adView);
                            }
                        });
                // Video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load hides the whole card, the same result as the
                                // ad-free branch.
                                binding.cardNative.setVisibility(View.GONE);
                            }
                        }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                binding.cardNative.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
