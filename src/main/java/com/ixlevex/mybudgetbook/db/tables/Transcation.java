/*
 * Models one budget transaction: an amount, category, account and person ids, a date with its
 * formatted text, repeat settings and an image reference. It also holds the resolved Category,
 * Accounts and Person objects for display. It extends BaseObservable so data-binding layouts can
 * observe it, and the date, image, category and repeat setters call notifyChange to refresh every
 * bound property. A copy constructor builds repeated occurrences that keep the source's settings
 * under a new id and point back to the chain's root through parentTransactionId. Parcel writing
 * and reading walk the fields in one shared order.
 */
package com.ixlevex.mybudgetbook.db.tables;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.Calendar;
import java.util.Locale;

public class Transcation extends BaseObservable implements Parcelable, Cloneable{

    @NonNull
    private String transactionId;
    private String categoryId;
    private  double amount;
    private  String description;
    private  long date;
    /**
     * Text form of date. setDate and the occurrence constructor rebuild it from date, the
     * field-by-field constructor leaves it empty, and setDateString changes it without touching
     * date.
     */
    private String dateString = "";
    private String accountId;
    private String personId;
    private String note;
    private boolean isRepeated = false;
    private int weekMonth=1;
    private int weekType=0;
    private long repeatEndDate;
    private String image;
    /**
     * Empty or null means no parent, and getParentTransactionId then replaces it with the own id.
     */
    private String parentTransactionId="";

    /**
     * Resolved objects for display. The constructors taking values set only their ids, so these
     * objects stay null until the setters fill them.
     */
    Category category;
    Accounts accounts ;
    Person person ;

    /**
     * Reads in the exact order writeToParcel writes. The boolean comes back from a byte where any
     * non-zero value is true, and the three nested objects are rebuilt with their own class
     * loaders.
     */
    protected Transcation(Parcel in) {
        transactionId = in.readString();
        categoryId = in.readString();
        amount = in.readDouble();
        description = in.readString();
        date = in.readLong();
        dateString = in.readString();
        accountId = in.readString();
        personId = in.readString();
        note = in.readString();
        isRepeated = in.readByte() != 0;
        weekMonth = in.readInt();
        weekType = in.readInt();
        repeatEndDate = in.readLong();
        image = in.readString();
        parentTransactionId = in.readString();
        category = in.readParcelable(Category.class.getClassLoader());
        accounts = in.readParcelable(Accounts.class.getClassLoader());
        person = in.readParcelable(Person.class.getClassLoader());
    }

    public Transcation() {
    }



    public static final Creator<Transcation> CREATOR = new Creator<Transcation>() {
        @Override
        public Transcation createFromParcel(Parcel in) {
            return new Transcation(in);
        }

        @Override
        public Transcation[] newArray(int size) {
            return new Transcation[size];
        }
    };

    // Creates a repeated occurrence of the given transaction on the given date
    public  Transcation(Transcation transcation, Calendar startDate){

        // Each occurrence gets a fresh id, so equals treats it as distinct from its source even
        // though every other value matches.
        this.transactionId = AppConstant.getUniqueId();
        // Resolves to the root of the chain: a source with parent P yields P, and a source T1
        // without one yields T1. Occurrences built from occurrences therefore still point at the
        // first transaction. Calling the getter also writes the fallback into the source's field.
        this.parentTransactionId = transcation.getParentTransactionId().isEmpty()? transcation.getTransactionId(): transcation.getParentTransactionId();

        this.categoryId = transcation.getCategoryId();
        this.amount = transcation.getAmount();
        this.description = transcation.getDescription();
        // The date comes from the given calendar, not from the source, and dateString is rebuilt
        // from it so the two agree.
        this.date = startDate.getTimeInMillis();
        this.dateString = AppConstant.getFormattedDate(date, Constants.DATE_FORMAT_DATE);
        this.accountId = transcation.getAccountId();
        this.personId = transcation.getPersonId();
        this.note = transcation.getNote();
        this.isRepeated = transcation.isRepeated();
        this.weekMonth = transcation.getWeekMonth();
        this.weekType = transcation.getWeekType();
        this.repeatEndDate = transcation.getRepeatEndDate();
        this.image = transcation.getImage();
    }

    /**
     * Sets every stored field except dateString, which keeps its empty initial value until setDate
     * or setDateString is called. The category, account and person objects stay null.
     */
    public Transcation(@NonNull String transactionId, String categoryId, double amount, String description, long date,  String accountId, String personId, String note, boolean isRepeated, int weekMonth, int weekType, long repeatEndDate, String image, String parentTransactionId) {
        this.transactionId = transactionId;
        this.categoryId = categoryId;
        this.amount = amount;
        this.description = description;
        this.date = date;
        this.accountId = accountId;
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
        // Object.clone makes a shallow copy: the Category, Accounts and Person references are
        // shared with the original, so changing one of those objects shows through both.
        return super.clone();
    }

    /**
     * Identity is the transaction id alone, compared ignoring case. Two objects with different
     * amounts or dates but ids "A1" and "a1" are equal, and hashCode gives them the same hash.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Transcation))
            return false;
         return ((Transcation) obj).getTransactionId().equalsIgnoreCase(getTransactionId()) ;
    }

    @Override
    public int hashCode() {
        // Lowercasing with Locale.ROOT keeps the hash independent of the device locale, so the
        // same id hashes alike on every device.
        return getTransactionId().toLowerCase(Locale.ROOT).hashCode();
    }

    public String getAccountId() {
        return accountId;
    }

    public Accounts getAccounts() {
        return accounts;
    }

    public double getAmount() {
        return amount;
    }

    public String getAmountDecimal(){
        return AppConstant.getDecimalValue(amount);
    }

    public String getAmountString(){
        // Exactly zero, including -0.0, yields the literal "0" without calling the formatter. Any
        // other amount, such as 12.5, goes through AppConstant.
        if (amount!=0)
            return AppConstant.getDecimalWithoutFormatter(amount);
        else
            return "0";
    }

    @Bindable
    public Category getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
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

    @Bindable
    public String getImage() {
        return image;
    }

    public String getNote() {
        return note;
    }

    // Falls back to the own id when no parent is set
    public String getParentTransactionId() {
        // Writes the fallback into the field, so after the first call a null or empty parent is
        // replaced by the id. writeToParcel then sends that id instead of the empty value.
        if (parentTransactionId==null || parentTransactionId.isEmpty()){
            parentTransactionId = transactionId;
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

    public String getTransactionId() {
        return transactionId;
    }

    public int getWeekMonth() {
        return weekMonth;
    }

    public int getWeekType() {
        return weekType;
    }

    @Bindable
    public boolean isRepeated() {
        return isRepeated;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccounts(Accounts accounts) {
        this.accounts = accounts;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCategory(Category category) {
        this.category = category;
        // notifyChange marks every bindable property changed, not just category, so all bound
        // views refresh.
        notifyChange();
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDate(long date) {
        this.date = date;
        this.dateString = AppConstant.getFormattedDate(date, Constants.DATE_FORMAT_DATE);
        notifyChange();
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
        notifyChange();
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

    public void setRepeated(boolean repeated) {
        isRepeated = repeated;
        notifyChange();
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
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
        dest.writeString(transactionId);
        dest.writeString(categoryId);
        dest.writeDouble(amount);
        dest.writeString(description);
        dest.writeLong(date);
        dest.writeString(dateString);
        dest.writeString(accountId);
        dest.writeString(personId);
        dest.writeString(note);
        // The flag travels as one byte, 1 or 0, matching the readByte check in the Parcel
        // constructor.
        dest.writeByte((byte) (isRepeated ? 1 : 0));
        dest.writeInt(weekMonth);
        dest.writeInt(weekType);
        dest.writeLong(repeatEndDate);
        dest.writeString(image);
        dest.writeString(parentTransactionId);
        // The nested objects go last and may be null. The flags are passed on so they are written
        // under the same rules as this object.
        dest.writeParcelable(category, flags);
        dest.writeParcelable(accounts, flags);
        dest.writeParcelable(person, flags);

    }
}
