package com.jallevo.autoupload;

import com.jallevo.task.Constraint;

import java.lang.annotation.Annotation;

import unnamed.dx7;
import unnamed.eae;
import unnamed.ee8;
import unnamed.o68;
import unnamed.p38;
import unnamed.zza;

@eae
public final class AutoUploadMeteredNetworkConstraint extends Constraint {

    /**
     * Single shared instance; the constructor is private. Keep this field above the serializer
     * delegate so it is already set when createSerializer reads it.
     */
    public static final AutoUploadMeteredNetworkConstraint INSTANCE = new AutoUploadMeteredNetworkConstraint();

    private AutoUploadMeteredNetworkConstraint() {
    }

    public final dx7<AutoUploadMeteredNetworkConstraint> serializer() {
        return getCachedSerializer();
    }

    private static final p38<dx7<Object>> cachedSerializerDelegate = o68.b(ee8.PUBLICATION, AutoUploadMeteredNetworkConstraint::createSerializer);

    private static final dx7 createSerializer() {
        return new zza("auNetwork", INSTANCE, new Annotation[0]);
    }

    private final dx7 getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }
}
