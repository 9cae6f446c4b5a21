/*
 * Singleton task constraint that is serialized as an object under the name "crypto"; serializer()
 * returns one serializer that is built on first use and then cached.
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
public final class RequiresCrypto extends Constraint {
    public static final RequiresCrypto INSTANCE;

    private static final Lazy<KSerializer<Object>> cachedSerializer;

    private RequiresCrypto() {
    }

    private KSerializer<RequiresCrypto> getCachedSerializer() {
        return (KSerializer<RequiresCrypto>) (KSerializer<?>) cachedSerializer.getValue();
    }

    public final KSerializer<RequiresCrypto> serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "RequiresCrypto";
    }

    static {
        INSTANCE = new RequiresCrypto();
        // INSTANCE must be assigned first because createSerializer reads it, and the lazy defers
        // that read until the first serializer() call. PUBLICATION mode lets racing threads each
        // build a serializer, but all of them get the single value that was stored.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RequiresCrypto::createSerializer);
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer<>("crypto", RequiresCrypto.INSTANCE, new Annotation[0]);
    }
}
