/*
 * Declares a read-only view of a file collection, with a numeric Type code and a factory that
 * builds the default implementation.
 */
package com.jallevo.file

import java.util.Date

interface FileCollection<out T : RemoteFile> {
    val id: Long
    val name: String
    val created: Date
    val modified: Date
    val size: Int
    val entries: List<T>?
    val type: Type
    val isMine: Boolean
    val readOnly: Boolean
    val localOnly: Boolean

    enum class Type(val value: Long) {
        Generic(0),
        Playlist(1);

        companion object {
            @JvmStatic
            fun withValue(value: Long) = when (value) {
                Generic.value -> Generic
                Playlist.value -> Playlist
                else -> throw IllegalArgumentException("Invalid type value'$value'.")
            }
        }
    }

    companion object {
        const val SIZE_UNKNOWN = -1;
        const val MEDIA_QUEUE_COLLECTION_ID = -1L

        @JvmStatic
        fun <T : RemoteFile> create(
            id: Long,
            name: String,
            created: Date,
            modified: Date,
            type: Type,
            localOnly: Boolean,
            readOnly: Boolean,
            isMine: Boolean,
            size: Int = -1,
            entries: List<T>? = null
        ): FileCollection<T> = DefaultFileCollection(
            id,
            name,
            created,
            modified,
            type,
            localOnly,
            readOnly,
            isMine,
            entries?.size ?: size,
            entries
        )
    }
}
