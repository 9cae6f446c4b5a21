@file:JvmName("PCloudContentContractUris")

package com.jallevo.content

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.jallevo.R
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.documents.DocumentPreviewKey
import com.jallevo.content.files.OriginalContentKey
import com.jallevo.content.images.ThumbnailFormat
import com.jallevo.content.images.ThumbnailSizeLimits
import com.jallevo.file.RemoteFile
import java.io.File

/**
 * Builds and reads the content URIs of the app's content provider: file contents, document
 * previews, thumbnails and contact avatars. The paths are the ones resolveContentType matches;
 * the file hash, the thumbnail size, format and crop, the cache policy and the seek flag travel as
 * query parameters.
 */
class PCloudContentContract private constructor() {

    /**
     * The kinds of content a URI of the contract stands for.
     */
    sealed interface ContentType {

        object File : ContentType

        object DocumentPreview : ContentType

        enum class Thumbnail : ContentType {
            File,
            Artist,
            Album,
            Playlist,
            Contact
        }
    }

    companion object {

        private const val PARAM_FILE_ID = "id"
        private const val PARAM_HASH = "hash"
        private const val PARAM_ENCRYPTED = "encrypted"
        private const val PARAM_WIDTH = "width"
        private const val PARAM_HEIGHT = "height"
        private const val PARAM_FORMAT = "format"
        private const val PARAM_CROP = "crop"
        private const val PARAM_CACHE_POLICY = "cache"
        private const val PARAM_SEEK = "seek"

        /**
         * The cache policies a URI can carry, by the name written in it.
         */
        private val CACHE_POLICIES: Map<String, CachePolicy> = mapOf(
            "none" to CachePolicy.NO_CACHE,
            "read" to CachePolicy.ALLOW_READ,
            "write" to CachePolicy.ALLOW_WRITE,
            "readwrite" to CachePolicy.ALLOW_READ_WRITE,
            "cacheonly" to CachePolicy.CACHE_ONLY,
        )

        /**
         * The authority of the app's content provider, which sets it when created.
         */
        @Volatile
        private var authority: String = "com.jallevo.pcloud.files"

        @JvmField
        val THUMBNAIL_SIZE_RANGE: IntRange = ThumbnailSizeLimits.INSTANCE.min..ThumbnailSizeLimits.INSTANCE.max

        @JvmStatic
        fun getAuthority(): String = authority

        @JvmStatic
        fun setDefaultAuthority(authority: String) {
            this.authority = authority
        }

        /**
         * With appendFileName, the file's name is the last path segment, so apps that receive
         * the URI see the name and its extension.
         */
        @JvmStatic
        @JvmOverloads
        fun buildFileContentUri(
            file: RemoteFile,
            cachePolicy: CachePolicy? = null,
            seekRequired: Boolean = false,
            appendFileName: Boolean = false,
        ): Uri = buildFileUri(
            "files", file.fileId, file.hash, file.isEncrypted, cachePolicy, seekRequired,
            if (appendFileName) file.name else null
        )

        @JvmStatic
        @JvmOverloads
        fun buildFileContentUri(
            fileId: Long,
            fileHash: Long,
            encrypted: Boolean,
            cachePolicy: CachePolicy? = null,
            seekRequired: Boolean = false,
        ): Uri = buildFileUri("files", fileId, fileHash, encrypted, cachePolicy, seekRequired, null)

        @JvmStatic
        @JvmOverloads
        fun buildFileContentUri(
            key: FileContentKey,
            cachePolicy: CachePolicy? = null,
            seekRequired: Boolean = false,
        ): Uri = buildFileUri("files", key.fileId, key.fileHash, key.encrypted, cachePolicy, seekRequired, null)

        /**
         * A URI that other apps can open: the file content with the file's name as last segment.
         */
        @JvmStatic
        fun buildExternalFileUri(file: RemoteFile): Uri = buildFileContentUri(file, appendFileName = true)

        @JvmStatic
        @JvmOverloads
        fun buildDocumentPreviewUri(
            file: RemoteFile,
            cachePolicy: CachePolicy? = null,
            seekRequired: Boolean = false,
            appendFileName: Boolean = false,
        ): Uri = buildFileUri(
            "documents", file.fileId, file.hash, false, cachePolicy, seekRequired,
            if (appendFileName) file.name else null
        )

        @JvmStatic
        @JvmOverloads
        fun buildDocumentPreviewUri(
            fileId: Long,
            fileHash: Long,
            cachePolicy: CachePolicy? = null,
            seekRequired: Boolean = false,
        ): Uri = buildFileUri("documents", fileId, fileHash, false, cachePolicy, seekRequired, null)

        /**
         * The size may be left out; the image loader then fills in the size it needs.
         */
        @JvmStatic
        @JvmOverloads
        fun buildFileThumbnailUri(
            fileId: Long,
            fileHash: Long = FileContentKey.FILE_HASH_LATEST,
            width: Int? = null,
            height: Int? = null,
            crop: Boolean = false,
            cachePolicy: CachePolicy? = null,
            seekRequired: Boolean = false,
        ): Uri = baseUri("thumbnail", "files", fileId.toString())
            .appendQueryParameter(PARAM_HASH, fileHash.toString())
            .appendThumbnailParameters(width, height, crop)
            .appendCacheParameters(cachePolicy, seekRequired)
            .build()

        @JvmStatic
        fun buildArtistThumbnailUri(artistName: String): Uri =
            baseUri("thumbnail", "artists", artistName).build()

        @JvmStatic
        fun buildAlbumThumbnailUri(artistName: String, albumName: String): Uri =
            baseUri("thumbnail", "artists", artistName, "albums", albumName).build()

        @JvmStatic
        fun buildPlaylistThumbnailUri(playlistId: Long): Uri =
            baseUri("thumbnail", "playlists", playlistId.toString()).build()

        @JvmStatic
        fun buildBusinessContactAvatarUri(contactId: Long): Uri =
            baseUri("contacts", "avatars", contactId.toString()).build()

        /**
         * Replaces the size of a thumbnail URI, and its crop when given; other parameters stay.
         */
        @JvmStatic
        @JvmOverloads
        fun updateThumbnailUri(thumbnailUri: Uri, width: Int, height: Int, crop: Boolean? = null): Uri {
            val builder = thumbnailUri.buildUpon().clearQuery()
            for (name in thumbnailUri.queryParameterNames) {
                if (name == PARAM_WIDTH || name == PARAM_HEIGHT || (crop != null && name == PARAM_CROP)) {
                    continue
                }
                for (value in thumbnailUri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value)
                }
            }
            builder.appendQueryParameter(PARAM_WIDTH, width.toString())
                .appendQueryParameter(PARAM_HEIGHT, height.toString())
            if (crop != null) {
                builder.appendQueryParameter(PARAM_CROP, crop.toString())
            }
            return builder.build()
        }

        /**
         * Returns the key of a file content or document preview URI, null for any other URI.
         */
        @JvmStatic
        fun extractContentKey(uri: Uri): ContentKey? {
            return when (PCloudContentContractKt.resolveContentType(uri)) {
                ContentType.File -> OriginalContentKey(
                    uri.fileId(),
                    uri.fileHash(),
                    uri.getBooleanQueryParameter(PARAM_ENCRYPTED, false)
                )

                ContentType.DocumentPreview -> DocumentPreviewKey(uri.fileId(), uri.fileHash())
                else -> null
            }
        }

        /**
         * Without a size in the URI, the largest allowed square is used.
         */
        @JvmStatic
        fun getThumbnailResolution(uri: Uri): Resolution {
            val width = uri.getQueryParameter(PARAM_WIDTH)?.toInt() ?: ThumbnailSizeLimits.INSTANCE.max
            val height = uri.getQueryParameter(PARAM_HEIGHT)?.toInt() ?: ThumbnailSizeLimits.INSTANCE.max
            return Resolution(width, height)
        }

        @JvmStatic
        fun getThumbnailFormat(uri: Uri): ThumbnailFormat {
            return uri.getQueryParameter(PARAM_FORMAT)?.let { ThumbnailFormat.valueOf(it) } ?: ThumbnailFormat.JPEG
        }

        @JvmStatic
        fun getThumbnailCrop(uri: Uri): Boolean = uri.getBooleanQueryParameter(PARAM_CROP, false)

        /**
         * Without a policy in the URI, the cache may be read and written.
         */
        @JvmStatic
        fun getCachePolicy(uri: Uri): CachePolicy {
            val name = uri.getQueryParameter(PARAM_CACHE_POLICY) ?: return CachePolicy.ALLOW_READ_WRITE
            return requireNotNull(CACHE_POLICIES[name]) { "Unknown cache policy '$name'." }
        }

        @JvmName("cachePolicyOf")
        fun Uri.getCachePolicy(): CachePolicy = getCachePolicy(this)

        @JvmStatic
        fun isSeekRequired(uri: Uri): Boolean = uri.getBooleanQueryParameter(PARAM_SEEK, false)

        val Uri.isSeekRequired: Boolean
            @JvmName("seekRequired")
            get() = isSeekRequired(this)

        /**
         * A URI of the app's file provider for a file in the app's own storage.
         */
        @JvmStatic
        fun getUriForInternalFile(context: Context, file: File): Uri =
            FileProvider.getUriForFile(context, context.getString(R.string.authority), file)

        @JvmStatic
        fun isInternalFileUri(context: Context, uri: Uri): Boolean =
            uri.authority == context.getString(R.string.authority)

        private fun baseUri(vararg segments: String): Uri.Builder {
            val builder = Uri.Builder().scheme("content").authority(authority)
            segments.forEach { builder.appendPath(it) }
            return builder
        }

        /**
         * The last path segment is the file id, or the file name when given, with the id then in
         * a query parameter.
         */
        private fun buildFileUri(
            type: String,
            fileId: Long,
            fileHash: Long,
            encrypted: Boolean,
            cachePolicy: CachePolicy?,
            seekRequired: Boolean,
            fileName: String?,
        ): Uri {
            val builder = baseUri(type, fileName ?: fileId.toString())
            if (fileName != null) {
                builder.appendQueryParameter(PARAM_FILE_ID, fileId.toString())
            }
            builder.appendQueryParameter(PARAM_HASH, fileHash.toString())
            if (encrypted) {
                builder.appendQueryParameter(PARAM_ENCRYPTED, true.toString())
            }
            return builder.appendCacheParameters(cachePolicy, seekRequired).build()
        }

        private fun Uri.Builder.appendThumbnailParameters(width: Int?, height: Int?, crop: Boolean): Uri.Builder {
            if (width != null) {
                appendQueryParameter(PARAM_WIDTH, width.toString())
            }
            if (height != null) {
                appendQueryParameter(PARAM_HEIGHT, height.toString())
            }
            return appendQueryParameter(PARAM_CROP, crop.toString())
        }

        private fun Uri.Builder.appendCacheParameters(cachePolicy: CachePolicy?, seekRequired: Boolean): Uri.Builder {
            if (cachePolicy != null) {
                val name = CACHE_POLICIES.entries.firstOrNull { it.value == cachePolicy }?.key
                requireNotNull(name) { "Cache policy $cachePolicy cannot be written in a URI." }
                appendQueryParameter(PARAM_CACHE_POLICY, name)
            }
            if (seekRequired) {
                appendQueryParameter(PARAM_SEEK, true.toString())
            }
            return this
        }

        private fun Uri.fileId(): Long = (getQueryParameter(PARAM_FILE_ID) ?: lastPathSegment!!).toLong()

        private fun Uri.fileHash(): Long =
            getQueryParameter(PARAM_HASH)?.toLong() ?: FileContentKey.FILE_HASH_LATEST
    }
}

/**
 * Returns the kind of content the URI stands for, null for a URI the contract does not know.
 */
fun Uri.resolveContentType(): PCloudContentContract.ContentType? = PCloudContentContractKt.resolveContentType(this)

@JvmName("resolveContentTypeOf")
fun resolveContentType(uri: Uri): PCloudContentContract.ContentType? = PCloudContentContractKt.resolveContentType(uri)
