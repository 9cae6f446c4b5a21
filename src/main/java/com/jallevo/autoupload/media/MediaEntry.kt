/*
 * Describes a media file on the device. Its companion builds MediaStore content URIs for an entry
 * and turns any entry into a DefaultMediaEntry. The uri property and getUri(entry) both route
 * through the MediaEntry.getUri extension. Both invoke and copy produce DefaultMediaEntry
 * instances.
 */
package com.jallevo.autoupload.media

import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/**
 * A media file (image, audio, video, etc.) on a device.
 */
sealed interface MediaEntry{
    val id: Long
    val mediaFolderId: Int
    val name: String
    val path: String
    val mediaType: MediaType
    val contentType: String
    val fileSize: Long
    val dateModified: Long?
    val dateCreated: Long?

    companion object {

        // Builds a generic Files collection URI for a raw id, with the id appended to the URI. The
        // volume defaults to the external volume.
        public fun getUri(id: Long, volume: String = MediaStore.VOLUME_EXTERNAL): Uri {
            return MediaStore.Files.getContentUri(volume, id)
        }

        public fun MediaEntry.getUri(): Uri {
            // On Android R and later, the URI comes from the Images, Video or Audio collection
            // that matches mediaType. DOCUMENT, NONE and older Android versions fall back to the
            // Files collection on the external volume.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                when (mediaType) {
                    MediaType.IMAGE -> MediaStore.Images.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL,
                        id
                    )

                    MediaType.VIDEO -> MediaStore.Video.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL,
                        id
                    )

                    MediaType.AUDIO -> MediaStore.Audio.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL,
                        id
                    )

                    MediaType.DOCUMENT -> MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL, id)
                    MediaType.NONE -> MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL, id)
                }
            } else {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL, id)
            }
        }

        public val MediaEntry.uri: Uri
            // Without this JVM name, the getter and the getUri extension would compile to the same
            // JVM signature.
            @JvmName("uriOf") get() = getUri()

        // Renamed for the JVM so it does not share a signature with the getUri extension.
        @JvmName("entryUri")
        public fun getUri(entry: MediaEntry): Uri = entry.getUri()

        // Renamed for the JVM so it does not share a signature with the copy extension.
        @JvmName("copyOf")
        public fun copy(entry: MediaEntry): MediaEntry = entry.copy()

        public fun MediaEntry.copy(): MediaEntry {
            // A DefaultMediaEntry is returned as the same instance rather than duplicated. Any
            // other implementation is rebuilt field by field.
            return if (this is DefaultMediaEntry) {
                this
            } else {
                DefaultMediaEntry(
                    id,
                    mediaFolderId,
                    name,
                    path,
                    mediaType,
                    contentType,
                    fileSize,
                    dateModified,
                    dateCreated
                )
            }
        }

        // Lets callers write MediaEntry(...) like a constructor, while the result is always a
        // DefaultMediaEntry.
        public operator fun invoke(
            id: Long,
            mediaFolderId: Int,
            name: String,
            path: String,
            mediaType: MediaType,
            contentType: String,
            fileSize: Long,
            dateModified: Long?,
            dateCreated: Long?,
        ): MediaEntry {
            return DefaultMediaEntry(
                id, mediaFolderId, name, path, mediaType, contentType, fileSize, dateModified, dateCreated
            )
        }
    }
}
