/*
 * Turns a user's choice of cloud files into Android actions: sharing one or many files, opening
 * one in another app, or saving the selection into a folder picked in DirectoryChooserActivity.
 * Export and open build intents around content URIs from PCloudContentContract and pass them to
 * launchThirdPartyIntent, which shows an error dialog when no app can take them. Saving happens in
 * two steps. saveFile starts the folder picker under request code 718. handleActivityResult then
 * picks up that code, reads the chosen path and the callback's selected files, and runs the
 * download on a background scheduler.
 */
package com.jallevo.library.actioncontrollers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jallevo.content.PCloudContentContract;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.file.RemoteFile;
import com.jallevo.library.R;
import com.jallevo.folderpicker.DirectoryChooserActivity;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.utils.MobileinnoNetworking;
import com.jallevo.utils.SLog;
import com.jallevo.widget.SupportInfoDialog;

import dagger.Lazy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadController extends ActivityBindableController {

    private static final String TAG = DownloadController.class.getSimpleName();
    /**
     * The manager is resolved only on the first get(), so it is not created until a save actually
     * runs.
     */
    private Lazy<FileOperationsManager> fileOperationsManagerLazy;

    @Inject
    public DownloadController(Lazy<FileOperationsManager> fileOperationsManagerLazy) {
        this.fileOperationsManagerLazy = fileOperationsManagerLazy;
    }

    /**
     * Rejects null or empty input before any intent is built, so createExportIntent can rely on at
     * least one element.
     */
    void exportFiles(List<PCFile> files) {
        if (files == null || files.isEmpty()) {
            throw new IllegalArgumentException("Files for export cannot null or empty");
        }
        launchThirdPartyIntent(createExportIntent(files));
    }

    private Intent createExportIntent(List<? extends RemoteFile> files) {
        Intent intent;
        // One file is shared with ACTION_SEND and its own content type. Two or more go as a URI
        // list under ACTION_SEND_MULTIPLE with the wildcard type, since no single file's type
        // covers them all.
        if (files.size() == 1) {
            RemoteFile file = files.get(0).asFile();
            Uri uri = PCloudContentContract.buildExternalFileUri(file);
            // The read grant lets the receiving app open the content URI, which is set both as the
            // data and as EXTRA_STREAM.
            intent = new Intent()
                    .setAction(Intent.ACTION_SEND)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .setData(uri)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .setType(file.contentType());
        } else {
            ArrayList<Uri> fileUris = new ArrayList<>(files.size());
            for (RemoteFile file : files) {
                fileUris.add(PCloudContentContract.buildExternalFileUri(file.asFile()));
            }
            intent = new Intent()
                    .setAction(Intent.ACTION_SEND_MULTIPLE)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)
                    .setType("*/*");
        }
        return intent;
    }

    private Intent createOpenIntent(RemoteFile file) {
        return new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(PCloudContentContract.buildExternalFileUri(file.asFile()), file.contentType());
    }

    public void openFile(PCFile file) {
        // Favourite files are opened even with no connection. Any other file needs internet,
        // otherwise the no-internet dialog is shown instead.
        if (file.isFavourite || MobileinnoNetworking.haveInternet()) {
            launchThirdPartyIntent(createOpenIntent(file.asFile()));
        } else {
            SupportInfoDialog.makeNoInternetDialog(getActivity());
        }

    }

    public void saveFile() {
        if (MobileinnoNetworking.haveInternet()) {
            Intent intent = new Intent(getActivity(), DirectoryChooserActivity.class);
            // 718 must match the code checked in handleActivityResult, which is where the chosen
            // folder comes back.
            getActivity().startActivityForResult(intent, 718);
        } else {
            SupportInfoDialog.makeNoInternetDialog(getActivity());
        }
    }

    public void launchThirdPartyIntent(Intent intent) {
        Activity activity = getActivity();
        // A null result means no installed app accepts the intent, and starting it anyway would
        // throw ActivityNotFoundException, so an error dialog is shown instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            // Posted to the UI thread so the dialog is shown there even when this method is
            // reached from another thread.
            activity.runOnUiThread(() ->
                    SupportInfoDialog.makeDialog(activity, activity.getString(R.string.error_cant_open), activity
                            .getString(R.string.ok_label)));
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        // Any result for 718 counts as handled, even a cancel, so the composite controller stops
        // offering it to others. Only RESULT_OK starts the save.
        if (requestCode == 718) {
            handled = true;
            if (resultCode == Activity.RESULT_OK) {
                List<PCFile> filesForSave = getCallback().getSelectedFiles();
                String path = data.getStringExtra("path");
                saveFiles(filesForSave, path);
            }
        }
        return handled;
    }

    private void saveFiles(List<PCFile> files, String path) {
        // Only file entries from the selection are downloaded into the chosen folder. count()
        // reduces the download stream to one value, which is ignored. The work runs on the io
        // scheduler, and errors are only logged.
        fileOperationsManagerLazy.get()
                .download(Observable.from(files)
                        .filter(CloudEntry::isFile)
                        .map(CloudEntry::asFile), new File(path))
                .count()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integer -> {},
                        throwable -> SLog.d(TAG, throwable.toString()));
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
