/*
 * Observable row for a navigation drawer list: a label, an image resource id, a consPosition
 * value, and selection and view-type flags. Only setSelected and setViewType call notifyChange, so
 * changes made through the other setters do not refresh bound views on their own.
 */
package com.ixlevex.mybudgetbook.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class DrawerRowModel extends BaseObservable {
    int imgResId;
    private String name;
    private int consPosition;
    private boolean isSelected;

    /**
     * Not set by the constructor, so it stays 0 until setViewType is called.
     */
    private int viewType;

    public DrawerRowModel(String name, int imgResId, int consPosition, boolean isSelected) {
        this.name = name;
        this.imgResId = imgResId;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyChange();
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getConsPosition() {
        return consPosition;
    }

    public void setConsPosition(int consPosition) {
        this.consPosition = consPosition;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }


}
