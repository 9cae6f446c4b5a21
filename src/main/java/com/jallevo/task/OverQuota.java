/*
 * Singleton task constraint for over-quota state, serialized as an object with the serial name
 * "quota". Equality is by type, and the hash is a fixed constant, so every OverQuota instance
 * compares and hashes alike.
 */
package com.jallevo.task;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class OverQuota extends Constraint {

    /**
     * Built on first serializer call and then cached; PUBLICATION mode may compute it more than
     * once but publishes a single value.
     */
    private static final Lazy<KSerializer<OverQuota>> cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OverQuota::createCachedSerializer);

    private static KSerializer createCachedSerializer() {
        // Writes only the serial name and decodes to INSTANCE, since the constraint carries no
        // fields.
        return new ObjectSerializer<OverQuota>("quota", INSTANCE, new Annotation[0]);
    }

    private OverQuota() {
    }

    public final KSerializer<OverQuota> serializer() {
        return cachedSerializer.getValue();
    }

    @Override
    public String toString() {
        return "OverQuota";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any OverQuota equals any other, so the type check is the whole test.
        if (!(other instanceof  OverQuota)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash consistent with equals, because all instances are equal.
        return -220425897;
    }

    public static final OverQuota INSTANCE = new OverQuota();
}
