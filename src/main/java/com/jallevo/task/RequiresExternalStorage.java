/*
 * Singleton task constraint serialized as an object under the name "storage", with its serializer
 * built once on demand and then cached.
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
public final class RequiresExternalStorage extends Constraint {
    public static final RequiresExternalStorage INSTANCE;

    private static final Lazy<KSerializer<Object>> cachedSerializer;

    private RequiresExternalStorage() {
    }

    private KSerializer<RequiresExternalStorage> getCachedSerializer() {
        return (KSerializer<RequiresExternalStorage>) (KSerializer<?>) cachedSerializer.getValue();
    }

    public final KSerializer<RequiresExternalStorage> serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "RequiresExternalStorage";
    }

    static {
        INSTANCE = new RequiresExternalStorage();
        // The static block sets INSTANCE before creating the lazy, and createSerializer only runs
        // on the first serializer() call, so the object serializer receives the initialized
        // singleton. In PUBLICATION mode concurrent first calls may build more than one
        // serializer, yet only one is kept and returned.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RequiresExternalStorage::createSerializer);
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer<>("storage", RequiresExternalStorage.INSTANCE, new Annotation[0]);
    }
}
