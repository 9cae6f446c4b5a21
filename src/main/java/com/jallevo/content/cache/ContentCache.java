/*
 * Contract for a keyed content store. get reads an entry, and edit hands out a Writer that takes
 * bytes through an OutputStream or an okio BufferedSink and offers commit, which may throw
 * IOException. delete, clear, size and close act on the store as a whole.
 */
package com.jallevo.content.cache;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

import okio.BufferedSink;

public interface ContentCache extends Closeable, AutoCloseable {

    Writer edit(ContentKey key);

    ContentData get(ContentKey key);

    boolean delete(ContentKey key);

    void clear();

    long size();

    /**
     * close is redeclared without a checked exception, so callers need not catch IOException, and
     * the same holds for Writer.close.
     */
    @Override
    void close();

    interface Writer extends Closeable, AutoCloseable {

        ContentKey getKey();

        OutputStream getOutputStream();

        BufferedSink getSink();

        long getBytesWritten();

        void commit() throws IOException;

        @Override
        void close();
    }
}
