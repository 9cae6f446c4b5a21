/*
 * Singleton client that turns file and folder operations into background network tasks and reports
 * each outcome as an event. Each public operation builds a ResultHandler or listener whose
 * callbacks post an event through eventDriver, wraps it in a task carrying the access token from
 * DB_link, and hands the task to APIConnector. Downloads differ: the most recent
 * GetLinkAndDownloadFileTask is tracked under getLinkAndDownloadLock so it can be interrupted. Its
 * success path also copies favourited files, triggers a media scan and calls a
 * DownloadFinishedListener. Download progress goes through a TaskProgressHandler that keeps the
 * last ProgressEvent in a field shared by all downloads.
 */
package com.jallevo.abstraction.networking.clients.folder.client;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.background.PCBackgroundTask;
import com.jallevo.abstraction.networking.DownloadFinishedListener;
import com.jallevo.abstraction.networking.GetLinkAndDownloadFileTask;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.networking.clients.ProgressEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.CreateFolderEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetBulkDeleteEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetCopyFileEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetFileForLinkEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetFolderItemsEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetLinkEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetMoveFileEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetRenameFileEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetSendPublicLinkEvent;
import com.jallevo.abstraction.networking.tasks.copyfile.CopyFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.createfolder.CreateFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.createfolder.crypto.CreateCryptoFolderResponseHandler;
import com.jallevo.abstraction.networking.tasks.createfolder.crypto.CreateCryptoFolderSetup;
import com.jallevo.abstraction.networking.tasks.deletemultiple.bulk.BulkDeleteMixedResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getfile.GetLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetFilePubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetFolderPubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetFolderUploadPubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetTreePubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getvideo.GetVideoLinksResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.listfolder.GetFromDbOrListTask;
import com.jallevo.abstraction.networking.tasks.listfolder.ListFolderTask;
import com.jallevo.abstraction.networking.tasks.movefile.MoveFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.renamefile.RenameFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.renamefolder.RenameFolderResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.abstraction.views.activies.PCFolderActivity;
import com.jallevo.constants.PCConstants;
import com.jallevo.holders.PCDialogDataHolder;
import com.jallevo.holders.PCFile;
import com.jallevo.messaging.EventDrivenClient;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.TaskProgressHandler;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Callers normally obtain it through getInstance so they share one tracked download task and one
 * progress event.
 */
public class FoldersClient extends EventDrivenClient {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static FoldersClient instance;
    private static final String TAG = FoldersClient.class.getSimpleName();

    /**
     * Application context captured when the instance is built, used for toasts, string lookups and
     * the media scanner, so no Activity is kept alive by this singleton.
     */
    private Context context = MyApplication.getInstance().getApplicationContext();

    /**
     * The most recently started download; null when none is tracked. Read and written only while
     * holding getLinkAndDownloadLock.
     */
    private GetLinkAndDownloadFileTask getLinkAndDownloadFileTask;
    private final Object getLinkAndDownloadLock = new Object();

    /**
     * Last progress event posted for any download; replaced on every progress tick and set to a
     * 100 event on finish or failure.
     */
    private ProgressEvent progressEvent;

    /**
     * Synchronized so two threads making the first call at the same time cannot each create an
     * instance.
     */
    public static synchronized FoldersClient getInstance() {
        if (instance == null)
            instance = new FoldersClient();
        return instance;
    }

    /**
     * Holding the lock across both the interrupt and the clear stops downloadFile from installing
     * a new task between them, which would otherwise be cleared without ever being interrupted.
     * Calling the cleanup method inside the block is fine because Java monitors are reentrant.
     */
    public void interruptDownloadTask() {
        synchronized (getLinkAndDownloadLock) {
            if (getLinkAndDownloadFileTask != null) {
                getLinkAndDownloadFileTask.interrupt();
                cleanUpGetLinkAndDownloadTask();
            }
        }
    }

    /**
     * With no listener, the default shows a short toast giving the file name and the absolute path
     * it was saved to.
     */
    public void saveFile(final PCFile file, final String downloadPath, DownloadFinishedListener listener, final PCDialogDataHolder dataHolder) {
        if (listener == null) {
            listener = new DownloadFinishedListener() {
                @Override
                public void onFinish(File downloadedFile) {
                    Toast.makeText(context, downloadedFile.getName() + " " + context.getString(R.string.saved_at_linker) + " " + downloadedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                }
            };
        }
        downloadFile(file, downloadPath, listener, dataHolder);
    }

    /**
     * Downloads into the per-file cache directory from FileUtils.createFileCacheDir, then posts
     * GetFileForLinkEvent pairing the PCFile with the local copy.
     */
    public void openFile(final PCFile file, final PCDialogDataHolder dataHolder) {
        DownloadFinishedListener openAfterDownloadListener = new DownloadFinishedListener() {
            @Override
            public void onFinish(File downloadedFile) {
                eventDriver.post(new GetFileForLinkEvent(file, downloadedFile));
            }
        };
        downloadFile(file, FileUtils.createFileCacheDir(file).getAbsolutePath(), openAfterDownloadListener, dataHolder);
    }

    /**
     * The one-element array lets the anonymous handler refer to the task, which can only be
     * created after the handler because the task takes the handler in its constructor.
     */
    private void downloadFile(final PCFile fileForSave, String downloadPath, final DownloadFinishedListener listener, final PCDialogDataHolder dataHolder) {
        final GetLinkAndDownloadFileTask[] startedTask = new GetLinkAndDownloadFileTask[1];
        ResultHandler resultHandler = new ResultHandler() {
            @Override
            public void onSuccess(Object data) {
                File downloadedFile = (File) data;
                // A pending background task stored in BTManager under this file's id means the
                // download doubles as favouriting. The file is copied to PCFavPath/<id>/<name>,
                // the task is marked finished, the copy is recorded in the database and the PCFile
                // fields are updated.
                PCBackgroundTask task = BackgroundTasksService.BTManager.get(fileForSave.id);
                if (task != null) {
                    try {
                        SLog.d(TAG, "Favourited, From the download");
                        File destPar = new File(PCConstants.PCFavPath, fileForSave.id);
                        destPar.mkdirs();
                        File dest = new File(destPar, fileForSave.name);
                        FileUtils.copyFile(downloadedFile, dest);
                        BackgroundTasksService.BTManager.addToFinished(task);
                        DB_link.favourite(fileForSave.id, fileForSave.isFolder, dest.getAbsolutePath());
                        fileForSave.isFavourite = true;
                        fileForSave.favPath = dest.getAbsolutePath();
                    } catch (IOException ex) {
                        Logger.getLogger(PCFolderActivity.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                // inform the system that a new file just appeared
                String[] paths = {downloadedFile.getAbsolutePath()};
                // The scan callback only logs the resulting content URI; nothing waits for the
                // scan to finish.
                MediaScannerConnection.scanFile(context, paths, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                    }

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        SLog.d(ResultHandler.TAG, "Media path: " + uri);
                    }
                });

                // saveFile and openFile, the only callers, never pass null, so this guard only
                // protects later callers.
                if (listener != null) {
                    listener.onFinish(downloadedFile);
                }

                // Clears the field only if it still points at this task. For example, A starts,
                // then B starts (field = B), then A finishes: the field stays B, so B can still be
                // interrupted.
                cleanUpGetLinkAndDownloadTask(startedTask[0]);
            }

            @Override
            public void onFailure(Object data) {
                // The failure payload must be a String or null; null falls back to the generic
                // "can't get file" message.
                String text = (String) data;
                if (text == null) {
                    text = MyApplication.getInstance().getString(R.string.error_cant_get_file);
                }

                Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
                cleanUpGetLinkAndDownloadTask(startedTask[0]);
            }
        };

        // Creating, recording and executing under the lock means interruptDownloadTask sees either
        // the old task or the fully recorded new one. startedTask is filled before execute, so the
        // handler has it even if the task completes at once on another thread.
        synchronized (getLinkAndDownloadLock) {
            getLinkAndDownloadFileTask = new GetLinkAndDownloadFileTask(DB_link.getAccessToken(), downloadPath, fileForSave, resultHandler, getTaskProgressHandler(dataHolder));
            startedTask[0] = getLinkAndDownloadFileTask;
            APIConnector.execute(getLinkAndDownloadFileTask);
        }
    }

    /**
     * Unconditional clear, used after an explicit interrupt, when whichever task is current must
     * be dropped.
     */
    private void cleanUpGetLinkAndDownloadTask() {
        synchronized (getLinkAndDownloadLock) {
            getLinkAndDownloadFileTask = null;
        }
    }

    /**
     * Compares by identity, so a newer task started after finishedTask is never dropped.
     */
    private void cleanUpGetLinkAndDownloadTask(GetLinkAndDownloadFileTask finishedTask) {
        synchronized (getLinkAndDownloadLock) {
            if (getLinkAndDownloadFileTask == finishedTask) {
                getLinkAndDownloadFileTask = null;
            }
        }
    }

    /**
     * Posts GetLinkEvent with the link on success, or with a null link on failure, so subscribers
     * detect failure by the null.
     */
    public void getLinkForFile(final PCFile file) {
        ResultHandler linkHandler = new ResultHandler() {
            @Override
            public void onSuccess(Object data) {
                String link = (String) data;
                eventDriver.post(new GetLinkEvent(file, link));
            }

            @Override
            public void onFailure(Object data) {
                eventDriver.post(new GetLinkEvent(file, null));
            }
        };

        Runnable getLinkResponseHandlerTask;
        // category 2 is video
        if (file.category == 2) {
            // The video task must also deliver a String, because the shared handler casts the
            // success payload to String for both branches.
            getLinkResponseHandlerTask = new GetVideoLinksResponseHandlerTask(linkHandler, DB_link.getAccessToken(), file.fileId);
        } else {
            getLinkResponseHandlerTask = new GetLinkResponseHandlerTask(linkHandler, DB_link.getAccessToken(), file.fileId);
        }
        APIConnector.execute(getLinkResponseHandlerTask);
    }

    /**
     * Both outcomes post CreateFolderEvent with the raw payload, so subscribers must tell success
     * from failure by what the payload holds.
     */
    public void createFolder(String folderName, long parentFolderId) {
        ResultHandler handler = new ResultHandler() {
            @Override
            public void onSuccess(Object data) {
                eventDriver.post(new CreateFolderEvent(data));
            }

            @Override
            public void onFailure(Object data) {
                eventDriver.post(new CreateFolderEvent(data));
            }
        };

        CreateFolderResponseHandlerTask task = new CreateFolderResponseHandlerTask(handler, parentFolderId, folderName);
        APIConnector.executeCreateFolder(task);
    }

    /**
     * Use only when there is no chance to use {@link #createCryptoFolder(String, long, String)}
     */
    public PCFile createCryptoFolderSync(String folderName, long parentFolderId, String encryptionKey) {
        // Runs doQuery on the calling thread and returns its PCFile directly, with no event
        // posted.
        CreateCryptoFolderSetup createCryptoFolderSetup = new CreateCryptoFolderSetup(folderName, parentFolderId, encryptionKey);
        return createCryptoFolderSetup.doQuery();
    }

    /**
     * Same event flow as createFolder, with the encryption key passed to the crypto handler; it
     * also goes through executeCreateFolder.
     */
    public void createCryptoFolder(String folderName, long parentFolderId, String encryptionKey) {
        ResultHandler handler = new ResultHandler() {
            @Override
            public void onSuccess(Object data) {
                eventDriver.post(new CreateFolderEvent(data));
            }

            @Override
            public void onFailure(Object data) {
                eventDriver.post(new CreateFolderEvent(data));
            }
        };

        CreateCryptoFolderResponseHandler task = new CreateCryptoFolderResponseHandler(handler, parentFolderId, folderName, encryptionKey);
        APIConnector.executeCreateFolder(task);
    }

    /**
     * Success posts a null payload flagged true; failure forwards the task's payload flagged
     * false.
     */
    public void bulkDelete(List<PCFile> files) {
        ResultHandler deleteHandler = new ResultHandler() {
            @Override
            public void onSuccess(Object data) {
                eventDriver.post(new GetBulkDeleteEvent(null, true));
            }

            @Override
            public void onFailure(Object data) {
                eventDriver.post(new GetBulkDeleteEvent(data, false));
            }
        };
        BulkDeleteMixedResponseHandlerTask deleteTask = new BulkDeleteMixedResponseHandlerTask(deleteHandler, files);
        APIConnector.executeBulkDeleteMixed(deleteTask);
    }

    /**
     * value is the new name. Success pairs the original file with the renamed one returned by the
     * task; failure posts an event carrying neither file.
     */
    public void renameFile(String value, final PCFile fileForRename) {
        ResultHandler handler = new ResultHandler() {
            @Override
            public void onSuccess(Object data) {
                PCFile renamedFile = (PCFile) data;
                eventDriver.post(new GetRenameFileEvent(fileForRename, renamedFile));
            }

            @Override
            public void onFailure(Object data) {
                eventDriver.post(new GetRenameFileEvent(null, null));
            }
        };

        ResponseHandlerTask task;
        // Folders are renamed by folderId and files by fileId, through different tasks but the
        // same handler.
        if (fileForRename.isFolder) {
            task = new RenameFolderResponseHandlerTask(handler, DB_link.getAccessToken(), fileForRename.folderId, value);
        } else {
            task = new RenameFileResponseHandlerTask(handler, DB_link.getAccessToken(), fileForRename.fileId, value);
        }
        APIConnector.execute(task);
    }

    public void getFolderItems(final PCFile folder) {
        // Set before the task starts; nothing in this method sets it back to false.
        folder.isLoading = true;
        ListFolderTask.Listener listener = new ListFolderTask.Listener() {
            @Override
            public void onSuccess(PCFile pcFolder) {
                // Success pairs the folder the caller passed in with the folder the task returned;
                // failure ignores the folderId argument and uses the captured folder.
                eventDriver.post(GetFolderItemsEvent.forSuccess(folder, pcFolder));
            }

            @Override
            public void onFailure(long folderId) {
                eventDriver.post(GetFolderItemsEvent.forFailure(folder));
            }
        };

        ListFolderTask prefetchFolderTask = new GetFromDbOrListTask(listener, DB_link.getAccessToken(), folder.folderId);
        APIConnector.executeListFolder(prefetchFolderTask);
    }

    /**
     * Public link for a folder (by folderId) or a file (by fileId); both results go through the
     * shared link handler.
     */
    public void sendDownloadLink(PCFile file) {

        ResultHandler getLinkHandler = getLinksResultHandler();

        Runnable task;
        if (file.isFolder) {
            task = new GetFolderPubLinkResponseHandlerTask(getLinkHandler, DB_link.getAccessToken(), file.folderId);
        } else {
            task = new GetFilePubLinkResponseHandlerTask(getLinkHandler, DB_link.getAccessToken(), file.fileId);
        }

        APIConnector.execute(task);
    }

    /**
     * One public link covering the given list of files under the given name, run through a
     * dedicated executor method.
     */
    public void sendTreeLink(List<PCFile> files, String name) {
        ResultHandler getLinkHandler = getLinksResultHandler();
        GetTreePubLinkResponseHandlerTask getLinkTask = new GetTreePubLinkResponseHandlerTask(getLinkHandler, DB_link.getAccessToken(), files, name);
        APIConnector.executeGetTreePubLink(getLinkTask);
    }

    /**
     * Public upload link for the folder's folderId under the given name.
     */
    public void sendUploadLink(PCFile file, String name) {
        ResultHandler getLinkHandler = getLinksResultHandler();
        GetFolderUploadPubLinkResponseHandlerTask getLinkTask = new GetFolderUploadPubLinkResponseHandlerTask(getLinkHandler, DB_link.getAccessToken(), file.folderId, name);
        APIConnector.executeGetFolderUploadPubLink(getLinkTask);
    }

    public void copyFile(PCFile fileForCopy, long toFolderId, String name) {
        // Only success posts an event; onFailure is empty, so subscribers hear nothing when a copy
        // fails.
        ResultHandler h = new ResultHandler() {
            @Override
            public void onSuccess(Object data) {
                eventDriver.post(new GetCopyFileEvent());
            }

            @Override
            public void onFailure(Object data) {
            }
        };
        CopyFileResponseHandlerTask task = new CopyFileResponseHandlerTask(h, DB_link.getAccessToken(), fileForCopy.fileId, toFolderId, name);
        APIConnector.executeCopyFile(task);
    }

    public void moveFile(PCFile fileForMoving, long toFolderId) {
        // Like copyFile, only success posts GetMoveFileEvent. The whole PCFile is passed to the
        // task rather than just an id.
        ResultHandler handler = new ResultHandler() {
            @Override
            public void onSuccess(Object data) {
                eventDriver.post(new GetMoveFileEvent());
            }

            @Override
            public void onFailure(Object data) {
            }
        };
        MoveFileResponseHandlerTask task = new MoveFileResponseHandlerTask(handler, DB_link.getAccessToken(), fileForMoving, toFolderId);
        APIConnector.executeMoveFile(task);
    }


    /**
     * A new handler per call. Success casts the payload to String and posts it flagged true;
     * failure posts a null link flagged false.
     */
    private ResultHandler getLinksResultHandler() {
        ResultHandler getLinkHandler = new ResultHandler() {
            @Override
            public void onSuccess(Object data) {
                String link = (String) data;
                eventDriver.post(new GetSendPublicLinkEvent(link, true));
            }

            @Override
            public void onFailure(Object data) {
                eventDriver.post(new GetSendPublicLinkEvent(null, false));
            }
        };
        return getLinkHandler;
    }

    /**
     * The returned handler writes the shared progressEvent field, so overlapping downloads
     * overwrite each other's last event.
     */
    private TaskProgressHandler getTaskProgressHandler(final PCDialogDataHolder dataHolder) {

        return new TaskProgressHandler() {
            @Override
            public void onProgressMainThread(int progress, long bytes) {
                // Each tick first hands the previous event to consumeEvent, before any new one
                // replaces it.
                if (progressEvent != null) {
                    consumeEvent(progressEvent);
                }

                // Only 0 to 99 is posted as an ordinary event; 100 is left to finish and failure.
                // For example, a tick of 100 or -1 posts nothing here but still passes the
                // previous event to consumeEvent above.
                if (progress >= 0 && progress <= 99) {
                    progressEvent = new ProgressEvent(progress, dataHolder);
                    eventDriver.post(progressEvent);
                }
            }

            @Override
            public void onFinishMainThread(String path) {
                // Finish and failure both post a sticky 100 event, so the dialog gets the same
                // closing signal either way; the finished path is not used.
                progressEvent = new ProgressEvent(100, dataHolder);
                eventDriver.postSticky(progressEvent);
            }

            @Override
            public void onFailedMainThread() {
                progressEvent = new ProgressEvent(100, dataHolder);
                eventDriver.postSticky(progressEvent);
            }
        };
    }
}
