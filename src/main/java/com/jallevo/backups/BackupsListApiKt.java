/*
 * Reads a protocol array of numbers into a built list, consuming both the array's opening and
 * closing markers from the shared reader.
 */
package com.jallevo.backups;

import com.jallevo.networking.protocol.ProtocolReader;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BackupsListApiKt {
    static final Collection<Long> readFlowTypes(ProtocolReader reader) throws IOException {
        List<Long> collection = CollectionsKt.createListBuilder();
        // The reader must sit at an array start; an empty array yields an empty collection.
        reader.beginArray();
        while(reader.hasNext()) {
            collection.add(reader.readNumber());
        }
        reader.endArray();

        return CollectionsKt.build(collection);
    }
}
