/*
 * Singleton task constraint serialized as an object under the name "storage_permissions". Its
 * equality depends only on the class, and its serializer is created on first request and cached.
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
public final class RequiresStoragePermissions extends Constraint {
    public static final RequiresStoragePermissions INSTANCE;

    private static final Lazy<KSerializer<Object>> cachedSerializer;

    private RequiresStoragePermissions() {
    }

    private KSerializer<RequiresStoragePermissions> getCachedSerializer() {
        return (KSerializer<RequiresStoragePermissions>) (KSerializer<?>) cachedSerializer.getValue();
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first as a shortcut. Any other RequiresStoragePermissions instance
        // is still equal, while null and every other type give false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequiresStoragePermissions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which treats every instance of the class as equal.
        return 1943157860;
    }

    public final KSerializer<RequiresStoragePermissions> serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "RequiresStoragePermissions";
    }

    static {
        INSTANCE = new RequiresStoragePermissions();
        // INSTANCE has to exist before the lazy can run createSerializer, which captures it. The
        // lazy runs only on the first serializer() call; in PUBLICATION mode concurrent first
        // calls may each build a serializer, but they all receive the one that was stored.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RequiresStoragePermissions::createSerializer);
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer<>("storage_permissions", RequiresStoragePermissions.INSTANCE, new Annotation[0]);
    }
}
