/*
 * Streams data from a source to an UploadChannel in chunks, while a background acknowledge loop
 * confirms what the channel has sent. writeChunk, writeAll, commit and discard serialize on one
 * lock; each send advances writingPosition and releases a semaphore permit that wakes the loop,
 * which calls acknowledge and raises acknowledgedPosition. Before committing, commit waits on a
 * condition until the acknowledged position catches up with the written one, then commits and
 * closes. An acknowledge failure is stored and the upload closes; the stored error is thrown from
 * that wait, or when a write or commit hits the closed channel.
 */
package com.jallevo.content.upload;

import com.jallevo.file.RemoteFile;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.IOUtils;

import java.io.IOException;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.ClosedChannelException;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.xml.sax.InputSource;

public class RealFileUpload implements FileUpload {

    /**
     * Each writeChunk sends at most this many bytes (262,144), reusing the single buffer below.
     */
    private static final int UPLOAD_CHUNK_SIZE = 1024 * 256;

    private final Lock operationsLock;
    private final Lock acknowledgeLock;
    private final Condition allChunksAcknowledged;
    /**
     * Starts with no permits; writeChunk and close each add one, and the loop takes one per pass,
     * so it sleeps until there is new data or the upload closes.
     */
    private final Semaphore ackSemaphore;
    private final Runnable ackRunnable;
    private final byte[] buffer;

    private UploadChannel uploadChannel;
    private InputSource source;
    /**
     * Set by the acknowledge loop under this object's monitor when acknowledge fails, and read
     * back by reportClosureError.
     */
    private Exception pendingAcknowledgeException;
    private FileMeta fileMeta;

    private volatile boolean closed;
    /**
     * writingPosition is the channel offset after the last send and acknowledgedPosition the
     * highest offset confirmed; they are volatile because the caller thread reads them outside the
     * acknowledge lock.
     */
    private volatile long writingPosition;
    private volatile long acknowledgedPosition;

    public RealFileUpload(UploadChannel uploadChannel, InputSource source, FileMeta fileMeta, Executor executor) {
        this.operationsLock = new ReentrantLock();
        this.acknowledgeLock = new ReentrantLock();
        this.allChunksAcknowledged = acknowledgeLock.newCondition();
        this.ackSemaphore = new Semaphore(0);
        this.ackRunnable = this::acknowledgeLoop;
        this.buffer = new byte[UPLOAD_CHUNK_SIZE];

        this.uploadChannel = uploadChannel;
        this.source = source;
        this.fileMeta = fileMeta;

        // Both positions start at the channel's current offset, so a resumed upload begins with
        // nothing waiting for acknowledgement.
        long initialPosition = uploadChannel.position();
        this.writingPosition = initialPosition;
        this.acknowledgedPosition = initialPosition;

        // The loop starts at once and blocks on the semaphore, so an executor that runs tasks
        // inline would hang this constructor forever.
        executor.execute(ackRunnable);
    }

    private void acknowledgeLoop() {
        while (!closed) {
            try {
                ackSemaphore.acquire();
                acknowledgeLock.lock();
                try {
                    // Skips the pass when closed or when nothing is outstanding, such as the
                    // permit left by close; continue still runs the finally block.
                    if (closed || acknowledgedPosition >= writingPosition) {
                        continue ;
                    }

                    long position = uploadChannel.acknowledge();
                    // Accepts only forward moves, so a smaller position from the channel never
                    // lowers the acknowledged mark.
                    if (acknowledgedPosition < position) {
                        acknowledgedPosition = position;
                    }
                } catch (IOException | ApiException e) {
                    synchronized (this) {
                        pendingAcknowledgeException = e;
                    }
                    // Closing ends the loop, and the finally signal wakes a waiting commit so it
                    // reports the stored error.
                    close();
                } finally {
                    notifyChunkAcknowledged();
                    acknowledgeLock.unlock();
                }
            } catch (InterruptedException e) {
                // An interrupt closes the upload, which makes the while condition false and ends
                // the loop.
                close();
            }
        }
        //  Make sure we don't leave any waiters blocked
        notifyChunkAcknowledged();
    }

    private void notifyChunkAcknowledged() {
        acknowledgeLock.lock();
        try {
            allChunksAcknowledged.signalAll();
        } finally {
            acknowledgeLock.unlock();
        }
    }

    /**
     * Rethrows the stored error with its own type, wraps any other kind in an IOException, and
     * returns quietly when there is none.
     */
    private void reportClosureError() throws IOException, ApiException {
        Exception exception;
        synchronized (this) {
            exception = pendingAcknowledgeException;
        }
        if (exception != null) {
            if (exception instanceof IOException) {
                throw (IOException) exception;
            }
            if (exception instanceof ApiException) {
                throw (ApiException) exception;
            }
            throw new IOException("Write failed with an error.", exception);
        }
    }

    /**
     * Do not access the {@link #uploadChannel} directly from this method. You must call {@link com.jallevo.content.upload.UploadChannel#acknowledge()}
     * only from the acknowledge loop or else you risk the producer consumer barrier being broken.
     */
    private void waitAllChunksToBeAcknowledged() throws IOException, ApiException {
        try {
            // Both conditions are rechecked under the lock before awaiting so a signal between the
            // outer test and lock() is not missed; with 524,288 written and 262,144 acknowledged
            // it waits until the loop reaches 524,288.
            while (!closed && acknowledgedPosition < writingPosition) {
                acknowledgeLock.lock();
                try {
                    if (acknowledgedPosition < writingPosition && !closed) {
                        allChunksAcknowledged.await();
                    }
                    // Runs after every wake-up so an acknowledge failure surfaces here instead of
                    // the loop spinning again.
                    reportClosureError();
                } finally {
                    acknowledgeLock.unlock();
                }
            }
        } catch (InterruptedException e) {
            // The interrupt closes the upload and surfaces as ClosedByInterruptException, an
            // IOException subtype.
            close();
            throw new ClosedByInterruptException();
        }
    }

    /**
     * @return The number of bytes sent to the server
     */
    @Override
    public long bytesSent() {
        // Counts bytes handed to the channel, which can run ahead of the acknowledged amount.
        return writingPosition;
    }

    /**
     * @return The number of bytes uploaded to the server
     */
    @Override
    public long bytesUploaded() {
        return uploadChannel.position();
    }

    /**
     * @return The total number of bytes to be sent to the server
     */
    @Override
    public long bytesTotal() {
        return fileMeta.totalSize;
    }

    @Override
    public long uploadId() {
        return uploadChannel.uploadId();
    }

    @Override
    public RemoteFile commit(long checksum, UploadConflictResolution onConflict) throws IOException, ApiException {
        // These overloads fill a missing name or date from fileMeta; the first argument is passed
        // through unchanged.
        return commit(checksum, fileMeta.filename, fileMeta.dateModified, onConflict);
    }

    @Override
    public RemoteFile commit(long checksum, String filename, UploadConflictResolution onConflict) throws IOException, ApiException {
        return commit(checksum, filename, fileMeta.dateModified, onConflict);
    }

    @Override
    public RemoteFile commit(long checksum, Date dateModified, UploadConflictResolution onConflict) throws IOException, ApiException {
        return commit(checksum, fileMeta.filename, dateModified, onConflict);
    }

    @Override
    public RemoteFile commit(long checksum, String filename, Date dateModified, UploadConflictResolution onConflict) throws IOException, ApiException {
        RemoteFile remoteFile;
        operationsLock.lock();
        try {
            // The wait comes first, so commit runs only once the loop has confirmed every byte
            // sent so far, or a stored failure has been thrown.
            waitAllChunksToBeAcknowledged();
            remoteFile = uploadChannel.commit(checksum, filename, dateModified, onConflict);
            // On success the upload is closed, which also stops the acknowledge loop.
            close();
        } catch (ClosedChannelException e) {
            // If an acknowledge failure closed the channel, that stored error is thrown instead;
            // otherwise the ClosedChannelException propagates.
            reportClosureError();
            throw e;
        } finally {
            operationsLock.unlock();
        }
        return remoteFile;
    }

    @Override
    public void discard() throws IOException, ApiException {
        operationsLock.lock();
        try {
            uploadChannel.discard();
        } finally {
            // close runs even if discard throws, so the loop always ends.
            close();
            operationsLock.unlock();
        }
    }

    @Override
    public long writeChunk() throws IOException, ApiException {
        operationsLock.lock();
        try {
            int read, totalRead = 0;
            // Fills the buffer until it is full or input ends, since one read may return fewer
            // bytes; reads of 100,000 and 162,144 make one full 262,144-byte chunk.
            while (totalRead < UPLOAD_CHUNK_SIZE) {
                read = source.read(buffer, totalRead, UPLOAD_CHUNK_SIZE - totalRead);
                if (read == -1) {
                    break;
                }
                totalRead += read;
            }
            // -1 means nothing was left to read; a final partial chunk is still sent and its
            // length returned.
            if (totalRead == 0) {
                return -1;
            }
            // The channel's new offset becomes writingPosition before the permit is released, so
            // the woken loop sees the new target.
            writingPosition = uploadChannel.send(buffer, 0, totalRead);
            ackSemaphore.release();
            return totalRead;
        } catch (ClosedChannelException e) {
            reportClosureError();
            throw e;
        } finally {
            operationsLock.unlock();
        }
    }

    @Override
    public void writeAll() throws IOException, ApiException {
        operationsLock.lock();
        try {
            // The lock is reentrant, so each writeChunk takes it again, and holding it here keeps
            // commit or discard from running between chunks.
            while (writeChunk() != -1L) {
            }
        } finally {
            operationsLock.unlock();
        }
    }

    @Override
    public void close() {
        // The released permit wakes a loop blocked in acquire so it sees closed and exits.
        if (!closed) {
            closed = true;
            uploadChannel.close();
            IOUtils.closeQuietly(source);
            ackSemaphore.release();
        }
    }
}
