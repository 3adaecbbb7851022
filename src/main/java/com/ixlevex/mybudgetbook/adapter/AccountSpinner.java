/*
 * Spinner adapter that shows each account by its name, using one row layout for both the closed
 * spinner and its drop-down list.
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
import com.ixlevex.mybudgetbook.db.tables.Accounts;

import java.util.ArrayList;

public class AccountSpinner extends ArrayAdapter {

    ArrayList<Accounts> list = new ArrayList<>();
    Context context;
    private final LayoutInflater mInflater;

    public AccountSpinner(Context context, int resource, ArrayList<Accounts> list) {
        // The resource id only reaches ArrayAdapter; both view methods are overridden, so rows
        // always use row_spinner_account.
        super(context, resource, list);
        this.list = list;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Inflates a fresh binding on every call and ignores convertView, so no row view is reused.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final RowSpinnerAccountBinding binding =
                DataBindingUtil.inflate(mInflater, R.layout.row_spinner_account, parent, false);

        Accounts account = list.get(position);
        binding.spinnerItem.setText(account.getAccountName());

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
