/*
 * Wraps an OutputStream and passes every write, flush and close straight through, while keeping a
 * running total of bytes written that bytesWritten returns.
 */
package com.jallevo.content.io;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream{
    private final OutputStream outputStream;
    private long bytesWritten;

    public ByteCountingOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public final long bytesWritten() {
        return bytesWritten;
    }

    @Override
    public void close() throws IOException {
        outputStream.close();
    }

    @Override
    public void flush() throws IOException {
        outputStream.flush();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        outputStream.write(b, off, len);
        // The count grows only after the delegate write returns, so a write that throws adds
        // nothing. The inherited write(byte[]) also ends up here, so those bytes are counted once.
        bytesWritten += len;
    }

    @Override
    public void write(int b) throws IOException {
        outputStream.write(b);
        bytesWritten += 1;
    }
}
