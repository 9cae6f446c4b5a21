package com.jallevo.task;

import java.lang.annotation.Annotation;

import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.SerializerBase;
import unnamed.eae;
import unnamed.p38;
import unnamed.zza;

@eae
@SuppressWarnings("unchecked")
public final class RequiresCrypto extends Constraint {
    public static final RequiresCrypto INSTANCE;

    private static final p38<SerializerBase<Object>> cachedSerializer;

    private RequiresCrypto() {
    }

    private SerializerBase<RequiresCrypto> getCachedSerializer() {
        return (SerializerBase<RequiresCrypto>) (SerializerBase<?>) cachedSerializer.getValue();
    }

    public final SerializerBase<RequiresCrypto> serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "RequiresCrypto";
    }

    static {
        INSTANCE = new RequiresCrypto();
        // Must follow the INSTANCE assignment, because createSerializer reads INSTANCE.
        // PUBLICATION may run the factory more than once, but one result is kept.
        cachedSerializer = LazyKt.b(LazyThreadSafetyMode.PUBLICATION, RequiresCrypto::createSerializer);
    }

    private static final SerializerBase createSerializer() {
        return new zza<>("crypto", RequiresCrypto.INSTANCE, new Annotation[0]);
    }
}
