/*
 * Turns user actions on cloud files into Android intents: sending files to other apps, viewing one
 * file, and picking a folder to save into. Export and open build intents whose data are content
 * URIs from PCloudContentContract with read access granted, then hand them to
 * launchThirdPartyIntent, which starts them or shows an error dialog when no app resolves them.
 * Saving takes two steps: saveFile starts a folder chooser, and handleActivityResult later takes
 * the callback's selected files and passes them, with the chosen URI, to FileOperationsManager on
 * an IO thread. Opening checks the network unless the file is a favourite, and saving always
 * checks.
 */
package com.jallevo.actioncontrollers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.jallevo.R;
import com.jallevo.content.PCloudContentContract;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.file.RemoteFile;
import com.jallevo.folderpicker.DirectoryChooserActivity;
import com.jallevo.model.PCFile;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.widget.SupportInfoDialog;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import com.jallevo.utils.RxUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadController extends ActivityBindableController {

    /**
     * The two request codes differ so handleActivityResult can tell whether the system tree picker
     * or the app's own DirectoryChooserActivity returned.
     */
    private static final int REQUEST_CODE_CHOOSE_DIRECTORY = 0X2CF;
    private static final int REQUEST_CODE_CHOOSE_LEGACY_DIRECTORY = 0X2CE;

    /**
     * Dagger's Lazy creates the FileOperationsManager on the first get(), which happens in
     * saveFiles, and returns the same instance afterwards.
     */
    private Lazy<FileOperationsManager> fileOperationsManagerLazy;
    private NetworkStateObserver networkStateObserver;

    @Inject
    public DownloadController(Lazy<FileOperationsManager> fileOperationsManagerLazy, NetworkStateObserver networkStateObserver) {
        this.fileOperationsManagerLazy = fileOperationsManagerLazy;
        this.networkStateObserver = networkStateObserver;
    }

    /**
     * The older links list (links.MyLinksFragment) builds its shared controller itself; it only
     * opens files, so no FileOperationsManager is held (saving is not offered there).
     */
    public DownloadController() {
        this(null, LinksController.deviceNetworkStateObserver());
    }

    /**
     * Null or empty input is rejected here because an empty list would otherwise fall into the
     * multi-file branch and produce a send intent with no streams.
     */
    void exportFiles(List<PCFile> files) {
        if (files == null || files.isEmpty()) {
            throw new IllegalArgumentException("Files for export cannot be null or empty");
        }
        launchThirdPartyIntent(createExportIntent(files));
    }

    private Intent createExportIntent(List<? extends RemoteFile> files) {
        // A single file uses ACTION_SEND with its own MIME type and puts the URI both as data and
        // as EXTRA_STREAM. Two or more files use ACTION_SEND_MULTIPLE with a URI list and the
        // wildcard type, because the files may differ in type.
        if (files.size() == 1) {
            RemoteFile file = files.get(0).asFile();
            Uri fileUri = PCloudContentContract.buildExternalFileUri(file);
            return new Intent()
                    .setAction(Intent.ACTION_SEND)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .setData(fileUri)
                    .putExtra(Intent.EXTRA_STREAM, fileUri)
                    .setType(file.getContentType());
        } else {
            ArrayList<Uri> fileUris = new ArrayList<>(files.size());
            for (RemoteFile file : files) {
                fileUris.add(PCloudContentContract.buildExternalFileUri(file.asFile()));
            }

            return new Intent()
                    .setAction(Intent.ACTION_SEND_MULTIPLE)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)
                    .setType("*/*");
        }
    }

    private Intent createOpenIntent(RemoteFile file) {
        return new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(PCloudContentContract.buildExternalFileUri(file.asFile()), file.getContentType());
    }

    public void openFile(PCFile file) {
        // Favourites skip the connectivity check, so their view intent is launched even without a
        // connection. Any other file only shows a toast and returns when the current network state
        // is not connected.
        if (!file.isFavourite && !networkStateObserver.currentState().isConnected()) {
            Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            return;
        }
        launchThirdPartyIntent(createOpenIntent(file.asFile()));
    }

    /**
     * The older call form named a local download path and a request code; files now open through
     * the content provider, which streams them, so both are unused.
     */
    public void openFile(PCFile file, String localPath, int requestCode) {
        openFile(file);
    }

    /**
     * Prefers the system document-tree picker and asks it, through extras, to show advanced
     * storage and file sizes. If no activity handles ACTION_OPEN_DOCUMENT_TREE, the app's
     * DirectoryChooserActivity is started instead. Both paths return through handleActivityResult.
     */
    @SuppressLint("InlinedApi")
    public void saveFile() {
        if (!networkStateObserver.currentState().isConnected()) {
            Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
            intent.putExtra("android.content.extra.FANCY", true);
            intent.putExtra("android.content.extra.SHOW_FILESIZE", true);
            // The read and persistable grants request access to the chosen tree that can be kept
            // beyond this single result.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_DIRECTORY);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(getActivity(), DirectoryChooserActivity.class);
            // This chooser is started on the activity itself rather than through the controller's
            // startActivityForResult, so its result is delivered to the activity.
            getActivity().startActivityForResult(intent, REQUEST_CODE_CHOOSE_LEGACY_DIRECTORY);
        }
    }

    public void launchThirdPartyIntent(final Intent intent) {
        final Activity activity = getActivity();
        // resolveActivity returns null when no installed app can handle the intent, so checking
        // first avoids ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            // Showing the dialog is posted to the UI thread.
            activity.runOnUiThread(() -> SupportInfoDialog
                    .makeDialog(activity, activity.getString(R.string.error_cant_open), activity.getString(R.string.ok_label)));
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and request codes that are not this class's return false, which lets
        // FileActionsController offer the result to its other controllers.
        if (resultCode == Activity.RESULT_OK) {
            // The files are the callback's selection at the time the result arrives, not at the
            // time the chooser was opened.
            final List<PCFile> files = getCallback().getSelectedFiles();
            if (requestCode == REQUEST_CODE_CHOOSE_DIRECTORY) {
                saveFiles(files, data.getData());
                return true;

            } else if (requestCode == REQUEST_CODE_CHOOSE_LEGACY_DIRECTORY) {
                // DirectoryChooserActivity returns a plain path in the "path" extra. It is wrapped
                // in a file-scheme URI so that both branches hand saveFiles a Uri.
                Uri destiniation = getLegacyDirectoryFileUri(data);
                saveFiles(files, destiniation);
                return true;
            }
        }
        return false;
    }

    private Uri getLegacyDirectoryFileUri(Intent data) {
        String path = data.getStringExtra("path");
        return new Uri.Builder()
                .scheme("file")
                .path(path)
                .build();
    }

    private void saveFiles(List<PCFile> files, Uri destination) {
        // Only entries whose isFile is true are kept, so selected folders are not downloaded. The
        // remaining files go to downloadEntries along with the destination. The work subscribes on
        // the IO scheduler, onErrorComplete turns any error into normal completion, and subscribe
        // takes no handlers, so the caller gets no result.
        RxUtils.asObservable(fileOperationsManagerLazy.get().downloadEntries(RxUtils.asFlow(Observable.from(files).filter(CloudEntry::isFile).map(PCFile::asFile)), destination))
                .toCompletable()
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
