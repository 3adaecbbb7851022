/*
 * Binds a list of backup rows to a RecyclerView and passes row taps and delete taps back to a
 * single callback. The callback gets the tapped position and a click type. The list the caller
 * passed in stays the live data source, so the caller's changes show once it notifies the adapter.
 */
package com.ixlevex.mybudgetbook.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.ArrayList;

/**
 * Rows of backups: name, date and size. A row tap reports Constants.CLICK_TYPE_ROW (restore) and
 * the delete icon Constants.CLICK_TYPE_BTN (delete), each with the row's position.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.RestoreViewHolder> {
    Context context;
    ArrayList<RestoreRowModel> arrayList;
    /**
     * Gets the position and the click type only; the callback decides what each one means.
     */
    OnRecyclerItemClick onRecyclerItemClick;

    /**
     * Keeps the caller's list itself, so the caller changes the rows and then notifies.
     */
    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RestoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RestoreViewHolder(LayoutInflater.from(context).inflate(R.layout.row_restore_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RestoreViewHolder holder, int position) {
        RestoreRowModel model = arrayList.get(position);
        holder.txtFileName.setText(model.getTitle());
        // Date and size share one TextView, separated by two spaces, e.g. the date followed by "
        // 12KB".
        holder.txtFileDetail.setText(model.getDateModified() + "  " + model.getSize());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return arrayList != null ? arrayList.size() : 0;
    }

    public class RestoreViewHolder extends RecyclerView.ViewHolder {
        TextView txtFileName;
        TextView txtFileDetail;
        ImageView delete;

        public RestoreViewHolder(View itemView) {
            super(itemView);
            txtFileName = itemView.findViewById(R.id.txtFileName);
            txtFileDetail = itemView.findViewById(R.id.txtFileDetail);
            delete = itemView.findViewById(R.id.delete);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it follows rows removed after
                    // binding; during a pending removal it is -1 (NO_POSITION), and that value is
                    // passed on as it is.
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
                }
            });
        }
    }
}
