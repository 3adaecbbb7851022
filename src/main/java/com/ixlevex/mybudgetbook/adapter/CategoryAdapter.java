/*
 * Binds per-category totals into a RecyclerView and, when a row is tapped, shows an action dialog
 * offering view, edit, delete and new transaction. The chosen option becomes a Constants action
 * type. That type is passed with the row's position to the EntryAdapter.OnEntryItemClick listener
 * supplied by the caller, which does the work.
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
import com.ixlevex.mybudgetbook.databinding.RowEntryCategoryBinding;
import com.ixlevex.mybudgetbook.model.CategoryTotal;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.EntryViewHolder> {


    /**
     * The caller's list, kept by reference; setCategoryArrayList swaps it without notifying
     * RecyclerView.
     */
    ArrayList<CategoryTotal> categoryArrayList = new ArrayList<>();
    Context context;
    EntryAdapter.OnEntryItemClick onEntryItemClick;

    public CategoryAdapter(ArrayList<CategoryTotal> categoryArrayList, Context context, EntryAdapter.OnEntryItemClick onEntryItemClick) {
        this.categoryArrayList = categoryArrayList;
        this.context = context;
        this.onEntryItemClick = onEntryItemClick;
    }

    public ArrayList<CategoryTotal> getCategoryArrayList() {
        return categoryArrayList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (categoryArrayList != null)
            return categoryArrayList.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(final EntryViewHolder holder, int position) {
        CategoryTotal categoryTotal = categoryArrayList.get(position);
        Log.i("onBindViewHolder", "onBindViewHolder: ");
        holder.binding.setModel(categoryTotal);
        // Applies the new model at once so a recycled row does not briefly show the previous
        // category.
        holder.binding.executePendingBindings();

    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_entry_category, parent, false));
    }


    public void setCategoryArrayList(ArrayList<CategoryTotal> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
    }

    public class EntryViewHolder extends RecyclerView.ViewHolder {
        RowEntryCategoryBinding binding;


        public EntryViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            // One listener per holder; the position is read only when a dialog option is picked,
            // so it matches the row bound at that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order of these labels must match the switch in callOnClick: index 0 is
                    // view, 1 edit, 2 delete, 3 new transaction. Reordering one without the other
                    // sends the wrong action type.
                    final CharSequence[] items = {"View Transaction", "Edit",  "Delete", "New Transaction"};

                    callOnClick(items);
                }
            });

        }

        private void callOnClick(CharSequence[] items){
            // Uses the adapter's context, which must be able to show a dialog, such as an
            // Activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Action");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // maps the chosen menu row to the action type passed to the listener
                    switch (which) {
                        case 0:
                            onEntryItemClick.onItemClick(getAdapterPosition(), Constants.VIEW_TYPE);
                            break;
                        case 1:
                            onEntryItemClick.onItemClick(getAdapterPosition(), Constants.EDIT_TYPE);
                            break;
                        case 2:
                            onEntryItemClick.onItemClick(getAdapterPosition(), Constants.DELETE_TYPE);
                            break;
                        case 3:
                            onEntryItemClick.onItemClick(getAdapterPosition(), Constants.ADD_TYPE);
                            break;
                    }
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        }
    }

}
