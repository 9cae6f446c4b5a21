/*
 * Bridges ByteString values and okio stream code. Decoding copies the bytes into a fresh Buffer
 * for the decoder to read, and encoding lets the encoder write into a fresh Buffer whose whole
 * content is returned.
 */
package com.jallevo.account;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import okio.Buffer;
import kotlin.jvm.functions.Function2;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;

public final class ExternalAuthUtilsKt {

    public static final <T> T decodeFromBytes(ByteString bytes, Function1<? super BufferedSource, ? extends T> decoder) {
        Buffer buffer = new Buffer();
        buffer.write(bytes);
        return decoder.invoke(buffer);
    }

    public static final <T> ByteString encodeToBytes(T value, Function2<? super BufferedSink, ? super T, Unit> encoder) {
        Buffer buffer = new Buffer();
        encoder.invoke(buffer, value);
        return buffer.readByteString();
    }

}
