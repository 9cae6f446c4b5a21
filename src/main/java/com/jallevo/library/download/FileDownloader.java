/*
 * Downloads a file into a directory or copies it from the favourites cache, reports start,
 * progress, error and finish to registered listeners, and for non-zero download types then gives
 * those listeners an intent that opens or sends the result. openFile creates the single current
 * Downloadable. initiateDownload either copies on the executor or starts a NativeCryptoDownload
 * whose stream reads call back onProgress, onError and onFinish on this object. The Downloadable
 * field is shared by the calling thread and the executor thread. onError and onFinish clear it
 * only once listeners have heard the outcome, so addDownloadListener can replay that state to a
 * listener added later.
 */
package com.jallevo.library.download;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.jallevo.library.BaseApplication;
import com.jallevo.library.R;
import com.jallevo.library.constants.Constants;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.crypto.CryptoNetworkIoListener;
import com.jallevo.library.crypto.NativeCryptoDownload;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.networking.proxy.EndpointProvider;
import com.jallevo.library.utils.FileSystemInteractor;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.utils.IOUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class FileDownloader implements CryptoNetworkIoListener {

    /**
     * Callbacks for the one current job; launchThirdPartyIntent receives the view or send intent
     * built in composeFileIntent.
     */
    public interface FileDownloadListener {
        void onDownloadStarted(PCFile file);

        void onDownloadError(int errorCode);

        void onDownloadProgress(int progress);

        void onDownloadFinished(File file);

        void launchThirdPartyIntent(Intent intent);
    }

    public static final String TAG = FileDownloader.class.getSimpleName();

    /**
     * A set, so registering the same listener twice still delivers each event once.
     */
    private Set<FileDownloadListener> fileDownloadListeners = new CopyOnWriteArraySet<>();
    /**
     * The current job, replaced by each openFile call and set to null once its outcome has reached
     * at least one listener; composeFileIntent and the callbacks below read it, so it must be set
     * before they run.
     */
    private Downloadable downloadable;
    /**
     * One worker thread, so cache copies and stream reads run one at a time in submission order.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    private Context context;
    private CryptoManager cryptoManager;
    private EndpointProvider endpointProvider;
    private FileSystemInteractor fileSystemInteractor;

    @AccessToken
    private Provider<String> tokenProvider;

    @Inject
    public FileDownloader( @Global Context context, @AccessToken Provider<String> tokenProvider,
                          CryptoManager cryptoManager, EndpointProvider endpointProvider,
                          FileSystemInteractor fileSystemInteractor) {
        this.context = context;
        this.tokenProvider = tokenProvider;
        this.cryptoManager = cryptoManager;
        this.endpointProvider = endpointProvider;
        this.fileSystemInteractor = fileSystemInteractor;
    }

    /**
     * Type 0 goes through initiateDownloadIfNeeded; any other type first tries to reuse a cached
     * or already present file and then opens it through an intent.
     */
    public void openFile(PCFile file, String path, @Downloadable.DownloadType int downloadType) {
        file.name = FileUtils.restrictFileName(file.name);
        File fileDir = FileUtils.createNewDirectory(path);
        downloadable = new Downloadable(file, path, downloadType);

        if (downloadType != 0) {
            if (file.isFavourite) {
                File cacheFile = fileSystemInteractor.getFileFromFavCache(file);
                if (cacheFile != null && cacheFile.isFile() && cacheFile.exists()) {
                    // A cached favourite is used in place: no copy is made, and it is marked
                    // started so addDownloadListener will not start it again.
                    downloadable = new Downloadable(file, cacheFile.getPath(), downloadType);
                    downloadable.setIsStarted(true);
                    // Because the type is non-zero, onFinish also builds and sends the open
                    // intent, but only if a listener is registered.
                    onFinish(cacheFile.getPath());
                    return;
                }
            }

            File encryptedFile = new File(fileDir, file.name);
            if (encryptedFile.exists()) {
                // composeFileIntent reads the type and content type from downloadable, so the
                // field is cleared only after it returns.
                composeFileIntent(encryptedFile);
                downloadable = null;
            } else {
                initiateDownload(file, fileDir, path, downloadType);
            }
        } else {
            initiateDownloadIfNeeded(file, fileDir, path, downloadType);
        }
    }

    /**
     * For type 0 an existing file is kept and the user is told so, unless the path contains
     * Constants.TempPath, in which case the file is always fetched again.
     */
    private void initiateDownloadIfNeeded(PCFile file, File fileDir, String path, @Downloadable.DownloadType int downloadType) {
        File encryptedFile = new File(path, file.name);
        if (!encryptedFile.exists() || path.contains(Constants.TempPath)) {
            initiateDownload(file, fileDir, path, downloadType);
        } else {
            downloadable = null;
            Toast.makeText(context, context.getResources().getString(R.string.file_found, file.name), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Compares free bytes on the target volume with file.size; for example 500 free bytes against
     * a 600-byte file reports 9003 and starts nothing.
     */
    private void initiateDownload(PCFile file, File fileDir, String path, @Downloadable.DownloadType int downloadType) {
        if (fileDir.getFreeSpace() < file.size) {
            BaseApplication.toast(R.string.error_no_space);
            onError(9003);
            // onError clears the field only when listeners exist, so it is cleared here in every
            // case.
            downloadable = null;
        } else {
            if (file.isFavourite) {
                File cacheFile = fileSystemInteractor.getFileFromFavCache(file);
                if (cacheFile != null && cacheFile.isFile() && cacheFile.exists()) {
                    // The job's path becomes the copy target inside fileDir, not the cache path,
                    // so onFinish scans and opens the copy.
                    File encryptedFile = new File(fileDir, file.name);
                    downloadable = new Downloadable(file, encryptedFile.getPath(), downloadType);
                    startCopy(cacheFile, encryptedFile);
                    return;
                }
            }
            // A token is read from the provider for each new download, not once at construction.
            NativeCryptoDownload download = NativeCryptoDownload
                    .newDownload(cryptoManager, tokenProvider.get(), file, path, file.name);
            downloadable.setDownload(download);

            // If no listener is registered yet, nothing starts; the job stays unstarted with its
            // download attached, and addDownloadListener starts it later.
            startDownload(downloadable);
        }
    }

    /**
     * Has no effect unless a job exists and someone is listening; code 21 reaches every listener
     * and clears the job.
     */
    public void cancelDownload() {
        if (!fileDownloadListeners.isEmpty() && downloadable != null) {
            if (downloadable.getDownload() != null) {
                downloadable.getDownload().stopDownload(true);
            }
            downloadable.setHasFinished(true);
            onError(21);
        }
    }

    /**
     * Replays the current job to the new listener: a pending download is started, a finished job
     * triggers onFinish again, which rescans the file and notifies every listener, a stored error
     * is resent, and otherwise the last progress is sent.
     */
    public void addDownloadListener(FileDownloadListener fileDownloadListener) {
        fileDownloadListeners.add(fileDownloadListener);
        if (fileDownloadListener != null && downloadable != null) {
            if (!downloadable.isStarted() && downloadable.getDownload() != null) {
                startDownload(downloadable);
            } else if (downloadable.hasFinished()) {
                onFinish(downloadable.getFilePath());
            } else if (downloadable.getErrorCode() != 0) {
                onError(downloadable.getErrorCode());
            } else {
                onProgress(downloadable.getProgress(), 0, 0);
            }
        }
    }

    public void removeDownloadListener(FileDownloadListener fileDownloadListener) {
        fileDownloadListeners.remove(fileDownloadListener);
    }

    /**
     * Listeners are told the copy has started before the copy task is queued, so that event always
     * comes before its finish or error.
     */
    private void startCopy(final File input, final File output) {
        downloadable.setIsStarted(true);
        for (FileDownloadListener downloadListener : fileDownloadListeners) {
            downloadListener.onDownloadStarted(downloadable.getFileForDownload());
        }

        executorService.execute(() -> {
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = new BufferedInputStream(new FileInputStream(input), 4096);
                    // false truncates any existing target rather than appending to it.
                    os = new BufferedOutputStream(new FileOutputStream(output, false), 4096);
                    byte[] buffer = new byte[4096];
                    int read;
                    // read returns -1 at end of stream, which ends the loop.
                    while ((read = is.read(buffer)) > 0) {
                        os.write(buffer, 0, read);
                    }
                    // Closed before onFinish so all buffered bytes are on disk before the file is
                    // scanned or opened; any exception, including one from close, reports 9001.
                    os.close();
                    onFinish(output.getPath());
                } catch (Exception e) {
                    onError(9001);
                } finally {
                    IOUtils.closeQuietly(is);
                    IOUtils.closeQuietly(os);
                }
        });
    }

    private void startDownload(Downloadable downloadable) {
        // Without listeners the job is left unstarted on purpose, for addDownloadListener to pick
        // up.
        if (!fileDownloadListeners.isEmpty()) {
            for (FileDownloadListener downloadListener : fileDownloadListeners) {
                downloadListener.onDownloadStarted(downloadable.getFileForDownload());
            }
            downloadable.setIsStarted(true);
            executorService.execute(() -> {
                // The endpoint is chosen when the task runs, not when it is queued; passing this
                // routes the stream's callbacks to the methods below.
                String authority = endpointProvider.getCurrentBestEndpoint();
                downloadable.getDownload().readStream(authority, this);
            });
        }
    }

    @Override
    public void onProgress(int progress, long bytesDone, long bytesTotal) {
        // Stored so a listener added later receives the latest value; the byte counts are not used
        // here.
        downloadable.setProgress(progress);
        for (FileDownloadListener downloadListener : fileDownloadListeners) {
            downloadListener.onDownloadProgress(progress);
        }
    }

    @Override
    public void onError(int errorCode) {
        // The code is kept on the job, and the job is kept when nobody is listening, so the error
        // can be replayed to a later listener.
        downloadable.setErrorCode(errorCode);
        if (!fileDownloadListeners.isEmpty()) {
            for (FileDownloadListener downloadListener : fileDownloadListeners) {
                downloadListener.onDownloadError(errorCode);
            }

            downloadable = null;
        }
    }

    @Override
    public void onFinish(String filePath) {
        // The media scanner is asked to index the path even when no listener is registered.
        downloadable.setHasFinished(true);

		MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
        if (!fileDownloadListeners.isEmpty()) {
            File file = new File(filePath);
            for (FileDownloadListener downloadListener : fileDownloadListeners) {
                downloadListener.onDownloadFinished(file);
            }

            if (downloadable.getType() != 0) {
                composeFileIntent(file);
            }

            downloadable = null;
        }
    }

    private void composeFileIntent(File file) {
        // Builds a content URI from the FileProvider authority in resources; the MIME type is the
        // content type of the job's PCFile.
        Uri uri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.authority), file);
        String mimeType = downloadable.getFileForDownload().contentType;

        Intent intent;
        // Type 2 builds a send intent; every other type builds a view intent.
        if (downloadable.getType() == 2) {
            intent = createExportIntent(uri, mimeType);
        } else {
            intent = createOpenIntent(uri, mimeType);
        }

        for (FileDownloadListener fileDownloadListener : fileDownloadListeners) {
            fileDownloadListener.launchThirdPartyIntent(intent);
        }
    }


    private Intent createExportIntent(Uri uri, String mimeType) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(mimeType);

        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return intent;
    }

    private Intent createOpenIntent(Uri uri, String mimeType) {
        Intent resultIntent = new Intent();
        resultIntent.setAction(Intent.ACTION_VIEW);
        // Lets the app that handles the intent read the content URI.
        resultIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        resultIntent.setDataAndType(uri, mimeType);

        //Force a dialog box to be shown for selecting an app
        if (downloadable.getType() == 3) {
            String text = BaseApplication.getInstance().getResources().getString(R.string.select_application);
            resultIntent = Intent.createChooser(resultIntent, text);
        }

        return resultIntent;
    }

    /**
     * Queued tasks still finish, but the executor accepts no new ones, so call this only when the
     * downloader will not be used again.
     */
    public void destroyDownloader() {
        executorService.shutdown();
    }
}
