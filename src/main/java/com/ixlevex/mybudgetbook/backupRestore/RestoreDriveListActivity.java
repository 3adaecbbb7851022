package com.ixlevex.mybudgetbook.backupRestore;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityRestoreListBinding;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lists the backups on Google Drive and lets the user sort, delete or restore them, like
 * RestoreListActivity does for local ones. Without a signed-in account the sign-in screen opens
 * first. On back it returns backupScuccess to the caller.
 */
public class RestoreDriveListActivity extends BaseActivity {

    private ActivityRestoreListBinding binding;
    private RestoreListModel model;
    Context context;
    private BackupRestoreProgress progressDialog;
    private BackupRestore backupRestore;
    boolean backupSuccess = false;
    private boolean isDesc;
    MenuItem menuItemSort;

    private void backupData(String fileId, boolean isMerge) {
        backupRestore.backupRestore(progressDialog, false, false, fileId, isMerge, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> rowModels) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    backupSuccess = true;
                    AppConstant.toastShort(context, context.getString(R.string.import_successfully));
                } else {
                    AppConstant.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }
        });
    }

    private void deleteFile(int position) {
        backupRestore.deleteDriveFile(model.getArrayList().get(position).getPath(), new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> rowModels) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    model.getArrayList().remove(position);
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    AppConstant.toastShort(context, "File delete");
                    notifyAdapter();
                } else {
                    AppConstant.toastShort(context, "Unable to delete");
                }
            }
        });
    }

    /**
     * isDesc true sorts oldest first, false newest first, as in RestoreListActivity.
     */
    private void shortList() {
        if (menuItemSort != null) {
            menuItemSort.setIcon(isDesc ? R.mipmap.sort_down : R.mipmap.sort_up);
        }
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel o1, RestoreRowModel o2) {
                if (isDesc) {
                    return Long.compare(o1.getTimestamp(), o2.getTimestamp());
                } else {
                    return Long.compare(o2.getTimestamp(), o1.getTimestamp());
                }
            }
        });
        notifyAdapter();
    }

    /**
     * Replaces the rows with the Drive backups. Without a signed-in account BackupRestore opens the
     * sign-in screen instead, and onActivityResult fills the list after it.
     */
    private void fillList() {
        backupRestore.backupRestore(progressDialog, false, false, null, false, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> rowModels) {
                model.getArrayList().clear();
                model.getArrayList().addAll(rowModels);
                shortList();
            }

            @Override
            public void onSuccess(boolean isSuccess) {
                if (!isSuccess) {
                    notifyAdapter();
                }
            }
        });
    }

    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    public void deleteItem(final int position) {
        String message = getString(R.string.delete_msg) + "<br /> <b>This Backup</b> <br />";
        AllDialog.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                deleteFile(position);
            }
        });
    }

    public void restoreItem(final int position) {
        String message = "<b>" + getString(R.string.restore_msg) + "</b>";
        AllDialog.showRestoreDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.restore), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onCancel() {
                // Merge.
                backupData(model.getArrayList().get(position).getPath(), true);
            }

            @Override
            public void onOk() {
                // Delete and restore: the pictures go first, as in RestoreListActivity.
                AppConstant.deleteImages(context);
                backupData(model.getArrayList().get(position).getPath(), false);
            }
        });
    }

    @Override
    public void init() {
        context = this;
        setRecycler();
        fillList();
        binding.txtPath.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode == BackupRestore.REQUEST_CODE_SIGN_IN) {
            backupRestore.handleSignInResult(data, false, false, null, progressDialog, new OnBackupRestore() {
                @Override
                public void getList(ArrayList<RestoreRowModel> rowModels) {

                }

                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        fillList();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The caller reads this result under "backupScuccess".
        if (backupSuccess) {
            Intent intent = getIntent();
            intent.putExtra("backupScuccess", backupSuccess);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sort, menu);
        menuItemSort = menu.findItem(R.id.sort);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sort) {
            isDesc = !isDesc;
            shortList();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setBinding() {
        binding = (ActivityRestoreListBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_restore_list);
        model = new RestoreListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
    }

    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                if (clickType == Constants.CLICK_TYPE_BTN) {
                    deleteItem(position);
                } else {
                    restoreItem(position);
                }
            }
        }));
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.google_drive));
    }
}
