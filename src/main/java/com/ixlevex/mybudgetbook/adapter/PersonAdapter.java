/*
 * Lists Person records in a RecyclerView. A row tap requests an edit and a delete button requests
 * deletion, and both are reported through EntryAdapter's OnEntryItemClick with the row position
 * and a Constants type. Default persons have the delete button hidden, and setPersonArrayList can
 * swap the list reference.
 */
package com.ixlevex.mybudgetbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.databinding.RowEntryPersonBinding;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.ArrayList;

public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.EntryViewHolder> {
    ArrayList<Person> personArrayList=new ArrayList<>();;
    Context context;
    EntryAdapter.OnEntryItemClick onEntryItemClick;
    public PersonAdapter(ArrayList<Person> personArrayList, Context context, EntryAdapter.OnEntryItemClick onEntryItemClick) {
        this.personArrayList = personArrayList;
        this.context = context;
        this.onEntryItemClick=onEntryItemClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return personArrayList != null ? personArrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
      final Person person=personArrayList.get(position);
        holder.binding.setModel(person);
        // Both branches set visibility because holders are recycled. INVISIBLE keeps the button's
        // space, so the row keeps the same shape for default persons.
        if (person.isDefault()) {
            holder.binding.delete.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.delete.setVisibility(View.VISIBLE);
        }
        holder.binding.executePendingBindings();

    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_entry_person, parent, false));
    }

    public class EntryViewHolder extends RecyclerView.ViewHolder {
        RowEntryPersonBinding binding;

        public EntryViewHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            // The delete button has its own listener, so tapping it reports DELETE_TYPE and does
            // not also fire the row's edit listener.
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEntryItemClick.onItemClick(getAdapterPosition(),Constants.DELETE_TYPE);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEntryItemClick.onItemClick(getAdapterPosition(),Constants.EDIT_TYPE);
                }
            });
        }
    }
    /**
     * Swaps the list reference only. The adapter is not notified here.
     */
    public void setPersonArrayList(ArrayList<Person> personArrayList) {
        this.personArrayList = personArrayList;
    }
}
