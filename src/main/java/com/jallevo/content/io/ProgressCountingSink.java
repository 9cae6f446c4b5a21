package com.jallevo.content.io;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * A sink which delegates all writing to the sink passed to the constructor while
 * counting the number of written bytes and notifying a {@link OnProgressListener} when the amount
 * written exceed the {@link #notificationThresholdBytes}.
 */
public final class ProgressCountingSink extends ForwardingSink {

    private final OnProgressListener listener;
    private long totalBytesRead;
    private long notificationThresholdBytes;
    private long bytesReportedOnLastNotification;


    public ProgressCountingSink(Sink wrappedSource, OnProgressListener listener) {
        super(wrappedSource);
        this.listener = listener;
    }

    /**
     * Returns the minimum number of bytes that must be written before reporting progress.
     */
    public final long getNotificationThresholdBytes() {
        return notificationThresholdBytes;
    }

    /**
     * Sets the minimum number of bytes that must be written before reporting progress.
     *
     * Defaults to 0 (threshold disabled).
     */
    public final void setNotificationThresholdBytes(long notificationThresholdBytes) {
        // Zero is accepted, and with it every write notifies.
        if(notificationThresholdBytes < 0) {
            throw new IllegalArgumentException("Invalid notification threshold, must be a positive number.");
        } else {
            this.notificationThresholdBytes = notificationThresholdBytes;
        }
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Counting happens only after the delegate accepted the write, so a write that throws is
        // neither counted nor reported.
        super.write(source, byteCount);
        totalBytesRead += byteCount;
        // With a threshold of 100, a last report at 250 and a total of 360, the gap is 110 and a
        // notification fires.
        if(totalBytesRead - bytesReportedOnLastNotification >= notificationThresholdBytes) {
            listener.onProgress(totalBytesRead);
            // The baseline moves to the reported total, so the next notification needs another
            // full threshold beyond it.
            bytesReportedOnLastNotification = totalBytesRead;
        }
    }
}
