/*
 * Downloads to a file URI like its parent, then makes the finished file visible to the system. On
 * API 29 and later it asks the media scanner to index the file; on earlier versions it registers
 * the file with DownloadManager as a completed download, labelled with the app name. A failure in
 * this step is only logged, and the final file name is still returned.
 */
package com.jallevo.networking.task;

import android.app.DownloadManager;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;

import com.jallevo.content.ContentLoader;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.utils.FileSystem;
import com.jallevo.utils.FileUtils;

import java.io.File;
import java.io.IOException;

public class ExternalStorageDownloadTask extends FileUriDownloadTask{

    private final DownloadManager downloadManager;
    private final Context context;

    public ExternalStorageDownloadTask(PCBackgroundTaskInfo backgroundTask, ContentLoader contentLoader,
                                       Context context) {
        this(backgroundTask,contentLoader,context,FileSystem.SYSTEM);
    }


    public ExternalStorageDownloadTask(PCBackgroundTaskInfo backgroundTask, ContentLoader contentLoader,
                                       Context context, FileSystem fileSystem) {
        super(backgroundTask, contentLoader,fileSystem);
        this.context = context;
        // Looked up once here, but used only below API 29.
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Override
    public String completeDownload() throws IOException{
        String completedFile = super.completeDownload();
        try {
            // The file is already in place at this point, so an error here does not fail the
            // download.
            addFileToDownloadManager(completedFile);
        }catch (Exception e){
            EventsLogger.getDefault().logException(e, "Error while completing download.");
        }
        return completedFile;
    }

    private void addFileToDownloadManager(String name){
        String mimeType = FileUtils.resolveMimeType(name);
        // name is the final name returned by completeDownload, which can differ from the task's
        // file name when a number was added.
        File file = new File(getDestinationPath(), name);
        String absolutePath = file.getAbsolutePath();
        if (Build.VERSION.SDK_INT >= 29){
            MediaScannerConnection.scanFile(context,
                    new String[]{absolutePath}, new String[]{mimeType},null);
        } else {
            String description = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            // The arguments are title, description, scannable by the media scanner, mime type,
            // path, length and show notification.
            downloadManager.addCompletedDownload(name, description, true, mimeType, absolutePath,file.length(),true);
        }
    }
}
