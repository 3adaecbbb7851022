/*
 * Shows a list of EntryModel records in a RecyclerView and groups consecutive rows by their
 * repeated flag. The first row of each run is marked as a header and shows that group's total,
 * taken from the owning EntryFragment. Tapping a row opens an action dialog. The chosen action
 * goes back through OnEntryItemClick as the row's position plus a Constants action type. The
 * fragment's recurring and single totals are read each time a header row is bound, and
 * setEntryModelArrayList can replace the list reference.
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
import com.ixlevex.mybudgetbook.fragment.EntryFragment;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.utility.AppPref;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.ArrayList;

public class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.EntryViewHolder> {
    ArrayList<EntryModel> entryModelArrayList=new ArrayList<>();
    Context context;
    OnEntryItemClick onEntryItemClick;
    /**
     * Held only so that header rows can read its recurringTotal and singleTotal fields when they
     * are bound.
     */
    EntryFragment entryFragment;
    public EntryAdapter(ArrayList<EntryModel> entryModelArrayList, Context context, OnEntryItemClick onEntryItemClick,EntryFragment entryFragment) {
        this.entryModelArrayList = entryModelArrayList;
        this.context = context;
        this.onEntryItemClick=onEntryItemClick;
        this.entryFragment = entryFragment;

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return entryModelArrayList != null ? entryModelArrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        final EntryModel entryModel = entryModelArrayList.get(position);
        // A row is a header when its repeated flag differs from the row above. For flags false,
        // false, true the visible flags become true, false, true.
        if (position > 0) {
            if (entryModel.isRepeated() == entryModelArrayList.get(position - 1).isRepeated()) {
                // The flag matches the row above, so this row continues the previous group and is
                // not a header.
                entryModel.setVisible(false);
            } else {
                Log.i("onBindViewHoldertrue", "onBindViewHolder: ");
                // A header row shows its group's total, recurring or single, read at bind time.
                holder.binding.txtSingleTotal.setText(AppPref.getCurrencySymbol(context)+(entryModel.isRepeated() ? entryFragment.recurringTotal : entryFragment.singleTotal));
                entryModel.setVisible(true);
            }
        }else {
            Log.i("onBindViewHoldertrue1", "onBindViewHolder: ");
            holder.binding.txtSingleTotal.setText(AppPref.getCurrencySymbol(context)+(entryModel.isRepeated() ? entryFragment.recurringTotal : entryFragment.singleTotal));
            entryModel.setVisible(true);
        }
        // The visible flag is written into the model before the model is handed to the binding.
        // executePendingBindings then applies the values within this call rather than on a later
        // frame, so the recycled view is refreshed straight away.
        holder.binding.setModel(entryModel);
        holder.binding.executePendingBindings();
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_entry_records, parent, false));
    }

    public class EntryViewHolder extends RecyclerView.ViewHolder {
        RowEntryRecordsBinding binding;

        public EntryViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows with transaction type 1 get a fifth option, Move. All other rows get
                    // only the first four.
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
         * The picked index matches a label's place in items, so index 4 can only come from the
         * five-item list. The position passed on is read when an option is chosen, not when the
         * row was tapped.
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
     * Only swaps the reference. RecyclerView redraws once the caller notifies the adapter of the
     * change.
     */
    public void setEntryModelArrayList(ArrayList<EntryModel> entryModelArrayList) {
        this.entryModelArrayList = entryModelArrayList;
    }
}
