package com.jallevo.networking.task;

import android.content.ContentResolver;

import com.jallevo.content.ContentLoader;
import com.jallevo.utils.FileSystem;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import okio.BufferedSink;
import okio.Okio;

public class FileUriDownloadTask extends DownloadTask {

    private final FileSystem fileSystem;

    public FileUriDownloadTask(PCBackgroundTaskInfo backgroundTask, ContentLoader contentLoader) {
        this(backgroundTask, contentLoader, FileSystem.SYSTEM);
    }

    public FileUriDownloadTask(PCBackgroundTaskInfo backgroundTask, ContentLoader contentLoader,
                               FileSystem fileSystem) {
        super(backgroundTask, contentLoader);
        this.fileSystem = fileSystem;
        String destinationScheme = backgroundTask.getDestinationUri().getScheme();
        // Any scheme other than file throws IllegalStateException at construction time.
        if (!ContentResolver.SCHEME_FILE.equals(destinationScheme)) {
            throw new IllegalStateException("DownloadFileTask needs file uri, " +
                    "supplied uri was " + backgroundTask.getDestinationUri().toString());
        }
    }

    @Override
    public String completeDownload() throws IOException {
        String fileName = getTaskInfo().getFileName();
        File finalFile = new File(getDestinationPath(),fileName);
        // If the name is taken by a file or a directory, FileUtils.addNumber is applied again
        // until the name is free.
        while (finalFile.isDirectory() || finalFile.exists()) {
            fileName = FileUtils.addNumber(fileName);
            finalFile = new File(getDestinationPath(), fileName);
        }
        File partialFile = new File(getDestinationPath(), getPartialFileName(this.getTaskInfo()));
        // The partial file keeps its name until this rename, so a restarted task finds it and
        // resumes.
        fileSystem.rename(partialFile, finalFile);
        return fileName;
    }

    @Override
    public void deletePartialDownload() {
        try {
            File partialFile = new File(getDestinationPath(), getPartialFileName(this.getTaskInfo()));
            fileSystem.delete(partialFile);
        } catch (IOException ignored) {
            // We will leave the partial file here.
        }
    }

    public String getDestinationPath(){
        return taskInfo.getDestinationUri().getPath();
    }

    @Override
    public BufferedSink openSink() throws IOException {
        File destinationDir = new File(getDestinationPath());
        // A directory that is missing and cannot be created becomes an IOException, which
        // onExecute reports as a failure.
        if (!destinationDir.exists() && !destinationDir.mkdirs()) {
            throw new IOException("Cannot create destination directory.");
        }
        File partialFile = new File(destinationDir, getPartialFileName(this.getTaskInfo()));
        // Opened in append mode, so the channel position equals the bytes already saved. For
        // example, 3000 bytes on disk make the remote read resume at offset 3000.
        FileOutputStream outputStream = fileSystem.writeStream(partialFile, true);
        try{
            FileChannel channel = outputStream.getChannel();
            this.getTaskInfo().progress_bytes = channel.position();
        }catch (Throwable e){
            // Closes the stream before rethrowing, so a failure here does not leave the file
            // handle open.
            IOUtils.closeQuietly(outputStream);
            throw e;
        }
        return Okio.buffer(Okio.sink(outputStream));
    }
}
