/*
 * Flattens either an income or expense Transcation or a Transfer into one parcelable row, so lists
 * and screens can handle both kinds with a single type. setInfoFromTransaction or
 * setInfoFromTransfer copies ids, amounts, repeat settings and the display names of the linked
 * category, accounts and person, and sets tranType to 1 or 2; getTransactionModel and
 * getTransferModel go the other way, rebuilding a table object from the stored ids. Fields that do
 * not apply to the chosen kind are set to empty strings or zero. Equality and hashing use only the
 * id, so the same entry matches across copies.
 */
package com.ixlevex.mybudgetbook.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.db.tables.Transfer;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;

import java.util.Objects;

public class EntryModel implements Parcelable {

    String id;
    /**
     * Not copied from either table object; it starts false and changes only through setVisible and
     * the Parcel.
     */
    boolean isVisible = false;

    double amount;
    String description;
    long date;
    String note;
    String image;

    //Category
    String categoryId;
    String categoryName;
    int color;

    //Account
    String fromAccId;
    String fromAccName;
    String toAccId;
    String toAccName;

    //Person
    String personId;
    String personName;

    /**
     * The repeat fields are copied through unchanged in both directions; this class gives
     * weekMonth and weekType no meaning of its own.
     */
    boolean isRepeated;
    int weekMonth;
    int weekType;
    long repeatEndDate;
    String parentTransactionId;

    int tranType; // 1 income,expense 2 transfer
    /**
     * Set from the Category in setInfoFromTransaction and passed back into the rebuilt Category;
     * setInfoFromTransfer does not touch it, so it keeps any earlier value.
     */
    boolean isExpenses;

    public EntryModel() {

    }

    public boolean isExpenses() {
        return isExpenses;
    }

    public void setExpenses(boolean expenses) {
        isExpenses = expenses;
    }

    /**
     * The category, account and person names are read from the objects attached to the Transcation
     * at call time, so they reflect whatever those objects hold then. The destination account
     * fields are emptied because a transaction has a single account, kept in the from fields.
     */
    public void setInfoFromTransaction(Transcation transcation) {
        this.id = transcation.getTransactionId();
        this.amount = transcation.getAmount();
        this.description = transcation.getDescription();
        this.date = transcation.getDate();
        this.note = transcation.getNote();
        this.image = transcation.getImage();

        this.categoryId = transcation.getCategoryId();
        this.categoryName = transcation.getCategory().getCategoryName();
        this.isExpenses = transcation.getCategory().isExpenses();
        this.color = transcation.getCategory().getColor();

        this.fromAccId = transcation.getAccountId();
        this.fromAccName = transcation.getAccounts().getAccountName();

        this.toAccId = "";
        this.toAccName = "";

        this.personId = transcation.getPersonId();
        this.personName = transcation.getPerson().getPersonName();

        this.isRepeated = transcation.isRepeated();
        this.weekMonth = transcation.getWeekMonth();
        this.weekType = transcation.getWeekType();
        this.repeatEndDate = transcation.getRepeatEndDate();

        this.parentTransactionId = transcation.getParentTransactionId();
        this.tranType = 1;

    }


    /**
     * Same shape as setInfoFromTransaction, but the category fields are cleared to empty strings
     * and color 0, and both the source and destination accounts are filled.
     */
    public void setInfoFromTransfer(Transfer transfer) {
        this.id = transfer.getTransferId();
        this.amount = transfer.getAmount();
        this.description = transfer.getDescription();
        this.date = transfer.getDate();
        this.note = transfer.getNote();
        this.image = transfer.getImage();

        this.categoryId = "";
        this.categoryName = "";
        this.color = 0;

        this.fromAccId = transfer.getFromAccountId();
        this.fromAccName = transfer.getFromAccount().getAccountName();

        this.toAccId = transfer.getToAccountId();
        this.toAccName = transfer.getToAccount().getAccountName();

        this.personId = transfer.getPersonId();
        this.personName = transfer.getPerson().getPersonName();

        this.isRepeated = transfer.isRepeated();
        this.weekMonth = transfer.getWeekMonth();
        this.weekType = transfer.getWeekType();
        this.repeatEndDate = transfer.getRepeatEndDate();
        this.parentTransactionId = transfer.getParentTransactionId();

        this.tranType = 2;
    }

    /**
     * The linked Accounts and Person objects are new stubs built from the stored ids only; the
     * stored names are not placed on them. The category fields and isExpenses are not used here.
     * parentTransactionId is read from the field, not through getParentTransactionId, so it is
     * passed exactly as stored, possibly null or empty.
     */
    public Transfer getTransferModel() {

        Transfer transfer = new Transfer(
                this.id,
                this.amount,
                this.description,
                this.date,
                this.fromAccId,
                this.toAccId,
                this.personId,
                this.note,
                this.isRepeated,
                this.weekMonth,
                this.weekType,
                this.repeatEndDate,
                this.image,
                this.parentTransactionId);

        transfer.setFromAccount(new Accounts(fromAccId));
        transfer.setToAccount(new Accounts(toAccId));
        transfer.setPerson(new Person(personId));
        return transfer;

    }

    /**
     * Rebuilds a Transcation around the from-account id, leaving the to-account fields unused.
     * Unlike the account and person stubs, the Category is rebuilt with its id, name, color and
     * isExpenses, so the category's name, color and kind survive the round trip.
     */
    public Transcation getTransactionModel() {
        Transcation transcation = new Transcation(
                this.id,
                this.categoryId,
                this.amount,
                this.description,
                this.date,
                this.fromAccId,
                this.personId,
                this.note,
                this.isRepeated,
                this.weekMonth,
                this.weekType,
                this.repeatEndDate,
                this.image,
                this.parentTransactionId
        );

        transcation.setAccounts(new Accounts(fromAccId));
        transcation.setPerson(new Person(personId));
        transcation.setCategory(new Category(categoryId, categoryName, color, isExpenses));
        return transcation;

    }

    public int getTranType() {
        return tranType;
    }

    public void setTranType(int tranType) {
        this.tranType = tranType;
    }

    /**
     * Falls back to the entry's own id when no parent is stored and writes that back into the
     * field: id "a1" with a null parent returns "a1", and later reads, parcel writes and get*Model
     * calls then carry "a1".
     */
    public String getParentTransactionId() {
        if (this.parentTransactionId == null || this.parentTransactionId.isEmpty())
            this.parentTransactionId = this.id;

        return parentTransactionId;
    }

    public void setParentTransactionId(String parentTransactionId) {
        this.parentTransactionId = parentTransactionId;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public long getRepeatEndDate() {
        return repeatEndDate;
    }

    public void setRepeatEndDate(long repeatEndDate) {
        this.repeatEndDate = repeatEndDate;
    }

    public int getWeekType() {
        return weekType;
    }

    public void setWeekType(int weekType) {
        this.weekType = weekType;
    }

    public int getWeekMonth() {
        return weekMonth;
    }

    public void setWeekMonth(int weekMonth) {
        this.weekMonth = weekMonth;
    }

    public boolean isRepeated() {
        return isRepeated;
    }

    public void setRepeated(boolean repeated) {
        isRepeated = repeated;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the same stored value as getImage.
     */
    public String getImagePath() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Symbol and formatted amount are joined with no space.
     */
    public String getAmountWithCurrency(Context context) {
        return AppPref.getCurrencySymbol(context) + AppConstant.getDecimalValue(amount);
    }

    /**
     * Null and empty both come back as an empty string, so callers need no null check; getNote
     * follows the same rule.
     */
    public String getDescription() {
        return (description != null && !description.isEmpty()) ? description : "";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getNote() {
        return (note != null && !note.isEmpty()) ? note : "";
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * First character of the category name as a one-letter label; transfers have an empty category
     * name and so get an empty string.
     */
    public String getTitle() {
        return categoryName.length() > 0 ? String.valueOf(categoryName.charAt(0)) : "";
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getFromAccName() {
        return fromAccName;
    }

    public void setFromAccName(String fromAccName) {
        this.fromAccName = fromAccName;
    }

    public String getFromAccId() {
        return fromAccId;
    }

    public void setFromAccId(String fromAccId) {
        this.fromAccId = fromAccId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getToAccName() {
        return toAccName;
    }

    public void setToAccName(String toAccName) {
        this.toAccName = toAccName;
    }

    public String getToAccId() {
        return toAccId;
    }

    public void setToAccId(String toAccId) {
        this.toAccId = toAccId;
    }

    /**
     * Only tranType 1 uses the dash form with the person name, for example "Cash-" followed by the
     * person; any other value, including the default 0, gives the arrow form, such as
     * "Cash->Bank".
     */
    public String getBottomText() {
        return tranType == 1 ? fromAccName + "-" + personName : fromAccName + "->" + toAccName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these in exactly this order; tranType, parentTransactionId,
        // isVisible and isExpenses come last, after the repeat fields, so a new field must go at
        // the same position on both sides.
        dest.writeString(this.id);
        dest.writeDouble(this.amount);
        dest.writeString(this.description);
        dest.writeLong(this.date);
        dest.writeString(this.note);
        dest.writeString(this.image);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeInt(this.color);
        dest.writeString(this.fromAccId);
        dest.writeString(this.fromAccName);
        dest.writeString(this.toAccId);
        dest.writeString(this.toAccName);
        dest.writeString(this.personId);
        dest.writeString(this.personName);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isRepeated ? (byte) 1 : (byte) 0);
        dest.writeInt(this.weekMonth);
        dest.writeInt(this.weekType);
        dest.writeLong(this.repeatEndDate);
        dest.writeInt(this.tranType);
        dest.writeString(this.parentTransactionId);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isExpenses ? (byte) 1 : (byte) 0);
    }

    protected EntryModel(Parcel in) {
        this.id = in.readString();
        this.amount = in.readDouble();
        this.description = in.readString();
        this.date = in.readLong();
        this.note = in.readString();
        this.image = in.readString();
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.color = in.readInt();
        this.fromAccId = in.readString();
        this.fromAccName = in.readString();
        this.toAccId = in.readString();
        this.toAccName = in.readString();
        this.personId = in.readString();
        this.personName = in.readString();
        this.isRepeated = in.readByte() != 0;
        this.weekMonth = in.readInt();
        this.weekType = in.readInt();
        this.repeatEndDate = in.readLong();
        this.tranType = in.readInt();
        this.parentTransactionId = in.readString();
        this.isVisible = in.readByte() != 0;
        this.isExpenses = in.readByte() != 0;
    }

    public static final Creator<EntryModel> CREATOR = new Creator<EntryModel>() {
        @Override
        public EntryModel createFromParcel(Parcel in) {
            return new EntryModel(in);
        }

        @Override
        public EntryModel[] newArray(int size) {
            return new EntryModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if(o instanceof  EntryModel){
            EntryModel other= (EntryModel) o;
            // Compares ids only, so two entries with different amounts or names but the same id
            // are equal; getId here returns the raw field with no fallback.
            return other.getId().equals(this.getId());
        }else{
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
