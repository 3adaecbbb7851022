/*
 * Observable, parcelable pairing of an Accounts row with its month figures: the balance at the
 * start of a month and the month's own movement, whose sum is the end-of-month value. Equality and
 * hashing look only at the account, so two balances for the same account match in collections
 * whatever their amounts.
 */
package com.ixlevex.mybudgetbook.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;

import java.util.Objects;

public class AccountBalance extends BaseObservable implements Parcelable {
    Accounts accounts;
    double startOfMonth,thisMonth;
    int isStartMonth;

    public AccountBalance() {

    }

    /**
     * Joins the currency symbol from AppPref, a space, then the amount as formatted by
     * AppConstant.getDecimalValue.
     */
    public String amountWithCurrency(Context context,double amount) {
        return AppPref.getCurrencySymbol(context) + " " + AppConstant.getDecimalValue(amount);
    }

    /**
     * Lazily creates an empty Accounts and keeps it, so callers, equals and hashCode never see
     * null here.
     */
    public Accounts getAccounts() {
        if (accounts == null)
            accounts = new Accounts();
        return accounts;
    }

    public void setAccounts(Accounts accounts) {
        this.accounts = accounts;
    }

    @Bindable
    public double getStartOfMonth() {
        return startOfMonth;
    }

    public String getStartOfMonthString() {
        // The shortest decimal of the double, as entered: 0.1 gives "0.1", 500.0 gives "500", with no
        // exponent form such as 1E+7. Zero gives "0".
        return startOfMonth != 0 ? AppConstant.getDecimalWithoutFormatter(startOfMonth) : "0";
    }

    public void setStartOfMonth(double startOfMonth) {
        this.startOfMonth = startOfMonth;
        // notifyChange refreshes every binding on this object; setThisMonth does not notify, so
        // when both change, set thisMonth first and startOfMonth last.
        notifyChange();
    }

    public double getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(double thisMonth) {
        this.thisMonth = thisMonth;
    }

    /**
     * Derived, not stored: a start of 200 and a month figure of -50 give 150.
     */
    public double getEndOfMonth() {return this.startOfMonth + this.thisMonth;}

    public int getIsStartMonth() {
        return isStartMonth;
    }

    public void setIsStartMonth(int isStartMonth) {
        this.isStartMonth = isStartMonth;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads accounts, startOfMonth and thisMonth in this same sequence,
        // so both sides must change together.
        dest.writeParcelable(accounts,flags);
        dest.writeDouble(startOfMonth);
        dest.writeDouble(thisMonth);
    }
    protected AccountBalance(Parcel in) {
        accounts = in.readParcelable(Accounts.class.getClassLoader());
        startOfMonth = in.readDouble();
        thisMonth = in.readDouble();
    }

    public static final Creator<AccountBalance> CREATOR = new Creator<AccountBalance>() {
        @Override
        public AccountBalance createFromParcel(Parcel in) {
            return new AccountBalance(in);
        }

        @Override
        public AccountBalance[] newArray(int size) {
            return new AccountBalance[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if(o instanceof  AccountBalance){
            AccountBalance balance= (AccountBalance) o;
            // Delegates to Accounts.equals; getAccounts on both sides turns a null account into a
            // fresh empty one before comparing.
            return getAccounts().equals(balance.getAccounts());
        }else{
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(getAccounts());
    }
}
