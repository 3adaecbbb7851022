package com.ixlevex.mybudgetbook.backupRestore;

import android.content.Intent;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.utility.AppConstant;

import java.util.ArrayList;

/**
 * Lists the backups on Google Drive and lets the user sort, delete or restore them, like
 * RestoreListActivity does for local ones; only where the rows come from, how one is deleted and
 * where a restore reads the file differ. Without a signed-in account the sign-in screen opens
 * first. On back it returns backupScuccess to the caller.
 */
public class RestoreDriveListActivity extends RestoreListActivity {

    @Override
    protected boolean isLocal() {
        // A row's path is its Drive file id.
        return false;
    }

    @Override
    protected String getResultKey() {
        // The caller reads this result under "backupScuccess".
        return "backupScuccess";
    }

    @Override
    protected void deleteFile(int position) {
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
     * Replaces the rows with the Drive backups. Without a signed-in account BackupRestore opens the
     * sign-in screen instead, and onActivityResult fills the list after it.
     */
    @Override
    protected void fillList() {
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

    @Override
    protected void fillData() {
        // Drive needs no storage permission.
        fillList();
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
    public void setToolbar() {
        setToolbarData(true, getString(R.string.google_drive));
    }
}
