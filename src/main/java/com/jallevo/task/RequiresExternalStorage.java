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
public final class RequiresExternalStorage extends Constraint {
    public static final RequiresExternalStorage INSTANCE;

    private static final p38<SerializerBase<Object>> cachedSerializer;

    private RequiresExternalStorage() {
    }

    private SerializerBase<RequiresExternalStorage> getCachedSerializer() {
        return (SerializerBase<RequiresExternalStorage>) (SerializerBase<?>) cachedSerializer.getValue();
    }

    public final SerializerBase<RequiresExternalStorage> serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "RequiresExternalStorage";
    }

    static {
        INSTANCE = new RequiresExternalStorage();
        // Must follow the INSTANCE assignment, because createSerializer reads INSTANCE.
        cachedSerializer = LazyKt.b(LazyThreadSafetyMode.PUBLICATION, RequiresExternalStorage::createSerializer);
    }

    private static final SerializerBase createSerializer() {
        return new zza<>("storage", RequiresExternalStorage.INSTANCE, new Annotation[0]);
    }
}
