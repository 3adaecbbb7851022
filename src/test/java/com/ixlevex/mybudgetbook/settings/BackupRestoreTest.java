/*
 * Exercises the backup and restore screens under Robolectric: the local list of backup files, the
 * Drive list behind a sign-in, and the backup started from the settings dialog. The backup helper
 * writes real files that hold only the text "zip", and each restore or backup the tests start is
 * expected to end with the failed-to-import toast. The screens load their lists asynchronously, so
 * the tests wait for the shown names before asserting. The database is reset after every test
 * because some tests insert the default data.
 */
package com.ixlevex.mybudgetbook.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.TestSupport;
import com.ixlevex.mybudgetbook.activity.SettingActivity;
import com.ixlevex.mybudgetbook.backupRestore.BackupRestore;
import com.ixlevex.mybudgetbook.backupRestore.RestoreDriveListActivity;
import com.ixlevex.mybudgetbook.backupRestore.RestoreListActivity;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.ixlevex.mybudgetbook.TestSupport.rows;
import static com.ixlevex.mybudgetbook.TestSupport.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    /**
     * The application context, used for resource strings, the files directory and the database.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // Clears the rows that insertDefaultData wrote, so the next test starts from an empty
        // database.
        TestSupport.resetDatabase();
    }

    /**
     * Writes a small file named name into dir and stamps its last-modified time. The tests expect
     * the lists to order backups by that time, so a larger value makes a newer backup.
     */
    private static File backup(File dir, String name, long modified) throws IOException {
        File file = new File(dir, name);
        // Commons IO creates the parent folder when it is missing, which the Drive test relies on
        // for its a and b subfolders.
        FileUtils.writeStringToFile(file, "zip", "UTF-8");
        file.setLastModified(modified);
        return file;
    }

    /** The file names that the screen shows, laid out by the screen itself once the main looper has run. */
    private static List<String> titles(RecyclerView list) {
        // Until the pending main-looper work runs, the RecyclerView may not have created its child
        // views, and getChildCount would miss rows.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txtFileName)).getText().toString());
        return titles;
    }

    /**
     * The toast text of a failed backup or restore, read from resources so the assertions follow
     * the app's string.
     */
    private String failed() {
        return context.getString(R.string.failed_to_import);
    }

    @Test
    public void localBackupListIsSortedAndABackupDeleted() throws Exception {
        File dir = new File(AppConstant.getLocalFileDir());
        File older = backup(dir, "Backup_1.zip", 1_000_000_000_000L);
        backup(dir, "Backup_2.zip", 1_100_000_000_000L);
        // notes.txt is the newest file but must not appear. Only the two .zip backups are listed,
        // newest first: 1_100_000_000_000 comes before 1_000_000_000_000.
        backup(dir, "notes.txt", 1_200_000_000_000L);
        RestoreListActivity screen = buildActivity(RestoreListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> titles(list).equals(asList("Backup_2.zip", "Backup_1.zip")));
        assertEquals(asList("Backup_2.zip", "Backup_1.zip"), titles(list));
        // The sort menu item flips the order to oldest first.
        shadowOf(screen).clickMenuItem(R.id.sort);
        assertEquals(asList("Backup_1.zip", "Backup_2.zip"), titles(list));

        // After the flip, row 0 is Backup_1.zip, the older file, so confirming its delete dialog
        // must remove that file from disk and from the list.
        rows(list).get(0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertFalse(older.exists());
        assertEquals(asList("Backup_2.zip"), titles(list));
    }

    @Test
    public void localRestoreStopsAtTheZipStepAndReportsFailure() throws Exception {
        AppConstant.insertDefaultData(context);
        backup(new File(AppConstant.getLocalFileDir()), "Backup_1.zip", 1_000_000_000_000L);
        RestoreListActivity screen = buildActivity(RestoreListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> titles(list).equals(asList("Backup_1.zip")));
        // Tapping a row opens the restore dialog, and the test expects its btnDelete choice to end
        // in the failed-to-import toast.
        rows(list).get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        assertEquals(failed(), ShadowToast.getTextOfLatestToast());
        // The failed restore leaves the 13 default categories in place.
        assertEquals(13, AppDataBase.getAppDatabase(context).dbDao().getListCategory().size());
        screen.onBackPressed();
        // Leaving without a successful restore reports RESULT_CANCELED to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void backupSignsInToDriveThenStopsAtTheZipStep() {
        AppConstant.insertDefaultData(context);
        SettingActivity settings = buildActivity(SettingActivity.class).setup().get();
        // Opens the backup/restore dialog from settings; its backUp button first starts the
        // sign-in activity for a result.
        settings.findViewById(R.id.backUpRestore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.backUp).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(BackupRestore.REQUEST_CODE_SIGN_IN, signIn.requestCode);

        // Delivering RESULT_OK for the sign-in lets the waiting backup run, and that backup ends
        // with the failure toast.
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertEquals(failed(), ShadowToast.getTextOfLatestToast());
        // The backup that waited for the sign-in goes to Drive, not to the local backup folder.
        assertFalse(new File(context.getFilesDir(), Constants.DB_BACKUP_DIRECTORY).exists());
    }

    @Test
    public void driveListSignsInListsDeletesAndStopsRestoreAtTheZipStep() throws Exception {
        // The test expects the Drive list screen to show backups stored under filesDir/drive, here
        // one in each of the subfolders a and b.
        File drive = new File(context.getFilesDir(), "drive");
        File older = backup(new File(drive, "a"), "Backup_1.zip", 1_000_000_000_000L);
        backup(new File(drive, "b"), "Backup_2.zip", 1_100_000_000_000L);
        RestoreDriveListActivity screen = buildActivity(RestoreDriveListActivity.class).setup().get();
        // The screen starts the sign-in as soon as it is set up, and the list is read only after
        // RESULT_OK comes back.
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BackupRestore.REQUEST_CODE_SIGN_IN, signIn.requestCode);
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> titles(list).equals(asList("Backup_2.zip", "Backup_1.zip")));
        assertEquals(asList("Backup_2.zip", "Backup_1.zip"), titles(list));

        // Row 1 is Backup_1.zip, the older file, because the list is newest first.
        rows(list).get(1).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor(() -> titles(list).equals(asList("Backup_2.zip")));
        assertFalse(older.exists());
        assertEquals(asList("Backup_2.zip"), titles(list));

        rows(list).get(0).performClick();
        // The btnMerge choice of the restore dialog ends in the failure toast, which appears
        // asynchronously, hence the wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnMerge).performClick();
        waitFor(() -> failed().equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed(), ShadowToast.getTextOfLatestToast());
        screen.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
