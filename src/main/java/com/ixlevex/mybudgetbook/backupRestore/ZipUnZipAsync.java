/*
 * Runs one zip job per instance, and the work starts in the constructor. It shows the progress
 * dialog, then on an io thread either writes an AES-256 encrypted zip of the given files or
 * extracts a backup zip and copies its picture folder into the database directory. Back on the
 * main thread it dismisses the dialog and reports the boolean result to onBackupRestore. Both
 * directions use the string returned by the native method stringSystemFile as the zip password.
 */
package com.ixlevex.mybudgetbook.backupRestore;

import android.app.Activity;

import com.ixlevex.mybudgetbook.utility.AppConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.apache.commons.io.FileUtils;

public class ZipUnZipAsync {
    Activity activity;
    /**
     * The static block runs at class initialization, before any instance exists, so the native
     * library is loaded before this initializer calls into it.
     */
    String pass = stringSystemFile();

    static {
        System.loadLibrary("native-lib");
    }

    public static native String stringSystemFile();

    public CompositeDisposable disposable = new CompositeDisposable();
    WeakReference<Activity> weakReference;
    boolean isZip;
    BackupRestoreProgress dialog;
    String tempZipFilePath;
    String fileToRestore;
    ArrayList<File> fileListForZip;
    OnBackupRestore onBackupRestore;

    public ZipUnZipAsync(BackupRestoreProgress pd, Activity activity, boolean isZip, ArrayList<File> fileListForZip, String fileToRestore, String tempZipFilePath, OnBackupRestore onBackupRestore) {
        weakReference = new WeakReference<>(activity);
        this.activity = activity;
        this.isZip = isZip;
        this.dialog = pd;
        this.tempZipFilePath = tempZipFilePath;
        this.fileToRestore = fileToRestore;
        this.fileListForZip = fileListForZip;
        this.onBackupRestore = onBackupRestore;
        pd.setMessage(isZip ? "Creating Zip..." : "Extracting Zip...");
        pd.showDialog();
        // isZip decides which arguments are used: encryptedZip reads fileListForZip and
        // tempZipFilePath, and decryptedZip reads fileToRestore.
        disposable.add(Observable.fromCallable(() -> {
            if (isZip) {
                return encryptedZip(fileListForZip, tempZipFilePath);
            } else {
                return decryptedZip(fileToRestore);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isSuccess -> {
            try {
                pd.dismissDialog();
                onBackupRestore.onSuccess(isSuccess);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    /**
     * Returns the File for dir, creating missing parent directories first. The result of mkdirs is
     * not checked.
     */
    public static File dirChecker(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public boolean decryptedZip(String _zipFile) {
        try {
            ZipFile zipFile = new ZipFile(_zipFile);
            // The password is set only when the archive reports encryption, so unencrypted zips
            // also extract.
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(pass);
            }
            String destDir = AppConstant.getTempFileDir(activity);
            String destPath = new File(destDir).getCanonicalPath() + File.separator;
            List<?> headers = zipFile.getFileHeaders();
            if (headers != null) {
                for (Object header : headers) {
                    FileHeader fileHeader = (FileHeader) header;
                    // Skips any entry whose canonical path falls outside destDir; for example,
                    // "../x" resolves above destDir and is not extracted. destPath ends with a
                    // separator, so a sibling folder whose name starts with the same text does not
                    // match the prefix.
                    if (new File(destDir, fileHeader.getFileName()).getCanonicalPath().startsWith(destPath)) {
                        zipFile.extractFile(fileHeader, destDir);
                    }
                }
            }
            // After extraction, a picture folder in the temp directory is copied as a subfolder
            // into the database path. Without such a folder, only the files extracted into temp
            // exist.
            File pictureDir = new File(AppConstant.getTempFileDir(activity) + File.separator + AppConstant.PICTURE_STORE_DIR_NAME);
            if (pictureDir.exists()) {
                FileUtils.copyDirectoryToDirectory(pictureDir, new File(AppConstant.getDatabsePath(activity)));
            }
            // true only means no exception was thrown; an archive with no entries also returns
            // true.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean encryptedZip(ArrayList<File> fileListForZip, String path) {
        try {
            ZipFile zipFile = new ZipFile(path);
            ZipParameters zipParameters = new ZipParameters();
            zipParameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            zipParameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            // Every entry added below is AES-256 encrypted and deflated at normal level.
            zipParameters.setEncryptFiles(true);
            zipParameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
            zipParameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
            zipParameters.setPassword(pass);

            for (int i = 0; i < fileListForZip.size(); i++) {
                // Plain files are added one by one, and directories with their contents through
                // addFolder. An empty list adds nothing and still returns true.
                if (!fileListForZip.get(i).isDirectory()) {
                    zipFile.addFile(fileListForZip.get(i), zipParameters);
                } else {
                    zipFile.addFolder(fileListForZip.get(i), zipParameters);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
