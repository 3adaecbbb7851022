/*
 * Observable state for the main screen: the selected tab, the month being viewed as a Calendar,
 * and that month's starting balance, movement and repeated total, from which the end-of-month and
 * single totals are derived. addMonth moves the viewed month, and the format methods turn it into
 * the month title and the first-to-last-day range.
 */
package com.ixlevex.mybudgetbook.model;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.Calendar;

public class MainTabModel extends BaseObservable {
    /**
     * Starts at 1 rather than 0.
     */
    int selectedTab = 1;

    double startOfMonth;
    double thisMonth;
    double repeatedTotal;

    Calendar calendar = Calendar.getInstance();

    /**
     * Moves to the first day of the calendar's current month at 00:00:00.000 without changing the
     * month; HOUR 0 together with AM_PM set to AM gives midnight. It does not call notifyChange.
     */
    public void setToday() {
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar.set(Calendar.HOUR, 0);
        this.calendar.set(Calendar.AM_PM, Calendar.AM);
        this.calendar.set(Calendar.MINUTE, 0);
        this.calendar.set(Calendar.SECOND, 0);
        this.calendar.set(Calendar.MILLISECOND, 0);
    }

    public String amountWithCurrency(Context context, double amount) {
        return AppPref.getCurrencySymbol(context) + AppConstant.getDecimalValue(amount);
    }

    @Bindable
    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public String getMonthCalendar() {
        return AppConstant.getFormattedDate(this.calendar.getTimeInMillis(), Constants.MONTH_FULL);
    }

    public String getMonthBeetweenDate() {
        // Works on a copy so that finding the last day does not move the viewed calendar;
        // getActualMaximum gives 30 for a 30-day month and 29 for February in a leap year.
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(calendar.getTimeInMillis());

        tempCal.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = AppConstant.getFormattedDate(tempCal.getTimeInMillis(), Constants.DATE_FORMAT_DATE_SHORT);

        tempCal.set(Calendar.DAY_OF_MONTH, tempCal.getActualMaximum(Calendar.DATE));
        String EndDate = AppConstant.getFormattedDate(tempCal.getTimeInMillis(), Constants.DATE_FORMAT_DATE_SHORT);

        return startDate + "-" + EndDate;
    }

    public void addMonth(int months) {
        // Calendar.add carries across years: adding 1 to December gives January of the next year,
        // and a negative count moves back.
        this.calendar.add(Calendar.MONTH, months);
        notifyChange();
    }


    @Bindable
    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        notifyChange();
    }

    @Bindable
    public double getStartOfMonth() {
        return startOfMonth;
    }

    public void setStartOfMonth(double startOfMonth) {
        this.startOfMonth = startOfMonth;
        notifyChange();
    }

    @Bindable
    public double getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(double thisMonth) {
        this.thisMonth = thisMonth;
        notifyChange();
    }

    @Bindable
    public double getEndOfMonth() {return this.startOfMonth + this.thisMonth;}

    @Bindable
    public double getRepeatedTotal() {
        return repeatedTotal;
    }

    public void setRepeatedTotal(double repeatedTotal) {
        // Does not call notifyChange, so bound views of repeatedTotal and getSingleTotal update
        // only when another setter notifies.
        this.repeatedTotal = repeatedTotal;
    }

    @Bindable
    public double getSingleTotal() {
        // Month movement minus its repeated part: 300 this month with 120 repeated gives 180.
        return thisMonth - repeatedTotal;
    }

}
