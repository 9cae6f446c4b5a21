/*
 * Maps each element of an Iterable or Sequence to its zero-based position, keeping encounter order
 * in a LinkedHashMap.
 */
package com.jallevo.utils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class AssociationsKt {
    public static final <T> Map<T, Integer> associateByIndex(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Map<T, Integer> result = new LinkedHashMap<>();
        int index = 0;
        for (T element : iterable) {
            int current = index;
            index += 1;
            // index wraps to negative after Integer.MAX_VALUE elements; this check throws rather
            // than store a negative position.
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // A repeated element overwrites its earlier index but keeps its first slot in the
            // map's order. For example, [a, b, a] gives {a=2, b=1}.
            result.put(element, Integer.valueOf(current));
        }
        return result;
    }

    public static final <T> Map<T, Integer> associateByIndex(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Map<T, Integer> result = new LinkedHashMap<>();
        int index = 0;
        // The sequence is iterated exactly once, so a sequence that can be consumed only once is
        // used up by this call.
        for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext(); ) {
            T element = iterator.next();
            int current = index;
            index += 1;
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            result.put(element, Integer.valueOf(current));
        }
        return result;
    }
}
