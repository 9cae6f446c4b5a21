/*
 * Saves a download to a file path like its parent class. Once the partial file has been renamed
 * into place, it broadcasts a media-scanner request for the task's file URI.
 */
package com.jallevo.networking.task.download;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.VisibleForTesting;

import com.jallevo.content.ContentLoader;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.utils.FileSystem;

import java.io.IOException;

public class ExternalStorageDownloadTask extends FileUriDownloadTask {

    private final Context context;

    public ExternalStorageDownloadTask(PCBackgroundTaskInfo taskInfo, ContentLoader contentLoader, Context context) {
        // Uses the real file system; the package-private constructor accepts another FileSystem.
        this(taskInfo, contentLoader, context, FileSystem.SYSTEM);
    }

    @VisibleForTesting
    ExternalStorageDownloadTask(PCBackgroundTaskInfo taskInfo, ContentLoader contentLoader, Context context, FileSystem fileSystem) {
        super(taskInfo, contentLoader, fileSystem);
        this.context = context;
    }

    @Override
    protected void completeDownload() throws IOException {
        super.completeDownload();
        requestFileScan();
    }

    private void requestFileScan(){
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(getTaskInfo().getFileURI());
        context.sendBroadcast(intent);
    }
}
