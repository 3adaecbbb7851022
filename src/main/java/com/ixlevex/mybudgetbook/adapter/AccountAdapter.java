/*
 * Binds account balance rows into a RecyclerView and gives each row an overflow popup with edit
 * and delete. The chosen action and the row's position go to an EntryAdapter.OnEntryItemClick
 * listener supplied by the caller, which does the work. The adapter itself changes no data.
 */
package com.ixlevex.mybudgetbook.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.databinding.RowAccountBalanceBinding;
import com.ixlevex.mybudgetbook.model.AccountBalance;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.ArrayList;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.EntryViewHolder> {


    /**
     * Holds the caller's list by reference, so changes the caller makes show up once the adapter
     * is notified.
     */
    ArrayList<AccountBalance> accountBalances = new ArrayList<>();
    Context context;
    /**
     * Receives the adapter position together with Constants.EDIT_TYPE or Constants.DELETE_TYPE.
     */
    EntryAdapter.OnEntryItemClick onEntryItemClick;

    public AccountAdapter(ArrayList<AccountBalance> accountBalances, Context context, EntryAdapter.OnEntryItemClick onEntryItemClick) {
        this.accountBalances = accountBalances;
        this.context = context;
        this.onEntryItemClick = onEntryItemClick;
    }

    public ArrayList<AccountBalance> getAccountBalances() {
        return accountBalances;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (accountBalances != null)
            return accountBalances.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(final EntryViewHolder holder, int position) {
        AccountBalance accountBalance = accountBalances.get(position);
        Log.i("onBindViewHolder", "onBindViewHolder: ");
        holder.binding.setModel(accountBalance);
        // Applies the binding at once so a recycled row shows the new balance before it is laid
        // out, rather than on a later frame.
        holder.binding.executePendingBindings();

    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_account_balance, parent, false));
    }


    /**
     * Swaps the list reference without notifying RecyclerView; the caller has to call a notify
     * method for the rows to redraw.
     */
    public void setAccountBalances(ArrayList<AccountBalance> accountBalances) {
        this.accountBalances = accountBalances;
    }

    public class EntryViewHolder extends RecyclerView.ViewHolder {
        RowAccountBalanceBinding binding;


        public EntryViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            // The listener is attached once per holder. getAdapterPosition is read at click time,
            // so it reflects whichever row the holder is bound to then.
            binding.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(context, binding.more);
                    popup.inflate(R.menu.account_popup);
                    // the default account cannot be deleted
                    if(accountBalances.get(getAdapterPosition()).getAccounts().isDefault()){
                        popup.getMenu().findItem(R.id.delete).setVisible(false);
                    }

                        //adding click listener
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()){
                                case R.id.edit:
                                    // The position is read again when the item is chosen, not kept
                                    // from when the popup opened.
                                    onEntryItemClick.onItemClick(getAdapterPosition(), Constants.EDIT_TYPE);
                                    break;
                                case R.id.delete:
                                    onEntryItemClick.onItemClick(getAdapterPosition(), Constants.DELETE_TYPE);
                                    break;
                            }

                            return false;
                        }
                    });

                    //displaying the popup
                    popup.show();

                }
            });
        }


    }

}
