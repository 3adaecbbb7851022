/*
 * Shows one transaction entry received as a parcel and lets the user edit, clone, delete or move
 * it to another category. Edit and clone hand the entry to AddTransaction and close this screen,
 * so that screen's result goes to whoever opened this one. Delete and move confirm through
 * AllDialog first. For a repeating entry they also ask whether the whole series is affected, then
 * write through dbDao and return the entry with RESULT_OK. The entry field, the category list
 * loaded in init and the isDeleted flag are shared across these steps, so init must run before any
 * menu action.
 */
package com.ixlevex.mybudgetbook.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityTransactionViewBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.listner.DialogButtonListner;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.Constants;
import com.ixlevex.mybudgetbook.utility.OnRecyclerItemClick;

import java.util.ArrayList;

public class TrancationViewActivity extends BaseActivity {
    /**
     * Set by setBinding and read by setToolbar and init, so both need setBinding to have run
     * first.
     */
    ActivityTransactionViewBinding binding;
    /**
     * Starts as an empty model so the handlers have an object even when the intent carries no
     * RECORD_PARCEL; init replaces it with the parceled entry.
     */
    EntryModel entryModel = new EntryModel();
    AppDataBase appDataBase;
    /**
     * Filled once in init from the category table; the move dialog shows these choices, and its
     * click position indexes straight into this list.
     */
    ArrayList<Category> categoryArrayList = new ArrayList<>();
    /**
     * Becomes true only in deleteData, so onBack can tell a deletion from a move.
     */
    boolean isDeleted = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_view);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        setToolbarData(true, "");
    }

    @Override
    public void init() {
        // Without the extra the screen binds nothing and acts on the empty model from the field
        // initializer.
        if (getIntent().hasExtra("RECORD_PARCEL")) {
            entryModel = getIntent().getParcelableExtra("RECORD_PARCEL");
            binding.setModel(entryModel);
        }
        appDataBase = AppDataBase.getAppDatabase(this);
        // Reads the whole category list on the calling thread during init.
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
        // The same transfer_menu is used by the transfer screen, which hides clone and move;
        // nothing is hidden here.
        getMenuInflater().inflate(R.menu.transfer_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.clone:
            openItemClick(entryModel, Constants.CLONE_TYPE);
            break;
        case R.id.delete:
            openItemClick(entryModel, Constants.DELETE_TYPE);
            break;
        case R.id.move:
            openItemClick(entryModel, Constants.MOVE_TYPE);
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Routes an action type. Delete and move stay on this screen and end in deleteData or
     * moveData, while any other type, such as edit or clone, opens AddTransaction. For example,
     * choosing move on a repeated entry shows the category picker and copies the chosen category's
     * id, name, colour and expense flag into the entry. It then asks whether to apply the change
     * to the series.
     */
    public void openItemClick(EntryModel entryModel, int actiontype) {

        if (actiontype == Constants.DELETE_TYPE) {
            AllDialog.showTwoButtonDialog(this, getString(R.string.delete), "Are you sure to delete transaction entries?",
                                          true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
                        @Override
                        public void onOk() {
                            // A repeated entry gets a second choice: All also deletes the rows
                            // sharing its parent transaction id, while Only this deletes just this
                            // row.
                            if (entryModel.isRepeated()) {
                                AllDialog.saveUpdteForFutureEntryDialog(TrancationViewActivity.this, "Delete", "Delete all entries of this series?", "All", "Only this", new DialogButtonListner() {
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


            return;
        } else if (actiontype == Constants.MOVE_TYPE) {
            AllDialog.categoryDialog(this, categoryArrayList, new OnRecyclerItemClick() {
                @Override
                public void onItemClick(int position) {
                    // The entry is changed in memory before the series choice; callers pass the
                    // entryModel field, so onBack later returns the moved values.
                    Category category = categoryArrayList.get(position);
                    entryModel.setCategoryId(category.getCategoryId());
                    entryModel.setCategoryName(category.getCategoryName());
                    entryModel.setColor(category.getColor());
                    entryModel.setExpenses(category.isExpenses());
                    // Positive applies the new category to every repeated row sharing the parent
                    // transaction id, negative only to this one.
                    if (entryModel.isRepeated()) {
                        AllDialog.saveUpdteForFutureEntryDialog(TrancationViewActivity.this, "", "", "", "", new DialogButtonListner() {
                            @Override
                            public void onPositiveButtonClick() {
                                moveData(entryModel, true);
                            }

                            @Override
                            public void onNegativeButtonClick() {
                                moveData(entryModel, false);
                            }
                        });

                    } else {
                        moveData(entryModel, false);
                    }

                }
            });
            return;
        } else {

            Intent intent = new Intent(this, AddTransaction.class);
            if (entryModel != null) {
                intent.putExtra("RECORD_PARCEL", entryModel);
                intent.putExtra("ACTION_TYPE", actiontype);
            }
            // With FORWARD_RESULT, the result AddTransaction sets goes to the activity that
            // started this one, which is why this screen can finish right away.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Updates this entry's transaction row. The series update runs only when that update reported
     * at least one changed row and the user chose all. onBack runs in every case, so the caller
     * gets RESULT_OK even when no row changed.
     */
    private void moveData(EntryModel entryModel, boolean checkTransactionId) {

        if (appDataBase.dbDao().update(entryModel.getTransactionModel()) > 0) {
            if (checkTransactionId) {
                appDataBase.dbDao().updateAllRepeated(entryModel.getCategoryId(), entryModel.getParentTransactionId());
            }
        }
        onBack();
    }

    /**
     * Deletes this row first, then, when asked, every repeated row with the same parent
     * transaction id, and marks the deletion before returning.
     */
    private void deleteData(EntryModel entryModel, boolean checkTransactionId) {
        appDataBase.dbDao().delete(entryModel.getTransactionModel());
        if (checkTransactionId) {
            appDataBase.dbDao().deleteRepeatedByTransactionId(entryModel.getParentTransactionId());
        }
        isDeleted = true;
        onBack();
    }

    private void onBack() {
        // Reuses the launching intent as the result, so the caller gets its own extras back with
        // RECORD_PARCEL replaced by the current entry and RECORD_STATUS set.
        Intent intent = getIntent();

        intent.putExtra("RECORD_PARCEL", entryModel);
        intent.putExtra("RECORD_STATUS", true);
        // RECORD_DELETE_TAG is added only after a delete; after a move the key is absent rather
        // than false.
        if (isDeleted) {
            intent.putExtra("RECORD_DELETE_TAG", isDeleted);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
