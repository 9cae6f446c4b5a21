/*
 * Turns an EventRequest into named protocol fields for the analytics call, and create hands out an
 * adapter only for that exact type. The adapter can only write: the fixed fields go first, then
 * any extra data is flattened into one key list plus one prefixed entry per key.
 */
package com.jallevo.api

import com.jallevo.networking.protocol.ProtocolReader
import com.jallevo.networking.protocol.ProtocolWriter
import com.jallevo.networking.serialization.Transformer
import com.jallevo.networking.serialization.TypeAdapterFactory

import java.lang.reflect.Type

object EventRequestAdapterFactory : TypeAdapterFactory {

    private const val PREFIX = "key"
    private const val PARAMETER_LABEL = "label"
    private const val PARAMETER_ACTION = "action"
    private const val PARAMETER_OS = "os"
    private const val PARAMETER_ETIME = "etime"
    private const val PARAMETER_CATEGORY = "category"
    private const val PARAMETER_KEYS = "keys"
    private const val DELIMITER = ","

    /**
     * The class is compared by equality, so only EventRequest itself gets an adapter and every
     * other type yields null.
     */
    override fun create(type: Type, transformer: Transformer): com.jallevo.networking.serialization.TypeAdapter<*>? {
        return when {
            EventRequest::class.java == type -> {
                TypeAdapter()
            }
            else -> null
        }
    }

    private class TypeAdapter : com.jallevo.networking.serialization.TypeAdapter<EventRequest>() {
        override fun deserialize(reader: ProtocolReader): EventRequest {
            // Reading a request back is rejected outright; only serialize is supported.
            throw UnsupportedOperationException("EventRequest can't be deserialized")
        }

        override fun serialize(writer: ProtocolWriter, request: EventRequest) {

            writer.writeName(PARAMETER_ACTION)
            writer.writeValue(request.action)

            writer.writeName(PARAMETER_LABEL)
            writer.writeValue(request.label)

            writer.writeName(PARAMETER_CATEGORY)
            writer.writeValue(request.category)

            writer.writeName(PARAMETER_ETIME)
            writer.writeValue(request.etime)

            writer.writeName(PARAMETER_OS)
            writer.writeValue(request.os)

            // With data {a=1, b=2}, this writes keys="a,b" and then keya=1 and keyb=2, both in the
            // map's iteration order; an empty map writes keys as an empty string and nothing more,
            // and null data writes neither.
            request.data?.let {
                val keyBuilder = StringBuilder()
                val keyIterator = it.keys.iterator()
                while (keyIterator.hasNext()) {
                    keyBuilder.append(keyIterator.next())
                    // The delimiter goes only between names, so the list never ends with a comma.
                    if (keyIterator.hasNext()) {
                        keyBuilder.append(DELIMITER)
                    }
                }
                writer.writeName(PARAMETER_KEYS)
                writer.writeValue(keyBuilder.toString())

                it.forEach {
                    writer.writeName(PREFIX + it.key)
                    writer.writeValue(it.value)
                }
            }
        }
    }
}
