/*
 * Spinner adapter that shows each category by name, reusing the account spinner's row layout for
 * both the closed view and the drop-down.
 */
package com.ixlevex.mybudgetbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.databinding.RowSpinnerAccountBinding;
import com.ixlevex.mybudgetbook.db.tables.Category;

import java.util.ArrayList;

public class CategorySpinner extends ArrayAdapter {

    ArrayList<Category> list = new ArrayList<>();
    Context context;
    private final LayoutInflater mInflater;

    public CategorySpinner(Context context, int resource, ArrayList<Category> list) {
        // The resource id is passed to ArrayAdapter only; the overridden view methods always
        // inflate row_spinner_account.
        super(context, resource, list);
        this.list = list;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Builds a new row on every call and ignores convertView.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final RowSpinnerAccountBinding binding =
                DataBindingUtil.inflate(mInflater, R.layout.row_spinner_account, parent, false);

        Category category = list.get(position);
        binding.spinnerItem.setText("" + category.getCategoryName());

        return binding.getRoot();

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }


}
