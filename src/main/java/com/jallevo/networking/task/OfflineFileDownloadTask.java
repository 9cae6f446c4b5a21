/*
 * Extends the file URI download so the partial file lives in the entry's own offline directory.
 * openSink compares the stored destination with the directory derived from the offline access
 * directory and the target id. If they differ, it rewrites the destination URI and moves any
 * existing partial file there before appending. Completion and cancellation update the entry's
 * offline access state.
 */
package com.jallevo.networking.task;

import android.net.Uri;

import com.jallevo.content.ContentLoader;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.InternalOfflineAccessManager;
import com.jallevo.file.OfflineAccessState;
import com.jallevo.file.OfflineFileUtils;
import com.jallevo.utils.FileSystem;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import kotlin.jvm.internal.Intrinsics;

/**
 * An implementation of DownloadTask that downloads the contents of a remote file into
 * the file's offline access directory and marks it as downloaded in the offlineAccessManager.
 */
public final class OfflineFileDownloadTask extends FileUriDownloadTask {

    private final InternalOfflineAccessManager offlineAccessManager;
    private final FileSystem fileSystem;

    public OfflineFileDownloadTask(PCBackgroundTaskInfo taskInfo,
                                   ContentLoader contentLoader,
                                   InternalOfflineAccessManager offlineAccessManager,
                                   FileSystem fileSystem) {
        super(taskInfo, contentLoader, fileSystem);
        this.offlineAccessManager = offlineAccessManager;
        this.fileSystem = fileSystem;
    }

    public OfflineFileDownloadTask(PCBackgroundTaskInfo taskInfo,
                                   ContentLoader contentLoader,
                                   InternalOfflineAccessManager offlineAccessManager) {
        this(taskInfo, contentLoader, offlineAccessManager, FileSystem.SYSTEM);
    }

    @Override
    public String completeDownload() throws IOException {
        String fileName = super.completeDownload();
        // Marked DOWNLOADED only after the parent's rename succeeds. An IOException from the
        // rename leaves the state unchanged.
        offlineAccessManager.changeOfflineAccessState(CloudEntryUtils.getFileAsId(taskInfo.getTargetId()), OfflineAccessState.DOWNLOADED);
        return fileName;
    }

    @Override
    public void cancelTask() {
        super.cancelTask();
        // Cancelling marks the entry NOT_AVAILABLE after the base cancellation has run.
        offlineAccessManager.changeOfflineAccessState(CloudEntryUtils.getFileAsId(taskInfo.getTargetId()), OfflineAccessState.NOT_AVAILABLE);
    }

    @Override
    public BufferedSink openSink() throws IOException {
        Uri destinationUri = taskInfo.getDestinationUri();
        // checkNotNull throws NullPointerException rather than continuing with a null URI or path.
        Intrinsics.checkNotNull(destinationUri);
        String path = destinationUri.getPath();
        Intrinsics.checkNotNull(path);
        File destinationPath = new File(path);
        File fileSpecificParentPath = OfflineFileUtils.getEntryOfflineDirectory(offlineAccessManager.getOfflineAccessDirectory(), CloudEntryUtils.getFileAsId(taskInfo.getTargetId()));
        if (!Intrinsics.areEqual(fileSpecificParentPath, destinationPath)) {
            // Moving task information to the correct destination directory - if required.
            String partialFileName = getPartialFileName(getTaskInfo());
            File oldPartialFile = new File(destinationPath, partialFileName);
            taskInfo.setDestinationUri(Uri.fromFile(fileSpecificParentPath));
            if (fileSystem.exists(oldPartialFile) && oldPartialFile.isFile()) {
                String newPartialFilePath = getPartialFileName(getTaskInfo());
                File newPartialFile = new File(fileSpecificParentPath, newPartialFilePath);
                try {
                    fileSystem.move(oldPartialFile, newPartialFile);
                } catch (IOException e) {
                    // A failed move deletes the old partial file, so its bytes are dropped and the
                    // resume offset comes from the file in the new directory.
                    fileSystem.tryDelete(oldPartialFile);
                }
            }
        }
        // The parent opens the sink in the updated destination and reads the resume offset from
        // the moved file.
        return super.openSink();
    }
}
