/*
 * Shows one transfer entry received as a parcel and offers only edit and delete. Edit hands the
 * entry to AddTransfer and closes this screen, so that screen's result goes to whoever opened this
 * one. Delete confirms first and, for a repeating transfer, asks whether the whole series goes
 * too. It then removes the rows through dbDao and returns the entry with RESULT_OK and a delete
 * tag.
 */
package com.ixlevex.mybudgetbook.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityTransferViewBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.listner.DialogButtonListner;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.ArrayList;

public class TransferViewActivity extends BaseActivity {
    ActivityTransferViewBinding binding;
    /**
     * Empty default model so the handlers have an object when the intent has no RECORD_PARCEL;
     * init replaces it with the parceled entry.
     */
    EntryModel entryModel = new EntryModel();
    AppDataBase appDataBase;
    ArrayList<Category> categoryArrayList = new ArrayList<>();
    /**
     * Set only by deleteData and read in onBack to decide whether RECORD_DELETE_TAG is added.
     */
    boolean isDeleted = false;
    @Override
    public void setBinding() {
        // Must run before setToolbar and init, which both read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_view);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        setToolbarData(true,"");
    }

    @Override
    public void init() {
        if (getIntent().hasExtra("RECORD_PARCEL")) {
            entryModel = getIntent().getParcelableExtra("RECORD_PARCEL");
            binding.setModel(entryModel);

        }
        appDataBase = AppDataBase.getAppDatabase(this);
        categoryArrayList.addAll(appDataBase.dbDao().getListCategory());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit:
                openItemClick(entryModel, Constants.EDIT_TYPE);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.transfer_menu, menu);
        // Clone and move come from the menu shared with the transaction screen; hiding them leaves
        // delete as the only menu action, matching the single case handled below.
        menu.findItem(R.id.clone).setVisible(false);
        menu.findItem(R.id.move).setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                openItemClick(entryModel, Constants.DELETE_TYPE);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Type 5 deletes after confirmation. Any other value opens AddTransfer with the entry and
     * that action type.
     */
    public void openItemClick(EntryModel entryModel, int actionType) {
        if (actionType == Constants.DELETE_TYPE) {

            AllDialog.showTwoButtonDialog(this, getString(R.string.delete), "Are you sure to delete transfer entries?", true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
                @Override
                public void onOk() {
                    // For a repeated transfer, All also deletes every row sharing the parent id
                    // through deleteRepeatedByTransferId, while Only this deletes just this row.
                    if (entryModel.isRepeated()) {
                        AllDialog.saveUpdteForFutureEntryDialog(TransferViewActivity.this, "Delete", "Delete all entries of this series?", "All", "Only this", new DialogButtonListner() {
                            @Override
                            public void onPositiveButtonClick() {
                                deleteData(entryModel, true);
                            }

                            @Override
                            public void onNegativeButtonClick() {
                                deleteData(entryModel, false);
                            }
                        });


                    } else {
                        deleteData(entryModel, false);
                    }

                }

                @Override
                public void onCancel() {

                }
            });
        } else {

            Intent intent = new Intent(this, AddTransfer.class);
            if (entryModel != null) {
                intent.putExtra("RECORD_PARCEL", entryModel);
                intent.putExtra("ACTION_TYPE", actionType);
            }
            // FORWARD_RESULT passes AddTransfer's result to this screen's caller, so finishing
            // here does not lose it.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Deletes the transfer row built by getTransferModel, then optionally the rest of the series,
     * then flags the deletion and returns to the caller.
     */
    private void deleteData(EntryModel entryModel, boolean checkTransactionId) {
        appDataBase.dbDao().delete(entryModel.getTransferModel());
        if (checkTransactionId) {
            appDataBase.dbDao().deleteRepeatedByTransferId(entryModel.getParentTransactionId());
        }
        isDeleted = true;
        onBack();
    }

    private void onBack(){
        // Reuses the launching intent so the caller gets its own extras back, with RECORD_PARCEL
        // replaced and RECORD_STATUS set; RECORD_DELETE_TAG is present only after a delete.
        Intent intent=getIntent();

        intent.putExtra("RECORD_PARCEL",entryModel);
        intent.putExtra("RECORD_STATUS",true);
        if(isDeleted){
            intent.putExtra("RECORD_DELETE_TAG",isDeleted);
        }
        setResult(RESULT_OK,intent);
        finish();
    }
}
