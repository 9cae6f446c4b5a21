/*
 * Streams a local file into an upload stream obtained from the crypto manager, then saves the
 * result under a conflict-free remote name in the task's parent folder. onExecute runs
 * uploadContent, which lazily opens the stream and the subclass's file descriptor, copies the file
 * in fixed-size chunks while reporting progress, and on success saves the content and calls
 * finish. Pause, cancel and restart can arrive from other threads, so the stream, descriptor and
 * byte count are shared under one lock and the state flags are atomic. A paused run keeps the
 * stream, descriptor and byte count for the next run; cancel and restart discard them.
 */
package com.jallevo.networking.task;

import android.os.ParcelFileDescriptor;

import com.jallevo.crypto.Crypto;
import com.jallevo.crypto.CryptoCodec;
import com.jallevo.crypto.CryptoError;
import com.jallevo.crypto.CryptoException;
import com.jallevo.crypto.CryptoIOException;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.PMobileOutputStream;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.PCloudIOUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public abstract class CryptoUploadTask extends PCBackgroundTask {

    /**
     * Used as the total when the file's size cannot be read, so progress is reported as 0 of an
     * unknown total.
     */
    private static final long UNKNOWN_UPLOAD_SIZE = -1;
    /**
     * 8 << 10 is 8192 bytes read and written per pass of the copy loop.
     */
    private static final int UPLOAD_BUFFER_SIZE = 8 << 10;

    private final Provider<CryptoManager> cryptoManager;
    /**
     * Guards uploadStream, descriptor and totalBytesWritten, which the cancel, restart and upload
     * paths all touch.
     */
    private final Object lock = new Object();
    private final AtomicBoolean taskCancelled = new AtomicBoolean(false);
    /**
     * Set by restartTask and cleared at the start of each upload; while it is set, failures from
     * the torn-down stream are not reported.
     */
    private final AtomicBoolean taskBeingRestarted = new AtomicBoolean(false);
    private final AtomicBoolean taskPaused = new AtomicBoolean(false);


    private final String accessToken;
    private final boolean useEncryption;
    private final ConflictDetector conflictDetector;

    /**
     * Bytes already copied into the current uploadStream; kept across a pause so progress resumes
     * from the same count, and reset to 0 whenever the stream is created or destroyed.
     */
    private long totalBytesWritten;
    private PMobileOutputStream uploadStream;
    private ParcelFileDescriptor descriptor;

    public CryptoUploadTask(PCBackgroundTaskInfo info, Provider<CryptoManager> cryptoManager,
                            String accessToken, boolean useEncryption,
                            ConflictDetector conflictDetector) {
        super(info);
        this.cryptoManager = cryptoManager;
        this.accessToken = accessToken;
        this.useEncryption = useEncryption;
        this.conflictDetector = conflictDetector;
    }


    private void cancelCryptoStream() {
        synchronized (lock) {
            if (uploadStream != null) {
                uploadStream.cancel();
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

    private void createUploadStreamIfNeeded() throws CryptoException {
        synchronized (lock) {
            if (uploadStream == null) {
                // A new stream holds no data yet, so the count restarts with it.
                totalBytesWritten = 0;
                uploadStream = cryptoManager.get().createEncryptedEntry();
            }
        }
    }

    private void destroyCryptoStream() {
        synchronized (lock) {
            IOUtils.closeQuietly(uploadStream);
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

    private void notifyProgress(long totalBytesWritten, long totalUploadSize) {
        if (totalUploadSize != UNKNOWN_UPLOAD_SIZE) {
            // For example, 4096 of 16384 bytes gives 0.25 * 100 = 25; the float division avoids
            // integer division, which would give 0 for every value below the total.
            int percentsUploaded = (int) ((float) totalBytesWritten / totalUploadSize * 100f);
            notifyProgress(percentsUploaded, totalUploadSize);
        } else {
            notifyProgress(0, UNKNOWN_UPLOAD_SIZE);
        }
    }

    /**
     * Returns normally on pause, completion or a handled failure; errors are reported through
     * onFailed rather than thrown.
     */
    private void uploadContent() {
        taskBeingRestarted.set(false);

        PMobileOutputStream cryptoStream;
        ParcelFileDescriptor fileDescriptor;
        long writtenBytes;

        try {
            long uploadSize;
            // The fields are copied to locals under the lock, so a concurrent cancel or restart
            // that nulls them cannot swap the objects this run is using.
            synchronized (lock) {
                createUploadStreamIfNeeded();
                createFileDescriptorIfNeeded();
                cryptoStream = uploadStream;
                fileDescriptor = descriptor;
                writtenBytes = totalBytesWritten;
            }

            long fileSize = fileDescriptor.getStatSize();
            // With encryption, the reported total is Crypto.getDecryptedFileSize of the raw size;
            // a size of -1 is left as is, so progress shows as unknown.
            uploadSize = (fileSize != -1 && useEncryption) ?
                    Crypto.getDecryptedFileSize(fileSize) : fileSize;

            InputStream inputSteam = new FileInputStream(fileDescriptor.getFileDescriptor());
            byte[] buffer = new byte[UPLOAD_BUFFER_SIZE];
            int readBytes = 0;

            // The pause flag is checked before each read, so a pause stops the copy within one
            // 8192-byte chunk.
            while (!taskPaused.get() && (readBytes = inputSteam.read(buffer, 0, UPLOAD_BUFFER_SIZE)) != -1) {
                cryptoStream.write(buffer, 0, readBytes);
                writtenBytes += readBytes;
                notifyProgress(writtenBytes, uploadSize);
            }
            // Reached when paused with data left to read; the count is saved and the stream and
            // descriptor are kept for the next run instead of finishing.
            if (taskPaused.get() || readBytes != -1) {
                synchronized (lock) {
                    totalBytesWritten = writtenBytes;
                }
                return;
            }

            // Runs only once the whole file has been written; saving calls getRemoteName, so the
            // name-conflict lookup happens here.
            saveStreamContent(cryptoStream);
            IOUtils.closeQuietly(fileDescriptor);
            destroyCryptoStream();
            finish();
        } catch (CryptoIOException | CryptoException ex) {
            // Both caught types are CryptoError, so one switch handles their codes.
            CryptoError cryptoError = ex;
            switch (cryptoError.getErrorCode()) {
                // Code 6 restarts the task instead of reporting a failure.
                case 6:
                    restartTask();
                    break;
                case 3:
                // Codes 3 and 16 fall through to default and are reported unless the task was
                // cancelled or is being restarted.
                case 16:
                    // Not reported when the task was cancelled or is being restarted
                    if (taskCancelled.get() || taskBeingRestarted.get()) {
                        break;
                    }
                default:
                    onFailed(cryptoError.getErrorCode());
            }
            // Runs after every crypto error, including after restartTask, so no stream or
            // descriptor from this run survives.
            destroyCryptoStream();
            destroyFileDescriptor();
        } catch (Exception ex) {
            destroyCryptoStream();
            destroyFileDescriptor();
            // The failure is suppressed when the task is cancelled or is being restarted.
            if (taskCancelled.get() || taskBeingRestarted.get()) {
                return;
            }

            // Maps the remaining failures to codes: the API's own code, 15 for a missing file,
            // 9004 for a security error, 6 for a network error and 9001 otherwise.
            if (ex instanceof ApiException) {
                int error = ((ApiException) ex).getErrorCode();
                onFailed(error);
            } else if (ex instanceof FileNotFoundException) {
                onFailed(15);
            } else if (ex instanceof SecurityException) {
                onFailed(9004);
            } else if (PCloudIOUtils.isNetworkError(ex)) {
                onFailed(6);
            } else {
                onFailed(9001);
            }
        }
    }

    /**
     * Returns the first name for which the conflict detector reports no clash in folderId, adding
     * a number to the plain file name after each clash. With encryption, the check runs on the
     * encoded name, each numbered plain name is encoded again, and the encoder is closed on exit.
     * The loop ends only when the detector returns false.
     */
    public String getRemoteName(long folderId) throws CryptoException, ApiException {
        String finalName;
        if (useEncryption) {
            try (CryptoCodec nameEncoder = cryptoManager.get().createNameEncoder(folderId)) {
                String fileName = getTaskInfo().getFileName();
                finalName = nameEncoder.encodeName(fileName);
                while (conflictDetector.detectFileNameConflict(folderId, finalName)) {
                    fileName = FileUtils.addNumber(fileName);
                    finalName = nameEncoder.encodeName(fileName);
                }
            }
        } else {
            finalName = getTaskInfo().getFileName();
            while (conflictDetector.detectFileNameConflict(folderId, finalName)) {
                finalName = FileUtils.addNumber(finalName);
            }
        }

        return finalName;
    }

    @Override
    public void handleCancellationRequest() {
        // Set before the stream is cancelled, so an error that uploadContent raises after this
        // point is not reported.
        taskCancelled.set(true);
        cancelCryptoStream();
        destroyCryptoStream();
        destroyFileDescriptor();
    }

    @Override
    public final void onExecute() {
        uploadContent();
    }

    @Override
    public void pauseTask() {
        taskPaused.set(true);
    }

    @Override
    public void restartTask() {
        taskCancelled.set(false);
        taskPaused.set(false);
        // Set before the teardown so the running upload's resulting error is suppressed; progress
        // is then reset to 0 of an unknown size before the base restart.
        taskBeingRestarted.set(true);
        cancelCryptoStream();
        destroyCryptoStream();
        destroyFileDescriptor();
        notifyProgress(0, -1);
        super.restartTask();
    }

    @Override
    public void resumeTask() {
        taskPaused.set(false);
    }

    public long saveStreamContent(PMobileOutputStream stream) throws IOException, CryptoException, ApiException {
        // The same parent id is used both for the conflict check in getRemoteName and as the
        // folder the content is saved to.
        final long parent = getTaskInfo().parentFolderId;
        final long modified = getTaskInfo().modified;
        return stream.saveContentToStorage(parent, getRemoteName(parent), modified);
    }

    /**
     * Supplies the file to read; the result is cached in descriptor and reused until a cancel,
     * restart or failure discards it.
     */
    public abstract ParcelFileDescriptor createDescriptor() throws FileNotFoundException, SecurityException;

}
