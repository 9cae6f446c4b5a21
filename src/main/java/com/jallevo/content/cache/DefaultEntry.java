/*
 * Cache entry holding a key, a declared size, and an input stream. It also holds an Okio buffered
 * source wrapping that same stream, so callers can read either way.
 */
package com.jallevo.content.cache;

import com.jallevo.content.ContentKey;
import com.jallevo.utils.IOUtils;

import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;

public class DefaultEntry implements ContentCache.Entry {

    private ContentKey contentKey;
    private InputStream inputStream;
    private long size;
    private BufferedSource source;

    public DefaultEntry(ContentKey contentKey, InputStream inputStream, long size) {
        this.contentKey = contentKey;
        this.inputStream = inputStream;
        // The source buffers from inputStream. Bytes it has already buffered are no longer
        // available from inputStream().
        this.source = Okio.buffer(Okio.source(inputStream));
        this.size = size;
    }

    @Override
    public void close() {
        // Closing the buffered source also closes the wrapped inputStream.
        IOUtils.closeQuietly(source);
    }

    @Override
    public InputStream inputStream() {
        return inputStream;
    }

    @Override
    public ContentKey key() {
        return contentKey;
    }

    @Override
    public long size() {
        // Returns the size passed to the constructor. It is not measured from the stream.
        return size;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
