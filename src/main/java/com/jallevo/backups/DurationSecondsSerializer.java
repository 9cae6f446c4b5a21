/*
 * Converts Kotlin Duration values to and from text for kotlinx.serialization and describes itself
 * as a primitive string named "Duration". The boxed deserialize and serialize overrides wrap or
 * unwrap the Duration. They delegate to the long-based methods, which work on its raw long form.
 */
package com.jallevo.backups;

import kotlin.time.Duration;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.text.StringsKt;

// Serializes a duration as a number of seconds followed by an "s" suffix.
final class DurationSecondsSerializer implements KSerializer {
    public static final DurationSecondsSerializer INSTANCE = new DurationSecondsSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Duration", PrimitiveKind.STRING.INSTANCE);

    private DurationSecondsSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Duration.box(deserializeLong(decoder));
    }

    /**
     * Strips a trailing "s" if there is one and parses the rest as seconds. "12.5s" becomes 12.5
     * seconds, "3" without a suffix still parses as 3 seconds, and text that is not a number
     * throws NumberFormatException.
     */
    public long deserializeLong(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Duration.Companion companion = Duration.Companion;
        return DurationKt.toDuration(Double.parseDouble(StringsKt.removeSuffix(decoder.decodeString(), "s")), DurationUnit.SECONDS);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast means a value that is not a Duration fails with ClassCastException.
        serializeLong(encoder, ((Duration) value).getRawValue());
    }

    public void serializeLong(Encoder encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeString(Duration.toDouble(value) / 1000.0d + "s");
    }
}
