/*
 * Downloads into a local directory given by a file URI; the constructor rejects other schemes.
 * openSink appends to a partial file, so bytes already there are kept and counted.
 * completeDownload renames that file to a name not yet taken, and deletePartialDownload removes
 * it.
 */
package com.jallevo.networking.task.download;

import androidx.annotation.VisibleForTesting;

import com.jallevo.content.ContentLoader;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.utils.FileSystem;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

public class FileUriDownloadTask extends DownloadTask {

    private final FileSystem fileSystem;

    public FileUriDownloadTask(PCBackgroundTaskInfo taskInfo, ContentLoader contentLoader) {
        this(taskInfo, contentLoader, FileSystem.SYSTEM);
    }

    @VisibleForTesting
    FileUriDownloadTask(PCBackgroundTaskInfo taskInfo, ContentLoader contentLoader, FileSystem fileSystem) {
        super(taskInfo, contentLoader);

        this.fileSystem = fileSystem;

        if(!"file".equals(taskInfo.getDestinationUri().getScheme())) {
            throw new IllegalStateException("DownloadFileTask needs file uri, supplied uri was " + taskInfo.getDestinationUri().toString());
        }
    }

    @Override
    protected void completeDownload() throws IOException {
        File destinationFile = new File(getDestinationPath(), getTaskInfo().getFileName());
        // Checks each candidate and applies FileUtils.addNumber to the current name until neither
        // a file nor a directory has that name.
        while(destinationFile.isDirectory() || destinationFile.exists()) {
            destinationFile = new File(getDestinationPath(), FileUtils.addNumber(destinationFile.getName()));
        }

        final File partialFile = new File(getDestinationPath(), getPartialFileName(getTaskInfo()));

        fileSystem.rename(partialFile, destinationFile);
        finish();
    }

    @Override
    protected void deletePartialDownload() {
        try{
            File partialDownload = new File(getDestinationPath(), getPartialFileName(getTaskInfo()));
            // IOException is ignored here. This runs from onExecute's finally block, before the
            // lock is released.
            fileSystem.delete(partialDownload);
        }catch (IOException ignored) { }
    }

    @Override
    protected BufferedSink openSink() throws IOException {
        final File destination = new File(getDestinationPath());
        // Create destination dir if it's missing
        if(!destination.exists() && !destination.mkdirs()) {
            throw new IOException("Cannot create destination directory.");
        }

        final File partialFile = new File(destination, getPartialFileName(getTaskInfo()));
        // Opened in append mode, so the channel position equals the existing length. For example,
        // 5000 bytes from an earlier run make progress_bytes 5000, and openSource then requests
        // content from that offset.
        FileOutputStream outputStream = fileSystem.writeStream(partialFile, true);
        try {
            getTaskInfo().progress_bytes = outputStream.getChannel().position();
        }catch (Throwable t) {
            // The stream is closed before rethrowing, so a failed position read does not leave it
            // open.
            IOUtils.closeQuietly(outputStream);
            throw t;
        }
        return Okio.buffer(Okio.sink(outputStream));
    }

    private String getDestinationPath(){
        return taskInfo.getDestinationUri().getPath();
    }

}
