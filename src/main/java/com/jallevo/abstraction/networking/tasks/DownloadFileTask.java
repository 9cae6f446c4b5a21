/*
 * Downloads one file into a partial file in its destination directory, resuming from the bytes
 * that file already holds, then renames it to a free final name. execute holds a lock around the
 * transfer: openSink stores the existing partial length in progress_bytes, openSource requests
 * content from that offset and sets totalSize, and the read loop reports percentage progress.
 * Pausing sets only the cancelled flag, so the partial file survives for a resume. Cancelling sets
 * both flags, closes the open stream and deletes the partial file. Errors go to onFailed unless
 * the task was paused or cancelled.
 */
package com.jallevo.abstraction.networking.tasks;

import android.support.annotation.VisibleForTesting;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.OriginalContentKey;
import com.jallevo.content.PCloudContentContract;
import com.jallevo.content.cache.CachePolicy;
import com.jallevo.crypto.io.CryptoIOException;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.utils.FileSystem;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.PCloudIOUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class DownloadFileTask extends PCBackgroundTask {
    /**
     * Stops the read loop and suppresses failure reports; set by pause and cancellation, and
     * cleared by resume or restart unless destroyed is set.
     */
    private volatile boolean cancelled;
    /**
     * Marks a cancellation; it is never cleared, so resume and restart leave cancelled true and
     * the partial file is deleted after execute.
     */
    private volatile boolean destroyed;
    private final Lock exectionLock = new ReentrantLock();
    /**
     * The output stream being written, guarded by this object's monitor so
     * handleCancellationRequest can close it from another thread.
     */
    private Closeable fileStream;
    private ContentLoader contentLoader;
    private FileSystem fileSystem;

    @VisibleForTesting
    DownloadFileTask(PCBackgroundTaskInfo taskInfo, ContentLoader contentLoader, FileSystem filesystem){
        super(taskInfo);
        this.contentLoader = contentLoader;
        this.fileSystem = filesystem;
    }

    public DownloadFileTask(PCBackgroundTaskInfo taskInfo, ContentLoader contentLoader){
        this(taskInfo, contentLoader, FileSystem.SYSTEM);
    }

    @Override
    public void execute() {
        if((!cancelled)) {
            // Serializes execute calls so two runs never append to the same partial file at once.
            exectionLock.lock();
            try {
                boolean downloadedAll = downloadBytes();
                // Completion needs the source to have reached end of stream; a paused run returns
                // false and leaves the partial file for a later resume.
                if(!cancelled && !destroyed && downloadedAll) {
                    completeDownload();
                }
            } catch(CryptoIOException e){
                if(!cancelled)
                    onFailed(e.getErrorCode());
            } catch(IOException i){
                // A network failure maps to 9002 and any other I/O failure to 9001.
                if(!cancelled)
                    onFailed(PCloudIOUtils.isNetworkError(i) ? 9002 : 9001);
            } finally {
                // Runs even after an exception, so a cancelled download never leaves its partial
                // file behind.
                if(destroyed) {
                    deletePartialDownload();
                }
                exectionLock.unlock();
            }
        }
    }

    private boolean downloadBytes() throws IOException{
        FileOutputStream fileOutputStream = null;
        BufferedSource bufferedSource = null;
        boolean downloadCompleted = true;
        try {
            fileOutputStream = openSink();
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(fileOutputStream));

            // The stream is published before cancelled is checked, so a cancellation after this
            // point can close it, and one that came earlier is caught by the check below.
            synchronized(this){
                fileStream = fileOutputStream;
            }

            if(cancelled) {
                return false;
            }

            bufferedSource = openSource();
            long transferred = 0;
            long downloadSize = 0;
            long progress = getTaskInfo().progress_bytes;
            long totalSize = getTaskInfo().totalSize;
            // Each pass reads up to 8192 bytes into the sink's buffer; the loop ends at end of
            // stream (-1) or when cancelled is set.
            while(!cancelled && (transferred = bufferedSource.read(bufferedSink.buffer(), 8192)) != -1L) {
                bufferedSink.emitCompleteSegments();
                progress += transferred;
                // Percentage of the whole file, counting bytes from earlier runs; for example
                // progress 500 of totalSize 2000 gives 25.
                downloadSize = (progress * 100) / totalSize;
                onProgress((int) downloadSize, progress);
            }
            bufferedSink.flush();

            // transferred holds the last read result, so it is -1 only when the stream ended; a
            // cancelled exit leaves a non-negative value.
            downloadCompleted = transferred == -1L;
        } finally {
            IOUtils.closeQuietly(fileOutputStream);
            IOUtils.closeQuietly(bufferedSource);

            synchronized(this) {
                fileStream = null;
            }
        }
        return downloadCompleted;
    }

    private void completeDownload() throws IOException {
        File file = new File(getTaskInfo().getFileDir(), getTaskInfo().getFileName());
        // Pick a free name so an existing file is never overwritten
        while(file.isDirectory() || file.exists()) {
            // addNumber derives a new name from the current candidate, and this repeats until no
            // file or directory has that name.
            file = new File(getTaskInfo().getFileDir(), FileUtils.addNumber(file.getName()));
        }
        // Same part file name that openSink appended to.
        File partFile = new File(getTaskInfo().getFileDir(), FileUtils.getPartFileName(getTaskInfo()));
        if(!partFile.renameTo(file)){
            throw new IOException("Failed to rename temp file "+ partFile.getAbsolutePath() +" to "+ file.getAbsolutePath());
        }

        // Listeners receive the directory, not the final file path.
        onFinish(getTaskInfo().getFileDir());
    }

    private void deletePartialDownload(){
        try {
            File partFile = new File(getTaskInfo().getFileDir(), FileUtils.getPartFileName(getTaskInfo()));
            fileSystem.delete(partFile);
        } catch (IOException iex) { /* Can't do anything here */ }
    }

    @Override
    public void handleCancellationRequest() {
        // Flags are set first so the running loop stops at its next check.
        destroyed = true;
        cancelled = true;
        synchronized(this) {
            // Closing under the monitor avoids racing with downloadBytes publishing or clearing
            // the stream; execute's finally deletes the part file again.
            IOUtils.closeQuietly(fileStream);
            deletePartialDownload();
        }
    }

    @Override
    public void pauseTask() {
        super.pauseTask();
        // Only cancelled is set, so the loop stops but the partial file stays for a resume.
        cancelled = true;
    }

    @Override
    public void resumeTask() {
        super.resumeTask();
        // Resume clears cancelled unless the task was destroyed, so a cancellation stays final.
        cancelled = destroyed;
    }

    @Override
    public void restartTask() {
        super.restartTask();
        cancelled = destroyed;
    }

    private FileOutputStream openSink() throws IOException {
        File dir = new File(getTaskInfo().getFileDir());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create destination directory.");
        } else {
            File takeFile = new File(dir, FileUtils.getPartFileName(getTaskInfo()));
            boolean closeStream = false;
            // Append mode lets a resumed download continue after the bytes already on disk.
            FileOutputStream os = new FileOutputStream(takeFile, true);
            try{
                // An append stream's channel position equals the existing file length, for example
                // 4096 bytes from a paused run, and this becomes the resume offset.
                getTaskInfo().progress_bytes = os.getChannel().position();
                closeStream = true;
            } finally {
                // The stream is closed only if reading the position failed; on success the caller
                // owns it.
                if(!closeStream) {
                    IOUtils.closeQuietly(os);
                }
            }

            return os;
        }
    }

    private BufferedSource openSource() throws IOException {
        // The content key is rebuilt with the resume offset so only the remaining bytes are
        // requested.
        ContentKey key = PCloudContentContract.extractContentRequest(getTaskInfo().getFileURI());
        long progress = getTaskInfo().progress_bytes;
        ContentKey updatedKey = OriginalContentKey.create()
                                                    .fileId(key.fileId())
                                                    .fileHash(key.fileHash())
                                                    .offset(progress)
                                                    .encrypted(key.encrypted())
                                                    .build();
        ContentData data = contentLoader.load(updatedKey, CachePolicy.ALLOW_READ);
        // data.size() counts only the remaining bytes, so the offset is added; for example 4096 on
        // disk plus 6000 remaining gives 10096.
        getTaskInfo().totalSize = data.size() + progress;
        return data.source();
    }
}
