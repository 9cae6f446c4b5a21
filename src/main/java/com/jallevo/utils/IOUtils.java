package com.jallevo.utils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Source;

/**
 * Stream helpers.
 */
public final class IOUtils {

    private IOUtils() {
    }

    /**
     * Closes the resource, if any, and ignores whatever the close throws.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean isNetworkError(Throwable error) {
        return PCloudIOUtils.isNetworkError(error);
    }

    /**
     * Reads and discards the source until it is exhausted or the duration passes. Returns true
     * when the end was reached; the source's own deadline is restored afterwards.
     */
    public static boolean skipAll(Source source, int duration, TimeUnit timeUnit) throws IOException {
        long now = System.nanoTime();
        boolean hadDeadline = source.timeout().hasDeadline();
        long originalDeadline = hadDeadline ? source.timeout().deadlineNanoTime() : 0L;
        long remaining = hadDeadline ? originalDeadline - now : Long.MAX_VALUE;
        source.timeout().deadlineNanoTime(now + Math.min(remaining, timeUnit.toNanos(duration)));
        try {
            Buffer buffer = new Buffer();
            while (source.read(buffer, 8192) != -1) {
                buffer.clear();
            }
            return true;
        } catch (InterruptedIOException e) {
            return false;
        } finally {
            if (hadDeadline) {
                source.timeout().deadlineNanoTime(originalDeadline);
            } else {
                source.timeout().clearDeadline();
            }
        }
    }
}
