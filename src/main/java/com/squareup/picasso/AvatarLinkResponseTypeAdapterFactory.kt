/*
 * Parses the avatar lookup reply into AvatarLinksResponse; the adapter only reads. create returns
 * an adapter only for that exact type, built around the transformer's ContentLink adapter, and
 * null for any other type. Deserialization walks the top-level object for result, message and a
 * users array. Within each user object, the avatar link and the numeric id are appended to two
 * lists in the order they are met. Every other key is skipped, and the parsed reply is checked
 * before it is returned.
 */
package com.squareup.picasso

import com.jallevo.model.ContentLink
import com.jallevo.networking.protocol.ProtocolReader
import com.jallevo.networking.protocol.ProtocolWriter
import com.jallevo.networking.protocol.SerializationException
import com.jallevo.networking.serialization.Transformer
import com.jallevo.networking.serialization.TypeAdapter
import com.jallevo.networking.serialization.TypeAdapterFactory
import com.jallevo.networking.serialization.UnserializableTypeException

import java.lang.reflect.Type

internal object AvatarLinkResponseTypeAdapterFactory : TypeAdapterFactory {
    override fun create(type: Type, transformer: Transformer): TypeAdapter<*>? {
        var adapter: TypeAdapter<*>? = null
        if (type == AvatarLinksResponse::class.java) {
            val contentLinkTypeAdapter = transformer.getTypeAdapter<ContentLink>(ContentLink::class.java)
            adapter = AvatarLinkResponseTypeAdapter(contentLinkTypeAdapter)
        }
        return adapter
    }

    private class AvatarLinkResponseTypeAdapter(val contentLinkTypeAdapter: TypeAdapter<ContentLink>) : TypeAdapter<AvatarLinksResponse>() {

        override fun serialize(writer: ProtocolWriter, value: AvatarLinksResponse) {
            // Only reading is supported; writing this type always throws.
            throw UnserializableTypeException(AvatarLinksResponse::class.java)
        }

        override fun deserialize(reader: ProtocolReader): AvatarLinksResponse {
            // Missing keys leave result at 0, message null and both lists null; each list is
            // created on its first use.
            var result: Long = 0
            var message: String? = null
            var links: MutableList<ContentLink>? = null
            var ids: MutableList<Long>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.readString()
                if (name != null) {
                    // Each handled key ends with continue, so the skipValue below runs only for
                    // unrecognised keys or a null name, which keeps the reader positioned on the
                    // next name.
                    when (name) {
                        "result" -> {
                            result = reader.readNumber()
                            continue
                        }
                        "message" -> {
                            message = reader.readString()
                            continue
                        }
                        "users" -> {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    val userData = reader.readString()
                                    if (userData != null) {
                                        // The two lists fill independently, so a user object with
                                        // an avatar but no id, or the reverse, makes their sizes
                                        // differ.
                                        when (userData) {
                                            "avatar" -> {
                                                if (links == null) {
                                                    links = ArrayList()
                                                }
                                                links.add(contentLinkTypeAdapter.deserialize(reader))
                                                continue
                                            }
                                            "id" -> {
                                                if (ids == null) {
                                                    ids = ArrayList()
                                                }
                                                ids.add(reader.readNumber())
                                                continue
                                            }
                                        }
                                    }
                                    reader.skipValue()
                                }
                                reader.endObject()
                            }
                            reader.endArray()
                            continue
                        }
                    }
                }
                reader.skipValue()
            }
            reader.endObject()
            // A successful response must carry one avatar link per user id.
            if (result != 0L || links != null && ids != null && links.size == ids.size) {
                return AvatarLinksResponse(result, message, links ?: emptyList<ContentLink>(), ids ?: emptyList<Long>())
            } else {
                throw SerializationException("Invalid response data.")
            }
        }
    }
}
