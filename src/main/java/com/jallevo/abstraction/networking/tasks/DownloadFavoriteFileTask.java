/*
 * Downloads one file into the favourites directory as a background task and records the outcome. A
 * free-space check runs first, and then a NativeCryptoDownload streams the file from the given
 * endpoint. That download reports progress, errors and completion back through this class's
 * listener methods. A TaskProgressListener added at the start of each run marks the file as
 * favourite in the database on finish and posts a sticky FavouriteChangedEvent either way.
 * Cancelling, pausing and restarting all stop any live download and remove that listener.
 */
package com.jallevo.abstraction.networking.tasks;

import com.jallevo.R;
import com.jallevo.library.BaseApplication;
import com.jallevo.crypto.CryptoNetworkIoListener;
import com.jallevo.library.crypto.NativeCryptoDownload;
import com.jallevo.database.DBHelper;
import com.jallevo.favourites.FavouriteChangedEvent;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.networking.task.PCBackgroundTask;
import com.jallevo.library.networking.task.PCBackgroundTaskInfo;
import com.jallevo.networking.task.TaskProgressListener;
import com.jallevo.library.utils.FileUtils;

public class DownloadFavoriteFileTask extends PCBackgroundTask implements CryptoNetworkIoListener {
    NativeCryptoDownload download;
    PCFile file;


    /**
     * The listener captures this same PCFile, so onFinish updates the object in place
     * (isFavourite, favPath) as well as the database row, and the event carries the updated
     * object.
     */
    public DownloadFavoriteFileTask(PCFile file, PCBackgroundTaskInfo taskInfo) {
        super(taskInfo);
        this.file = file;
        this.progressListener = new TaskProgressListener.Stub() {

            @Override
            public void onFinish(String filepath) {
                file.isFavourite = true;
                file.favPath = filepath;
                DBHelper.getInstance().favourite(file.id, false, filepath);
                BaseApplication.getInstance().getDefaultEventDriver().postSticky(new FavouriteChangedEvent(file, FavouriteChangedEvent.State.FAVOURITE, true));
            }

            @Override
            public void onFailed(int errorCode) {
                BaseApplication.getInstance().getDefaultEventDriver().postSticky(new FavouriteChangedEvent(file, FavouriteChangedEvent.State.NOT_FAVOURITE, true));
            }
        };
    }

    TaskProgressListener progressListener;

    @Override
    public void runTaskWithEndpoint(String endpoint) {
        // Compares the bytes free in the favourites directory with file.size. For example, 50 MB
        // free and an 80 MB file shows the no-space toast and reports error 9003, which goes
        // through onError to onFailed. It returns before the listener is added and before any
        // download is created.
        if (FileUtils.getFavDir().getFreeSpace() < file.size) {
            BaseApplication.toast(R.string.error_no_space);
            onError(9003);
            return;
        }
        addTaskProgressListener(progressListener);
        download = NativeCryptoDownload.newDownload(BaseApplication.getInstance().getCryptoManager(),DBHelper.getInstance().getAccessToken(),
                file, taskInfo.fileDir, file.name);
        download.readStream(endpoint, DownloadFavoriteFileTask.this);
        // Cleared once readStream returns, so a later stopDownload finds no download and only
        // removes the listener.
        download = null;
    }

    @Override
    public void handleCancellationRequest() {
        stopDownload(true);
    }

    @Override
    public void restartTask() {
        super.restartTask();
        stopDownload(false);
    }

    @Override
    public void pauseTask() {
        stopDownload(false);
    }

    /**
     * Only cancellation passes true to discard the partial file; pause and restart pass false and
     * keep it.
     */
    private void stopDownload(boolean deletePartFile) {
        if (download != null) {
            download.stopDownload(deletePartFile);
        }
        removeTaskProgressListener(progressListener);
    }

    @Override
    public void onProgress(int progress, long downloadedSinceLast, long downloadedOverall) {
        onProgress(progress, downloadedSinceLast);
    }

    @Override
    public void onError(int errorCode) {
        onFailed(errorCode);
    }

    @Override
    public void onFinish(String filepath) {
        super.onFinish(filepath);
    }


}
