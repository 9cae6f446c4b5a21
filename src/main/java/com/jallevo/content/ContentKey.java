/*
 * Defines content keys and a registry-based binary format for them. Each key class is registered
 * with a Serializer and an integer type token, recorded in three static maps inside
 * Serializer.Companion. Writing a key emits a fixed magic int, then the type token, then the
 * serializer's own output. Reading checks the magic, maps the token back to a class and hands the
 * rest of the stream to that class's serializer. A class must be registered before any key of it
 * is written or read, and the outer Companion wraps writing into an in-memory ByteString.
 */
package com.jallevo.content;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;

public interface ContentKey {
    Companion Companion = new Companion();

    /**
     * Reads and writes only one key type's own fields; the magic and type-token header around them
     * is handled by Serializer.Companion.
     */
    public interface Serializer<T extends ContentKey> {
        Companion Companion = new Companion();

        T deserialize(final BufferedSource source) throws IOException;

        void serialize(final T key, final BufferedSink sink) throws IOException;

        static <T extends ContentKey> void register(final ContentKey.Serializer<T> serializer, final Class<T> type, int typeToken) {
            Companion.register(serializer, type, typeToken);
        }

        default void register(final Class<T> type, int typeToken) {
            Companion.register(this, type, typeToken);
        }

        public static final class Companion {
            /**
             * Written first by serialize and checked first by deserialize, so a stream that does
             * not start with it is rejected as invalid data before any key bytes are read.
             */
            private static final int SERIALIZATION_MAGIC = 0xEE110F;
            /**
             * register fills all three maps together, so a class with a serializer always has a
             * token, and every token maps back to a class.
             */
            private static final HashMap<Class<?>, Integer> typesToTokenTypes;
            private static final HashMap<Integer, Class<?>> typeTokensToTypes;
            private static final HashMap<Class<?>, ContentKey.Serializer<?>> registeredSerializers;

            public final ContentKey deserialize(final BufferedSource source) throws IOException {
                Intrinsics.checkNotNullParameter(source, "source");
                if (source.readInt() != SERIALIZATION_MAGIC) {
                    throw new IOException("Invalid data.");
                } else {
                    int typeToken = source.readInt();
                    Class<?> type = typeTokensToTypes.get(typeToken);
                    if (type == null) {
                        throw new IOException("No serializer for typeToken=" + typeToken + '.');
                    } else {
                        // Everything after the token is read by the class's serializer from the
                        // same source; the raw cast is unchecked.
                        return ((Serializer)registeredSerializers.get(type)).deserialize(source);
                    }
                }
            }

            public final <T extends ContentKey> void serialize(final BufferedSink sink, final T value) throws IOException {
                Intrinsics.checkNotNullParameter(sink, "sink");
                Intrinsics.checkNotNullParameter(value, "value");
                // The serializer is looked up by the value's exact runtime class, so a subclass of
                // a registered key type needs its own registration.
                this.serialize(sink, value, value.getClass());
            }

            // Writes the magic number and the type token ahead of the key's own data.
            public final <T extends ContentKey> void serialize(final BufferedSink sink, final T value, final Class<? extends T> type) throws IOException {
                Intrinsics.checkNotNullParameter(sink, "sink");
                Intrinsics.checkNotNullParameter(value, "value");
                Intrinsics.checkNotNullParameter(type, "type");
                Serializer serializer = registeredSerializers.get(type);
                if (serializer == null) {
                    throw new IllegalArgumentException("No serializer registered for " + type + '.');
                } else {
                    Integer typeToken = typesToTokenTypes.get(type);
                    Intrinsics.checkNotNull(typeToken);
                    int tokenTypeName = typeToken.intValue();
                    sink.writeInt(SERIALIZATION_MAGIC);
                    // For example, a type registered with token 7 is written as the four magic
                    // bytes, then 00 00 00 07 in big-endian order, then the serializer's own
                    // bytes.
                    sink.writeInt(tokenTypeName);
                    serializer.serialize(value, sink);
                }
            }

            @SuppressWarnings("unchecked")
            public final <T extends ContentKey> void register(final ContentKey.Serializer<T> serializer, int typeToken) {
                Intrinsics.checkNotNullParameter(serializer, "<this>");
                // Registers under ContentKey.class itself, so serialize finds this serializer only
                // when ContentKey.class is passed as the type; deserialize still finds it by
                // token.
                this.register(serializer, (Class<T>) (Class<?>) ContentKey.class, typeToken);
            }

            public final <T extends ContentKey> void register(final ContentKey.Serializer<T> serializer, final Class<T> type, int typeToken) {
                Intrinsics.checkNotNullParameter(serializer, "<this>");
                Intrinsics.checkNotNullParameter(type, "type");
                // All checks and updates of the three maps happen under one lock, so concurrent
                // registrations cannot interleave.
                synchronized (this) {
                    ContentKey.Serializer<?> registered = registeredSerializers.get(type);
                    if (registered != null && !Intrinsics.areEqual(registered, serializer)) {
                        String message = "Serializer already registered for " + registeredSerializers.get(type) + '.';
                        throw new IllegalArgumentException(message);
                    }
                    Class<?> registeredType = typeTokensToTypes.get(typeToken);
                    // Registering the same serializer or the same token for the same class again
                    // is accepted; a clash with another serializer or class throws. If a class is
                    // registered again under a new token, that token is written from then on,
                    // while the old token still reads back to the class.
                    if (registeredType != null && !Intrinsics.areEqual(registeredType, type)) {
                        String message = "Type token `" + typeToken + "` already registered for " + typeTokensToTypes.get(typeToken) + '.';
                        throw new IllegalArgumentException(message);
                    }
                    registeredSerializers.put(type, serializer);
                    typeTokensToTypes.put(typeToken, type);
                    typesToTokenTypes.put(type, typeToken);
                }
            }

            private Companion() {
            }

            static {
                typesToTokenTypes = new HashMap<>();
                typeTokensToTypes = new HashMap<>();
                registeredSerializers = new HashMap<>();
            }
        }
    }

    public static final class Companion {
        /**
         * Serializes the key through the registry using its runtime class and returns the whole
         * framed encoding, header included, as one ByteString.
         */
        public final <T extends ContentKey> ByteString serialize(final T key) throws IOException {
            Intrinsics.checkNotNullParameter(key, "<this>");
            final Buffer buffer = new Buffer();
            final Buffer emptyBuffer = new Buffer();
            Serializer.Companion.serialize(buffer, key, key.getClass());
            emptyBuffer.readByteString();
            return buffer.readByteString();
        }

        /**
         * Same framing as above, but the bytes are also written to the sink, and the returned
         * ByteString is exactly what was written there.
         */
        public final <T extends ContentKey> ByteString serialize(final T key, final BufferedSink sink) throws IOException {
            Intrinsics.checkNotNullParameter(key, "<this>");
            Intrinsics.checkNotNullParameter(sink, "sink");
            final Buffer buffer = new Buffer();
            Serializer.Companion.serialize(buffer, key, key.getClass());
            final ByteString bytes = buffer.readByteString();
            sink.write(bytes);
            return bytes;
        }

        private Companion() {
        }
    }
}
