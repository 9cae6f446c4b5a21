/*
 * Walks a throwable and its getCause() links as a lazy sequence capped at 32 entries, so a cyclic
 * or very deep cause chain cannot loop forever. hasCauseOfType scans that sequence, starting with
 * the throwable itself.
 */
package com.jallevo.security;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;

public final class CauseChainKt {
    private static final int MaxCauseChainDepth = 32;

    public static final Sequence<Throwable> causeChain(final Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        // generateSequence stops at the first null cause. take(32) cuts a chain where A's cause is
        // B and B's cause is A after 32 alternating items.
        return SequencesKt___SequencesKt.take(SequencesKt__SequencesKt.generateSequence(throwable, it -> causeChain$lambda$0(it)), 32);
    }

    private static final Throwable causeChain$lambda$0(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCause();
    }

    public static final boolean hasCauseOfType(Throwable throwable, Class<? extends Throwable> type) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Iterator it = causeChain(throwable).iterator();
        while (it.hasNext()) {
            // isInstance also matches subclasses, and the scan returns at the first match.
            if (type.isInstance((Throwable) it.next())) {
                return true;
            }
        }
        return false;
    }
}
