/*
 * Converts okio ByteString values to and from hex text, using one shared instance since the
 * adapter holds no state.
 */
package com.jallevo.networking.serialization;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class HexByteStringTypeAdapter extends TypeAdapter<ByteString> {
    public static final HexByteStringTypeAdapter INSTANCE;

    @Override
    public ByteString deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String hexText = reader.readString();
        ByteString.Companion companion = ByteString.Companion;
        // A null string from the reader fails here; decodeHex then rejects text of odd length or
        // with non-hex characters.
        Intrinsics.checkNotNull(hexText);
        return companion.decodeHex(hexText);
    }

    @Override
    public void serialize(ProtocolWriter writer, ByteString value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // okio writes lowercase hex, two characters per byte, so bytes 0x0A and 0xFF go out as
        // "0aff".
        writer.writeValue(value.hex());
    }

    private HexByteStringTypeAdapter() {
    }

    static {
        HexByteStringTypeAdapter instance = new HexByteStringTypeAdapter();
        INSTANCE = instance;
    }
}
