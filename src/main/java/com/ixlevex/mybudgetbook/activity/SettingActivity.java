/*
 * Presents the settings screen and writes each choice to AppPref as it is made: app lock, carrying
 * the balance over from the previous period, the daily reminder and its time, and the currency
 * symbol. The lock, transfer and reminder settings each have a row handled in onClick and a switch
 * whose listener holds the rule. A row flips the stored flag and calls setChecked on its switch,
 * which runs that same listener when the value changes. Backup checks storage permissions below
 * Android 10, then opens a local-or-not choice dialog, then calls BackupRestore with one shared
 * progress dialog; clearing all data runs on an RxJava io thread. Changes to the transfer setting,
 * the currency, restored data or cleared data set isChange, which onBackPressed hands back to the
 * caller as a result extra.
 */
package com.ixlevex.mybudgetbook.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.backupRestore.BackupRestore;
import com.ixlevex.mybudgetbook.backupRestore.BackupRestoreProgress;
import com.ixlevex.mybudgetbook.backupRestore.OnBackupRestore;
import com.ixlevex.mybudgetbook.backupRestore.RestoreDriveListActivity;
import com.ixlevex.mybudgetbook.backupRestore.RestoreListActivity;
import com.ixlevex.mybudgetbook.backupRestore.RestoreRowModel;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityBackupRestoreBinding;
import com.ixlevex.mybudgetbook.databinding.ActivitySettingsBinding;
import com.ixlevex.mybudgetbook.databinding.AlertDialogBackupBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.notification.AlarmUtil;
import com.ixlevex.mybudgetbook.utility.AdConstant;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;
import com.ixlevex.mybudgetbook.utility.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    ActivitySettingsBinding binding;
    /**
     * Set when a change affects what the calling screen displays: balance transfer, currency,
     * clear all or a restore result. Lock and reminder changes leave it alone. It is read only in
     * onBackPressed.
     */
    boolean isChange = false;
    /**
     * Holds the clear-all subscription so onDestroy can dispose it, and its main-thread callback
     * then no longer runs.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    Context context;
    /**
     * Created in initVariable and reused for every backup, so every run reports through the same
     * progressDialog instance.
     */
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * Built by setBackupDialog and only shown later by showBackupDialog, so the same dialog and
     * its radio choice are reused each time it opens.
     */
    private Dialog dialogBackup;


    @Override
    public void setBinding() {
        // The banner is given views of the inflated layout, so it can only load after
        // setContentView has created them.
        binding = DataBindingUtil.setContentView(SettingActivity.this, R.layout.activity_settings);
        AdConstant.loadBanner(SettingActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void init() {
        context = this;
        initVariable();
        setBackupDialog();

        // The saved values are put on the switches before any listener is attached, so these
        // setChecked calls write nothing back to AppPref, schedule no alarms and leave isChange
        // false.
        binding.lockAppSwitch.setChecked(AppPref.isSystemLock(context));
        binding.transferBalanceSwitch.setChecked(AppPref.isTransferFromPrevious(context));
        binding.enableDailyNotificationSwitch.setChecked(AppPref.isNotificationEnable(context));
        binding.notificationTime.setEnabled(AppPref.isNotificationEnable(context));

        binding.lockAppSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The lock can only change while the device has a secure lock screen; otherwise
                // the switch is forced back to off. That setChecked(false) runs this listener
                // again with false, which takes the same branch.
                if (AppConstant.isDeviceSecure(SettingActivity.this))
                    AppPref.setSystemLock(context, isChecked);
                else {
                    binding.lockAppSwitch.setChecked(false);
                    AppConstant.toastShort(context, getString(R.string.setupSystemlockFirst));
                }
            }
        });
        binding.transferBalanceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Both the switch and the transferBalance row end here, so the preference is saved
                // and isChange is set however the toggle was made.
                AppPref.setTransferFromPrevious(context, isChecked);
                isChange = true;
            }
        });
        binding.enableDailyNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The preference is saved before the alarms are touched, so setAllAlarm sees
                // reminders as enabled. The time row is disabled while reminders are off, so it
                // takes no clicks then.
                AppPref.setNotificationEnable(context, isChecked);
                if (isChecked)
                    AlarmUtil.setAllAlarm(context);
                else
                    AlarmUtil.cancelAlarm(context);
                binding.notificationTime.setEnabled(isChecked);

            }
        });
    }

    public void initVariable() {
        context = this;
        setBackupDialog();
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.drawerSetting));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Flips the stored flag and mirrors it onto the switch. Because the switch value
            // changes, its listener also runs, writes the same value again and sets isChange.
            case R.id.transferBalance:
                isChange = true;
                AppPref.setTransferFromPrevious(context, !AppPref.isTransferFromPrevious(context));
                binding.transferBalanceSwitch.setChecked(AppPref.isTransferFromPrevious(context));
                break;
            case R.id.notificationTime:
                showTimePickerDialog();
                break;
            case R.id.enableDailyNotification:
                // The switch listener triggered by this setChecked is what schedules or cancels
                // the alarms; this branch itself only flips the flag and updates the views.
                AppPref.setNotificationEnable(context, !AppPref.isNotificationEnable(context));
                binding.enableDailyNotificationSwitch.setChecked(AppPref.isNotificationEnable(context));
                binding.notificationTime.setEnabled(AppPref.isNotificationEnable(context));

                break;
            case R.id.currency:
                currencyDialog();
                break;
            case R.id.backUpRestore:
                backUpRestoreDialog();
                break;
            case R.id.lockApp:
                // Without a secure lock screen the stored flag stays as it is and only a toast is
                // shown.
                if (AppConstant.isDeviceSecure(SettingActivity.this)) {
                    AppPref.setSystemLock(context, !AppPref.isSystemLock(context));
                    binding.lockAppSwitch.setChecked(AppPref.isSystemLock(context));
                } else AppConstant.toastShort(context, getString(R.string.setupSystemlockFirst));
                break;
            case R.id.clearAll:
                // Data is wiped only from the OK button; Cancel does nothing and the dialog can be
                // dismissed.
                AllDialog.showTwoButtonDialog(context, getString(R.string.clearAll), getString(R.string.clearAllSummery), true, true, "OK", "CANCEl", new TwoButtonDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onOk() {
                        clearAll();
                    }
                });
        }

    }

    /**
     * Builds a fresh dialog on every call. The local binding shadows the activity's binding field,
     * so every view named inside this method belongs to the dialog layout.
     */
    public void backUpRestoreDialog() {

        ActivityBackupRestoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_backup_restore, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.localRestore:
                        dialog.dismiss();
                        // The restore screen returns through activityLauncher;
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of it from the task
                        // instead of stacking a second one.
                        Intent intent = new Intent(context, RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activityLauncher.launch(intent, result -> {
                            if (result.getData() != null){
                                // A result with data assigns its boolean extra to isChange,
                                // replacing the current value; a result with no data leaves
                                // isChange as it is.
                                isChange = result.getData().getBooleanExtra("backupSuccess", false);
                            }
                        });
                        break;
                    case R.id.driveRestore:
                        // The Drive restore result is read the same way, under its own extra key.
                        Intent driveIntent = new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        dialog.dismiss();
                        activityLauncher.launch(driveIntent, result -> {
                            if (result.getData() != null)
                                isChange = result.getData().getBooleanExtra("backupScuccess", false);
                        });
                        break;
                    case R.id.backUp:
                        dialog.dismiss();
                        // From Android 10 (API 29) backup skips the storage permission and the
                        // choice dialog and runs at once with isLocal false; older versions go
                        // through checkPermAndBackup first.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            backupData(false);
                        else
                            checkPermAndBackup();

                        break;
                }
            }
        };

        binding.backUp.setOnClickListener(onClickListener);
        binding.localRestore.setOnClickListener(onClickListener);
        binding.driveRestore.setOnClickListener(onClickListener);
        try {
            if (!dialog.isShowing()) {
                // Local restore is hidden on API 29 and up, matching backup, which offers no local
                // option there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    binding.localRestore.setVisibility(View.GONE);
                else
                    binding.localRestore.setVisibility(View.VISIBLE);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    void clearAll() {
        // Rows are deleted from every table before the defaults are inserted, so the defaults
        // survive; the database work runs on an io thread, off the main thread. fromCallable needs
        // a non-null value, so false is returned, and the subscriber ignores it.
        disposable.add(Observable.fromCallable(() -> {
            BackupRestore.deleteAllTableData(AppDataBase.getAppDatabase(context).getOpenHelper().getWritableDatabase());
            AppConstant.insertDefaultData(context);
            return false;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Runs on the main thread after the wipe succeeds; it only marks the screen as
                    // changed for the caller.
                    isChange = true;
                }));
    }


    private void currencyDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] currencies = getResources().getStringArray(R.array.currency);
        // The preselected row is the index of the saved symbol in the array. A symbol missing from
        // the array gives -1, which leaves no row selected. Example: with entries A, B, C and B
        // saved, row 1 is checked.
        builder.setSingleChoiceItems(currencies, Arrays.asList(currencies).indexOf(AppPref.getCurrencySymbol(SettingActivity.this)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Saving the symbol and then calling notifyChange rebinds the layout, so views
                // bound to the currency show the new symbol; isChange asks the caller to redraw
                // its amounts too.
                AppPref.setCurrencySymbol(SettingActivity.this, currencies[which]);
                isChange = true;
                binding.notifyChange();
            }
        });
        // Not cancelable by back or an outside touch, so the dialog closes only by picking a
        // currency or pressing Cancel.
        builder.setCancelable(false);
        builder.setTitle("Select Currency");
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        // AlertDialog buttons exist only once the dialog is shown, so the Cancel colour is set in
        // the show listener rather than before show.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.white));
            }
        });
        dialog.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private boolean isHasPermissions(Context context, String... permission) {
        return EasyPermissions.hasPermissions(context, permission);
    }

    private void requestPermissions(Context context, String rational, int requestCode, String... permission) {
        EasyPermissions.requestPermissions((Activity) context, rational,
                requestCode, permission);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Storage access granted under REQUEST_PERM_FILE continues the backup the user started, by
        // opening the choice dialog.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            backupData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a don't-ask-again denial the system shows no prompt any more, so the user is sent
        // to the app's settings dialog instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }


    /**
     * Reached only below Android 10. With both storage permissions the choice dialog opens at
     * once; otherwise the request's outcome arrives later through onPermissionsGranted.
     */
    private void checkPermAndBackup() {
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            backupData();
        } else {
            requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void backupData(boolean isLocal) {
        // isLocal comes from the choice dialog, or is false on API 29 and up. No list is requested
        // here, so getList stays empty; only onSuccess reports, as a toast.
        backupRestore.backupRestore(progressDialog, isLocal, true, null, false, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                // A failed backup is reported with the failed_to_import string.
                if (isSuccess)
                    AppConstant.toastShort(context, context.getString(R.string.export_successfully));
                else
                    AppConstant.toastShort(context, context.getString(R.string.failed_to_import));
            }
        });
    }

    private void handleSignIn(Intent data) {
        // Once the sign-in result is handled, the Drive backup that waited for it (isLocal false)
        // runs whatever isSuccess reports.
        backupRestore.handleSignInResult(data, true, false, null, progressDialog, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                backupData(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data under request code 101 is handled; every
        // other result is ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                handleSignIn(data);
            }
        }
    }


    /**
     * Both the permission path and the grant callback land here. It only opens the prepared choice
     * dialog; the backup itself starts from that dialog's OK button.
     */
    private void backupData() {
        showBackupDialog();
    }

    AlertDialogBackupBinding dialogBackupBinding;

    private void showBackupDialog() {
        try {
            // Does nothing if setBackupDialog has not run or the dialog is already up, so repeated
            // taps open it only once.
            if (dialogBackup != null)
                if (!dialogBackup.isShowing())
                    dialogBackup.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setBackupDialog() {
        // Inflates the choice dialog and wires its buttons. Calling this again replaces
        // dialogBackup and dialogBackupBinding with new instances.
        dialogBackupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup, null, false);
        dialogBackup = new Dialog(context);
        dialogBackup.setContentView(dialogBackupBinding.getRoot());

        dialogBackup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBackup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        dialogBackupBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The radio state is read at tap time: radioLocal checked gives a local backup,
                // anything else passes isLocal false.
                backupData(dialogBackupBinding.radioLocal.isChecked());
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogBackupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    private void showTimePickerDialog() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AppPref.getNotificanTime(context));
        // The picker opens at the hour and minute of the saved reminder time, in 24-hour mode.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // Only hour and minute change, and seconds and milliseconds are zeroed, so the
                // stored date is kept. Example: with 08:30:15 saved, picking 21:05 stores 21:05:00
                // on the same date.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                AppPref.setNotificationTime(SettingActivity.this, calendar.getTimeInMillis());
                // The label is formatted from the value just read back from AppPref, and the
                // alarms are then rescheduled for the new time.
                binding.notificationTimeText.setText(AppConstant.getFormattedDate(AppPref.getNotificanTime(SettingActivity.this), Constants.TIME_FORMAT));
                AlarmUtil.setAllAlarm(SettingActivity.this);

            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();

    }


    @Override
    public void onBackPressed() {
        // Only a change is reported: RESULT_OK with the isChange extra on the launching intent.
        // Otherwise no result is set, and the caller receives the default cancelled result.
        if (isChange) {
            Intent intent = getIntent();
            intent.putExtra("isChange", isChange);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops a pending clear-all callback from touching this activity
        // after it is destroyed.
        disposable.clear();
        super.onDestroy();
    }

}
