/*
 * Streams a local file to an upload channel in fixed-size chunks and resumes from the offset the
 * channel already reports. `invoke` first seeks the file to the channel's remote position and
 * seeds the execution state's count and total. It then repeatedly fills a buffer from an okio
 * source and sends each filled chunk, refreshing count after every send. The source is closed on
 * success and on failure alike. The nested Default and Companion writers forward each call, in the
 * end to one instance built with 65536-byte chunks; Default goes through the shared Companion.
 */
package com.jallevo.task;

import com.jallevo.content.upload.UploadChannel;
import com.jallevo.networking.api.ApiException;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okio.BufferedSource;
import okio.Okio;

public final class CryptoUploadWriter implements UploadWriter {
    /**
     * Has the same value the Companion passes to its delegate as the chunk size.
     */
    private static final int WRITE_CHUNK_SIZE = 65536;
    /**
     * Shared writer, built through the marker constructor; Default forwards to it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Buffer length and upper bound for each send. Every chunk except the last is exactly this
     * size, because the inner loop only stops early at end of stream.
     */
    private final int writeChunkSize;

    public CryptoUploadWriter(final int writeChunkSize) {
        this.writeChunkSize = writeChunkSize;
    }

    public final int getWriteChunkSize() {
        return this.writeChunkSize;
    }

    @Override
    public Object invoke(UploadChannel channel, FileInputStream stream, MutableExecutionState executionState, Continuation<? super Unit> continuation) throws ApiException, IOException {
        // A FileInputStream shares its position with its channel, so the reads below start at the
        // remote offset and the upload resumes instead of restarting.
        stream.getChannel().position(channel.getRemotePosition());
        // Progress starts at the bytes already uploaded. If the remote position is 131072 in a
        // 200000-byte file, count starts at 131072, not 0.
        executionState.setCount(channel.getRemotePosition());
        // Total is the size of the whole file, not the bytes still to send, so count and total
        // share one scale.
        executionState.setTotal(stream.getChannel().size());

        // Closing this okio source also closes the wrapped stream, so the caller's stream is
        // closed when the method returns or throws.
        final BufferedSource source = Okio.buffer(Okio.source(stream));

        try {
            // Starts at 0 so the outer loop runs at least once. A value of -1 means end of stream
            // and stops both loops.
            int bytesRead = 0;
            byte[] buffer = new byte[writeChunkSize];
            // Example with a 150000-byte file starting at 0 and 65536-byte chunks: sends of 65536,
            // 65536 and 18928 bytes. The third fill ends when a read returns -1, and that also
            // ends this loop.
            while (bytesRead != -1) {
                int chunkOffset = 0;
                // Fill the buffer until it is full or the stream ends.
                do {
                    // A read may return fewer bytes than asked, so each read continues at
                    // chunkOffset and asks only for the room left in the buffer.
                    bytesRead = source.read(buffer, chunkOffset, writeChunkSize - chunkOffset);
                    // Guards against adding -1 to the offset at end of stream.
                    if (bytesRead > 0) {
                        chunkOffset += bytesRead;
                    }
                } while (bytesRead != -1 && chunkOffset < writeChunkSize);
                // Skips an empty send when the file ends exactly on a chunk boundary, for example
                // a 131072-byte file, or when the start position is already at the end.
                if (chunkOffset > 0) {
                    channel.send(buffer, 0, chunkOffset);
                    // Count is read back from the channel after each send rather than by adding
                    // chunkOffset, so progress matches what the channel reports.
                    executionState.setCount(channel.getRemotePosition());
                }
            }

            final Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // Passing the original throwable makes a failure during close get attached to it
                // as suppressed, so it does not replace the real cause.
                CloseableKt.closeFinally(source, e);
            }
        }
        // On the normal path the source is closed with no cause, so an IOException from close
        // reaches the caller.
        CloseableKt.closeFinally(source, null);

        return Unit.INSTANCE;
    }

    /**
     * Stateless singleton writer that forwards every call to CryptoUploadWriter.Companion, and so
     * uses 65536-byte chunks.
     */
    public static final class Default implements UploadWriter {
        public static final Default INSTANCE = new Default();
        private final Companion delegate;

        @Override
        public Object invoke(UploadChannel channel, FileInputStream stream, MutableExecutionState executionState, Continuation<? super Unit> continuation) throws ApiException, IOException {
            return this.delegate.invoke(channel, stream, executionState, continuation);
        }

        private Default() {
            this.delegate = CryptoUploadWriter.Companion;
        }
    }

    public static final class Companion implements UploadWriter {
        /**
         * Each Companion builds its own writer with 65536-byte chunks. The static Companion field
         * makes that one instance shared.
         */
        private final CryptoUploadWriter delegate = new CryptoUploadWriter(65536);

        @Override
        public Object invoke(UploadChannel channel, FileInputStream stream, MutableExecutionState executionState, Continuation<? super Unit> continuation) throws ApiException, IOException {
            return this.delegate.invoke(channel, stream, executionState, continuation);
        }

        private Companion() {
        }

        /**
         * Public entry used by the static Companion field. The marker argument is ignored.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
