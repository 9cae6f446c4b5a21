/*
 * Reads one array of numeric values from a ProtocolReader into a read-only list of Longs.
 */
package com.jallevo.backups;

import com.jallevo.networking.protocol.ProtocolReader;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BackupsOperationsUtilsKt {
    /**
     * The reader must sit at the start of an array. An empty array gives an empty list, and an
     * IOException from the reader stops the read with no partial result.
     */
    public static final Collection<Long> readFlowTypes(ProtocolReader protocolReader) throws IOException {
        Intrinsics.checkNotNullParameter(protocolReader, "<this>");
        List<Long> resultFlows = CollectionsKt.createListBuilder();
        protocolReader.beginArray();
        while (protocolReader.hasNext()) {
            resultFlows.add(Long.valueOf(protocolReader.readNumber()));
        }
        protocolReader.endArray();
        return CollectionsKt.build(resultFlows);
    }
}
