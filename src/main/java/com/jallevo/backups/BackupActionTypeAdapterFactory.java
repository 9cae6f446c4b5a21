/*
 * Supplies a write-only adapter for BackupAction. When asked for exactly the BackupAction type,
 * create fetches the transformer's adapters for the Start and Stop subclasses and combines them;
 * for any other type it returns null and declines. Serializing picks the subclass adapter by
 * runtime type, while deserializing always throws.
 */
package com.jallevo.backups;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BackupActionTypeAdapterFactory implements TypeAdapterFactory {
    public static final BackupActionTypeAdapterFactory INSTANCE = new BackupActionTypeAdapterFactory();

    private BackupActionTypeAdapterFactory() {}

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // The match is by equality, so a request for BackupAction.Start itself falls to the null
        // branch.
        if (Intrinsics.areEqual(type, BackupAction.class)) {
            // Both sub-adapters are looked up once, when the adapter is built, and not on each
            // serialize call.
            TypeAdapter<BackupAction.Start> start = transformer.getTypeAdapter(BackupAction.Start.class);
            Intrinsics.checkNotNullExpressionValue(start, "getTypeAdapter(...)");
            TypeAdapter<BackupAction.Stop> stop = transformer.getTypeAdapter(BackupAction.Stop.class);
            Intrinsics.checkNotNullExpressionValue(stop, "getTypeAdapter(...)");
            return new BackupActionTypeAdapter(start, stop);
        } else {
            return null;
        }
    }

    public static final class BackupActionTypeAdapter extends TypeAdapter<BackupAction> {
        private final TypeAdapter<BackupAction.Start> start;
        private final TypeAdapter<BackupAction.Stop> stop;

        @Override
        public BackupAction deserialize(ProtocolReader reader) throws UnserializableTypeException {
            // Reading is not supported, and every attempt throws.
            throw new UnserializableTypeException(BackupAction.class);
        }

        @Override
        public void serialize(ProtocolWriter writer, BackupAction value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            // Dispatch is by runtime class: a Start goes to the Start adapter and a Stop to the
            // Stop adapter. A value of any other BackupAction subtype throws
            // NoWhenBranchMatchedException.
            if (value instanceof BackupAction.Start) {
                start.serialize(writer, (BackupAction.Start) value);
            } else if (value instanceof BackupAction.Stop) {
                stop.serialize(writer, (BackupAction.Stop) value);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Rejects null adapters at construction, so serialize can call them without further
         * checks.
         */
        public BackupActionTypeAdapter(TypeAdapter<BackupAction.Start> start, TypeAdapter<BackupAction.Stop> stop) {
            super();
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(stop, "stop");
            this.start = start;
            this.stop = stop;
        }

        public final TypeAdapter<BackupAction.Start> getStart() {
            return this.start;
        }

        public final TypeAdapter<BackupAction.Stop> getStop() {
            return this.stop;
        }
    }
}
