/*
 * Builds a deserializer that assembles one result object from two reads of the same serialized
 * object. The event type comes from the object's "event" field, and the content value comes from
 * the whole object. create returns an adapter only for exactly resultClass. That adapter peeks at
 * the object to find the type, deserializes the content from the original reader, and passes both
 * to zipFunction. Writing the result back out is refused.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LinkEventTypeAdapterFactory<T1, T2, R> implements TypeAdapterFactory {
    public static final Companion Companion = new Companion();
    private final Class<T1> eventTypeClass;
    private final Class<T2> contentClass;
    private final Class<R> resultClass;
    private final Function2<T1, T2, R> zipFunction;

    /**
     * The marker argument is ignored. It only gives this public constructor a signature distinct
     * from the private one, which receives every other argument unchanged.
     */
    public LinkEventTypeAdapterFactory(Class<T1> eventTypeClass, Class<T2> contentClass, Class<R> resultClass,
            Function2<? super T1, ? super T2, ? extends R> zipFunction, DefaultConstructorMarker marker) {
        this(eventTypeClass, contentClass, resultClass, zipFunction);
    }

    @SuppressWarnings("unchecked")
    private LinkEventTypeAdapterFactory(Class<T1> eventTypeClass, Class<T2> contentClass, Class<R> resultClass,
            Function2<? super T1, ? super T2, ? extends R> zipFunction) {
        this.eventTypeClass = eventTypeClass;
        this.contentClass = contentClass;
        this.resultClass = resultClass;
        this.zipFunction = (Function2<T1, T2, R>) zipFunction;
    }

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // The type is compared by equality with the class object, so subclasses, parameterized
        // types and any other Type get null.
        if (!Intrinsics.areEqual(type, resultClass)) {
            return null;
        }
        // Both adapters are resolved on first use rather than here. The event-type adapter is
        // resolved only once an "event" field is actually found.
        Lazy<TypeAdapter<T1>> t1AdapterDelegate = LazyKt.lazy(() -> transformer.getTypeAdapter(eventTypeClass));
        Lazy<TypeAdapter<T2>> t2AdapterDelegate = LazyKt.lazy(() -> transformer.getTypeAdapter(contentClass));
        return new TypeAdapter<R>() {
            @Override
            public R deserialize(ProtocolReader reader) throws IOException {
                Intrinsics.checkNotNullParameter(reader, "reader");
                ProtocolReader peekingReader = reader.newPeekingReader();
                Intrinsics.checkNotNullExpressionValue(peekingReader, "newPeekingReader(...)");
                // Java evaluates arguments left to right, so the type is read through the peeking
                // reader before the content adapter consumes the object from the original reader.
                // For example, an object with an "event" field yields a FileRequestEvent.Type, the
                // same object is read as a FileRequest, and the two become one FileRequestEvent.
                return zipFunction.invoke(readType(peekingReader), t2AdapterDelegate.getValue().deserialize(reader));
            }

            private T1 readType(ProtocolReader reader) throws IOException {
                reader.beginObject();
                while (reader.hasNext()) {
                    // Each pass reads a field name, then either deserializes that field's value as
                    // T1 or skips it. The first "event" field wins, and the rest of the object is
                    // left unread.
                    if (Intrinsics.areEqual(reader.readString(), "event")) {
                        return t1AdapterDelegate.getValue().deserialize(reader);
                    }
                    reader.skipValue();
                }
                // This is reached only when no field is named "event". The object is closed before
                // the exception is thrown.
                reader.endObject();
                throw new SerializationException("Missing `type` field.");
            }

            @Override
            public void serialize(ProtocolWriter writer, R value) throws UnserializableTypeException {
                // Every call throws, naming resultClass.
                throw new UnserializableTypeException(resultClass);
            }
        };
    }

    public static final class Companion {
        private Companion() {}

        // Only usable when inlined with reified type arguments; the markers stand in for them.
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final <T1, T2, R> LinkEventTypeAdapterFactory<T1, T2, R> create$links(
                Function2<? super T1, ? super T2, ? extends R> zipFunction) {
            Intrinsics.checkNotNullParameter(zipFunction, "zipFunction");
            Intrinsics.reifiedOperationMarker(4, "T1");
            Intrinsics.reifiedOperationMarker(4, "T2");
            Intrinsics.reifiedOperationMarker(4, "R");
            return new LinkEventTypeAdapterFactory(Object.class, Object.class, Object.class, zipFunction, null);
        }
    }
}
