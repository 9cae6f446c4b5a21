/*
 * Writes a single flag byte, 1 for true and 0 for false, to the sink and returns that same sink
 * for chaining.
 */
package com.jallevo.content;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSink;

public final class ContentKeyKt {
    public static final BufferedSink write(final BufferedSink sink, boolean includeTypeToken) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        sink.writeByte(includeTypeToken ? 1 : 0);
        return sink;
    }
}
