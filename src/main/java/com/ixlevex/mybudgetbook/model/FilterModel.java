package com.ixlevex.mybudgetbook.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.mybudgetbook.BR;

import java.util.ArrayList;

/**
 * What the filter dialog collects: a date range (ignored when all is set), description and note
 * text, and the chosen category, account and person ids. Text defaults to "" and the id lists are
 * never null.
 */
public class FilterModel extends BaseObservable {
    private long startDate;
    private long endDate;
    private boolean all;
    private String description = "";
    private String note = "";
    private final ArrayList<String> categoryArrayList = new ArrayList<>();
    private final ArrayList<String> accountArrayList = new ArrayList<>();
    private final ArrayList<String> personArrayList = new ArrayList<>();

    public FilterModel() {
    }

    public ArrayList<String> getAccountArrayList() {
        return accountArrayList;
    }

    public ArrayList<String> getCategoryArrayList() {
        return categoryArrayList;
    }

    public String getDescription() {
        return description;
    }

    @Bindable
    public long getEndDate() {
        return endDate;
    }

    /**
     * Joins the ids as quoted SQL strings for an "in (...)" clause, e.g. 'a','b'. A quote inside an
     * id is doubled.
     */
    public String getIdString(ArrayList<String> ids) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0)
                builder.append(",");
            builder.append("'").append(ids.get(i).replace("'", "''")).append("'");
        }
        return builder.toString();
    }

    public String getNote() {
        return note;
    }

    public ArrayList<String> getPersonArrayList() {
        return personArrayList;
    }

    @Bindable
    public long getStartDate() {
        return startDate;
    }

    @Bindable
    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
        notifyPropertyChanged(BR.all);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.endDate);
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(BR.startDate);
    }
}
