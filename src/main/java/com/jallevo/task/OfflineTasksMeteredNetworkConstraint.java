/*
 * Singleton task constraint for the offline metered-network rule, serialized as an object under
 * the serial name "oaNetwork". Its serializer is built lazily and cached, and serializer returns
 * that cached instance.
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
public final class OfflineTasksMeteredNetworkConstraint extends Constraint {

    /**
     * PUBLICATION mode lets several threads compute the serializer at once, but only the first
     * result is kept and every caller sees that one.
     */
    private static final Lazy<KSerializer<OfflineTasksMeteredNetworkConstraint>> cachedSerializer
            = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OfflineTasksMeteredNetworkConstraint::createCachedSerializer);

    private static KSerializer createCachedSerializer() {
        // An object serializer writes only the serial name and always decodes to INSTANCE, so no
        // state travels with the constraint.
        return new ObjectSerializer<OfflineTasksMeteredNetworkConstraint>("oaNetwork", INSTANCE, new Annotation[0]);
    }

    private OfflineTasksMeteredNetworkConstraint() {
    }

    public final KSerializer<OfflineTasksMeteredNetworkConstraint> serializer() {
        return cachedSerializer.getValue();
    }

    @Override
    public String toString() {
        return "OfflineTasksMeteredNetworkConstraint";
    }

    /**
     * Declared after the lazy field, yet still safe: the serializer is built on first use, after
     * class initialization has set INSTANCE.
     */
    public static final OfflineTasksMeteredNetworkConstraint INSTANCE = new OfflineTasksMeteredNetworkConstraint();
}
