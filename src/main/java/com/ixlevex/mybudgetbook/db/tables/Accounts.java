package com.ixlevex.mybudgetbook.db.tables;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import java.util.Objects;

/**
 * One row of the Account table. Identity is the account id alone, so an Accounts built from an id
 * only equals the full row with that id.
 */
public class Accounts extends BaseObservable implements Parcelable {

    @NonNull
    private String accountId;
    private String accountName;
    private boolean isDefault;

    public Accounts() {
    }

    public Accounts(@NonNull String accountId) {
        this.accountId = accountId;
    }

    public Accounts(@NonNull String accountId, String accountName) {
        this.accountId = accountId;
        this.accountName = accountName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Accounts(Parcel in) {
        accountId = in.readString();
        accountName = in.readString();
        isDefault = in.readByte() != 0;
    }

    public static final Creator<Accounts> CREATOR = new Creator<Accounts>() {
        @Override
        public Accounts createFromParcel(Parcel in) {
            return new Accounts(in);
        }

        @Override
        public Accounts[] newArray(int size) {
            return new Accounts[size];
        }
    };

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * The default account cannot be deleted; rows of a deleted account move to it.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Accounts))
            return false;
        return Objects.equals(((Accounts) obj).getAccountId(), getAccountId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(accountId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(accountName);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }
}
