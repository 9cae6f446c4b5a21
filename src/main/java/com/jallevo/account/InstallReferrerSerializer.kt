/*
 * Encodes and decodes InstallReferrer as a two-element structure: the data string at index 0 and
 * the extras map at index 1, whose values are handled by SafeAnySerializer. Serialization drops
 * extras whose values are not strings, numbers, booleans or enums. Deserialization reads elements
 * in whatever order the decoder reports them and then rebuilds the object.
 */
package com.jallevo.account

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object InstallReferrerSerializer : KSerializer<InstallReferrer> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("InstallReferrer") {
            element("data", String.serializer().descriptor)
            element("extras", MapSerializer(String.serializer(), SafeAnySerializer).descriptor)
        }

    override fun serialize(encoder: Encoder, value: InstallReferrer) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.data)
            // Because filtering happens before encoding, a value of any other type is silently
            // omitted; for example, extras {a=1, b=listOf(2)} is written as {a=1}.
            encodeSerializableElement(
                descriptor,
                1,
                MapSerializer(String.serializer(), SafeAnySerializer),
                value.extras.filterValues { v ->
                    when (v) {
                        is String, is Number, is Boolean, is Enum<*> -> true
                        else -> false
                    }
                }
            )
        }
    }

    override fun deserialize(decoder: Decoder): InstallReferrer =
        decoder.decodeStructure(descriptor) {
            var data: String? = null
            var extras: Map<String, Any?> = emptyMap()

            // Loops until decodeElementIndex reports -1 (DECODE_DONE); any index other than 0 or 1
            // throws.
            while (true) {
                when (decodeElementIndex(descriptor)) {
                    0 -> {
                        data = decodeStringElement(descriptor, 0)
                        // A blank data string fails here with IllegalArgumentException.
                        require(data.isNotBlank())
                    }
                    1 -> extras =
                        decodeSerializableElement(
                            descriptor,
                            1,
                            MapSerializer(String.serializer(), SafeAnySerializer)
                        )

                    -1 -> break
                    else -> throw IllegalStateException()
                }
            }

            // A missing data element becomes an empty string, and null map values are removed so
            // extras fits the non-null Map<String, Any> type.
            InstallReferrer(
                data = data ?: "",
                extras = extras.filterValues { it != null }.mapValues { it.value as Any }
            )
        }
}
