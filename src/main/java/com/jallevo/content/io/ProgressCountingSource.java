package com.jallevo.content.io;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.ForwardingSource;

/**
 * A source which delegates all reading to the source passed to the constructor while
 * counting the number of read bytes and notifying a {@link OnProgressListener} when the amount
 * read exceed the {@link #notificationThresholdBytes}.
 */
public final class ProgressCountingSource extends ForwardingSource {

    private final OnProgressListener listener;
    private long totalBytesRead;
    private long notificationThresholdBytes;
    private long bytesReportedOnLastNotification;


    public ProgressCountingSource(Source wrappedSource, OnProgressListener listener) {
        super(wrappedSource);
        this.listener = listener;
    }

    /**
     * Returns the minimum number of bytes that must be read before reporting progress.
     */
    public final long getNotificationThresholdBytes() {
        return notificationThresholdBytes;
    }

    /**
     * Sets the minimum number of bytes that must be read before reporting progress.
     *
     * Defaults to 0 (threshold disabled).
     */
    public final void setNotificationThresholdBytes(long notificationThresholdBytes) {
        // Zero is accepted, and with it every successful read notifies.
        if(notificationThresholdBytes < 0) {
            throw new IllegalArgumentException("Invalid notification threshold, must be a positive number.");
        } else {
            this.notificationThresholdBytes = notificationThresholdBytes;
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long result = super.read(sink, byteCount);

        // End of stream (-1) adds nothing to the total.
        totalBytesRead += result == -1 ? 0 : result;
        // End of stream always reports, whatever the threshold. The baseline is not moved, so each
        // further read at the end reports again.
        if(result == -1) {
            listener.onProgress(totalBytesRead);
        } else if(totalBytesRead - bytesReportedOnLastNotification >= notificationThresholdBytes) {
            listener.onProgress(totalBytesRead);
            bytesReportedOnLastNotification = totalBytesRead;
        }
        return result;
    }
}
