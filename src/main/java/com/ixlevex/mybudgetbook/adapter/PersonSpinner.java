/*
 * Supplies Spinner rows for a list of Person records. Each person's name is shown in the
 * row_spinner_account layout, both in the closed spinner and in its dropdown.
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
import com.ixlevex.mybudgetbook.db.tables.Person;

import java.util.ArrayList;

public class PersonSpinner extends ArrayAdapter {
    Context context;
    ArrayList<Person> list=new ArrayList<>();
    private final LayoutInflater mInflater;


    public PersonSpinner(Context c, int textViewResourceId, ArrayList<Person> objects) {
        super(c, textViewResourceId, objects);

        // Keeps the same list that was passed to the superclass, so ArrayAdapter positions index
        // directly into it.
        list = objects;
        context = c;

        mInflater = LayoutInflater.from(c);
    }

    /**
     * Inflates a fresh binding on every call and does not reuse convertView, so each displayed row
     * is a new view holding only the person's name.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        RowSpinnerAccountBinding binding=DataBindingUtil.inflate(mInflater,R.layout.row_spinner_account,parent,false);
        Person person=list.get(position);
        binding.spinnerItem.setText(person.getPersonName());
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
