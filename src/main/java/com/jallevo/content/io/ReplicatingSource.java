package com.jallevo.content.io;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Sink;
import okio.Source;

/**
 * Every byte read from the delegate is also written to the replica sink. Closing closes the
 * delegate first and then the replica, even when the delegate fails to close.
 */
public final class ReplicatingSource extends ForwardingSource {

    private final Sink replica;

    public ReplicatingSource(Source delegate, Sink replica) {
        super(delegate);
        this.replica = replica;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        if (bytesRead > 0) {
            // The bytes just read sit at the end of the caller's buffer; a copy goes to the replica.
            Buffer copy = new Buffer();
            sink.copyTo(copy, sink.size() - bytesRead, bytesRead);
            replica.write(copy, bytesRead);
        }
        return bytesRead;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            replica.close();
        }
    }
}
