/*
 * Maps each explore component key to a suspend check that decides whether the component is
 * available. The constructor turns the injected set of key-check pairs into a map and rejects the
 * set when two pairs share a key. contains tells whether a key has a rule, and get runs that rule.
 * Because get throws for an unknown key, callers that are unsure should call contains first.
 */
package com.jallevo.ui.explore;

import com.jallevo.component.ComponentKey;
import com.jallevo.graph.UserScope;
import com.jallevo.ui.ComponentAvailabilityProvider;
import com.jallevo.ui.ExploreComponents;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@UserScope
public final class ExploreComponentAvailabilityProvider implements ComponentAvailabilityProvider {
    public static final int $stable = 8;
    private final Map<ComponentKey, Function1<Continuation<? super Boolean>, Object>> availabilityByKey;

    public ExploreComponentAvailabilityProvider(@ExploreComponents Set<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>> availabilities) {
        Intrinsics.checkNotNullParameter(availabilities, "availabilities");
        // toMap keeps only the last pair for a repeated key, so a smaller map shows a duplicate.
        // For example, three pairs where two share a key give a map of size 2 against a set of
        // size 3, and the constructor throws.
        this.availabilityByKey = MapsKt.toMap((Iterable) availabilities);
        if (this.availabilityByKey.size() != availabilities.size()) {
            Iterable<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>> iterable = availabilities;
            // The message lists the key of every registration, not only the duplicated ones.
            Collection<ComponentKey> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Pair<ComponentKey, Function1<Continuation<Boolean>, Object>> pair : iterable) {
                keys.add(pair.getFirst());
            }
            throw new IllegalArgumentException(("Duplicate availability registrations: " + keys + '.').toString());
        }
    }

    @Override
    public boolean contains(ComponentKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.availabilityByKey.containsKey(key);
    }

    @Override
    public Object get(ComponentKey key, Continuation<? super Boolean> $completion) {
        // The result of the check is returned as is. It may be the coroutine suspension marker
        // rather than a Boolean while the check is still running.
        Function1<Continuation<? super Boolean>, Object> function1 = this.availabilityByKey.get(key);
        if (function1 != null) {
            return function1.invoke($completion);
        }
        throw new IllegalArgumentException("No availability rule for " + key + ".");
    }
}
