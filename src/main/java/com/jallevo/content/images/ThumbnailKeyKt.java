/*
 * Extension-style helpers for writing and reading thumbnail key fields over okio streams. A
 * Resolution is written as two 4-byte ints, width first, and a ThumbnailFormat as one byte holding
 * value(). The stream carries no field tags, so readers must consume fields in the same order they
 * were written.
 */
package com.jallevo.content.images;

import com.jallevo.content.Resolution;

import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailKeyKt {
    public static final boolean readBoolean(BufferedSource bufferedSource) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        // Only the byte 1 reads as true; 0, 2 and every other byte read as false.
        return bufferedSource.readByte() == 1;
    }

    public static final Resolution readResolution(BufferedSource bufferedSource) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        // Java evaluates arguments left to right, so the first int read is the width and the
        // second is the height, matching write(Resolution).
        return new Resolution(bufferedSource.readInt(), bufferedSource.readInt());
    }

    public static final ThumbnailFormat readThumbnailFormat(BufferedSource bufferedSource) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        // The byte is widened to an int before lookup; any value other than 0 or 1 makes from
        // throw IllegalArgumentException.
        return ThumbnailFormat.Companion.from(bufferedSource.readByte());
    }

    public static final BufferedSink write(BufferedSink bufferedSink, Resolution resolution) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSink, "<this>");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        bufferedSink.writeInt(resolution.getWidth()).writeInt(resolution.getHeight());
        // Returns the same sink so that further writes can be chained.
        return bufferedSink;
    }

    public static final BufferedSink write(BufferedSink bufferedSink, ThumbnailFormat value) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSink, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        bufferedSink.writeByte(value.value());
        return bufferedSink;
    }
}
