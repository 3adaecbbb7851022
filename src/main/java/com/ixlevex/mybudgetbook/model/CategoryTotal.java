/*
 * Observable, parcelable pairing of a Category with the summed amount recorded against it, used to
 * show that total beside the category's budget and as a percentage of it. Equality and hashing
 * depend only on the category.
 */
package com.ixlevex.mybudgetbook.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;

import java.util.Objects;

public class CategoryTotal extends BaseObservable implements Parcelable {
    Category category;
    double total;

    public CategoryTotal() {

    }

    public String budgetAmount(Context context) {
        return "Budget " + getWithCurrency(context,category.getBudget());
    }

    public String totalCurrentAmount(Context context) {
        return "Total " + getWithCurrency(context,total);
    }

    /**
     * Percentage of budget used, truncated toward zero by the int cast: total 45 with budget 60
     * gives 4500 / 60 = 75. The division is done in double, so a zero budget yields Infinity, cast
     * to Integer.MAX_VALUE, or with a zero total NaN, cast to 0.
     */
    public int getProgress() {
        return (int) ((total*100)/ getCategory().getBudget());
    }

    /**
     * Symbol and amount are joined with no space between them.
     */
    public String getWithCurrency(Context context,double amount) {
        return AppPref.getCurrencySymbol(context) + AppConstant.getDecimalValue(amount);
    }

    /**
     * Single-letter label from the first character of the category name; an empty name gives an
     * empty string.
     */
    public String getTitle() {
        return getCategory().getCategoryName().length() > 0 ? String.valueOf(getCategory().getCategoryName().charAt(0)) : "";
    }

    public Category getCategory() {
        if (category == null)
            category = new Category();
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    @Bindable
    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
        // notifyChange refreshes every binding on this object, not just the total.
        notifyChange();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor.
        dest.writeParcelable(category, flags);
        dest.writeDouble(total);
    }

    protected CategoryTotal(Parcel in) {
        category = in.readParcelable(Category.class.getClassLoader());
        total = in.readDouble();
    }

    public static final Creator<CategoryTotal> CREATOR = new Creator<CategoryTotal>() {
        @Override
        public CategoryTotal createFromParcel(Parcel in) {
            return new CategoryTotal(in);
        }

        @Override
        public CategoryTotal[] newArray(int size) {
            return new CategoryTotal[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if(o instanceof  CategoryTotal){
            CategoryTotal other= (CategoryTotal) o;
            return this.getCategory().equals(other.getCategory());
        }else{
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCategory());
    }
}
