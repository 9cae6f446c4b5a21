package com.jallevo.task;

import java.lang.annotation.Annotation;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Base of all task constraints. It is serialized polymorphically, so each subclass must be
 * registered in a SerializersModule to be encoded or decoded.
 */
// Not marked @Serializable: the serialization plugin fails on a Java superclass so marked (its static fields).
public abstract class Constraint {
    /**
     * PUBLICATION may build the serializer more than once under a race, but all callers get the
     * one published value.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    public Constraint() {
    }

    /**
     * Used when deserializing. The base has no fields, so both arguments are ignored.
     */
    public Constraint(int seen, SerializationConstructorMarker marker) {
    }

    private static final KSerializer createSerializer() {
        return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Constraint.class), new Annotation[0]);
    }

    // The base class has no properties of its own to write.
    public static final void write$Self(Constraint self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private final KSerializer getCachedSerializer() {
            Lazy cachedSerializer = Constraint.cachedSerializerDelegate;
            return (KSerializer)cachedSerializer.getValue();
        }

        public final KSerializer<Constraint> serializer() {
            return this.getCachedSerializer();
        }
    }

    public static final Constraint.Companion Companion = new Constraint.Companion((DefaultConstructorMarker)null);
}
