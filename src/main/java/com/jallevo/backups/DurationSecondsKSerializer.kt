package com.jallevo.backups

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [DurationSecondsSerializer] as a Kotlin object, for `@Serializable(with = ...)`: the
 * serialization plugin can't take the Java class there, and Java can't box a [Duration].
 * A duration is written as its seconds followed by an "s" suffix, for example "1.5s".
 */
internal object DurationSecondsKSerializer : KSerializer<Duration> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Duration", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Duration =
        decoder.decodeString().removeSuffix("s").toDouble().toDuration(DurationUnit.SECONDS)

    override fun serialize(encoder: Encoder, value: Duration) {
        encoder.encodeString("${value.toDouble(DurationUnit.MILLISECONDS) / 1000.0}s")
    }
}
