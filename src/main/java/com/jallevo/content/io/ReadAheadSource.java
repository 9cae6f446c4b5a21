/*
 * Forwarding okio source that counts the bytes read and, on close, may keep reading the rest of
 * the delegate in the background instead of closing it at once. The count kept by read decides
 * this in close. If fewer than readBytesThreshold bytes were read, or the expected total is known
 * and has been reached, the delegate is closed directly. Otherwise a task on the executor skips
 * what remains for up to duration milliseconds and then closes the delegate.
 */
package com.jallevo.content.io;

import com.jallevo.utils.Executors;
import com.jallevo.utils.IOUtils;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.Buffer;
import okio.Source;
import kotlin.time.Duration;
import okio.ForwardingSource;

public final class ReadAheadSource extends ForwardingSource{

    // In milliseconds; Kotlin callers pass a Duration through ReadAheadSources.
    private final long duration;
    /**
     * Minus one means the total size is unknown, which turns off the reached-the-end shortcut in
     * close.
     */
    private final long expectedTotalSize;
    /**
     * With the default of zero, the too-little-read shortcut never applies, because the count
     * cannot be negative.
     */
    private final long readBytesThreshold;
    private final Executor executor;
    /**
     * Guards close so that only the first call closes the delegate or schedules the drain; later
     * calls do nothing.
     */
    private final AtomicBoolean closed;
    private volatile long totalBytesRead;

    public ReadAheadSource(Source delegate,
                           long duration) {
        this(delegate, duration, 0L);
    }

    public ReadAheadSource(Source delegate,
                           long duration,
                           long readBytesThreshold) {
        this(delegate, duration, readBytesThreshold, -1L);
    }

    public ReadAheadSource(Source delegate,
                           long duration,
                           long readBytesThreshold,
                           long expectedTotalSize) {
        this(delegate, duration, readBytesThreshold, expectedTotalSize, Executors.io());
    }

    public ReadAheadSource(Source delegate,
                           long duration,
                           long readBytesThreshold,
                           long expectedTotalSize,
                           Executor executor) {
        super(delegate);
        this.duration = duration;
        this.readBytesThreshold = readBytesThreshold;
        this.expectedTotalSize = expectedTotalSize;
        this.executor = executor;
        closed = new AtomicBoolean(false);
    }

    public final long getDuration_UwyO8pc() {
        return duration;
    }

    public final long getExpectedTotalSize() {
        return expectedTotalSize;
    }

    public final long getReadBytesThreshold() {
        return readBytesThreshold;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        if(read != -1) {
            totalBytesRead += read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        if(closed.compareAndSet(false, true)) {
            // Example: with a threshold of 1024 and 500 bytes read, it closes at once, and it does
            // the same with 2000 of 2000 expected bytes read. With 1500 of 2000 read, it goes on
            // to the background drain.
            if(totalBytesRead < readBytesThreshold || (expectedTotalSize != -1 && totalBytesRead >= expectedTotalSize)) {
                /*
                 * Too little was read or we are at the end of the download. We can just close and return
                 * to avoid excessive work.
                 */
                delegate().close();
                return;
            }
            try {
                // Drain the rest of the source in the background for at most the given duration, then close it.
                executor.execute(() -> {
                    // try-with-resources closes the delegate after the skip whether or not the
                    // skip throws. I/O errors are dropped here.
                    try (Source source = delegate()) {
                        IOUtils.skipAll(source, (int) duration, TimeUnit.MILLISECONDS);
                    } catch (IOException ignored) {
                    }
                });
            } catch (RejectedExecutionException e) {
                // If the executor refuses the task, the delegate is closed here so that it is not
                // left open.
                delegate().close();
            }
        }
    }
}
