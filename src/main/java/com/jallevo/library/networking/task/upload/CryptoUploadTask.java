/*
 * Copies a local file into a PMobileOutputStream, encrypted or not, reporting percentage progress.
 * It then saves the content to a remote folder under a name the ConflictDetector reports as free.
 * Subclasses supply only the ParcelFileDescriptor to read (createDescriptor) and may override
 * saveStreamContent. Pausing stops the read loop but keeps the stream, descriptor and written-byte
 * count for a later execute. Cancel and restart close and drop them. Those three values are shared
 * under lock between execute and the control methods. The AtomicBoolean flags tell the error path
 * whether a failure came from a cancel or restart and should stay silent.
 */
package com.jallevo.library.networking.task.upload;

import android.os.ParcelFileDescriptor;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.jallevo.content.io.PMobileOutputStream;
import com.jallevo.library.crypto.Crypto;
import com.jallevo.crypto.CryptoError;
import com.jallevo.crypto.CryptoException;
import com.jallevo.crypto.CryptoIOException;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.crypto.CryptoNameEncoder;
import com.jallevo.library.networking.task.PCBackgroundTask;
import com.jallevo.library.networking.task.PCBackgroundTaskInfo;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.utils.IOUtils;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CryptoUploadTask extends PCBackgroundTask {

    private static final int UPLOAD_BUFFER_SIZE = 8 * 1024;
    /**
     * -1 means the size is unknown. It matches what ParcelFileDescriptor.getStatSize returns for a
     * descriptor that is not a regular file.
     */
    private static final long UNKNOWN_UPLOAD_SIZE = -1;

    private final AtomicBoolean taskCancelled = new AtomicBoolean(false);
    private final AtomicBoolean taskBeingRestarted = new AtomicBoolean(false);
    private final AtomicBoolean taskPaused = new AtomicBoolean(false);

    private final CryptoManager cryptoManager;
    private final String accessToken;
    private final boolean useEncryption;
    private final ConflictDetector conflictDetector;

    /**
     * Guards descriptor, uploadStream and totalBytesWritten, which uploadContent and the cancel
     * and restart paths both touch.
     */
    private final Object lock = new Object();
    private ParcelFileDescriptor descriptor;
    private PMobileOutputStream uploadStream;
    /**
     * Bytes already written into uploadStream. It is reset to 0 whenever the stream is created or
     * destroyed, so it carries over only from a paused run to the next execute.
     */
    private long totalBytesWritten;

    public interface ConflictDetector {
        /**
         * A callback for detecting file naming conflicts.
         *
         * @param folderId the id of the target folder.
         * @param fileName the remote file name of the file.
         * @return true if the file name conflicts with another.
         */
        boolean detectFileNameConflict(long folderId, @NonNull String fileName);
    }

    protected CryptoUploadTask(PCBackgroundTaskInfo taskInfo, CryptoManager cryptoManager, String accessToken, boolean useEncryption, ConflictDetector conflictDetector) {
        super(taskInfo);
        this.cryptoManager = cryptoManager;
        this.accessToken = accessToken;
        this.useEncryption = useEncryption;
        this.conflictDetector = conflictDetector;
    }

    @Override
    @CallSuper
    public void handleCancellationRequest() {
        // The flag is set before the stream and descriptor are closed. The exception this causes
        // in the running upload then finds it set and is not reported.
        taskCancelled.set(true);
        cancelCryptoStream();
        destroyCryptoStream();
        destroyFileDescriptor();
    }

    @Override
    public void pauseTask() {
        // Only a flag: the read loop checks it before each read, so the chunk already read is
        // still written and counted.
        taskPaused.set(true);
    }

    @Override
    public void resumeTask() {
        // Clears the flag only; the upload continues when execute runs again and picks up the kept
        // stream, descriptor and count.
        taskPaused.set(false);
    }

    @Override
    public void restartTask() {
        taskCancelled.set(false);
        taskPaused.set(false);
        // Set before teardown so the error the closed stream raises in a running upload is not
        // reported. uploadContent clears it when the next run starts.
        taskBeingRestarted.set(true);
        cancelCryptoStream();
        destroyCryptoStream();
        destroyFileDescriptor();
        // With the unknown size this reports 0 percent and -1 as the total.
        notifyProgress(0, UNKNOWN_UPLOAD_SIZE);
        super.restartTask();
    }

    @Override
    @CallSuper
    @WorkerThread
    public final void execute() {
        uploadContent();
    }

    @WorkerThread
    private void uploadContent() {
        // A new run is no longer part of a restart, so later errors are reported normally.
        taskBeingRestarted.set(false);
        PMobileOutputStream stream;
        ParcelFileDescriptor fileDescriptor;
        long bytesWritten;
        int bytesRead;

        try {
            // Both resources are created lazily under the lock and copied to locals. The rest of
            // the run then works without holding the lock, even if a cancel nulls the fields.
            synchronized (lock) {
                createUploadStreamIfNeeded();
                createFileDescriptorIfNeeded();

                stream = uploadStream;
                fileDescriptor = descriptor;
                // After a pause this resumes from the saved count, so progress continues instead
                // of starting at 0.
                bytesWritten = totalBytesWritten;
            }

            FileDescriptor uploadFileDescriptor = fileDescriptor.getFileDescriptor();

            long fileSize = fileDescriptor.getStatSize();
            long uploadSize;
            // With encryption the progress total is the value Crypto.getDecryptedFileSize gives
            // for the file size. An unknown size stays -1 and produces 0 percent progress.
            if (fileSize != UNKNOWN_UPLOAD_SIZE && useEncryption) {
                uploadSize = Crypto.getDecryptedFileSize(fileSize);
            } else {
                uploadSize = fileSize;
            }

            // The kept descriptor's file position persists across a pause, so a fresh
            // FileInputStream on it continues where the last run stopped.
            InputStream inputStream = new FileInputStream(uploadFileDescriptor);
            byte[] buffer = new byte[UPLOAD_BUFFER_SIZE];
            bytesRead = 0;

            // The pause check comes before each read, so bytesRead keeps the last positive count
            // when the loop stops for a pause.
            while (!taskPaused.get() && (bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
                stream.write(buffer, 0, bytesRead);
                bytesWritten += bytesRead;
                notifyProgress(bytesWritten, uploadSize);
            }

            // Completion needs both an unpaused task and end of input. Example: if a pause arrives
            // after the last chunk is written, bytesRead is still positive and the count is kept.
            // The next execute then reads -1 at once and finishes.
            if (!taskPaused.get() && bytesRead == -1) {
                saveStreamContent(stream);
                IOUtils.closeQuietly(fileDescriptor);

                // Destroying the stream also resets totalBytesWritten, so a later run would start
                // a new upload.
                destroyCryptoStream();

                onFinish(getTaskInfo().fileURI.toString());
            } else {
                // Paused: keep the written byte count so the upload can continue later
                synchronized (lock) {
                    totalBytesWritten = bytesWritten;
                }
            }

        } catch (CryptoIOException | CryptoException cryptoError) {
            // The cast expects both caught types to implement CryptoError, which exposes the error
            // code.
            int errorCode = ((CryptoError) cryptoError).getErrorCode();

            switch (errorCode) {
                // Codes 3 and 16 are reported only when no cancel or restart is under way, since
                // closing the stream can raise them.
                case 3:     // fall through
                case 16:
                    if (!taskCancelled.get() && !taskBeingRestarted.get()) {
                        onFailed(errorCode);
                    }
                    break;
                // Code 6 restarts the task instead of failing it.
                case 6:
                    restartTask();
                    break;
                default: onFailed(errorCode);
            }
            // Drops this run's stream and descriptor after any crypto error, so a later execute
            // starts again from byte 0.
            destroyCryptoStream();
            destroyFileDescriptor();

        } catch (Exception fileException) {
            destroyCryptoStream();
            destroyFileDescriptor();
            // Teardown runs first, then failures caused by a cancel or restart are dropped without
            // a callback.
            if (taskCancelled.get() || taskBeingRestarted.get()){
                return;
            }

            // FileNotFoundException is an IOException, so it must be tested first to get code 15
            // instead of 12.
            if (fileException instanceof FileNotFoundException){
                onFailed(15);
            } else {
                boolean ioError = fileException instanceof IOException || fileException instanceof SecurityException;
                // IOException and SecurityException map to 12; anything else, such as the
                // IllegalStateException from a bad URI, maps to 0.
                onFailed(ioError ? 12 : 0);
            }
        }
    }

    /**
     * Creates the descriptor only when none is kept, so a run after a pause reuses the open one
     * and its read position.
     */
    private void createFileDescriptorIfNeeded() throws FileNotFoundException, SecurityException {
        synchronized (lock) {
            if (descriptor == null) {
                descriptor = createDescriptor();
            }
        }
    }

    private void createUploadStreamIfNeeded() throws CryptoException {
        synchronized (lock) {
            if (uploadStream == null) {
                // A new stream starts the count at 0, so bytes from an earlier stream are never
                // added in.
                totalBytesWritten = 0;
                uploadStream = new PMobileOutputStream(cryptoManager.getCrypto(), accessToken, useEncryption);
            }
        }
    }

    @WorkerThread
    protected long saveStreamContent(PMobileOutputStream stream) throws IOException, CryptoException {
        // Uses the modified time from the task info as the last-modified value; FileUploadTask
        // overrides this to use the local file's time.
        final long parentFolderId = getTaskInfo().parentFolderId;
        final long lastModifiedSeconds = getTaskInfo().modified;
        String remoteName = getRemoteName(parentFolderId);
        return stream.saveContentToStorage(parentFolderId, remoteName, lastModifiedSeconds);
    }

    @NonNull
    protected abstract ParcelFileDescriptor createDescriptor() throws FileNotFoundException, SecurityException;

    /**
     * With encryption, conflicts are checked on the encoded name. After each hit,
     * FileUtils.addNumber changes the plain name and it is encoded again. Without encryption,
     * addNumber is applied to the plain name directly. The loop ends only when the detector
     * reports no conflict, and the encoder is closed in finally even if encoding throws.
     */
    @NonNull
    protected String getRemoteName(long parentFolderId) throws CryptoException {
        String remoteName;
        if (useEncryption) {
            CryptoNameEncoder encoder = null;
            try {
                encoder = cryptoManager.createNameEncoder(parentFolderId);
                String localFileNamePart = getTaskInfo().getFileName();
                remoteName = encoder.encodeName(localFileNamePart);
                while (conflictDetector.detectFileNameConflict(parentFolderId, remoteName)) {
                    localFileNamePart = FileUtils.addNumber(localFileNamePart);
                    remoteName = encoder.encodeName(localFileNamePart);
                }
            } finally {
                IOUtils.closeQuietly(encoder);
            }
        } else {
            remoteName = getTaskInfo().getFileName();
            while (conflictDetector.detectFileNameConflict(parentFolderId, remoteName)) {
                remoteName = FileUtils.addNumber(remoteName);
            }
        }
        return remoteName;
    }

    /**
     * Delivers the upload progress.
     */
    private void notifyProgress(long bytesWritten, long uploadSize) {
        if (uploadSize != UNKNOWN_UPLOAD_SIZE) {
            // Float division avoids truncating to 0 before scaling: 4096 of 8192 bytes gives 0.5 ×
            // 100 = 50 percent.
            int progressPercentage = (int) (((float) bytesWritten / uploadSize) * 100);
            onProgress(progressPercentage, uploadSize);
        } else {
            onProgress(0, UNKNOWN_UPLOAD_SIZE);
        }
    }

    private void destroyCryptoStream() {
        synchronized (lock) {
            IOUtils.closeQuietly(uploadStream);
            // Resetting the count here means cancel, restart or a crypto error discards partial
            // progress.
            uploadStream = null;
            totalBytesWritten = 0;
        }
    }

    private void destroyFileDescriptor() {
        synchronized (lock) {
            IOUtils.closeQuietly(descriptor);
            descriptor = null;
        }
    }


    /**
     * Both cancel and restart call this before destroyCryptoStream, so the stream is cancelled
     * while still referenced. It does nothing before any stream exists.
     */
    private void cancelCryptoStream() {
        synchronized (lock) {
            if (uploadStream != null) {
                uploadStream.cancel();
            }
        }
    }
}
