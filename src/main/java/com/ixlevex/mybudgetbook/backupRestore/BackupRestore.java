package com.ixlevex.mybudgetbook.backupRestore;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.RoomDbDao;
import com.ixlevex.mybudgetbook.db.tables.AccountEntries;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.db.tables.Transfer;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Backup and restore of the database and the picture folder.
 * <p>
 * A backup zips the database files and the picture folder through ZipUnZipAsync, into the local
 * backup folder, or into the temp folder and then uploads the zip to Drive. A restore unzips a local
 * zip (or one downloaded from Drive) through ZipUnZipAsync into the temp folder, then either
 * replaces every table's rows with the backup's or adds the backup's rows that are not there yet
 * (merge). Everything on Drive needs a signed-in account: without one the sign-in screen opens under
 * REQUEST_CODE_SIGN_IN, and the activity hands its result to handleSignInResult, then asks again.
 * Results come on the main thread through OnBackupRestore.
 */
public class BackupRestore {
    /**
     * Request code of the sign-in screen, the one SettingActivity.onActivityResult handles.
     */
    public static final int REQUEST_CODE_SIGN_IN = 101;
    private static final String ZIP_MIME_TYPE = "application/zip";

    Activity activity;
    GoogleSignInClient googleSignInClient;
    public CompositeDisposable disposable = new CompositeDisposable();

    public BackupRestore(Activity activity) {
        this.activity = activity;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        googleSignInClient = GoogleSignIn.getClient(activity, options);
    }

    /**
     * isLocal true: isBackup zips into the local backup folder, otherwise filePath is the local zip
     * to restore. isLocal false (Drive): isBackup uploads a new backup; otherwise a null filePath
     * lists the Drive backups through getList, and a Drive file id restores that backup. isMerge
     * picks merge over replace on a restore.
     */
    public void backupRestore(BackupRestoreProgress progress, boolean isLocal, boolean isBackup, String filePath, boolean isMerge, OnBackupRestore onBackupRestore) {
        if (isLocal) {
            if (isBackup) {
                backupLocal(progress, onBackupRestore);
            } else {
                cleanTempDir();
                restoreZip(progress, filePath, isMerge, onBackupRestore);
            }
            return;
        }
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            // Nothing is reported now: the request is made again after the sign-in result.
            activity.startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
            return;
        }
        Drive drive = new Drive(activity, account);
        if (isBackup) {
            backupDrive(progress, drive, onBackupRestore);
        } else if (filePath == null) {
            listDrive(progress, drive, onBackupRestore);
        } else {
            restoreDrive(progress, drive, filePath, isMerge, onBackupRestore);
        }
    }

    /**
     * Reads the result of the sign-in screen and reports through onSuccess whether an account is
     * signed in. isBackup, isMerge and filePath describe the request that waited for the sign-in;
     * the caller makes it again once onSuccess(true) arrives.
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isMerge, String filePath, BackupRestoreProgress progress, OnBackupRestore onBackupRestore) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        onBackupRestore.onSuccess(task.isSuccessful() && task.getResult() != null);
    }

    /**
     * Deletes one Drive backup by its file id and reports the outcome through onSuccess.
     */
    public void deleteDriveFile(String fileId, OnBackupRestore onBackupRestore) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            onBackupRestore.onSuccess(false);
            return;
        }
        Drive drive = new Drive(activity, account);
        disposable.add(Observable.fromCallable(() -> {
            drive.files().delete(fileId).execute();
            return true;
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onBackupRestore::onSuccess, throwable -> {
                    throwable.printStackTrace();
                    onBackupRestore.onSuccess(false);
                }));
    }

    /**
     * Empties the six tables in one transaction. The caller inserts any default data afterwards.
     */
    public static void deleteAllTableData(SupportSQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("DELETE FROM `Transcation`");
            db.execSQL("DELETE FROM `Transfer`");
            db.execSQL("DELETE FROM `Person`");
            db.execSQL("DELETE FROM `Category`");
            db.execSQL("DELETE FROM `Account`");
            db.execSQL("DELETE FROM `accountEntries`");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void backupLocal(BackupRestoreProgress progress, OnBackupRestore onBackupRestore) {
        File zipFile = new File(AppConstant.getLocalFileDir(), getBackupFileName());
        zipUnZip(progress, true, getBackupFiles(), zipFile.getAbsolutePath(), onBackupRestore, () -> finish(progress, onBackupRestore, zipFile.exists()));
    }

    private void backupDrive(BackupRestoreProgress progress, Drive drive, OnBackupRestore onBackupRestore) {
        File zipFile = new File(AppConstant.getTempFileDir(activity), getBackupFileName());
        zipUnZip(progress, true, getBackupFiles(), zipFile.getAbsolutePath(), onBackupRestore, () -> {
            progress.setMessage("Uploading...");
            progress.showDialog();
            disposable.add(Observable.fromCallable(() -> {
                if (!zipFile.exists()) {
                    return false;
                }
                com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File().setName(zipFile.getName());
                drive.files().create(metadata, new FileContent(ZIP_MIME_TYPE, zipFile)).execute();
                return true;
            })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isSuccess -> finish(progress, onBackupRestore, isSuccess), throwable -> {
                        throwable.printStackTrace();
                        finish(progress, onBackupRestore, false);
                    }));
        });
    }

    /**
     * Rows of the Drive backups: path holds the Drive file id.
     */
    private void listDrive(BackupRestoreProgress progress, Drive drive, OnBackupRestore onBackupRestore) {
        progress.setMessage("Loading...");
        progress.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            ArrayList<RestoreRowModel> rowModels = new ArrayList<>();
            for (com.google.api.services.drive.model.File file : drive.files().list().execute().getFiles()) {
                RestoreRowModel model = new RestoreRowModel();
                model.setTitle(file.getName());
                model.setPath(file.getId());
                model.setDateModified(AppConstant.getFormattedDate(file.getModifiedTime(), Constants.FILE_DATE_FORMAT));
                model.setSize((file.getSize() / 1024) + "KB");
                model.setTimestamp(file.getModifiedTime());
                rowModels.add(model);
            }
            return rowModels;
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rowModels -> {
                    progress.dismissDialog();
                    onBackupRestore.getList(rowModels);
                }, throwable -> {
                    throwable.printStackTrace();
                    progress.dismissDialog();
                    onBackupRestore.onSuccess(false);
                }));
    }

    private void restoreDrive(BackupRestoreProgress progress, Drive drive, String fileId, boolean isMerge, OnBackupRestore onBackupRestore) {
        cleanTempDir();
        File zipFile = new File(AppConstant.getTempFileDir(activity), Constants.DB_BACKUP_FILE_NAME_PRE + ".zip");
        progress.setMessage("Downloading...");
        progress.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            try (OutputStream outputStream = new FileOutputStream(zipFile)) {
                drive.files().get(fileId).executeMediaAndDownloadTo(outputStream);
            }
            return true;
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> restoreZip(progress, zipFile.getAbsolutePath(), isMerge, onBackupRestore), throwable -> {
                    throwable.printStackTrace();
                    finish(progress, onBackupRestore, false);
                }));
    }

    private void restoreZip(BackupRestoreProgress progress, String zipPath, boolean isMerge, OnBackupRestore onBackupRestore) {
        zipUnZip(progress, false, null, zipPath, onBackupRestore, () -> restoreTables(progress, isMerge, onBackupRestore));
    }

    /**
     * Zips files into zipPath (isZip) or extracts zipPath into the temp folder through
     * ZipUnZipAsync, then runs next on the main thread once ZipUnZipAsync reports success; a failed
     * zip step is reported as failure through onBackupRestore.
     * <p>
     * ZipUnZipAsync takes the zip password from the native library native-lib. Where that library
     * is missing, creating ZipUnZipAsync throws UnsatisfiedLinkError (NoClassDefFoundError on later
     * tries); backup and restore stop there and report failure through onBackupRestore.
     */
    private void zipUnZip(BackupRestoreProgress progress, boolean isZip, ArrayList<File> files, String zipPath, OnBackupRestore onBackupRestore, Runnable next) {
        try {
            new ZipUnZipAsync(progress, activity, isZip, files, isZip ? null : zipPath, isZip ? zipPath : null, new OnBackupRestore() {
                @Override
                public void getList(ArrayList<RestoreRowModel> rowModels) {

                }

                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        next.run();
                    } else {
                        finish(progress, onBackupRestore, false);
                    }
                }
            });
        } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
            e.printStackTrace();
            finish(progress, onBackupRestore, false);
        }
    }

    /**
     * Opens the extracted database as a second Room database and copies its rows into the app's
     * database in one transaction: after emptying every table (replace) or, on merge, only the rows
     * whose key is not there yet.
     */
    private void restoreTables(BackupRestoreProgress progress, boolean isMerge, OnBackupRestore onBackupRestore) {
        progress.setMessage("Restoring...");
        progress.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            File dbFile = new File(AppConstant.getTempFileDir(activity), Constants.APP_DB_NAME);
            if (!dbFile.exists()) {
                return false;
            }
            AppDataBase backupDataBase = Room.databaseBuilder(activity.getApplicationContext(), AppDataBase.class, dbFile.getAbsolutePath()).build();
            try {
                AppDataBase appDataBase = AppDataBase.getAppDatabase(activity);
                appDataBase.runInTransaction(() -> {
                    if (!isMerge) {
                        deleteAllTableData(appDataBase.getOpenHelper().getWritableDatabase());
                    }
                    copyRows(backupDataBase, appDataBase.dbDao());
                });
            } finally {
                backupDataBase.close();
            }
            return true;
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> finish(progress, onBackupRestore, isSuccess), throwable -> {
                    throwable.printStackTrace();
                    finish(progress, onBackupRestore, false);
                }));
    }

    /**
     * The backup's rows whose id the current rows do not have yet.
     */
    private static <T> ArrayList<T> missing(List<T> current, List<T> backup, RowId<T> id) {
        HashSet<String> ids = new HashSet<>();
        for (T row : current) ids.add(id.of(row));
        ArrayList<T> rows = new ArrayList<>();
        for (T row : backup) {
            if (ids.add(id.of(row))) rows.add(row);
        }
        return rows;
    }

    private interface RowId<T> {
        String of(T row);
    }

    private static void copyRows(AppDataBase backupDataBase, RoomDbDao dao) {
        RoomDbDao backupDao = backupDataBase.dbDao();

        for (Accounts accounts : missing(dao.getListAccount(), backupDao.getListAccount(), Accounts::getAccountId)) {
            dao.insert(accounts);
        }
        for (Person person : missing(dao.getListPerson(), backupDao.getListPerson(), Person::getPersonId)) {
            dao.insert(person);
        }
        dao.insertAllCategory(missing(dao.getListCategory(), backupDao.getListCategory(), Category::getCategoryId));
        dao.insertAll(missing(dao.getListTranscation(), backupDao.getListTranscation(), Transcation::getTransactionId));
        dao.insertAllTransfer(missing(dao.getListTransfer(), backupDao.getListTransfer(), Transfer::getTransferId));

        // The DAO has no reader of all opening entries; an entry is added unless its account
        // already has one for that month.
        Cursor cursor = backupDataBase.query("select * from accountEntries", null);
        try {
            while (cursor.moveToNext()) {
                AccountEntries accountEntries = new AccountEntries();
                accountEntries.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
                accountEntries.setAccountId(cursor.getString(cursor.getColumnIndexOrThrow("accountId")));
                accountEntries.setStartOfMonthValue(cursor.getDouble(cursor.getColumnIndexOrThrow("startOfMonthValue")));
                accountEntries.setStartOfMonthDate(cursor.getLong(cursor.getColumnIndexOrThrow("startOfMonthDate")));
                if (dao.getIfExistAccountEntries(accountEntries.getStartOfMonthDate(), accountEntries.getAccountId()).isEmpty()) {
                    dao.insert(accountEntries);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The database file with its -wal and -shm files where present, and the picture folder.
     */
    private ArrayList<File> getBackupFiles() {
        ArrayList<File> files = new ArrayList<>();
        String dbPath = activity.getDatabasePath(Constants.APP_DB_NAME).getAbsolutePath();
        for (String suffix : new String[]{"", "-wal", "-shm"}) {
            File file = new File(dbPath + suffix);
            if (file.exists()) {
                files.add(file);
            }
        }
        File pictureDir = new File(AppConstant.getDatabsePath(activity), AppConstant.PICTURE_STORE_DIR_NAME);
        if (pictureDir.exists()) {
            files.add(pictureDir);
        }
        return files;
    }

    /**
     * e.g. Backup_20240131_154500.zip
     */
    private String getBackupFileName() {
        return Constants.DB_BACKUP_FILE_NAME_PRE + "_" + AppConstant.getFileNameCurrentDateTime() + ".zip";
    }

    private void cleanTempDir() {
        FileUtils.deleteQuietly(new File(AppConstant.getTempFileDir(activity)));
    }

    /**
     * Closes the progress dialog, removes what the work left in the temp folder and reports.
     */
    private void finish(BackupRestoreProgress progress, OnBackupRestore onBackupRestore, boolean isSuccess) {
        progress.dismissDialog();
        cleanTempDir();
        onBackupRestore.onSuccess(isSuccess);
    }
}
