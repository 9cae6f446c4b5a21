/*
 * Output operator for downloaded files that defers loading, opening and deleting to the default
 * FileOutputOperator but renames a finished raw download to a file named after its hash from the
 * task data. A single shared INSTANCE is used because the operator holds no per-task state.
 */
package com.jallevo.task;

import com.jallevo.utils.FileSystem;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class OfflineFilesOperator implements DownloadTaskWorker.OutputOperator<File> {

    public static final OfflineFilesOperator INSTANCE = new OfflineFilesOperator();

    private final FileOutputOperator delegate;

    private OfflineFilesOperator(){
        this.delegate = FileOutputOperator.Companion.getDefault();
    }

    @Override
    public File load(File parentDirectory, String fileName) {
        return delegate.load(parentDirectory, fileName);
    }

    @Override
    public Object rename(Data sourceTaskData, File parentDirectory, File rawDownload, String fileName, Continuation<? super File> $completion) {
        try {
            // The hash comes from the task data under the FileHash key, so it must be present
            // before rename runs.
            long downloadedFileHash = sourceTaskData.get(FileTasks.FileHash.INSTANCE);
            // For example a hash of 12345 places the entry at parentDirectory/12345, so the same
            // content always maps to the same offline file name.
            File offlineEntry = new File(parentDirectory, String.valueOf(downloadedFileHash));
            FileSystem.SYSTEM.rename(rawDownload, offlineEntry);
            return offlineEntry;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, including checked exceptions from the
            // rename, without wrapping it; the return type only lets the throw statement compile.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object open(File destinationFile, Continuation<? super FileOutputStream> continuation) {
        return delegate.open(destinationFile, continuation);
    }

    @Override
    public Object delete(File rawData, Continuation<? super Unit> continuation) {
        return delegate.delete(rawData, continuation);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
