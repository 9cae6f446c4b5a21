/*
 * Connects the file collection API to the networking layer and reads its replies. The companion
 * composes FileCollectionsApi through the ApiComposer and exposes one shared adapter factory. The
 * factory matches the raw requested type: each response class gets an adapter wrapping a
 * collection adapter, and a bare collection gets the collection adapter itself. Every adapter
 * reads one object member by member, skips unknown names and refuses to write.
 */
package com.jallevo.file

import com.jallevo.networking.api.ApiComposer
import com.jallevo.networking.protocol.ProtocolReader
import com.jallevo.networking.protocol.ProtocolWriter
import com.jallevo.networking.serialization.Transformer
import com.jallevo.networking.serialization.TypeAdapter
import com.jallevo.networking.serialization.TypeAdapterFactory
import com.jallevo.networking.serialization.UnserializableTypeException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date

/**
 * Provides the [FileCollectionsApi] and the adapters that read its replies.
 */
abstract class FileCollectionsApiModule {

    companion object {
        @JvmName("provideFileCollectionsApi\$collections")
        internal fun provideFileCollectionsApi(apiComposer: ApiComposer): FileCollectionsApi =
            apiComposer.compose(FileCollectionsApi::class.java)

        /**
         * Returns the singleton object, so every caller shares one stateless factory.
         */
        fun provideFileCollectionsTypeAdapterFactory(): TypeAdapterFactory = FileCollectionsTypeAdapterFactory
    }
}

/**
 * Reads [FileCollectionResponse], [FileCollectionsResponse] and the collection objects in them.
 * A collection is read from its "id", "name", "type", "created", "modified", "ismine", "system",
 * "items" and "contents" members; it is never written.
 */
internal object FileCollectionsTypeAdapterFactory : TypeAdapterFactory {

    override fun create(type: Type, transformer: Transformer): TypeAdapter<*>? {
        // A parameterized type is matched on its raw class, and a plain Class as is. Type
        // arguments are ignored, so FileCollection<RemoteFile> also gets the adapter that reads
        // Metadata entries.
        val rawType = (type as? ParameterizedType)?.rawType ?: type
        return when (rawType) {
            FileCollectionResponse::class.java -> CollectionResponseAdapter(CollectionAdapter(transformer))
            FileCollectionsResponse::class.java -> CollectionsResponseAdapter(CollectionAdapter(transformer))
            FileCollection::class.java -> CollectionAdapter(transformer)
            else -> null
        }
    }

    private class CollectionAdapter(transformer: Transformer) : TypeAdapter<FileCollection<Metadata>>() {
        /**
         * Both nested adapters are looked up once, when this adapter is built, and are reused for
         * every collection it reads.
         */
        private val metadataAdapter: TypeAdapter<Metadata> = transformer.getTypeAdapter(Metadata::class.java)
        private val dateAdapter: TypeAdapter<Date> = transformer.getTypeAdapter(Date::class.java)

        override fun deserialize(reader: ProtocolReader): FileCollection<Metadata> {
            // These defaults apply when a member is absent: id -1, Generic type, unknown size, and
            // null entries when there is no contents array at all.
            var id = -1L
            var name: String? = null
            var type = FileCollection.Type.Generic.value
            var created: Date? = null
            var modified: Date? = null
            var isMine = false
            var system = false
            var size = FileCollection.SIZE_UNKNOWN
            var entries: MutableList<Metadata>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // The member name is read first and then its value; if a name appears twice, the
                // last value wins.
                when (reader.readString()) {
                    "id" -> id = reader.readNumber()
                    "name" -> name = reader.readString()
                    "type" -> type = reader.readNumber()
                    "created" -> created = dateAdapter.deserialize(reader)
                    "modified" -> modified = dateAdapter.deserialize(reader)
                    "ismine" -> isMine = reader.readBoolean()
                    "system" -> system = reader.readBoolean()
                    "items" -> size = reader.readNumber().toInt()
                    "contents" -> {
                        val list = mutableListOf<Metadata>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            list += metadataAdapter.deserialize(reader)
                        }
                        reader.endArray()
                        // Set only once the array is closed, so entries stays null without a
                        // contents member, while an empty array gives an empty list.
                        entries = list
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A missing created date falls back to the epoch, Date(0), and a missing modified date
            // to the created one; for example, with only modified absent, modified equals created.
            val createdDate = created ?: Date(0)
            // The name is required: without it checkNotNull throws IllegalStateException. The
            // sixth argument is always false here.
            return FileCollection.create(
                id,
                checkNotNull(name) { "Collection without a name." },
                createdDate,
                modified ?: createdDate,
                FileCollection.Type.withValue(type),
                false,
                system,
                isMine,
                size,
                entries
            )
        }

        override fun serialize(writer: ProtocolWriter, value: FileCollection<Metadata>) {
            // Writing a collection throws UnserializableTypeException.
            throw UnserializableTypeException(FileCollection::class.java)
        }
    }

    private class CollectionResponseAdapter(
        private val collectionAdapter: CollectionAdapter
    ) : TypeAdapter<FileCollectionResponse>() {
        override fun deserialize(reader: ProtocolReader): FileCollectionResponse {
            // Absent members leave result at -1 and error null. A missing collection stays null,
            // and FileCollectionResponse.collection then throws when it is read.
            var result = -1L
            var error: String? = null
            var collection: FileCollection<Metadata>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.readString()) {
                    "result" -> result = reader.readNumber()
                    "error" -> error = reader.readString()
                    "collection" -> collection = collectionAdapter.deserialize(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // This cast changes only the type argument; the entries are still whatever the
            // Metadata adapter produced.
            @Suppress("UNCHECKED_CAST")
            return FileCollectionResponse(result, error, collection as FileCollection<RemoteFile>?)
        }

        override fun serialize(writer: ProtocolWriter, value: FileCollectionResponse) {
            throw UnserializableTypeException(FileCollectionResponse::class.java)
        }
    }

    private class CollectionsResponseAdapter(
        private val collectionAdapter: CollectionAdapter
    ) : TypeAdapter<FileCollectionsResponse>() {
        override fun deserialize(reader: ProtocolReader): FileCollectionsResponse {
            var result = -1L
            var error: String? = null
            // Starts empty, so a reply without a collections member gives an empty list rather
            // than null, and repeated collections arrays are appended together.
            val collections = mutableListOf<FileCollection<Metadata>>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.readString()) {
                    "result" -> result = reader.readNumber()
                    "error" -> error = reader.readString()
                    "collections" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            collections += collectionAdapter.deserialize(reader)
                        }
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return FileCollectionsResponse(result, error, collections)
        }

        override fun serialize(writer: ProtocolWriter, value: FileCollectionsResponse) {
            throw UnserializableTypeException(FileCollectionsResponse::class.java)
        }
    }
}
