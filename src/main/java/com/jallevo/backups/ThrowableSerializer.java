/*
 * Serializes any Throwable as a two-element structure, its message (which may be null) and its
 * runtime class name, and rebuilds a Throwable from that. The descriptor built in the static block
 * fixes the element order: index 0 is message and index 1 is type, and both serialize and
 * deserialize rely on those indices. Stack trace, cause and any extra fields are not kept. On
 * decoding, a fixed list of standard JDK exception names is recreated as that exact class with the
 * message, and any other or missing name becomes a RuntimeException whose message carries the
 * name.
 */
package com.jallevo.backups;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class ThrowableSerializer implements KSerializer<Throwable> {

    public static final ThrowableSerializer INSTANCE = new ThrowableSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; both element indices used
     * below come from it.
     */
    private static final SerialDescriptor descriptor;

    private ThrowableSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Throwable deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        // Both stay null if their element never appears in the input; a missing type then selects
        // the RuntimeException fallback.
        String type = null;
        String message = null;

        decoding:
        while (true) {
            // Reads elements in whatever order the format gives them until decodeElementIndex
            // returns -1; any index other than 0 or 1 throws IllegalStateException.
            int index = decoder2.decodeElementIndex(this.getDescriptor());
            switch (index) {
                case -1:
                    break decoding;
                case 0:
                    // The message is read with the nullable String serializer, so a null message
                    // decodes as null rather than failing.
                    message = (String) CompositeDecoder.DefaultImpls.decodeNullableSerializableElement$default(decoder2, this.getDescriptor(), 0, (DeserializationStrategy) BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), null, 8, null);
                    break;
                case 1:
                    type = decoder2.decodeStringElement(this.getDescriptor(), 1);
                    break;
                default:
                    throw new IllegalStateException(("Unexpected index: " + index).toString());
            }
        }

        Throwable error;

        if (type != null) {
            // Matches the full class name exactly, so a subclass is only recreated if its own name
            // is listed. For example, "java.io.IOException" is absent, so it decodes as a
            // RuntimeException whose message is "java.io.IOException: " plus the original message.
            switch (type) {
                case "java.util.concurrent.CancellationException":
                    error = new CancellationException(message);
                    break;
                case "java.net.UnknownHostException":
                    error = new UnknownHostException(message);
                    break;
                case "java.net.ConnectException":
                    error = new ConnectException(message);
                    break;
                case "java.io.InterruptedIOException":
                    error = new InterruptedIOException(message);
                    break;
                case "java.lang.UnsupportedOperationException":
                    error = new UnsupportedOperationException(message);
                    break;
                case "java.io.FileNotFoundException":
                    error = new FileNotFoundException(message);
                    break;
                case "java.net.SocketTimeoutException":
                    error = new SocketTimeoutException(message);
                    break;
                case "java.lang.ArithmeticException":
                    error = new ArithmeticException(message);
                    break;
                case "java.lang.Error":
                    error = new Error(message);
                    break;
                case "java.lang.IllegalArgumentException":
                    error = new IllegalArgumentException(message);
                    break;
                case "java.lang.Exception":
                    error = new Exception(message);
                    break;
                case "java.lang.IllegalStateException":
                    error = new IllegalStateException(message);
                    break;
                case "java.util.concurrent.TimeoutException":
                    error = new TimeoutException(message);
                    break;
                case "java.lang.IndexOutOfBoundsException":
                    error = new IndexOutOfBoundsException(message);
                    break;
                case "java.lang.InterruptedException":
                    error = new InterruptedException(message);
                    break;
                case "java.lang.NumberFormatException":
                    error = new NumberFormatException(message);
                    break;
                case "java.lang.NullPointerException":
                    error = new NullPointerException(message);
                    break;
                default:
                    // Keeps the unknown name in the text: type "x.Foo" with message "bad" gives
                    // RuntimeException("x.Foo: bad"), and a null message prints as "null".
                    error = new RuntimeException((type == null ? "Unknown type" : type) + ": " + message);
            }
        } else {
            // With no type element the result is RuntimeException("Unknown type: " + message).
            error = new RuntimeException((type == null ? "Unknown type" : type) + ": " + message);
        }

        // The structure is closed only after the switch, once the loop has consumed all elements.
        decoder2.endStructure(descriptor);
        return error;
    }

    @Override
    public void serialize(Encoder encoder, Throwable t) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(t, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        // Message is written first and type second, matching indices 0 and 1 of the descriptor.
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        encoder2.encodeNullableSerializableElement(this.getDescriptor(), 0, (SerializationStrategy) BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), t.getMessage());
        // Records the runtime class, so a subclass of a listed exception is stored under its own
        // name and decodes as RuntimeException unless that name is also listed.
        encoder2.encodeStringElement(this.getDescriptor(), 1, t.getClass().getName());
        encoder2.endStructure(descriptor);
    }

    static {
        // Class descriptor named "Throwable" with no type parameters; the lambda adds its
        // elements.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Throwable", new SerialDescriptor[0], ThrowableSerializer::descriptor$lambda$0);
    }

    private static final Unit descriptor$lambda$0(ClassSerialDescriptorBuilder $this$buildClassDescriptor) {
        Intrinsics.checkNotNullParameter($this$buildClassDescriptor, "$this$buildClassSerialDescriptor");
        // Declaration order sets the indices: message becomes element 0 and type becomes element
        // 1.
        ClassSerialDescriptorBuilder.element$default($this$buildClassDescriptor, "message", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), null, false, 12, null);
        ClassSerialDescriptorBuilder.element$default($this$buildClassDescriptor, "type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), null, false, 12, null);
        return Unit.INSTANCE;
    }
}
