/*
 * Shows EntryModel records in a RecyclerView using the same row layout, tap dialog and
 * OnEntryItemClick callback as the grouped entry list, but with no fragment to read totals from.
 * Every bound row has its visible flag set to false, so no row is marked as a group header and no
 * total text is set. A tap offers View, Edit, Delete and Clone, plus Move for transaction type 1.
 * The chosen Constants type is reported together with the row's position.
 */
package com.ixlevex.mybudgetbook.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.databinding.RowEntryRecordsBinding;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.ArrayList;

public class EntryAdapternew extends RecyclerView.Adapter<EntryAdapternew.EntryViewHolder> {
    ArrayList<EntryModel> entryModelArrayList=new ArrayList<>();
    Context context;
    OnEntryItemClick onEntryItemClick;
    public EntryAdapternew(ArrayList<EntryModel> entryModelArrayList, Context context, OnEntryItemClick onEntryItemClick) {
        this.entryModelArrayList = entryModelArrayList;
        this.context = context;
        this.onEntryItemClick=onEntryItemClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return entryModelArrayList != null ? entryModelArrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        final EntryModel entryModel = entryModelArrayList.get(position);
        // All three branches clear the flag, so whether the repeated flag changes from the row
        // above has no effect on the result.
        if (position > 0) {
            if (entryModel.isRepeated() == entryModelArrayList.get(position - 1).isRepeated()) {
                entryModel.setVisible(false);
            } else {
                entryModel.setVisible(false);
            }
        }else {
            entryModel.setVisible(false);
        }
        Log.i("onBindViewHolder", "onBindViewHolder: ");
        // Setting the model and executing pending bindings at once refreshes a recycled view
        // within this call.
        holder.binding.setModel(entryModel);
        holder.binding.executePendingBindings();
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_entry_records, parent, false));
    }

    /**
     * Binds the row layout once per holder and installs the tap listener. The listener reads the
     * current adapter position at tap time, so it follows rows that have moved.
     */
    public class EntryViewHolder extends RecyclerView.ViewHolder {
        RowEntryRecordsBinding binding;

        public EntryViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Transaction type 1 adds Move as a fifth dialog option.
                    if (entryModelArrayList.get(getAdapterPosition()).getTranType()==1){
                        final CharSequence[] items = {"View", "Edit", "Delete","Clone","Move"};
                        callOnClick(items);
                    }
                    else {
                        final CharSequence[] items = {"View", "Edit", "Delete","Clone"};
                        callOnClick(items);
                    }

                }
            });

        }


        /**
         * The picked index is matched against the label's place in items, so Move at index 4
         * exists only in the five-item list. getAdapterPosition is read when the option is chosen.
         */
        private void callOnClick(final CharSequence[] items) {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setTitle("Action");
            alert.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    switch (item) {
                        case 0:
                            onEntryItemClick.onItemClick(getAdapterPosition(),Constants.VIEW_TYPE);
                            break;
                        case 1:
                            onEntryItemClick.onItemClick(getAdapterPosition(),Constants.EDIT_TYPE);
                            break;
                        case 2:
                            onEntryItemClick.onItemClick(getAdapterPosition(),Constants.DELETE_TYPE);
                            break;
                        case 3:
                            onEntryItemClick.onItemClick(getAdapterPosition(),Constants.CLONE_TYPE);
                            break;
                        case 4:
                            onEntryItemClick.onItemClick(getAdapterPosition(),Constants.MOVE_TYPE);
                            break;
                    }
                }
            });

            alert.create().show();
        }
    }

    public interface OnEntryItemClick {
        void onItemClick(int position,int type);
    }

    /**
     * Replaces the list reference only. The caller must notify the adapter for the RecyclerView to
     * redraw.
     */
    public void setEntryModelArrayList(ArrayList<EntryModel> entryModelArrayList) {
        this.entryModelArrayList = entryModelArrayList;
    }
}
