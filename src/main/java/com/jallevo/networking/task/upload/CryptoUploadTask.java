/*
 * Streams a local file through a PMobileOutputStream, with or without encryption, and then stores
 * the streamed content in a remote folder under a name that does not conflict. Subclasses only
 * supply the ParcelFileDescriptor to read. onExecute drives uploadContent, which lazily creates
 * the stream and descriptor, copies 8 KiB chunks while reporting progress, and then either saves
 * and finishes or, when paused, records how far it got. Pause, cancel and restart arrive on other
 * threads as atomic flags, and cancel and restart also tear down the shared stream and descriptor.
 * The lock keeps those fields and the byte count consistent between the worker and those callers.
 */
package com.jallevo.networking.task.upload;

import android.os.ParcelFileDescriptor;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.jallevo.crypto.io.CryptoIOException;
import com.jallevo.crypto.io.CryptoNameEncoder;
import com.jallevo.crypto.io.PMobileOutputStream;
import com.jallevo.crypto.model.Crypto;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoError;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.PCloudIOUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import lombok.SneakyThrows;

/**
 *  An abstract upload task implementation that is capable of dealing with both encrypted and regular uploads.
 */
public abstract class CryptoUploadTask extends PCBackgroundTask {

    /**
     * Defines the contract for detecting file name conflicts.
     */
    public interface ConflictDetector {
        /**
         * @param folderId The folder id, that will be checked for conflicting file names.
         * @param name The name of the file in the scope of the folder id, that will be checked for existence.
         * @return Whether a file exists with the specified name.
         */
        boolean detectFileNameConflict(long folderId, @NonNull String name);
    }

    private static final int UPLOAD_BUFFER_SIZE = 8 * 1024;
    private static final long UNKNOWN_UPLOAD_SIZE = -1;

    /**
     * Guards uploadStream, descriptor and totalBytesWritten, which both the worker and the cancel
     * and restart callers change.
     */
    private final Object lock = new Object();
    private final AtomicBoolean taskCancelled = new AtomicBoolean(false);
    /**
     * Set by restartTask and cleared at the start of each uploadContent run; while it is set,
     * failures caused by the teardown are not reported.
     */
    private final AtomicBoolean taskBeingRestarted = new AtomicBoolean(false);
    private final AtomicBoolean taskPaused = new AtomicBoolean(false);

    private final boolean useEncryption;

    private final String accessToken;
    private final Provider<CryptoManager> cryptoManager;

    private final ConflictDetector conflictDetector;

    /**
     * Kept across a pause so the next run continues the same stream; totalBytesWritten counts the
     * bytes it has already received.
     */
    private PMobileOutputStream uploadStream;
    private ParcelFileDescriptor descriptor;
    private long totalBytesWritten;


    protected CryptoUploadTask(PCBackgroundTaskInfo taskInfo, Provider<CryptoManager> cryptoManagerProvider,
                         String accessToken, boolean useEncryption,
                         ConflictDetector conflictDetector){
        super(taskInfo);
        this.cryptoManager = cryptoManagerProvider;
        this.accessToken = accessToken;
        this.useEncryption = useEncryption;
        this.conflictDetector = conflictDetector;
    }

    @CallSuper
    @Override
    public void handleCancellationRequest() {
        // The flag is set before the stream is cancelled and closed. The worker's read or write
        // may fail from that teardown, and by then the worker already sees the task as cancelled
        // and skips reporting.
        taskCancelled.set(true);
        cancelCryptoStream();
        destroyCryptoStream();
        destroyFileDescriptor();
    }

    @Override
    public void pauseTask() {
        // Only raises the flag; the copy loop sees it before its next read and exits, leaving the
        // stream and descriptor open so the task can resume.
        taskPaused.set(true);
    }

    @Override
    public void resumeTask() {
        taskPaused.set(false);
    }

    @Override
    public void restartTask() {
        taskCancelled.set(false);
        taskPaused.set(false);
        // Marks the restart before the teardown, so the worker does not report the errors the
        // teardown provokes; the next uploadContent clears the mark and starts from a fresh
        // stream, a fresh descriptor and zero progress.
        taskBeingRestarted.set(true);
        cancelCryptoStream();
        destroyCryptoStream();
        destroyFileDescriptor();
        notifyProgress(0, UNKNOWN_UPLOAD_SIZE);
        super.restartTask();
    }

    @CallSuper
    @WorkerThread
    @Override
    public final void onExecute() {
        uploadContent();
    }

    @WorkerThread
    private void uploadContent() {
        taskBeingRestarted.set(false);
        try {
            long bytesWritten = 0;
            long totalSize;
            PMobileOutputStream writerStream;
            ParcelFileDescriptor fileDescriptor;
            // The stream is created first, so a CryptoException from it leaves no descriptor
            // opened. The fields are copied to locals so a teardown on another thread, which nulls
            // the fields, cannot change what this run uses.
            synchronized (lock) {
                createUploadStreamIfNeeded();
                createFileDescriptorIfNeeded();
                writerStream = uploadStream;
                fileDescriptor = descriptor;
                bytesWritten = totalBytesWritten;
            }
            totalSize = fileDescriptor.getStatSize();
            // A stat size of -1 means unknown and is kept as is; otherwise, when encryption is on,
            // it is converted with Crypto.getDecryptedFileSize before it serves as the progress
            // total.
            totalSize = totalSize != UNKNOWN_UPLOAD_SIZE && useEncryption ? Crypto.getDecryptedFileSize(totalSize) : totalSize;

            byte[] buffer = new byte[UPLOAD_BUFFER_SIZE];
            int read = 0;
            // A new stream over the same descriptor is built on every run, so after a pause
            // reading continues from the descriptor's current offset, in step with the count
            // restored from totalBytesWritten.
            InputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
            while (!taskPaused.get() && (read = inputStream.read(buffer, 0, buffer.length)) != -1) {
                writerStream.write(buffer, 0, read);
                bytesWritten += read;
                notifyProgress(bytesWritten, totalSize);
            }

            // The upload completes only when end of file was reached without a pause; after a
            // pause, read holds the last chunk size, so the byte count is stored for the next run
            // instead.
            if (!taskPaused.get() && read == -1) {
                saveStreamContent(writerStream);

                IOUtils.closeQuietly(fileDescriptor);
                destroyCryptoStream();
                finish();
            } else {
                synchronized (lock) {
                    totalBytesWritten = bytesWritten;
                }
            }

        } catch (CryptoIOException | CryptoException exception) {
            int cryptoError = ((CryptoError) exception).getErrorCode();
            // Code 6 restarts the upload; codes 3 and 16 are not reported for cancelled or restarting tasks.
            if (cryptoError == 6) {
                restartTask();
            } else if(cryptoError != 3 &&
                    cryptoError != 16){
                onFailed(cryptoError);
            } else if(!taskCancelled.get() && !taskBeingRestarted.get()){
                onFailed(cryptoError);
            }
            // Both resources are dropped after any crypto error, so the next run rebuilds them and
            // counts from byte zero.
            destroyCryptoStream();
            destroyFileDescriptor();
        } catch (Exception e) {
            destroyCryptoStream();
            destroyFileDescriptor();
            // Exceptions caused by cancelling or restarting are swallowed; otherwise a missing
            // file, a denied permission, a network error and any other failure each map to a
            // separate code passed to onFailed.
            if(!taskCancelled.get() && !taskBeingRestarted.get()) {
                if (e instanceof FileNotFoundException) {
                    onFailed(15);
                } else if (e instanceof SecurityException) {
                    onFailed(9004);
                } else {
                    onFailed(PCloudIOUtils.isNetworkError(e) ?
                            6 : 9001);
                }
            }
        }
    }

    private void createFileDescriptorIfNeeded() throws FileNotFoundException, SecurityException {
        synchronized (lock) {
            if (descriptor == null) {
                descriptor = createDescriptor();
            }
        }
    }

    private void createUploadStreamIfNeeded() throws CryptoException{
        synchronized (lock){
            if(uploadStream == null){
                // A new stream starts empty, so the saved count is reset with it.
                totalBytesWritten = 0;
                uploadStream = new PMobileOutputStream(cryptoManager.get().getCrypto(),
                        accessToken, useEncryption);
            }
        }
    }

    @WorkerThread
    protected long saveStreamContent(PMobileOutputStream outputStream) throws IOException, CryptoException {
        long folderId = getTaskInfo().parentFolderId;
        long lastModified = getTaskInfo().modified;
        // Takes the folder and the modification time from the task info; PMobileFileUploadTask
        // overrides this to pass the file's own time.
        return outputStream.saveContentToStorage(folderId, getRemoteName(folderId), lastModified);
    }

    @SneakyThrows
    @NonNull
    protected String getRemoteName(long folderId) throws CryptoException {
        String remoteName;
        if (useEncryption) {
            try (CryptoNameEncoder nameEncoder = cryptoManager.get().createNameEncoder(folderId)) {
                String fileName = getTaskInfo().getFileName();
                for (remoteName = nameEncoder.encodeName(fileName);
                        conflictDetector.detectFileNameConflict(folderId, remoteName);
                        remoteName = nameEncoder.encodeName(fileName)) {
                    fileName = FileUtils.addNumber(fileName);
                }
            }
        } else {
            remoteName = getTaskInfo().getFileName();
            while(conflictDetector.detectFileNameConflict(folderId, remoteName)){
                remoteName = FileUtils.addNumber(remoteName);
            }
        }
        return remoteName;
    }

    /**
     * @return A setup descriptor.
     *
     * @throws FileNotFoundException If there was an error creating the descriptor.
     * @throws SecurityException If the descriptor could not be opened with mode {@code MODE_READ}.
     */
    @NonNull
    protected abstract ParcelFileDescriptor createDescriptor() throws FileNotFoundException, SecurityException;

    private void notifyProgress(long bytesWritten, long totalSize) {
        if (totalSize != UNKNOWN_UPLOAD_SIZE) {
            // Converts bytes to a whole percentage: for example, 4096 of 16384 bytes gives 25.0
            // and reports 25 together with the total. An unknown total reports 0 and -1.
            float uploadProgress = (float) bytesWritten / totalSize * 100;
            notifyProgress((int) uploadProgress, totalSize);
        } else {
            notifyProgress(0, UNKNOWN_UPLOAD_SIZE);
        }
    }

    private void destroyCryptoStream() {
        synchronized (lock){
            IOUtils.closeQuietly(uploadStream);
            uploadStream = null;
            // Resetting the count together with the stream keeps a later run from resuming at a
            // stale offset.
            totalBytesWritten = 0;
        }
    }

    private void destroyFileDescriptor(){
        synchronized (lock){
            IOUtils.closeQuietly(descriptor);
            descriptor = null;
        }
    }

    private void cancelCryptoStream(){
        synchronized (lock){
            // Does nothing when no stream exists, for example before the first run or after an
            // earlier teardown.
            if(uploadStream != null){
                uploadStream.cancel();
            }
        }
    }
}
