/*
 * Adapts iterables through a per-element adapter, reading a protocol array into a new ArrayList
 * but writing all elements as one comma-joined value. Writing borrows a StringJoinerProtocolWriter
 * from a pool, feeds each element's serialization into it, emits the joined text through the real
 * writer, then resets the joiner and returns it to the pool.
 */
package com.jallevo.networking.serialization;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class IterableTypeAdapter<T> extends TypeAdapter<Iterable<? extends T>> {
    private final TypeAdapter<T> elementAdapter;
    /**
     * Lets joiners be reused across serialize calls instead of building one each time.
     */
    private final ObjectPool<StringJoinerProtocolWriter> joinerWriterPool;

    @Override
    public Iterable<T> deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        List<T> result = new ArrayList<>();
        // beginArray and endArray bracket the loop, so an empty array yields an empty list.
        reader.beginArray();

        while(reader.hasNext()) {
            result.add(this.elementAdapter.deserialize(reader));
        }

        reader.endArray();
        return result;
    }

    @Override
    public void serialize(ProtocolWriter writer, Iterable<? extends T> value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Iterator<? extends T> iterator = value.iterator();
        if (iterator.hasNext()) {
            StringJoinerProtocolWriter valuesJoiner = this.joinerWriterPool.acquire();
            // When acquire returns null, a fresh joiner with a comma separator is made; it still
            // goes into the pool afterwards.
            if (valuesJoiner == null) {
                valuesJoiner = new StringJoinerProtocolWriter(",");
            }

            try {
                // All elements are written into the joiner and sent as one comma-separated value.
                while (iterator.hasNext()) {
                    T element = iterator.next();
                    this.elementAdapter.serialize(valuesJoiner, element);
                }

                writer.writeValue(valuesJoiner.result());
            } finally {
                // Reset and recycle run even if an element fails to serialize, so a partly filled
                // joiner is cleared before it goes back.
                valuesJoiner.reset();
                this.joinerWriterPool.recycle(valuesJoiner);
            }

        } else {
            // An iterable with no elements is written as an empty string, without touching the
            // pool.
            writer.writeValue("");
        }
    }

    public IterableTypeAdapter(TypeAdapter<T> elementAdapter) {
        super();
        Intrinsics.checkNotNullParameter(elementAdapter, "elementAdapter");
        this.elementAdapter = elementAdapter;
        this.joinerWriterPool = new ObjectPool(5);
    }
}
