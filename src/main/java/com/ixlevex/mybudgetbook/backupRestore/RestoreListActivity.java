/*
 * Lists local .zip backups and lets the user sort, delete or restore them. setBinding builds the
 * model, BackupRestore and the progress dialog. init then attaches the adapter over the model's
 * list and loads the list; below Android Q it first needs storage permission. Row clicks open a
 * confirmation dialog that leads to deleteFile or restoreBackup. A successful restore sets
 * backupSuccess, which onBackPressed returns to the caller as a result extra. Protected methods
 * such as isLocal, getResultKey and fillData let subclasses change the source.
 */
package com.ixlevex.mybudgetbook.backupRestore;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityRestoreListBinding;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RestoreListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    protected ActivityRestoreListBinding binding;
    protected RestoreListModel model;
    public CompositeDisposable disposable = new CompositeDisposable();
    Context context;
    protected BackupRestoreProgress progressDialog;
    protected BackupRestore backupRestore;
    boolean backupSuccess = false;
    /**
     * The click type from the adapter that means delete; setRecycler treats any other type as
     * restore.
     */
    private int TYPE_DELETE = Constants.CLICK_TYPE_BTN;


    /**
     * Passes the path to BackupRestore together with the shared progress dialog. isLocal decides
     * how the path is read, and isMerge is passed on as restoreItem chose it. Only onSuccess acts;
     * getList is ignored here.
     */
    private void restoreBackup(String filePath, boolean isMerge) {
        backupRestore.backupRestore(progressDialog, isLocal(), false, filePath, isMerge, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> rowModels) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // Records success so onBackPressed can report it; a later failure does not
                    // clear an earlier success.
                    backupSuccess = true;
                    AppConstant.toastShort(context, context.getString(R.string.import_successfully));
                } else {
                    AppConstant.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }
        });
    }

    /**
     * true: restoreBackup restores a local zip path. RestoreDriveListActivity returns false there, so
     * the path is a Drive file id.
     */
    protected boolean isLocal() {
        return true;
    }

    /**
     * The extra under which onBackPressed returns backupSuccess; it is the key the caller reads.
     */
    protected String getResultKey() {
        return "backupSuccess";
    }

    /**
     * Removes the row only after file.delete returns true. If the file no longer exists, nothing
     * changes and no toast is shown.
     */
    protected void deleteFile(int position) {
        File file = new File(model.getArrayList().get(position).getPath());
        try {
            if (file.exists()) {
                if (file.delete()) {
                    model.getArrayList().remove(position);
                    // notifyAdapter then also runs notifyDataSetChanged and switches between the
                    // data and no-data views using model.isListData.
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    AppConstant.toastShort(context, "File delete");
                    notifyAdapter();
                } else {
                    AppConstant.toastShort(context, "Unable to delete");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private boolean isDesc;
    MenuItem menuItemSort;

    /**
     * Sorts the shared list in place by timestamp, then refreshes it. With isDesc false (the
     * initial value), compare(o2, o1) puts the newest first: timestamps 100 and 200 come out as
     * 200, 100, while isDesc true gives 100, 200. The icon is set only once onCreateOptionsMenu
     * has stored the menu item.
     */
    protected void shortList() {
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

    protected void fillList() {
        // Scans the local backup folder on an io thread and turns only .zip files (any letter
        // case) into rows. The rows then replace the list's on the main thread, sorted and shown.
        disposable.add(Observable.fromCallable(() -> {
            ArrayList<RestoreRowModel> rows = new ArrayList<>();
            try {
                final File files[] = new File(AppConstant.getLocalFileDir()).listFiles();
                Log.e("TAG", "fillList:--------- " + files.length);
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (FilenameUtils.getExtension(files[i].getName()).equalsIgnoreCase("zip")) {
                            RestoreRowModel model = new RestoreRowModel();
                            model.setTitle(files[i].getName());
                            model.setPath(files[i].getAbsolutePath());
                            model.setDateModified(AppConstant.getFormattedDate(files[i].lastModified(), Constants.FILE_DATE_FORMAT));
                            // Size in whole kilobytes by integer division: 1500 bytes gives "1KB"
                            // and 500 bytes gives "0KB".
                            model.setSize((files[i].length() / 1024) + "KB");
                            // The raw lastModified value is kept because sorting compares this
                            // number, not the formatted date string.
                            model.setTimestamp(files[i].lastModified());
                            rows.add(model);
                        }

                    }
                }


            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e("TAG", "error: " + ex.getMessage());
            }
            // Any exception while listing or reading ends the scan and returns the rows gathered
            // so far, so a failure shows up as a shorter or empty list.
            return rows;
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((rows) -> {
            // The list is filled in place because setRecycler gave the adapter this same list
            // instance.
            model.getArrayList().clear();
            model.getArrayList().addAll(rows);
            shortList();
        }));
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private static final int RC_FILE_PICKER_PERM = Constants.REQUEST_PERM_FILE;

    /**
     * From Android Q on, the list loads without asking. Below Q both read and write storage
     * permissions are needed; otherwise they are requested, and onPermissionsGranted loads the
     * list when RC_FILE_PICKER_PERM comes back.
     */
    private void checkPermAndFill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fillList();
            return;
        }
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillList();
        } else {
            requestPermissions(this, getString(R.string.rationale_save), RC_FILE_PICKER_PERM, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... permissions) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, permissions);
    }

    protected void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * The two views are opposites: exactly one is visible, chosen by model.isListData.
     */
    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks for confirmation first; only Ok deletes and Cancel does nothing. The position is
     * captured when the dialog opens.
     */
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

    /**
     * Ok clears stored images with AppConstant.deleteImages and then restores with isMerge false.
     * The dialog's cancel callback restores with isMerge true, so both buttons start a restore of
     * the same row.
     */
    public void restoreItem(final int position) {
        String message = "<b>" + getString(R.string.restore_msg) + "</b>";
        AllDialog.showRestoreDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.restore), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onCancel() {
                restoreBackup(model.getArrayList().get(position).getPath(), true);

            }

            @Override
            public void onOk() {
                AppConstant.deleteImages(context);
                restoreBackup(model.getArrayList().get(position).getPath(), false);
            }
        });
    }

    /**
     * Subclasses can override this to load another source; here it goes through the permission
     * check.
     */
    protected void fillData() {
        checkPermAndFill();

    }

    /**
     * context must be set before setRecycler and the dialogs use it. binding and model must
     * already exist from setBinding, and the adapter is attached before loading so notifyAdapter
     * can refresh it.
     */
    @Override
    public void init() {
        context = this;
        setRecycler();
        fillData();
        binding.txtPath.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // A result is set only after a successful restore; the caller's own intent is reused to
        // carry the extra under getResultKey.
        if (backupSuccess) {
            Intent intent = getIntent();
            intent.putExtra(getResultKey(), backupSuccess);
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
            // Flips the order and re-sorts at once; shortList also swaps the icon.
            isDesc = !isDesc;
            shortList();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Some permissions have been denied
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Opens the settings dialog only for a permanent denial; other denials are ignored.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only this request code triggers loading the list.
        if (requestCode == RC_FILE_PICKER_PERM) {
            fillList();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                RestoreListActivity.this);
    }

    @Override
    public void setBinding() {
        // The model gets an empty list before binding, so the adapter and the no-data view always
        // have a list. The BackupRestore and progress dialog that restoreBackup uses are also
        // created here.
        binding = DataBindingUtil.setContentView(this,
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
                if (clickType == TYPE_DELETE) {
                    deleteItem(position);
                } else {
                    restoreItem(position);
                }
            }
        }));
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.local_backups));
    }
}
