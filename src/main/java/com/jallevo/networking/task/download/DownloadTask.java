/*
 * Base for resumable downloads: copies a content stream into a partial file supplied by a
 * subclass, then lets the subclass finalize or delete that file. onExecute runs downloadBytes
 * under a lock, calls completeDownload only after the whole stream was read, and maps failures to
 * error codes. The volatile cancelled and destroyed flags are set by pause, resume, restart and
 * cancellation requests and are polled during the copy loop. Only destroyed causes the partial
 * file to be deleted.
 */
package com.jallevo.networking.task.download;

import androidx.annotation.NonNull;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.OriginalContentKey;
import com.jallevo.content.PCloudContentContract;
import com.jallevo.content.cache.CachePolicy;
import com.jallevo.crypto.io.CryptoIOException;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.PCloudIOUtils;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okio.BufferedSink;
import okio.BufferedSource;

abstract class DownloadTask extends PCBackgroundTask {

    private static final long READ_CHUNK_SIZE = 8 * 1024;

    private static final String PART_FILE_SUFFIX = ".part";

    private volatile boolean cancelled;
    private volatile boolean destroyed;
    private final Lock executionLock = new ReentrantLock();

    private ContentLoader contentLoader;

    DownloadTask(@NonNull PCBackgroundTaskInfo pcBackgroundTaskInfo, ContentLoader contentLoader) {
        super(pcBackgroundTaskInfo);
        this.contentLoader = contentLoader;
    }

    @Override
    public void onExecute() {
        if(cancelled) {
            return;
        }

        // The lock stops two threads from executing this task at once, and the partial file is
        // deleted in the finally block before the lock is released.
        executionLock.lock();
        try {
            if(downloadBytes() && !cancelled && !destroyed) {
                // download was complete
                completeDownload();
            }
        } catch (CryptoIOException e) {
            // Failures are reported only for tasks that were not cancelled. Network-classified
            // IOExceptions give 9002, other IOExceptions and unexpected exceptions give 9001, and
            // a CryptoIOException keeps its own code.
            if(!cancelled) {
                onFailed(e.getErrorCode());
            }
        } catch (IOException e) {
            if(!cancelled){
                final int errorCode = PCloudIOUtils.isNetworkError(e) ? 9002 : 9001;
                onFailed(errorCode);
            }
        } catch (Exception e){
            if(!cancelled) {
                SLog.w(getClass().getSimpleName(), "Error during task execution", e);
                onFailed(9001);
            }
        } finally {
            if(destroyed){
                deletePartialDownload();
            }
            executionLock.unlock();
        }
    }

    private boolean downloadBytes() throws IOException {
        BufferedSink sink = null;
        BufferedSource source = null;
        boolean success = false;
        try {
            // The sink is opened first because openSink sets progress_bytes, which openSource then
            // reads as its offset.
            sink = openSink();
            if(cancelled) {
                return false;
            }
            source = openSource();
            long bytesRead = 0;
            long bytesWritten = getTaskInfo().progress_bytes;
            long bytesTotal = getTaskInfo().totalSize;
            // Each turn reads up to 8 KiB, and emitCompleteSegments passes full buffer segments on
            // to the sink's stream. Percent example: 3000 bytes already on disk plus a 7000-byte
            // remainder give a total of 10000, so after a further 2000-byte read the progress is
            // 50.
            while(!cancelled && (bytesRead = source.read(sink.buffer(), READ_CHUNK_SIZE)) != -1){
                sink.emitCompleteSegments();
                bytesWritten += bytesRead;
                notifyProgress((int) ((100 * bytesWritten) / bytesTotal),bytesWritten);

            }

            sink.flush();
            // Success means the loop ended at end of stream, not because cancelled became true.
            success = bytesRead == -1;
        } finally {
            IOUtils.closeQuietly(sink);
            IOUtils.closeQuietly(source);
        }
        return success;
    }

    @Override
    public void handleCancellationRequest() {
        // Cancellation sets destroyed as well, so onExecute deletes the partial file. Pausing sets
        // only cancelled and keeps the file for resumption.
        destroyed = true;
        cancelled = true;
    }

    @Override
    public void pauseTask() {
        super.pauseTask();
        cancelled = true;
    }

    @Override
    public void resumeTask() {
        super.resumeTask();
        // cancelled is restored from destroyed, so a task cancelled for good stays stopped while a
        // paused one can run again.
        cancelled = destroyed;
    }

    @Override
    public void restartTask() {
        super.restartTask();
        cancelled = destroyed;
    }

    @NonNull
    protected static String getPartialFileName(@NonNull PCBackgroundTaskInfo pcBackgroundTaskInfo) {
        // The file name, then the task info's hash code, then .part; for example, a.jpg with hash
        // 42 gives a.jpg42.part. The subclass hooks all derive the name this way to reach the same
        // file.
        return pcBackgroundTaskInfo.getFileName() + pcBackgroundTaskInfo.hashCode() + PART_FILE_SUFFIX;
    }

    private BufferedSource openSource() throws IOException {
        ContentKey key = PCloudContentContract.extractContentRequest(getTaskInfo().getFileURI());
        long offset = getTaskInfo().progress_bytes;
        OriginalContentKey requestKey = OriginalContentKey.create()
                .fileId(key.fileId())
                .fileHash(key.fileHash())
                .offset(offset)
                .encrypted(key.encrypted())
                .build();

        ContentData contentData = contentLoader.load(requestKey, CachePolicy.ALLOW_READ);
        // The loaded content starts at the offset, so its size covers only the remainder. Adding
        // the offset gives the full file size that the percentage divides by.
        getTaskInfo().totalSize = offset + contentData.size();
        return contentData.source();

    }

    protected abstract void completeDownload() throws IOException;

    protected abstract void deletePartialDownload();

    protected abstract BufferedSink openSink() throws IOException;
 }
