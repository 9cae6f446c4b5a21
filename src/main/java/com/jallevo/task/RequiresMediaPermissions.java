/*
 * Singleton task constraint serialized as an object under the name "media_permissions". Its
 * equality depends only on the class, and its serializer is built lazily and cached.
 */
package com.jallevo.task;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
@SuppressWarnings("unchecked")
public final class RequiresMediaPermissions extends Constraint {
    public static final RequiresMediaPermissions INSTANCE;

    private static final Lazy<KSerializer<Object>> cachedSerializer;

    private RequiresMediaPermissions() {
    }

    private KSerializer<RequiresMediaPermissions> getCachedSerializer() {
        return (KSerializer<RequiresMediaPermissions>) (KSerializer<?>) cachedSerializer.getValue();
    }

    @Override
    public boolean equals(Object o) {
        // Any RequiresMediaPermissions instance equals any other, while null and every other type
        // give false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequiresMediaPermissions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, since all instances of the class
        // compare equal.
        return -11313637;
    }

    public final KSerializer<RequiresMediaPermissions> serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "RequiresMediaPermissions";
    }

    static {
        INSTANCE = new RequiresMediaPermissions();
        // INSTANCE is assigned first because createSerializer reads it when the lazy is first
        // evaluated on a serializer() call. PUBLICATION mode may build the serializer more than
        // once under contention, but only one result is kept.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RequiresMediaPermissions::createSerializer);
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer<>("media_permissions", RequiresMediaPermissions.INSTANCE, new Annotation[0]);
    }
}
