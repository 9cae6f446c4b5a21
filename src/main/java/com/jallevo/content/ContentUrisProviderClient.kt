/*
 * Answers content-provider requests for file, document-preview and thumbnail URIs by turning each
 * URI into a content key. The key is then answered from a local SQLite metadata database or opened
 * through a descriptor provider. extractContentKey is the common first step: it picks a key
 * builder from the content type resolved from the URI, and query and openAssetFile start from its
 * result, as do getType and getStreamTypes for plain files. Metadata queries split on the key's
 * encrypted flag. Encrypted rows get their names decrypted and sizes converted before being copied
 * into an in-memory cursor, while plaintext rows come straight from the database. openAssetFile
 * relaxes the StrictMode thread policy only for the duration of the open.
 */
package com.jallevo.content

import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.OperationCanceledException
import android.os.StrictMode
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.content.PCloudContentContract.Companion.getCachePolicy
import com.jallevo.content.PCloudContentContract.ContentType
import com.jallevo.content.files.OriginalContentKey
import com.jallevo.content.images.ContactThumbnailContentKey
import com.jallevo.content.images.ThumbnailContentKey
import com.jallevo.content.provider.ContentProviderClient
import com.jallevo.crypto.CryptoException
import com.jallevo.crypto.CryptoManager
import com.jallevo.database.QueryWrapper
import com.jallevo.database.filterFileByAlbum
import com.jallevo.database.filterFileByArtist
import com.jallevo.database.getBoolean
import com.jallevo.database.joinOnFileCollection
import com.jallevo.database.orderByFileCollectionPosition
import com.jallevo.database.selectFiles
import com.jallevo.file.CloudEntryUtils
import com.jallevo.utils.SLog
import com.jallevo.utils.closeOrAddSupressedTo
import com.jallevo.utils.ContentResolverUtils.resolveMimeType
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import javax.inject.Provider
import androidx.exifinterface.media.ExifInterface

/**
 * Depends on the readable database of openHelper for every metadata lookup, and on
 * cryptoManagerProvider only when an encrypted name or size must be decoded.
 */
public class ContentUrisProviderClient(
    @ContentUrisProviderAuthority
    private val authority: String,
    private val cryptoManagerProvider: Provider<CryptoManager>,
    private val openHelper: SupportSQLiteOpenHelper,
    private val descriptorProvider: DocumentDescriptorProvider,
    internal val contentLoader: ContentLoader,
    editCompleteAction: DocumentDescriptorProvider.EditCompleteAction,
) : ContentProviderClient {

    companion object {
        private const val TAG: String = "CloudEntryContentProvider"

        /**
         * Columns used by query when the caller passes a null or empty projection, and the column
         * set of the empty cursor returned for keys that are not file keys.
         */
        private val DEFAULT_FILE_PROJECTION = arrayOf(
            OpenableColumns.DISPLAY_NAME,
            OpenableColumns.SIZE
        )

        /**
         * getType reads these by position: 0 is the stored name, 1 the stored content type and 2
         * the parent folder id, so the order must stay in step with that method.
         */
        private val ENTRY_TYPE_PROJECTION =
            listOf("name", "content_type", "parent_folder_id")
    }

    // Logs the outcome of a file edit before delegating to the given action.
    private val editCompleteAction: DocumentDescriptorProvider.EditCompleteAction =
        DocumentDescriptorProvider.EditCompleteAction { context, remoteFile, editedDataUri, initialSha256, error ->
            if(error != null) {
                SLog.v(TAG, "File edit for '${remoteFile.id}' failed.", error)
            } else {
                SLog.v(TAG, "File edit for '${remoteFile.id}' completed successfully.")
            }

            // Inside a property initializer this name resolves to the constructor parameter, so
            // the call forwards to the caller's action instead of recursing into this property.
            editCompleteAction.invoke(context, remoteFile, editedDataUri, initialSha256, error)
        }

    /**
     * Any thumbnail content type answers JPEG without looking at the filter. Only file URIs whose
     * key is an original-content key reach the database check, and every other case yields null.
     */
    override fun getStreamTypes(uri: Uri, mimeTypeFilter: String): Array<String>? {
        return when (val contentType = resolveContentType(uri)) {
            ContentType.File -> when (val contentKey = extractContentKey(uri)) {
                is OriginalContentKey -> getStreamTypes(contentKey, mimeTypeFilter)
                else -> null
            }

            is ContentType.Thumbnail -> arrayOf("image/jpeg")

            else -> null
        }
    }

    /**
     * Document previews are always reported as PDF and thumbnails as JPEG. File URIs are resolved
     * through the metadata row only when the key is an original-content key.
     */
    override fun getType(uri: Uri): String? {
        return when (val contentType = resolveContentType(uri)) {
            ContentType.DocumentPreview -> "application/pdf"

            ContentType.File -> when (val contentKey = extractContentKey(uri)) {
                is OriginalContentKey -> getType(contentKey)
                else -> null
            }

            is ContentType.Thumbnail -> "image/jpeg"

            else -> null
        }
    }

    private fun getStreamTypes(contentKey: OriginalContentKey, mimeTypeFilter: String): Array<String>? {
        // Matches on id and hash without an encrypted condition. The select order fixes the
        // indices read below: 0 is the thumbnail flag and 1 is the stored MIME type.
        val queryWrapper = QueryWrapper()
            .select("thumb", "content_type")
            .from("files_metadata")
            .where()
            .isEqualTo("id", CloudEntryUtils.getFileAsId(contentKey.fileId))
            .and()
            .isEqualTo("hash", contentKey.fileHash)
            .limit(1)

        return openHelper.readableDatabase.query(queryWrapper).use { cursor ->
            if (cursor.moveToNext()) {
                val (mimeType, canCreateThumbnail) = cursor.getString(1) to cursor.getBoolean(0)

                val mimeTypePrefix = mimeTypeFilter.substring(0, mimeTypeFilter.indexOf('/'))
                val resolvedTypePrefix = mimeType.substring(0, mimeType.indexOf('/'))

                val matches = mutableListOf<String>()
                if (mimeTypePrefix == "*" || mimeTypePrefix == resolvedTypePrefix) {
                    matches.add(mimeType)
                    matches.add("application/octet-stream")
                }

                if (mimeTypePrefix == "image" && canCreateThumbnail) {
                    matches.add("image/jpeg")
                    matches.add("image/png")
                }

                // An empty match list, like a missing row, is reported as null rather than as an
                // empty array.
                return if (matches.isNotEmpty()) {
                    matches.toTypedArray()
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    private fun getType(contentKey: OriginalContentKey): String? {
        // Unlike getStreamTypes, this lookup also requires the row's encrypted flag to match the
        // key's.
        val query = QueryWrapper().selectFiles(ENTRY_TYPE_PROJECTION)
            .where()
            .isEqualTo("id", CloudEntryUtils.getFileAsId(contentKey.fileId))
            .and()
            .isEqualTo("hash", contentKey.fileHash)
            .and()
            .isEqualTo("encrypted", contentKey.encrypted)
            .limit(1)

        return openHelper.readableDatabase.query(query).use { cursor ->
            if (cursor.moveToNext()) {
                val fileName = cursor.getString(0)
                val contentType = cursor.getString(1)
                val parentFolderId = cursor.getLong(2)

                // Encrypted names are decoded with an encoder tied to the parent folder, and the
                // MIME type is derived from the decoded name alone. A failed decryption passes
                // null on to resolveMimeType. Plaintext rows also pass the stored content type.
                if (contentKey.encrypted) {
                    val cryptoManager = cryptoManagerProvider.get()
                    resolveMimeType(fileName.decryptFileName(cryptoManager, parentFolderId))
                } else {
                    resolveMimeType(fileName, contentType)
                }
            } else {
                null
            }
        }
    }

    /**
     * Maps a requested MediaStore column to a SQL expression aliased back to the requested name,
     * so result columns keep the caller's names. Unknown columns give null and are dropped by
     * adaptProjection. DATA always reads as SQL NULL. In SQLite, TITLE becomes NULL when either
     * artist or song is NULL.
     */
    private fun adaptColumn(column: String): String? {
        return when (column) {
            MediaStore.MediaColumns.DATA -> "NULL".columnAlias(MediaStore.MediaColumns.DATA)
            MediaStore.MediaColumns.DISPLAY_NAME -> "name".columnAlias(MediaStore.MediaColumns.DISPLAY_NAME)
            MediaStore.MediaColumns.SIZE -> "size".columnAlias(MediaStore.MediaColumns.SIZE)
            MediaStore.MediaColumns.MIME_TYPE -> "content_type".columnAlias(MediaStore.MediaColumns.MIME_TYPE)
            MediaStore.MediaColumns.DATE_ADDED -> "created".columnAlias(MediaStore.MediaColumns.DATE_ADDED)
            MediaStore.MediaColumns.DATE_MODIFIED -> "modified".columnAlias(MediaStore.MediaColumns.DATE_MODIFIED)
            MediaStore.MediaColumns.WIDTH -> "image_width".columnAlias(MediaStore.MediaColumns.WIDTH)
            MediaStore.MediaColumns.HEIGHT -> "image_height".columnAlias(MediaStore.MediaColumns.HEIGHT)
            MediaStore.MediaColumns.TITLE -> "artist ||' - '|| song".columnAlias(MediaStore.MediaColumns.TITLE)
            "pcloud_file_revision" -> "hash".columnAlias("pcloud_file_revision")
            "pcloud_file_id" -> "file_id".columnAlias("pcloud_file_id")
            else -> null
        }
    }

    /**
     * Keeps the caller's order and skips unmapped names. For example, [_display_name, foo, _size]
     * becomes ["name AS _display_name", "size AS _size"].
     */
    private fun adaptProjection(projection: Array<out String>): MutableList<String> {
        return projection.mapNotNullTo(ArrayList(projection.size)) {
            adaptColumn(it)
        }
    }

    /**
     * For example, "size".columnAlias("_size") gives "size AS _size".
     */
    private fun String.columnAlias(alias: String): String {
        return "$this AS $alias"
    }

    /**
     * The encoder is closed by use after a single decode. Only CryptoException is turned into
     * null, and any other failure propagates to the caller.
     */
    private fun String.decryptFileName(cryptoManager: CryptoManager, parentFolderId: Long): String? {
        return try {
            cryptoManager.createNameEncoder(parentFolderId).use { nameEncoder ->
                nameEncoder.decodeName(this)
            }
        } catch (ex: CryptoException) {
            null
        }
    }

    /**
     * File and document-preview keys are parsed from the URI itself. File thumbnails try the same
     * parse first and fall back to building a key from the path and hash parameter. Artist, album
     * and playlist thumbnails borrow a representative file from the database, contact thumbnails
     * come from the contact id, and every other type yields null.
     */
    private fun extractContentKey(uri: Uri): ContentKey? {
        return when (resolveContentType(uri)) {
            ContentType.File,
            ContentType.DocumentPreview -> PCloudContentContract.extractContentKey(uri)

            PCloudContentContract.ContentType.Thumbnail.File -> PCloudContentContract.extractContentKey(uri)
                ?: getFileThumbnailContentKey(uri)

            PCloudContentContract.ContentType.Thumbnail.Artist -> getArtistThumbContentKey(uri)
            PCloudContentContract.ContentType.Thumbnail.Album -> getAlbumThumbContentKey(uri)
            PCloudContentContract.ContentType.Thumbnail.Playlist -> getPlaylistThumbContentKey(uri)
            PCloudContentContract.ContentType.Thumbnail.Contact -> getContactThumbnailKey(uri)
            else -> null
        }
    }

    /**
     * Reads the album from the last path segment and the artist from the segment two before it.
     * For segments [..., A, x, B], the artist is A and the album is B.
     */
    private fun getAlbumThumbContentKey(uri: Uri): ThumbnailContentKey? {
        val pathSegments = uri.pathSegments
        val albumName = pathSegments[pathSegments.size - 1]
        val artistName = pathSegments[pathSegments.size - 3]

        // Picks an unencrypted, non-folder file by that artist and album whose thumbnail flag is
        // set. With no ORDER BY, SQLite decides which matching file is used.
        val queryWrapper = QueryWrapper()
            .select(
                "file_id",
                "hash"
            )
            .from("files_metadata")
            .where()
            .isEqualTo("is_folder", false)
            .and()
            .isEqualTo("encrypted", false)
            .and()
            .filterFileByArtist(artistName)
            .and()
            .filterFileByAlbum(albumName)
            .and()
            .isEqualTo("thumb", true)
            .limit(1)

        openHelper.readableDatabase.query(queryWrapper).use { cursor ->
            val rowCount = cursor.count
            // LIMIT 1 keeps the count at most one. The check throws IllegalStateException if a
            // larger count ever comes back.
            check(rowCount <= 1) { "Too many rows in cursor, expected 1, but was $rowCount." }

            return if (cursor.moveToFirst()) {
                val fileId = cursor.getLong(0)
                val fileHash = cursor.getLong(1)
                val thumbnailResolution = PCloudContentContract.getThumbnailResolution(uri)
                val thumbnailCrop = PCloudContentContract.getThumbnailCrop(uri)
                val thumbnailFormat = PCloudContentContract.getThumbnailFormat(uri)
                // The borrowed file is always treated as unencrypted with its full content range.
                // Resolution, format and crop come from the URI.
                ThumbnailContentKey(fileId, fileHash, false, RangedContentKey.CONTENT_RANGE_ALL, thumbnailResolution, thumbnailFormat, thumbnailCrop)
            } else {
                null
            }
        }
    }

    private fun getArtistThumbContentKey(uri: Uri): ThumbnailContentKey? {
        // The artist name is the last path segment. A URI with no path segments throws a
        // NullPointerException here.
        val artistName = uri.lastPathSegment!!
        val queryWrapper = QueryWrapper()
            .select(
                "file_id",
                "hash"
            )
            .from("files_metadata")
            .where()
            .isEqualTo("is_folder", false)
            .and()
            .isEqualTo("encrypted", false)
            .and()
            .filterFileByArtist(artistName)
            .and()
            .isEqualTo("thumb", true)
            .limit(1)

        // The same single-row rule and key shape as the album lookup apply, matching on artist
        // only.
        openHelper.readableDatabase.query(queryWrapper).use { cursor ->
            val rowCount = cursor.count
            check(rowCount <= 1) { "Too many rows in cursor, expected 1, but was $rowCount." }

            return if (cursor.moveToFirst()) {
                val fileId = cursor.getLong(0)
                val fileHash = cursor.getLong(1)
                val thumbnailResolution = PCloudContentContract.getThumbnailResolution(uri)
                val thumbnailCrop = PCloudContentContract.getThumbnailCrop(uri)
                val thumbnailFormat = PCloudContentContract.getThumbnailFormat(uri)
                ThumbnailContentKey(fileId, fileHash, false, RangedContentKey.CONTENT_RANGE_ALL, thumbnailResolution, thumbnailFormat, thumbnailCrop)
            } else {
                null
            }
        }
    }

    /**
     * The last segment must parse as a Long, otherwise toLong throws NumberFormatException.
     */
    private fun getContactThumbnailKey(uri: Uri): ContactThumbnailContentKey {
        val contactIdString = uri.lastPathSegment!!
        val contactId = contactIdString.toLong()

        return ContactThumbnailContentKey(
            contactId,
            RangedContentKey.CONTENT_RANGE_ALL,
            PCloudContentContract.getThumbnailResolution(uri),
            PCloudContentContract.getThumbnailFormat(uri),
            PCloudContentContract.getThumbnailCrop(uri)
        )
    }

    /**
     * Fallback used when the contract cannot parse a file-thumbnail URI. For example,
     * ".../123?hash=456" gives file 123 with hash 456. A missing hash parameter gives 0, and a
     * malformed one throws NumberFormatException.
     */
    private fun getFileThumbnailContentKey(uri: Uri): ContentKey {
        val fileIdString = uri.lastPathSegment!!
        val fileId = fileIdString.toLong()
        val fileHashString = uri.getQueryParameter("hash")
        val fileHash = fileHashString?.toLong() ?: 0L

        return ThumbnailContentKey(
            fileId,
            fileHash,
            false,
            RangedContentKey.CONTENT_RANGE_ALL,
            PCloudContentContract.getThumbnailResolution(uri),
            PCloudContentContract.getThumbnailFormat(uri),
            PCloudContentContract.getThumbnailCrop(uri)
        )
    }

    /**
     * Joins the file collection for this playlist and orders by position. The thumbnail comes from
     * the first thumbnail-capable file in playlist order, with no encrypted filter applied.
     */
    private fun getPlaylistThumbContentKey(uri: Uri): ThumbnailContentKey? {
        val playlistIdString = uri.lastPathSegment!!
        val playlistId = playlistIdString.toLong()

        val queryWrapper = QueryWrapper()
            .select(
                "file_id",
                "hash"
            )
            .from("files_metadata")
            .joinOnFileCollection(playlistId)
            .where()
            .isEqualTo("thumb", true)
            .orderByFileCollectionPosition()
            .limit(1)

        openHelper.readableDatabase.query(queryWrapper).use { cursor ->
            val rowCount = cursor.count
            check(rowCount <= 1) { "Too many rows in cursor, expected 1, but was $rowCount." }

            return if (cursor.moveToFirst()) {
                val fileId = cursor.getLong(0)
                val fileHash = cursor.getLong(1)
                val thumbnailResolution = PCloudContentContract.getThumbnailResolution(uri)
                val thumbnailCrop = PCloudContentContract.getThumbnailCrop(uri)
                val thumbnailFormat = PCloudContentContract.getThumbnailFormat(uri)
                ThumbnailContentKey(fileId, fileHash, false, RangedContentKey.CONTENT_RANGE_ALL, thumbnailResolution, thumbnailFormat, thumbnailCrop)
            } else {
                null
            }
        }
    }

    /**
     * Both the display name and the MIME type depend on the decrypted name, so requesting either
     * one makes the stored name and its parent folder id part of the select.
     */
    private fun queryEncrypted(contentKey: FileContentKey, projection: Array<out String>, cancellationSignal: CancellationSignal?): Cursor? {
        val mimeTypeColumn = MediaStore.MediaColumns.MIME_TYPE
        val displayName = MediaStore.MediaColumns.DISPLAY_NAME

        var containsEncryptedColumns = false
        var containsDisplayName = false
        projection.forEach {
            when (it) {
                displayName -> {
                    containsEncryptedColumns = true
                    containsDisplayName = true
                }

                mimeTypeColumn -> containsEncryptedColumns = true
            }
        }

        val adaptedProjection = adaptProjection(projection)

        // When only the MIME type is wanted, the encrypted name is still fetched under the
        // display-name alias, so the lookup by that column name below finds it.
        if (containsEncryptedColumns) {
            adaptedProjection.add("parent_folder_id")

            if (!containsDisplayName) {
                adaptedProjection.add(
                    "name".columnAlias(displayName)
                )
            }
        }

        // Null is returned only when no requested column has a stored counterpart and no
        // name-dependent column was asked for.
        if (adaptedProjection.isEmpty()) {
            return null
        }

        // The result cursor carries the caller's original column names in their original order,
        // and the helper column parent_folder_id is never copied into it.
        val descriptorCursor = MatrixCursor(projection)
        val queryWrapper = QueryWrapper().select(adaptedProjection)
            .from("files_metadata")
            .where()
            .isEqualTo("id", CloudEntryUtils.getFileAsId(contentKey.fileId))
            .and()
            .isEqualTo("hash", contentKey.fileHash)
            .and()
            .isEqualTo("encrypted", true)
            .limit(1)

        // If no encrypted row matches, the empty result cursor is returned with its columns in
        // place.
        openHelper.readableDatabase.query(queryWrapper, cancellationSignal).use { cursor ->
            if (cursor.moveToFirst()) {
                // The same CryptoManager decodes the name and converts the stored size.
                val key = cryptoManagerProvider.get()
                val displayNameValue = cursor.let {
                    if (containsEncryptedColumns) {
                        val fileName = cursor.getString(cursor.getColumnIndexOrThrow(displayName))
                        val parentFolderId = cursor.getLong(cursor.getColumnIndexOrThrow("parent_folder_id"))
                        fileName.decryptFileName(key, parentFolderId)
                    } else {
                        null
                    }
                }

                descriptorCursor.newRow().apply {
                    projection.forEach { columnName ->
                        val index = cursor.getColumnIndex(columnName)
                        val value: Any? = when (columnName) {
                            displayName -> displayNameValue
                            // The MIME type is derived from the decrypted name, and the stored
                            // content type of an encrypted row is never used.
                            mimeTypeColumn -> resolveMimeType(displayNameValue)
                            // The stored size is converted to the decrypted size before it is
                            // returned.
                            MediaStore.MediaColumns.SIZE -> key.cryptoSizeCalculator.getDecryptedFileSize(cursor.getLong(index))
                            // A column with no stored counterpart (index -1) is returned as null.
                            else -> if (index == -1) null else when (cursor.getType(index)) {
                                Cursor.FIELD_TYPE_NULL -> null
                                Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(index)
                                Cursor.FIELD_TYPE_STRING -> cursor.getString(index)
                                else -> null
                            }
                        }

                        add(value)
                    }
                }
            }

            return descriptorCursor
        }
    }

    /**
     * A request for exactly one ORIENTATION column on an original-content key is answered from the
     * file's EXIF data. adaptColumn has no mapping for ORIENTATION, so the database query would
     * otherwise drop it.
     */
    private fun queryPlaintext(contentKey: FileContentKey, projection: Array<out String>, cancellationSignal: CancellationSignal?): Cursor? {
        if (contentKey is OriginalContentKey
            && projection.size == 1
            && projection.first() == MediaStore.MediaColumns.ORIENTATION
        ) {
            val orientation = readExifData(contentKey, cancellationSignal) { exifData ->
                exifData.rotationDegrees
            }

            // Turns a cancellation that arrived during the read into OperationCanceledException
            // instead of returning a row.
            cancellationSignal?.throwIfCanceled()

            // The single-row cursor holds the rotation in degrees from the EXIF data.
            return MatrixCursor(projection, 1)
                .apply { addRow(arrayOf<Any?>(orientation)) }
        }

        val queryWrapper = QueryWrapper()
        // Unlike the encrypted path, unknown columns are simply left out of this cursor instead of
        // being filled with null.
        queryWrapper.selectFiles(adaptProjection(projection))
            .where()
            .isEqualTo("id", CloudEntryUtils.getFileAsId(contentKey.fileId))
            .let {
                // A hash of 0 matches by id alone. That is the value a file-thumbnail URI without
                // a hash parameter produces.
                if (contentKey.fileHash != 0L) {
                    it.and().isEqualTo("hash", contentKey.fileHash)
                } else {
                    it
                }
            }
            .and()
            .isEqualTo("encrypted", false)
            .limit(1)

        // The database cursor itself is returned, so its lifetime belongs to the caller.
        return openHelper.readableDatabase.query(queryWrapper, cancellationSignal)
    }

    /**
     * Blocks the calling thread while the content loads on the IO dispatcher. The loaded data is
     * closed by use once readAction has run on it.
     */
    private inline fun <T> readExifData(contentKey: ContentKey, cancellationSignal: CancellationSignal?, crossinline readAction: (ExifInterface) -> T): T {
        return runBlocking {
            val loadDataJob = async(Dispatchers.IO) {
                contentLoader.load(contentKey).use { contentData ->
                    val exifData = ExifInterface(contentData.inputStream)
                    readAction.invoke(exifData)
                }
            }

            // Android runs this listener at once if the signal was already cancelled. Cancelling
            // the job makes await below throw rather than return.
            cancellationSignal?.setOnCancelListener {
                loadDataJob.cancel("Signal cancelled", OperationCanceledException())
            }

            loadDataJob.await()
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openAssetFile(uri: Uri, mode: String, cancellationSignal: CancellationSignal?): AssetFileDescriptor {
        // Saves the current thread policy so the finally block can restore it even when the open
        // throws.
        val oldPolicy = StrictMode.getThreadPolicy()

        // Lets the disk or network work done by the descriptor provider on the calling thread run
        // without StrictMode flagging it.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
        try {
            val contentKey = extractContentKey(uri)
            // Original-content keys may be opened in any mode, while thumbnail, preview and other
            // keys may only be opened for reading. A null key or any other mode falls through to
            // FileNotFoundException.
            if (contentKey != null && (contentKey is OriginalContentKey || mode == "r")) {
                val descriptor = descriptorProvider.open(
                    contentKey,
                    mode,
                    uri.getCachePolicy(),
                    PCloudContentContract.isSeekRequired(uri),
                    cancellationSignal,
                    editCompleteAction
                )

                try {
                    // Offset 0 with an unknown length covers the whole descriptor. If wrapping
                    // fails, the descriptor is passed with the failure to closeOrAddSupressedTo
                    // before the failure is rethrown.
                    return AssetFileDescriptor(descriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH)
                } catch (e: Throwable) {
                    descriptor?.closeOrAddSupressedTo(e)
                    throw e
                }
            } else {
                val message = "Cannot open descriptor for '$uri' with mode '$mode'."
                SLog.w(TAG, message)
                throw FileNotFoundException(message)
            }
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    /**
     * Selection, selection arguments and sort order are ignored, and an unrecognised URI yields
     * null. File keys use the default columns when the projection is null or empty, then split on
     * the encrypted flag. Any other key gets an empty cursor over a fresh copy of the default
     * columns.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?, cancellationSignal: CancellationSignal?): Cursor? {
        val contentKey = extractContentKey(uri) ?: return null
        return when (contentKey) {
            is FileContentKey -> when {
                projection != null && projection.isNotEmpty() -> projection
                else -> DEFAULT_FILE_PROJECTION
            }.let { files ->
                when (contentKey.encrypted) {
                    true -> queryEncrypted(contentKey, files, cancellationSignal)
                    else -> queryPlaintext(contentKey, files, cancellationSignal)
                }
            }

            else -> MatrixCursor(DEFAULT_FILE_PROJECTION.copyOf(), 0)
        }
    }

}
