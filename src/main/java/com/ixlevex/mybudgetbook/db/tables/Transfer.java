/*
 * Models a transfer of an amount from one account to another. It has the same date, repeat, note,
 * image and parent-chain fields as a transaction, plus resolved from, to and person objects for
 * display. It extends BaseObservable for data binding, and setDate, setRepeatEndDate and
 * setRepeated call notifyChange to refresh every bound property. The copy constructor produces
 * repeated occurrences with a new id that point to the chain's root. Only the plain fields travel
 * through a Parcel, in one shared order that ends with dateString; the three resolved objects are
 * not written and come back null.
 */
package com.ixlevex.mybudgetbook.db.tables;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.Calendar;

public class Transfer extends BaseObservable implements Parcelable, Cloneable {

    @NonNull
    private String transferId;
    private  double amount;
    private  String description;
    private  long date;
    /**
     * Text form of date. setDate and the occurrence constructor rebuild it, while the
     * field-by-field constructor leaves it empty.
     */
    private String dateString= "";
    private String fromAccountId;
    private String toAccountId;
    private String personId;
    private String note;
    private boolean isRepeated = false;
    private int weekMonth=1;
    private int weekType;
    private long repeatEndDate;
    private String image;
    /**
     * Starts null, unlike in Transcation; getParentTransactionId substitutes transferId for null
     * or empty.
     */
    private String parentTransactionId;

    /**
     * Display objects that the Parcel does not carry and that neither constructor taking values
     * fills in.
     */
    Accounts fromAccount;
    Accounts toAccount;
    Person person;

    /**
     * Reads in the order writeToParcel writes, with dateString last rather than after date. Moving
     * one side without the other would hand the date text to the wrong field.
     */
    protected Transfer(Parcel in) {
        transferId = in.readString();
        amount = in.readDouble();
        description = in.readString();
        date = in.readLong();
        fromAccountId = in.readString();
        toAccountId = in.readString();
        personId = in.readString();
        note = in.readString();
        isRepeated = in.readByte() != 0;
        weekMonth = in.readInt();
        weekType = in.readInt();
        repeatEndDate = in.readLong();
        image = in.readString();
        parentTransactionId = in.readString();
        dateString = in.readString();
    }

    public Transfer() {
    }

    public static final Creator<Transfer> CREATOR = new Creator<Transfer>() {
        @Override
        public Transfer createFromParcel(Parcel in) {
            return new Transfer(in);
        }

        @Override
        public Transfer[] newArray(int size) {
            return new Transfer[size];
        }
    };

    // Creates a repeated occurrence of the given transfer on the given date
    public  Transfer(Transfer transfer, Calendar startDate){

        // A fresh id makes each occurrence a separate record from its source.
        this.transferId = AppConstant.getUniqueId();
        // The occurrence points at the root of its chain: the source's parent, or the source's own
        // id when it has none, as Transcation does.
        this.parentTransactionId = TextUtils.isEmpty(transfer.getParentTransactionId()) ? transfer.getTransferId() : transfer.getParentTransactionId();
        this.amount = transfer.getAmount();
        this.description = transfer.getDescription();
        // The occurrence date comes from the calendar argument, and dateString is derived from it
        // so both name the same day.
        this.date = startDate.getTimeInMillis();
        this.dateString = AppConstant.getFormattedDate(date, Constants.DATE_FORMAT_DATE);
        this.fromAccountId = transfer.getFromAccountId();
        this.toAccountId = transfer.getToAccountId();
        this.personId = transfer.getPersonId();
        this.note = transfer.getNote();
        this.isRepeated = transfer.isRepeated();
        this.weekMonth = transfer.getWeekMonth();
        this.weekType = transfer.getWeekType();
        this.repeatEndDate = transfer.getRepeatEndDate();
        this.image = transfer.getImage();
    }


    /**
     * Fills every stored field except dateString, which stays empty until setDate or setDateString
     * runs.
     */
    public Transfer(@NonNull String transferId, double amount, String description, long date, String fromAccountId, String toAccountId, String personId, String note, boolean isRepeated, int weekMonth, int weekType, long repeatEndDate, String image, String parentTransactionId) {
        this.transferId = transferId;
        this.amount = amount;
        this.description = description;
        this.date = date;
        this.fromAccountId = fromAccountId;
        this.toAccountId = toAccountId;
        this.personId = personId;
        this.note = note;
        this.isRepeated = isRepeated;
        this.weekMonth = weekMonth;
        this.weekType = weekType;
        this.repeatEndDate = repeatEndDate;
        this.image = image;
        this.parentTransactionId = parentTransactionId;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Makes a shallow copy: the fromAccount, toAccount and person objects are shared with the
        // original.
        return super.clone();
    }

    public double getAmount() {
        return amount;
    }

    public String getAmountDecimal(){
        return AppConstant.getDecimalValue(amount);
    }

    public String getAmountString(){
        // Exactly zero, including -0.0, returns "0"; other amounts are formatted by AppConstant.
        if (amount!=0)
            return AppConstant.getDecimalWithoutFormatter(amount);
        else
            return "0";
    }

    @Bindable
    public long getDate() {
        return date;
    }

    public String getDateString() {
        return dateString;
    }

    public String getDescription() {
        return description;
    }

    public Accounts getFromAccount() {
        return fromAccount;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getImage() {
        return image;
    }

    public String getNote() {
        return note;
    }

    // Falls back to the own id when no parent is set
    public String getParentTransactionId() {
        // Stores the fallback, so a transfer whose parent was null afterwards reports and parcels
        // its own id as parent. For example, transfer T9 with no parent returns T9 on every call.
        if(parentTransactionId == null || parentTransactionId .isEmpty()){
            parentTransactionId = transferId;
        }
        return parentTransactionId;
    }

    public Person getPerson() {
        return person;
    }

    public String getPersonId() {
        return personId;
    }

    @Bindable
    public long getRepeatEndDate() {
        return repeatEndDate;
    }

    public Accounts getToAccount() {
        return toAccount;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getTransferId() {
        return transferId;
    }

    public int getWeekMonth() {
        return weekMonth;
    }

    public int getWeekType() {
        return weekType;
    }

    public boolean isRepeated() {
        return isRepeated;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDate(long date) {
        this.date = date;
        // Rebuilds dateString in the date-only format so the two fields stay in step.
        this.dateString = AppConstant.getFormattedDate(date, Constants.DATE_FORMAT_DATE);
        notifyChange();
    }

    public void setDateString(String dateString) {
        // Changes only the text; date keeps its value.
        this.dateString = dateString;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromAccount(Accounts fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setImage(String image) {
        // Does not call notifyChange, so bound views are not told about the new image by this
        // call.
        this.image = image;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setParentTransactionId(String parentTransactionId) {
        this.parentTransactionId = parentTransactionId;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setRepeatEndDate(long repeatEndDate) {
        this.repeatEndDate = repeatEndDate;
        notifyChange();
    }

    @Bindable
    public void setRepeated(boolean repeated) {
        // notifyChange refreshes every bindable property, not only the repeat flag.
        isRepeated = repeated;
        notifyChange();
    }

    public void setToAccount(Accounts toAccount) {
        this.toAccount = toAccount;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public void setWeekMonth(int weekMonth) {
        this.weekMonth = weekMonth;
    }

    public void setWeekType(int weekType) {
        this.weekType = weekType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transferId);
        dest.writeDouble(amount);
        dest.writeString(description);
        dest.writeLong(date);
        dest.writeString(fromAccountId);
        dest.writeString(toAccountId);
        dest.writeString(personId);
        dest.writeString(note);
        // The flag travels as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte((byte) (isRepeated ? 1 : 0));
        dest.writeInt(weekMonth);
        dest.writeInt(weekType);
        dest.writeLong(repeatEndDate);
        dest.writeString(image);
        dest.writeString(parentTransactionId);
        // dateString is written last, matching its read position in the Parcel constructor.
        dest.writeString(dateString);
    }
}
