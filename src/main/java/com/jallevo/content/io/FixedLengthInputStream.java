/*
 * Limits reading from the wrapped stream to a fixed number of bytes and tracks how many have been
 * consumed in position. Each read, skip and available call works from the remainder, length -
 * position. Once that remainder reaches zero, reads return -1 even if the wrapped stream has more.
 * Mark and reset are disabled so that position cannot fall out of step with the underlying stream.
 */
package com.jallevo.content.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.ranges.RangesKt;

public final class FixedLengthInputStream extends FilterInputStream {
    private final long length;
    private long position;

    public FixedLengthInputStream(InputStream inputStream, long length) {
        super(inputStream);
        this.length = length;
    }

    @Override
    public int available() throws IOException {
        // Never reports more than the bytes left before the limit.
        return (int) Math.min(super.available(), length - position);
    }

    @Override
    public void mark(int readlimit) {

    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public synchronized void reset() throws IOException {
        throw new IOException("mark not supported");
    }

    @Override
    public long skip(long n) throws IOException {
        // Skip requests are clamped to the remaining count, and position advances only by what the
        // wrapped stream actually skipped.
        long skipped = super.skip(RangesKt.coerceAtMost(n, length - position));
        position += skipped;
        return skipped;
    }

    @Override
    public int read() throws IOException {
        if(position >= length) {
            return -1;
        }
        ++position;
        return super.read();
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if(position >= length) {
            return -1;
        }

        // When the request reaches or passes the limit, only the remainder is asked for. For
        // example, with length 100, position 90 and len 32, it asks for 10 bytes.
        if(position + len >= length) {
            int result = super.read(b, off, (int) length - (int)position);
            if(result != -1) {
                position += result;
            }
            return result;
        } else {
            int result = super.read(b, off, len);
            if(result != -1) {
                position += result;
            }
            return result;
        }
    }
}
