/*
 * Robolectric tests of backing up the database and restoring it from the Manage data dialog. The
 * first test goes through the document picker. The second sets SDK_INT to Android 10, where the
 * copy goes to shared storage after a storage permission request. Each copy ends in the app
 * restarting, which the tests expect as a SecurityException. They then reset the singletons and
 * start the app again, and the dialog shown on that start reports what the backup or restore did.
 */
package com.lanmenix.panic.backup;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.navigation.NavigationCommand;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Back up the database into a chosen document and restore it from one. */
public class BackupJobTest extends AppTest {

    @Test
    public void backupCopiesTheDatabaseAndRestoreBringsItBack() throws Exception {
        // External storage is reported as mounted before the app starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        startApp();
        addEntry("kept");
        File document = new File(context().getCacheDir(), "backup.db");
        chooseDocument(R.id.btn_save, Intent.ACTION_CREATE_DOCUMENT, document);
        // A non-empty file shows the database was written into the chosen document.
        assertTrue(document.length() > 0);
        assertConfirmation(R.string.backup_complete);

        addEntry("after the backup");
        // The restore below brings back the file written before the second entry existed, so only
        // one entry remains.
        assertEquals(2, entries());
        chooseDocument(R.id.btn_restore, Intent.ACTION_OPEN_DOCUMENT, document);
        assertConfirmation(R.string.restore_complete);
        assertEquals(1, entries());

        // a document that can't be written: the next start says the backup was not saved
        chooseDocument(R.id.btn_save, Intent.ACTION_CREATE_DOCUMENT, new File(document, "no such folder/backup.db"));
        assertConfirmation(R.string.backup_failed);
    }

    @Test
    public void olderDeviceAsksForStorageAndRestoresTheBackupItWrote() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        startApp();
        addEntry("kept");
        // The backup asks for the storage permission and grants it. The restore that follows is
        // called with firstAsk false because the permission is already held. The app is restarted
        // after each copy.
        onAndroid10(R.id.btn_save, true);
        resetSingletons();
        startApp();
        addEntry("after the backup");
        onAndroid10(R.id.btn_restore, false);
        resetSingletons();
        startApp();
        assertEquals(1, entries());
    }

    /** Android 10 keeps the backup in shared storage, behind its permission; the app restarts once the copy is done. */
    private void onAndroid10(final int button, final boolean firstAsk) {
        // SDK_INT is a static final field, so it is changed by reflection. The finally block puts
        // the real value back even when an assertion fails, so later tests do not run as Android
        // 10.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            navigate(new NavigationCommand(NavigationCommand.FragmentId.MANAGE_DATA));
            fragment(ManageDataDialogFragment.class).getView().findViewById(button).performClick();
            idle();
            if (firstAsk) {
                // Robolectric only records the permission request. The permission is granted and
                // the result is handed to the activity by hand, which lets the flow continue.
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
                shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_GRANTED});
                idle();
            }
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The condition never becomes true, so waitFor keeps letting queued work run until the
            // copy ends by throwing SecurityException, as chooseDocument also expects.
            assertThrows(SecurityException.class, () -> waitFor(() -> false));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private void chooseDocument(final int button, final String action, final File document) {
        navigate(new NavigationCommand(NavigationCommand.FragmentId.MANAGE_DATA));
        // Clearing first ensures the intent read below is the one this click starts.
        shadowOf(activity).clearNextStartedActivities();
        fragment(ManageDataDialogFragment.class).getView().findViewById(button).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker intent is started only after the confirmation, possibly on a later looper
        // turn, so the test polls for it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, request.getAction());
        // the app restarts itself once the copy is done
        assertThrows(SecurityException.class, () -> shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(document))));
    }

    /** The next start shows what the last backup or restore did. */
    private void assertConfirmation(final int message) throws Exception {
        // Resetting the singletons makes startApp behave like a fresh process start, which is when
        // the outcome dialog is shown.
        resetSingletons();
        startApp();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context().getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
    }

    /**
     * The title doubles as the id, so entries with different titles are stored as separate rows.
     */
    private void addEntry(final String title) {
        CBTDiaryEntry entry = new CBTDiaryEntry();
        entry.id = title;
        entry.title = title;
        entry.date = System.currentTimeMillis();
        app().getDatabase().getDiaryDao().insert(entry);
    }

    private int entries() {
        // The count is the size of the list the DAO returns for 0, and this test relies on that
        // list including every entry it inserted.
        return app().getDatabase().getDiaryDao().getActivityListByDate(0).size();
    }
}
