package com.ixlevex.mybudgetbook.backupRestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.mybudgetbook.BR;

import java.util.ArrayList;

/**
 * Model of activity_restore_list: the backup rows and the empty-state icon and texts.
 */
public class RestoreListModel extends BaseObservable {
    ArrayList<RestoreRowModel> arrayList;
    int noDataIcon;
    String noDataText;
    String noDataDetail;

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }

    /**
     * Keeps the given list itself, so rows added to it later show once the adapter is notified.
     */
    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    /**
     * True while there is at least one row; the screen shows the list then, otherwise the empty
     * state.
     */
    public boolean isListData() {
        return arrayList != null && arrayList.size() > 0;
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }
}
