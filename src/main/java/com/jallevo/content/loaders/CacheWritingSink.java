/*
 * Okio sink that copies written bytes into a ContentCache.Writer and commits the entry on close
 * only when nothing failed and exactly expectedSize bytes arrived. The first write or flush error
 * sets failed and is handed to onFailure if one was given. From then on, writes just consume and
 * discard their bytes so the caller's buffer keeps advancing. Close acts once, commits if allowed,
 * and closes the writer in every case.
 */
package com.jallevo.content.loaders;

import com.jallevo.content.cache.ContentCache;

import java.io.EOFException;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import okio.Buffer;
import okio.Timeout;
import okio.Sink;

public final class CacheWritingSink implements Sink {

    private final ContentCache.Writer writer;
    private final Function1<? super Exception, Unit> onFailure;
    private final long expectedSize;

    private long bytesWritten;

    private boolean failed;
    private boolean closed;

    public CacheWritingSink(ContentCache.Writer writer, long expectedSize, Function1<? super Exception, Unit> onFailure) {
        this.writer = writer;
        this.expectedSize = expectedSize;
        this.onFailure = onFailure;
    }

    public CacheWritingSink(ContentCache.Writer writer, long expectedSize) {
        this(writer, expectedSize, null);
    }

    @Override
    public void write(Buffer source, long byteCount) throws EOFException {
        if(failed) {
            // Consuming the bytes keeps the Sink rule that write takes byteCount bytes from
            // source, even though they are thrown away.
            source.skip(byteCount);
            return;
        }

        final long initialBufferSize = source.size();
        try {
            writer.getSink().write(source, byteCount);
            bytesWritten += byteCount;
        } catch (Exception e) {
            failed = true;
            // Drop whatever part of the requested bytes the failed write left in the buffer.
            source.skip(byteCount - (initialBufferSize - source.size()));
            if(onFailure != null) {
                onFailure.invoke(e);
            }
        }
    }

    @Override
    public void flush() {
        if(!failed) {
            try{
                writer.getSink().flush();
            } catch (Exception e) {
                failed = true;
                if(onFailure != null) {
                    onFailure.invoke(e);
                }
            }
        }
    }

    @Override
    public void close() {
        if(!closed) {
            closed = true;
            try{
                // A total that differs from the expected size, such as 900 of 1000, skips commit
                // and only closes the writer.
                if(!failed && bytesWritten == expectedSize) {
                    writer.commit();
                }
            } catch (Exception e) {
                if(onFailure != null) {
                    onFailure.invoke(e);
                }
            } finally {
                try{
                    writer.close();
                } catch (Exception e) {
                    if(onFailure != null) {
                        onFailure.invoke(e);
                    }
                }
            }
        }
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
