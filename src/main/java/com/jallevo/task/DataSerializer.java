/*
 * Serializes a Data object as a map from key ids to values, restricted to a fixed set of allowed
 * keys, and reads it back. The constructor indexes the allowed keys by id and builds a map
 * descriptor with String keys and Unit values. Serializing writes, for each allowed key that has a
 * serializer, its id element followed by its value element, encoded with that key's own
 * serializer. Deserializing reads id and value pairs and resolves each id to a key. It decodes
 * each value into a fresh container from containerFactory and wraps the container with
 * instanceFactory. An input with no elements gives emptyInstanceFactory's result instead.
 */
package com.jallevo.task;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

final class DataSerializer<C extends Map<Data.Key<?>, Object>, T extends Data> implements KSerializer<T> {
    /**
     * Lookup from id to allowed key, used to resolve ids on decode and to filter keys on encode.
     * If two allowed keys share an id, the later one wins.
     */
    private final Map<String, Data.Key<?>> keysById;
    /**
     * Called once per non-empty decode, so each result gets a fresh container.
     */
    private final Function0<C> containerFactory;
    private final Function1<C, T> instanceFactory;
    /**
     * Used only when the input has no elements, so no container is filled for that case.
     */
    private final Function0<T> emptyInstanceFactory;
    /**
     * A map descriptor of String to Unit. Values are still written and read with each key's own
     * serializer, not with the Unit descriptor.
     */
    private final SerialDescriptor descriptor;

    /**
     * Default for emptyInstanceFactory: wraps a freshly made, empty container.
     */
    private static final Data createEmptyInstance(final Function1 instanceFactory, Function0 containerFactory) {
        return (Data) instanceFactory.invoke(containerFactory.invoke());
    }

    /**
     * Decodes the value element at index with the key's serializer. A key without a serializer
     * makes the whole decode fail with a SerializationException that names its id.
     */
    private final <V> V deserializeValue(CompositeDecoder decoder, int index, Data.Key<V> key) {
        KSerializer<V> serializer = key.getSerializer();
        if (serializer == null) {
            throw new SerializationException("Cannot deserialize value for key '" + key.getId() + ", missing serializer.'");
        }
        // The null previous value means there is no existing value to merge into.
        return decoder.decodeSerializableElement(this.getDescriptor(), index, serializer, null);
    }

    @Override
    public T deserialize(Decoder decoder) {
        if (decoder == null) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
        }

        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        T data;
        int index;
        // -1 is CompositeDecoder.DECODE_DONE. No elements at all gives the empty instance.
        if ((index = compositeDecoder.decodeElementIndex(this.getDescriptor())) == -1) {
            data = this.emptyInstanceFactory.invoke();
        } else {
            C entries = this.containerFactory.invoke();

            do {
                // The element at this index is always read as the key's id string.
                String id = compositeDecoder.decodeStringElement(this.getDescriptor(), index);
                Data.Key<?> key = this.keysById.get(id);
                if (key == null) {
                    // An id outside allowedKeys fails the whole decode; it is not skipped.
                    throw new SerializationException("Unknown key '" + id + "'.");
                }

                // Entries are encoded as alternating key and value elements.
                int valueIndex = compositeDecoder.decodeElementIndex(this.getDescriptor());
                // The value must come at the very next index. A key at 4 needs its value at 5; any
                // other index throws IllegalArgumentException.
                if (valueIndex != index + 1) {
                    String message = "Value must follow key in index for key: " + index + ", returned index for value: " + valueIndex;
                    throw new IllegalArgumentException(message.toString());
                }

                index = valueIndex;
                // For a standard Map, a repeated id replaces the earlier value, so the last pair
                // wins.
                entries.put(key, this.deserializeValue(compositeDecoder, valueIndex, key));
            } while ((index = compositeDecoder.decodeElementIndex(this.getDescriptor())) != -1);

            data = this.instanceFactory.invoke(entries);
        }

        // The structure is ended on both paths, including the empty one.
        compositeDecoder.endStructure(descriptor);
        return data;
    }

    /**
     * Encodes the key's value read from entity. Does nothing when the key has no serializer,
     * matching the check in serialize.
     */
    private final <V> void serializeEntry(CompositeEncoder encoder, Data entity, int index, Data.Key<V> key) {
        KSerializer<V> serializer = key.getSerializer();
        if (serializer != null) {
            encoder.encodeSerializableElement(this.getDescriptor(), index, serializer, entity.get(key));
        }
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        if (encoder == null) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
        }

        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
        }

        // The collection is opened with the size Data.Companion reports for value.
        CompositeEncoder compositeEncoder = encoder.beginCollection(this.getDescriptor(), Data.Companion.getSize(value));
        for (Data.Key<?> key : value.getKeys()) {
            // Keys not in allowedKeys are not written, as decoding would reject their ids.
            if (!this.keysById.containsKey(key.getId())) {
                continue;
            }
            // Keys without a serializer are not written.
            if (key.getSerializer() != null) {
                // The id is written before the value, the order deserialize requires.
                compositeEncoder.encodeStringElement(this.getDescriptor(), 0, key.getId());
                this.serializeEntry(compositeEncoder, value, 1, key);
            }
        }

        compositeEncoder.endStructure(this.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public DataSerializer(Iterable<? extends Data.Key<?>> allowedKeys, Function0<? extends C> containerFactory, Function1<? super C, ? extends T> instanceFactory, Function0<? extends T> emptyInstanceFactory) {
        if (allowedKeys == null) {
            Intrinsics.checkNotNullParameter(allowedKeys, "allowedKeys");
        }

        if (containerFactory == null) {
            Intrinsics.checkNotNullParameter(containerFactory, "containerFactory");
        }

        if (instanceFactory == null) {
            Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
        }

        if (emptyInstanceFactory == null) {
            Intrinsics.checkNotNullParameter(emptyInstanceFactory, "emptyInstanceFactory");
        }

        this.containerFactory = (Function0<C>) (Function0) containerFactory;
        this.instanceFactory = (Function1<C, T>) (Function1) instanceFactory;
        this.emptyInstanceFactory = (Function0<T>) (Function0) emptyInstanceFactory;
        // Capacity is the map capacity for the key count, or for 10 when allowedKeys is not a
        // Collection, but never below 16. For example, 5 keys give 7, raised to 16, and 20 keys
        // give 27.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allowedKeys, 10)), 16);
        Map<String, Data.Key<?>> keys = new LinkedHashMap<>(capacity);
        // Later keys overwrite earlier ones with the same id, and insertion order is kept.
        for (Data.Key<?> key : allowedKeys) {
            keys.put(key.getId(), key);
        }

        this.keysById = keys;
        SerialDescriptor first = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
        SerialDescriptor second = BuiltinSerializersKt.serializer(Unit.INSTANCE).getDescriptor();
        this.descriptor = SerialDescriptorsKt.mapSerialDescriptor(first, second);
    }

    // Default-argument constructor: without an empty instance factory, an empty container is wrapped.
    public DataSerializer(Iterable allowedKeys, Function0 containerFactory, Function1 instanceFactory, Function0 emptyInstanceFactory, int mask, DefaultConstructorMarker marker) {
        // Bit 8 marks the fourth argument as omitted. The default calls both factories on each
        // empty decode, so every empty result gets its own container.
        this(allowedKeys, containerFactory, instanceFactory,
                (mask & 8) != 0 ? ((Function0) () -> createEmptyInstance(instanceFactory, containerFactory)) : emptyInstanceFactory);
    }
}
