/*
 * Supplies raw property values as readers keyed by id, and iterates them as id-reader pairs.
 */
package com.jallevo.features;

import java.io.Reader;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.Pair;
import kotlin.sequences.SequencesKt;
import kotlin.TuplesKt;

/**
 * This interface enables iteration for the purposes of extracting values required for evaluating properties.
 */
public interface PropertiesSource extends Iterable<Pair<String, Reader>>, KMappedMarker {

    Set<String> ids();


    Reader value(String id);

    @Override
    default Iterator<Pair<String, Reader>> iterator() {
        // Lazily walks ids() and calls value once per id as iteration reaches it; ids whose reader
        // is null are dropped, so the iteration can yield fewer pairs than ids() holds.
        return SequencesKt.mapNotNull(
                        CollectionsKt.asSequence(ids()),
                        it -> {
                            Reader value = value(it);
                            return value != null ? TuplesKt.to(it, value) : null;
                        }
                )
                .iterator();
    }

}
