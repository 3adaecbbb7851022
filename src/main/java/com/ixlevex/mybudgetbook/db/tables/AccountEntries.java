/*
 * Holds one account's recorded value at the start of a month. Room stores it as a row of the
 * ACCOUNT_ENTRIES table, and Android components pass it around as a Parcelable. Room fills
 * instances through the no-argument constructor and the setters. The Parcel constructor and
 * writeToParcel carry the same four fields in one fixed order, so the two must change together.
 */
package com.ixlevex.mybudgetbook.db.tables;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * id is both the primary key and a unique index, so two rows can never share an id.
 */
@Entity(tableName = "ACCOUNT_ENTRIES", indices = {@Index(value = {"id"}, unique = true)})
public class AccountEntries implements Parcelable {

    @PrimaryKey @ColumnInfo(name = "id")
    @NonNull
    private String id;
    @ColumnInfo(name = "accountId")
    private  String accountId;
    @ColumnInfo(name = "startOfMonthValue")
    private  double startOfMonthValue;
    @ColumnInfo(name = "startOfMonthDate")
    private  long startOfMonthDate;

    public AccountEntries() {
    }


    // Reads fields in exactly the order writeToParcel writes them: id, accountId, value, then
    // date. Reordering one side without the other scrambles the values.
    protected AccountEntries(Parcel in) {
        id = in.readString();
        accountId = in.readString();
        startOfMonthValue = in.readDouble();
        startOfMonthDate = in.readLong();
    }

    public static final Creator<AccountEntries> CREATOR = new Creator<AccountEntries>() {
        @Override
        public AccountEntries createFromParcel(Parcel in) {
            return new AccountEntries(in);
        }

        @Override
        public AccountEntries[] newArray(int size) {
            return new AccountEntries[size];
        }
    };

    public String getAccountId() {
        return accountId;
    }

    public String getId() {
        return id;
    }

    public long getStartOfMonthDate() {
        return startOfMonthDate;
    }

    public double getStartOfMonthValue() {
        return startOfMonthValue;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartOfMonthDate(long startOfMonthDate) {
        this.startOfMonthDate = startOfMonthDate;
    }

    public void setStartOfMonthValue(double startOfMonthValue) {
        this.startOfMonthValue = startOfMonthValue;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(accountId);
        dest.writeDouble(startOfMonthValue);
        dest.writeLong(startOfMonthDate);
    }
}
