/*
 * Fills a navigation drawer list with DrawerRowModel rows. Taps on a row go to the supplied
 * EntryAdapter.OnEntryItemClick listener with the row's position and an action type of 0.
 */
package com.ixlevex.mybudgetbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.databinding.RowDrawerItemBinding;
import com.ixlevex.mybudgetbook.model.DrawerRowModel;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Must not be null, since getItemCount reads its size without a check.
     */
    private ArrayList<DrawerRowModel> arrayList;
    private EntryAdapter.OnEntryItemClick onRecyclerItemClick;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> drawerArrayList, EntryAdapter.OnEntryItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = drawerArrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder and is a RowHolder, because the adapter has
        // only one view type; the check only guards the cast.
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false);
        return new RowHolder(view);
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowDrawerItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // Both the root and linMain send taps here, but onClick acts only on a view whose id
            // is linMain.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linMain:
                    // Only the position varies between drawer rows; the action type is always 0.
                    onRecyclerItemClick.onItemClick(getAdapterPosition(),0);
                    break;
            }
        }
    }


}
