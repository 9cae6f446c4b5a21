/*
 * Singleton Constraint made serializable as a Kotlin object. Its serializer is an ObjectSerializer
 * with the serial name "auNetwork" that always decodes to INSTANCE; it is built lazily on first
 * use and then reused.
 */
package com.jallevo.autoupload;

import com.jallevo.task.Constraint;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class AutoUploadMeteredNetworkConstraint extends Constraint {

    public static final AutoUploadMeteredNetworkConstraint INSTANCE = new AutoUploadMeteredNetworkConstraint();

    /**
     * Private, so INSTANCE is the only instance and the ObjectSerializer can hand it back on every
     * decode.
     */
    private AutoUploadMeteredNetworkConstraint() {
    }

    public final KSerializer<AutoUploadMeteredNetworkConstraint> serializer() {
        return getCachedSerializer();
    }

    /**
     * PUBLICATION mode lets concurrent first callers each run createSerializer, but only one
     * result is stored, and all later calls return that one.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AutoUploadMeteredNetworkConstraint::createSerializer);

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("auNetwork", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }
}
