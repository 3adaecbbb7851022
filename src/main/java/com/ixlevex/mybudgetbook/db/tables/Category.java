package com.ixlevex.mybudgetbook.db.tables;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.mybudgetbook.BR;
import com.ixlevex.mybudgetbook.utility.AppConstant;

import java.util.Objects;

/**
 * One row of the Category table. isExpenses false is an income category, true an expense one
 * (stored as 0 and 1, as the queries test it). color is an ARGB colour int. Identity is the
 * category id alone.
 */
public class Category extends BaseObservable implements Parcelable {

    @NonNull
    private String categoryId;
    private String categoryName;
    private int color;
    private boolean isExpenses;
    private double budget;

    public Category() {
    }

    public Category(@NonNull String categoryId) {
        this.categoryId = categoryId;
    }

    public Category(@NonNull String categoryId, String categoryName, int color, boolean isExpenses) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.color = color;
        this.isExpenses = isExpenses;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Category(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
        color = in.readInt();
        isExpenses = in.readByte() != 0;
        budget = in.readDouble();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public double getBudget() {
        return budget;
    }

    /**
     * A zero budget is returned as the literal "0" instead of going through the formatter.
     */
    public String getBudgetString() {
        if (budget != 0)
            return AppConstant.getDecimalWithoutFormatter(budget);
        else
            return "0";
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Bindable
    public int getColor() {
        return color;
    }

    /**
     * The colour to show for this category. The stored value is already an ARGB colour picked
     * from the colour list, so it is returned as it is.
     */
    public int getColorFromList() {
        return color;
    }

    @Bindable
    public boolean isExpenses() {
        return isExpenses;
    }

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * notifyChange refreshes every binding on this category, so the shown colour follows.
     */
    public void setColor(int color) {
        this.color = color;
        notifyChange();
    }

    public void setExpenses(boolean expenses) {
        isExpenses = expenses;
        notifyPropertyChanged(BR.expenses);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Category))
            return false;
        return Objects.equals(((Category) obj).getCategoryId(), getCategoryId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(categoryId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeInt(color);
        dest.writeByte((byte) (isExpenses ? 1 : 0));
        dest.writeDouble(budget);
    }
}
