/*
 * Serializes a value of unknown static type as a structure of two strings: a type tag and the
 * value's text. serialize picks the tag from the runtime type, and deserialize switches on the tag
 * to rebuild the typed value. Only the primitive numbers, Boolean, String and enums round-trip.
 * Any other value is written as null and read back as null.
 */
package com.jallevo.account

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object SafeAnySerializer: KSerializer<Any?> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SafeAny") {
        element("type", String.serializer().descriptor)
        element("value", String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): Any? {
        var type: String? = null
        var value: String? = null

        // A null marker in the input returns early, before any structure is opened.
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val input = decoder.beginStructure(descriptor)
        // Fields may arrive in either order, and the loop ends when the decoder reports
        // DECODE_DONE.
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> type = input.decodeStringElement(descriptor, i)
                1 -> value = input.decodeStringElement(descriptor, i)
                else -> error("Unexpected index $i")
            }
        }
        input.endStructure(descriptor)

        // If either field is missing, the result is null instead of an error.
        if (type == null || value == null) return null

        // For example, type kotlin.Int with value 42 gives the Int 42. A malformed number throws
        // NumberFormatException. Boolean gives false for any text other than true, ignoring case.
        return when (type) {
            Byte::class.qualifiedName -> value.toByte()
            Short::class.qualifiedName -> value.toShort()
            Int::class.qualifiedName -> value.toInt()
            Long::class.qualifiedName -> value.toLong()
            Float::class.qualifiedName -> value.toFloat()
            Double::class.qualifiedName -> value.toDouble()
            Boolean::class.qualifiedName -> value.toBoolean()
            String::class.qualifiedName -> value
            else -> {
                if (type.startsWith("Enum:")) {
                    // Class.forName throws if the named class cannot be loaded. first throws
                    // NoSuchElementException when no constant has the stored name.
                    val enumConstants = Class.forName(type.removePrefix("Enum:")).enumConstants as Array<Enum<*>>
                    enumConstants.first { it.name == value }
                } else {
                    // Tags that are not recognised decode to null.
                    null
                }
            }
        }
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        if (value == null) {
            encoder.encodeNull()
            return
        }

        val type: String?
        val stringVal: String

        when (value) {
            is Byte -> {
                type = Byte::class.qualifiedName
                stringVal = value.toString()
            }

            is Short -> {
                type = Short::class.qualifiedName
                stringVal = value.toString()
            }

            is Int -> {
                type = Int::class.qualifiedName
                stringVal = value.toString()
            }

            is Long -> {
                type = Long::class.qualifiedName
                stringVal = value.toString()
            }

            is Float -> {
                type = Float::class.qualifiedName
                stringVal = value.toString()
            }

            is Double -> {
                type = Double::class.qualifiedName
                stringVal = value.toString()
            }

            is Boolean -> {
                type = Boolean::class.qualifiedName
                stringVal = value.toString()
            }

            is String -> {
                type = String::class.qualifiedName
                stringVal = value
            }

            is Enum<*> -> {
                // The tag is the Java class name after an Enum: prefix, and the constant is stored
                // by name. For example, Enum:com.example.Color with RED is resolved back by
                // reflection.
                type = "Enum:${value::class.java.name}"
                stringVal = value.name
            }

            else -> {
                // Unsupported types are written as null, so the value is lost on the next read.
                encoder.encodeNull()
                return
            }
        }

        val output = encoder.beginStructure(descriptor)
        // qualifiedName is typed as nullable, so requireNotNull gives encodeStringElement the
        // non-null String it needs.
        output.encodeStringElement(descriptor, 0, requireNotNull(type))
        output.encodeStringElement(descriptor, 1, stringVal)
        output.endStructure(descriptor)
    }
}
