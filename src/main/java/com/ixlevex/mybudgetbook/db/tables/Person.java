package com.ixlevex.mybudgetbook.db.tables;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import java.util.Objects;

/**
 * One row of the Person table. Identity is the person id alone, so a Person built from an id only
 * equals the full row with that id.
 */
public class Person extends BaseObservable implements Parcelable {

    @NonNull
    private String personId;
    private String personName;
    private boolean isDefault;

    public Person() {
    }

    public Person(@NonNull String personId) {
        this.personId = personId;
    }

    public Person(@NonNull String personId, String personName) {
        this.personId = personId;
        this.personName = personName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Person(Parcel in) {
        personId = in.readString();
        personName = in.readString();
        isDefault = in.readByte() != 0;
    }

    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    /**
     * The default person cannot be deleted; rows of a deleted person move to it.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * Refreshes every binding on this person, so a renamed row shows the new name.
     */
    public void setPersonName(String personName) {
        this.personName = personName;
        notifyChange();
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Person))
            return false;
        return Objects.equals(((Person) obj).getPersonId(), getPersonId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(personId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(personId);
        dest.writeString(personName);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }
}
