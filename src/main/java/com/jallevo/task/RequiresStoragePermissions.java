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
public final class RequiresStoragePermissions extends Constraint {
    public static final RequiresStoragePermissions INSTANCE;

    private static final p38<SerializerBase<Object>> cachedSerializer;

    private RequiresStoragePermissions() {
    }

    private SerializerBase<RequiresStoragePermissions> getCachedSerializer() {
        return (SerializerBase<RequiresStoragePermissions>) (SerializerBase<?>) cachedSerializer.getValue();
    }

    @Override
    public boolean equals(Object o) {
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
        // A fixed constant, so every instance hashes alike, which type-based equality requires.
        return 1943157860;
    }

    public final SerializerBase<RequiresStoragePermissions> serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "RequiresStoragePermissions";
    }

    static {
        INSTANCE = new RequiresStoragePermissions();
        // Must follow the INSTANCE assignment, because createSerializer reads INSTANCE.
        cachedSerializer = LazyKt.b(LazyThreadSafetyMode.PUBLICATION, RequiresStoragePermissions::createSerializer);
    }

    private static final SerializerBase createSerializer() {
        return new zza<>("storage_permissions", RequiresStoragePermissions.INSTANCE, new Annotation[0]);
    }
}
