/*
 * Runs a resumable download as a background task. onExecute holds a lock while downloadBytes opens
 * the subclass sink, loads remote content starting at the offset in progress_bytes, and copies it
 * in 8 KB chunks with progress updates. A complete read leads to completeDownload and then finish.
 * The volatile cancelled and destroyed flags, which other threads set, stop the copy loop and
 * suppress completion and error reports. Pausing sets only cancelled, which keeps the partial data
 * so a later run can resume from it.
 */
package com.jallevo.networking.task;

import android.os.CancellationSignal;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.PCloudContentContract;
import com.jallevo.content.cache.CachePolicy;
import com.jallevo.content.files.OriginalContentKey;
import com.jallevo.crypto.CryptoIOException;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.PCloudIOUtils;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okio.BufferedSink;
import okio.BufferedSource;

public abstract class DownloadTask extends PCBackgroundTask {

    private static final String PART_FILE_SUFFIX = ".part";
    private static final long READ_CHUNK_SIZE = 8 * 1024; // 8kb.

    private final Lock executionLock = new ReentrantLock();
    /**
     * Checked before each chunk, so a stop takes effect after at most one more read.
     */
    private volatile boolean cancelled;
    /**
     * Set only by handleCancellationRequest and never cleared here. Restart and resume copy it
     * into cancelled, so a cancelled task stays stopped.
     */
    private volatile boolean destroyed;
    private ContentLoader contentLoader;
    /**
     * A new signal is made for each download and passed to the loader, so cancelSignal can abort a
     * load that is in progress.
     */
    private CancellationSignal signal;

    public DownloadTask(PCBackgroundTaskInfo backgroundTask, ContentLoader contentLoader) {
        super(backgroundTask);
        this.contentLoader = contentLoader;
    }

    private void cancelSignal(){
        // Reads the field once into a local, so a change between the null check and cancel()
        // cannot leave a null reference.
        CancellationSignal signal = this.signal;
        if(signal != null){
            signal.cancel();
            this.signal = null;
        }
    }

    private boolean downloadBytes() throws IOException {
        BufferedSource source = null;
        BufferedSink sink = null;
        try {
            // The sink opens first because subclasses such as FileUriDownloadTask set
            // progress_bytes in openSink, and openSource reads that value as the resume offset.
            sink = openSink();
            if(cancelled){
                return false;
            }
            signal = new CancellationSignal();
            source = openSource(signal);
            long read = 0;
            long progress = getTaskInfo().progress_bytes;
            // openSource has just set this to the offset plus the remaining size. For example,
            // 4096 bytes already written plus 4096 remaining gives 8192.
            long totalSize = getTaskInfo().totalSize;
            while (!cancelled && (read = source.read(sink.getBuffer(), READ_CHUNK_SIZE)) != -1) {
                sink.emitCompleteSegments();
                progress += read;
                // With progress at 6144 of 8192, this gives 6144*100/8192 = 75. The multiplication
                // comes first so integer division does not round the result down to 0.
                int percent = (int) (progress * 100 / totalSize);
                notifyProgress(percent, progress);
            }
            sink.flush();
            // True only when the stream reached its end. A cancellation leaves read at the last
            // chunk size, or at 0 if nothing was read, which gives false.
            return read == -1;
        } finally {
            IOUtils.closeQuietly(sink);
            IOUtils.closeQuietly(source);
        }
    }

    public static String getPartialFileName(PCBackgroundTaskInfo taskInfo) {
        // Appends the task info's hash code. For example, "a.txt" with hash 42 becomes
        // "a.txt42.part".
        return taskInfo.getFileName() + taskInfo.hashCode() + PART_FILE_SUFFIX;
    }

    private BufferedSource openSource(CancellationSignal cancellationSignal) throws IOException {
        ContentKey contentKey = PCloudContentContract.extractContentKey(getTaskInfo().getFileURI());
        if (contentKey == null) {
            throw new IllegalStateException("Failed to extract a ContentKey from Uri " + getTaskInfo().getFileURI());
        }
        long progress = getTaskInfo().progress_bytes;
        OriginalContentKey key = OriginalContentKey.create()
                .fileId(contentKey.fileId())
                .fileHash(contentKey.fileHash())
                .offset(progress)
                .encrypted(contentKey.encrypted())
                .build();
        ContentData contentData = contentLoader.load(key, CachePolicy.ALLOW_READ, cancellationSignal);
        // The loader reports only the bytes after the offset, so the bytes already saved are added
        // back in.
        getTaskInfo().totalSize = progress + contentData.size();
        return contentData.source();

    }

    public abstract BufferedSink openSink() throws IOException;

    public abstract String completeDownload() throws IOException;

    public abstract void deletePartialDownload();

    @Override
    public void handleCancellationRequest() {
        // destroyed makes onExecute delete the partial file in its finally block.
        destroyed = true;
        cancelled = true;
        cancelSignal();
    }

    @Override
    public void onExecute() {
        if (cancelled) {
            return;
        }

        try {
            // Serializes runs of this task. An interrupt while waiting restores the thread's
            // interrupt flag and skips the run.
            executionLock.lockInterruptibly();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        try {
            boolean isFinished = downloadBytes();
            // Even a finished read does not complete if the task was cancelled or destroyed in the
            // meantime.
            if (!cancelled && !destroyed && isFinished) {
                completeDownload();
                finish();
            }
        } catch (CryptoIOException e) {
            if (!cancelled) {
                onFailed(e.getErrorCode());
            }
        } catch (IOException ex) {
            if (!cancelled) {
                // Network errors and SocketException map to 9002, and any other I/O error maps to
                // 9001.
                int errorCode = PCloudIOUtils.isNetworkError(ex) || ex instanceof SocketException ?
                        9002 : 9001;
                onFailed(errorCode);
            }
        } catch (Exception e) {
            if (!cancelled) {
                SLog.w(getClass().getSimpleName(), "Error during task execution", e);
                EventsLogger.getDefault().logException(e, "Download failed for file with uri: " + taskInfo.getFileURI());
                onFailed(9001);
            }
        } finally {
            if (destroyed) {
                deletePartialDownload();
            }
            executionLock.unlock();
        }
    }

    @Override
    public void pauseTask() {
        super.pauseTask();
        // Does not set destroyed, so the partial file is kept for a later resume.
        cancelled = true;
        cancelSignal();
    }

    @Override
    public void restartTask() {
        super.restartTask();
        // The task becomes runnable again only if it was not destroyed.
        cancelled = destroyed;
    }

    @Override
    public void resumeTask() {
        super.resumeTask();
        cancelled = destroyed;
    }

}
