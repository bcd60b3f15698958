/*
 * Backs up the app's diary database file to shared storage or restores it from there, then
 * restarts the app. The Save and Restore buttons record the choice in the dialog field. On Android
 * 11 and later they open a confirmation dialog directly; below that they first make sure
 * WRITE_EXTERNAL_STORAGE is granted, and onRequestPermissionsResult opens the chosen dialog once
 * it is. Confirming starts a background task that closes the database and resolves the file names.
 * Below Android 11 the task copies the file directly and restarts in onPostExecute. On Android 11
 * and later it launches a document picker, and onActivityResult copies the file and restarts.
 * Outcomes are recorded as boolean preferences.
 */
package com.lanmenix.panic.backup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lanmenix.panic.AppExecutors;
import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.utilities.PrefUtil;
import com.lanmenix.panic.utilities.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ManageDataDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private FragmentActivity mActivity;
    private AppExecutors mAppExecutors;
    private Context mContext;
    private String databasePath;
    private String dataDirName;
    private String dataFileName;
    protected static final String REQUEST_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    protected static final int REQUEST_EXTERNAL_WRITE_STORAGE_CODE = 1;
    /**
     * Holds 1 for backup and 2 for restore, so the permission callback knows which dialog to open
     * after a grant.
     */
    private int dialog;

    //request code for user-selected file
    private static final int CREATE_FILE = 1;
    /**
     * Distinguishes restore picker results from CREATE_FILE results in onActivityResult.
     * CREATE_FILE shares the value 1 with the permission request code, but the two arrive through
     * different callbacks.
     */
    private static final int PICK_BACKUP_FILE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept for getDatabase, which passes these executors when it obtains the database.
        mAppExecutors = new AppExecutors();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialogs, permission checks and copy code read these fields, so they are null until
        // the activity has been created.
        mActivity = getActivity();
        mContext = getContext();
    }

    /**
     * Both tasks call this first in doInBackground. The picker title and the internal path used
     * later in onActivityResult depend on these fields already being set.
     */
    private void getFileNames() {
        // Resolves the file behind the database named "diary_database" in the app's databases
        // directory.
        databasePath = mContext.getDatabasePath("diary_database").getPath();
        dataDirName = getResources().getString(R.string.data_file);
        dataFileName = "com.lanmenix.panic" + "_data";
    }

    /**
     * The tasks use this only to close the database before its file is copied out or overwritten.
     */
    public DiaryDatabase getDatabase() {
        return DiaryDatabase.getInstance(getContext(), mAppExecutors);
    }

    @Override
    public void addViews(View container) {
        //set header
        TextView headerTv = container.findViewById(R.id.headerTV);
        headerTv.setText(R.string.settingstitlebackup);
        //set directions as per SDK capabilities
        if (isMinimumSDK30()) {//Android 11+
            TextView directions = container.findViewById(R.id.directions);
            directions.setText(R.string.detailed_backup_directions_sdk30);
        }
        //set listeners
        container.findViewById(R.id.btn_save).setOnClickListener(this);
        container.findViewById(R.id.btn_restore).setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            dialog = 1;
            if (isMinimumSDK30()) {//Android 11
                openSDDialog();
            } else {
                // Below Android 11, direct file access needs the storage permission before either
                // dialog is shown.
                storagePermission(1);
            }
        } else if (id == R.id.btn_restore) {
            dialog = 2;
            if (isMinimumSDK30()) {//Android 11
                openRestoreDialog();
            } else {
                storagePermission(2);
            }
        }
    }

    //region Backup
    private void openRestoreDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        builder.setTitle(getResources().getString(R.string.restoredata));
        builder.setMessage(getResources().getString(R.string.restore_data_message));
        // The restore starts only when external storage is mounted. Otherwise the button just
        // closes the dialog.
        builder.setPositiveButton("Ok, restore", (dialog, which) -> {
            //read the saved backup
            if (isExternalStorageAvail()) {
                new ImportDatabaseFileTask().execute();
            }
        });
        builder.setNegativeButton("No, don't restore", null);
        builder.create().show();
    }

    private void openSDDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        builder.setTitle(getResources().getString(R.string.savetostorage));
        builder.setMessage(getResources().getString(R.string.save_to_storage_message));
        builder.setPositiveButton("Ok, backup", (dialog, which) -> {
            //save to external storage, which must be available first
            if (isExternalStorageAvail()) {
                new ExportDatabaseFileTask().execute();
            }
        });
        builder.setNegativeButton("No, don't backup", null);
        builder.create().show();
    }

    private boolean isExternalStorageAvail() {
        // MEDIA_MOUNTED means the storage is present with read and write access.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    //Ask for storage permission first, then open the backup or restore dialog that was chosen
    protected void storagePermission(int dialog) {
        // When the permission is missing, this only requests it. The chosen dialog is then opened
        // from onRequestPermissionsResult. The dialog parameter carries the same value that
        // onClick stored in the field.
        if (ContextCompat.checkSelfPermission(mActivity, REQUEST_WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{REQUEST_WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_WRITE_STORAGE_CODE);
        } else if (dialog == 1) {
            openSDDialog();
        } else if (dialog == 2) {
            openRestoreDialog();
        }
    }

    private void writeStorageAccessFrameworkFile() {
        // Lets the user pick where to create the backup document, suggesting dataDirName as its
        // name. The result returns to onActivityResult under CREATE_FILE.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, dataDirName);
        startActivityForResult(intent, CREATE_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // When the picker is cancelled, resultData is null and no copy happens, but the restart
        // below still runs.
        if (mActivity!=null && resultData!=null) {
            File internalFile = new File(databasePath);
            Uri uri = null;
            if (resultData != null) {
                uri = resultData.getData();
            }
            if (requestCode == CREATE_FILE) {
                try {
                    // Backup: copies the internal database file into the chosen document, which is
                    // opened for writing. It sets backup_saved on success and backup_failed on any
                    // exception.
                    ParcelFileDescriptor pfd = mActivity.getContentResolver().
                            openFileDescriptor(uri, "w");
                    FileOutputStream outputStream =
                            new FileOutputStream(pfd.getFileDescriptor());
                    FileChannel src = new FileInputStream(internalFile).getChannel();
                    FileChannel dst = new FileOutputStream(pfd.getFileDescriptor()).getChannel();
                    copyFile(src, dst);
                    outputStream.close();
                    pfd.close();
                    PrefUtil.commitBooleanPrefs("backup_saved", true, mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                    PrefUtil.commitBooleanPrefs("backup_failed", true, mActivity);
                }
            } else if (requestCode == PICK_BACKUP_FILE) {
                try {
                    // Restore: reads the chosen document and overwrites the internal database file
                    // with it. It sets restore_data_complete only after the copy finishes, and
                    // only IOException is caught here.
                    ParcelFileDescriptor pfd = mActivity.getContentResolver().
                            openFileDescriptor(uri, "r");
                    FileOutputStream outputStream =
                            new FileOutputStream(internalFile);
                    FileChannel src = new FileInputStream(pfd.getFileDescriptor()).getChannel();
                    FileChannel dst = new FileOutputStream(internalFile).getChannel();
                    copyFile(src, dst);
                    outputStream.close();
                    pfd.close();
                    PrefUtil.commitBooleanPrefs("restore_data_complete", true, mActivity);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs for every result, so the app reopens on whatever database file is now in place.
        Util.restartApp(mContext);
    }

    protected class ExportDatabaseFileTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            //close the database
            getDatabase().close();
            getFileNames();
            File dbFile = new File(databasePath);
            boolean successfulCopy;
            // On Android 11 and later the copy happens after the picker returns, so the false
            // value here has no effect: onPostExecute ignores these versions.
            if (isMinimumSDK30()) {//Android 11
                writeStorageAccessFrameworkFile();
                successfulCopy = false;
            } else {
                // Below Android 11 the export goes to <external
                // storage>/<dataDirName>/<dataFileName>, which is the first place the import task
                // looks.
                File exportDir = new File(Environment.getExternalStorageDirectory(), dataDirName);
                if (!exportDir.exists()) {
                    exportDir.mkdirs();
                }
                File file = new File(exportDir, dataFileName);
                if (!file.exists()) {
                    // A failure to create the file is only logged, and the copy is still
                    // attempted. A failing copy then reports false.
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    File newFile = new File(file.getAbsolutePath());
                    copyFileBelowSdk30(dbFile, newFile);
                    successfulCopy = true;
                } catch (IOException e) {
                    // The exception is logged under the tag "mylog", and the task returns false,
                    // which onPostExecute records as backup_failed.
                    Log.e("mylog", e.getMessage(), e);
                    successfulCopy = false;
                }
            }
            return successfulCopy;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Only the direct-copy path finishes here. It records a failure if needed and restarts
            // whether or not the copy succeeded.
            if (!isMinimumSDK30()) {
                if (!success) {
                    PrefUtil.commitBooleanPrefs("backup_failed", true, mActivity);
                }
                Util.restartApp(mContext);
            }
        }

    }

    void copyFileBelowSdk30(final File src, final File dst) throws IOException {
        // Opening a FileOutputStream truncates dst before the copy. copyFile closes both channels.
        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = new FileOutputStream(dst).getChannel();
        copyFile(inChannel, outChannel);
    }

    private void copyFile(final FileChannel inChannel, final FileChannel outChannel) throws IOException {
        try {
            // Copies from position 0 for the source's current size. The finally block closes both
            // channels even when the transfer throws.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    private class ImportDatabaseFileTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Stays null unless one of the candidate locations holds a regular file.
         */
        private String dataFile;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            //close the database
            getDatabase().close();
            getFileNames();
            File dbFile = new File(databasePath);
            boolean successfulCopy;
            if (isMinimumSDK30()) {//Android 11
                openFile();
                successfulCopy = false;
            } else {
                // Candidates are checked in order: the export location, then
                // Downloads/<dataDirName>, then Downloads/<dataFileName>. For example, if only
                // Downloads/com.lanmenix.panic_data exists, the first two checks fail and the
                // third one is used.
                File importDir = new File(new File(Environment.getExternalStorageDirectory(), dataDirName), dataFileName);
                if (!importDir.isFile()) {
                    importDir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS), dataDirName);
                }
                if (!importDir.isFile()) {
                    importDir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS), dataFileName);
                }
                if (importDir.isFile()) {
                    dataFile = importDir.getAbsolutePath();
                }
                try {
                    // If no candidate is found, nothing is copied and the task reports false.
                    if (dataFile != null) {
                        File oldFile = new File(dataFile);
                        copyFileBelowSdk30(oldFile, dbFile);
                        successfulCopy = true;
                    } else {
                        successfulCopy = false;
                    }
                } catch (IOException e) {
                    successfulCopy = false;
                }
            }
            return successfulCopy;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (!isMinimumSDK30()) {
                // Below Android 11 the app restarts whether or not a backup file was found and
                // copied.
                Util.restartApp(mContext);
            }
        }
    }

    private void openFile() {
        // Lets the user choose the backup document to restore. The result returns to
        // onActivityResult under PICK_BACKUP_FILE.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        startActivityForResult(intent, PICK_BACKUP_FILE);
    }
    private boolean isMinimumSDK30() {
        // Q is API 29, so this is true on API 30 (Android 11) and later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_WRITE_STORAGE_CODE:
                // Only one permission was requested, so the first result decides. On a denial, the
                // explanation dialog appears only when the system says a rationale should be
                // shown; otherwise nothing happens.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (dialog == 1) {
                        openSDDialog();
                    } else if (dialog == 2) {
                        openRestoreDialog();
                    }
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, REQUEST_WRITE_EXTERNAL_STORAGE)) {
                        Util.openOKDialog(R.string.txtpermnotgranted, R.string.txtbackupnotsaved, mActivity);
                    }
                }
                break;
            default:
                // Request codes this fragment did not issue are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    //endregion

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.manage_data;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        // No done action is shown; the buttons wired in addViews start each operation.
        return false;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.settingstitlebackup;
    }

    @Override
    public int getDialogStyle() {
        return STYLE_NORMAL;
    }

}
