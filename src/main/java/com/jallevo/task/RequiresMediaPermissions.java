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
public final class RequiresMediaPermissions extends Constraint {
    public static final RequiresMediaPermissions INSTANCE;

    private static final p38<SerializerBase<Object>> cachedSerializer;

    private RequiresMediaPermissions() {
    }

    private SerializerBase<RequiresMediaPermissions> getCachedSerializer() {
        return (SerializerBase<RequiresMediaPermissions>) (SerializerBase<?>) cachedSerializer.getValue();
    }

    @Override
    public boolean equals(Object o) {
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
        // A fixed constant, so every instance hashes alike, which type-based equality requires.
        return -11313637;
    }

    public final SerializerBase<RequiresMediaPermissions> serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "RequiresMediaPermissions";
    }

    static {
        INSTANCE = new RequiresMediaPermissions();
        // Must follow the INSTANCE assignment, because createSerializer reads INSTANCE.
        cachedSerializer = LazyKt.b(LazyThreadSafetyMode.PUBLICATION, RequiresMediaPermissions::createSerializer);
    }

    private static final SerializerBase createSerializer() {
        return new zza<>("media_permissions", RequiresMediaPermissions.INSTANCE, new Annotation[0]);
    }
}
