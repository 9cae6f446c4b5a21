/*
 * Loads cloud entries from the local database and returns cursors that decode encrypted rows as
 * they are read. The constructor widens the projection and resolves the column indices. Both query
 * paths, blocking and suspending, pass those indices to Cursor.decrypt, along with a name codec
 * factory keyed by folder and a filter over crypto-root ids. The crypto manager and the root id
 * set are fetched lazily per query. getMimeType reads one row directly and, for encrypted files,
 * takes the type from the decoded name's extension.
 */
package com.jallevo.file.internal

import android.database.Cursor
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import com.jallevo.crypto.CryptoException
import com.jallevo.crypto.CryptoManager
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.database.Query
import com.jallevo.database.QueryWrapper
import com.jallevo.database.selectFiles
import com.jallevo.database.snapshot
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.CloudEntryUtils
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.MimeType
import com.jallevo.utils.closeOrAddSupressedTo
import javax.inject.Provider

/**
 * The base class receives the extended projection, and init looks up indices in that same list, so
 * the required columns must appear in it.
 */
internal class CryptoAwareDatabaseCloudEntryLoader<T : CloudEntry>(
    openHelper: SupportSQLiteOpenHelper,
    entityProjection: List<String>,
    entityConverter: EntityConverter<out T>,
    private val cryptoManager: Provider<CryptoManager>,
) : DatabaseCloudEntryLoader<T>(
    openHelper,
    CryptoAwareDatabaseCloudEntryLoaderKt.extendItemProjection(entityProjection),
    entityConverter
) {

    private val entryColumnIndex: Int
    private val parentFolderIdIndex: Int
    private val encryptedIndex: Int
    private val filenameIndex: Int
    private val fileSizeIndex: Int
    private val contentTypeIndex: Int
    private val categoryIndex: Int
    private val iconIdIndex: Int

    init {
        // Indices are resolved against the extended projection used by the base loader.
        entryColumnIndex = this.entityProjection.indexOf("id")
        // The id, parent folder and encrypted columns are required; a missing one fails
        // construction with IllegalStateException.
        check(entryColumnIndex != -1)
        parentFolderIdIndex = this.entityProjection.indexOf("parent_folder_id")
        check(parentFolderIdIndex != -1)
        encryptedIndex = this.entityProjection.indexOf("encrypted")
        check(encryptedIndex != -1)

        // These columns are optional: when absent, indexOf yields -1, and that value is passed
        // unchanged to decrypt.
        filenameIndex = this.entityProjection.indexOf("name")
        fileSizeIndex = this.entityProjection.indexOf("size")
        contentTypeIndex = this.entityProjection.indexOf("content_type")
        categoryIndex = this.entityProjection.indexOf("category")
        iconIdIndex = this.entityProjection.indexOf("icon")
    }


    override fun executeQuery(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor {
        // Lazy, so the provider and the crypto-root lookup run only if the wrapping cursor calls
        // the codec factory or the filter; PUBLICATION mode tolerates concurrent first access,
        // keeping one result.
        val lazyCryptoManager = lazy(LazyThreadSafetyMode.PUBLICATION) {
            cryptoManager.get()
        }

        // The root ids are read at most once per query, so this cursor keeps the set it first saw.
        val lazyCryptoRootIds = lazy(LazyThreadSafetyMode.PUBLICATION) {
            lazyCryptoManager.value
                .cryptoRoots()
                .state
                .mapTo(LinkedHashSet()) { it.id }
        }
        val cursor = super.executeQuery(query, signal)
        try {
            // The filter is true for every entry id that is not a crypto root; the factory builds
            // a name encoder for the folder id it is given.
            return cursor.decrypt(
                codecFactory = { lazyCryptoManager.value.createNameEncoder(it) },
                entryIdFilter = { id -> id !in lazyCryptoRootIds.value },
                entryColumnIndex,
                parentFolderIdIndex,
                encryptedIndex,
                filenameIndex = filenameIndex,
                fileSizeIndex = fileSizeIndex,
                contentTypeIndex = contentTypeIndex,
                categoryIndex = categoryIndex,
                iconIndex = iconIdIndex
            )
        } catch (e: Throwable) {
            // The caller never receives the base cursor when wrapping fails, so it is released
            // here before rethrowing.
            cursor.closeOrAddSupressedTo(e)
            throw e
        }
    }

    /**
     * Suspending counterpart of executeQuery, with the same lazy crypto lookups, decrypt wrapping
     * and failure handling.
     */
    override suspend fun launchQuery(query: SupportSQLiteQuery): Cursor {
        val lazyCryptoManager = lazy(LazyThreadSafetyMode.PUBLICATION) {
            cryptoManager.get()
        }
        val lazyCryptoRootIds = lazy(LazyThreadSafetyMode.PUBLICATION) {
            lazyCryptoManager.value
                .cryptoRoots()
                .state
                .mapTo(LinkedHashSet()) { it.id }
        }
        val cursor = super.launchQuery(query)
        try {
            return cursor.decrypt(
                codecFactory = { lazyCryptoManager.value.createNameEncoder(it) },
                entryIdFilter = { id -> id !in lazyCryptoRootIds.value },
                entryColumnIndex,
                parentFolderIdIndex,
                encryptedIndex,
                filenameIndex = filenameIndex,
                fileSizeIndex = fileSizeIndex,
                contentTypeIndex = contentTypeIndex,
                categoryIndex = categoryIndex,
                iconIndex = iconIdIndex
            )
        } catch (e: Throwable) {
            cursor.closeOrAddSupressedTo(e)
            throw e
        }
    }

    override suspend fun loadPath(folderId: Long, name: String): String? {
        return super.loadPath(folderId, name)
    }

    @Throws(CryptoException::class, ApiException::class)
    override fun getMimeType(fileId: Long): MimeType {
        // getFileAsId maps fileId to the value matched against the id column and reported when no
        // row exists.
        val entryId = CloudEntryUtils.getFileAsId(fileId)
        val db = getDatabase()
        // The template's first argument is set to entryId; the columns come back as 0 encrypted, 1
        // name, 2 folder_id and 3 content_type.
        val cursor = db.query(getEncryptedMimeTypeQueryTemplate.mutate()
                .apply { set(0, entryId) }
        )
        cursor.use {
            if (cursor.moveToFirst()) {
                // Encrypted rows hold an encoded name, so the codec for the row's folder_id
                // decodes it first; use closes both the codec and the cursor on return.
                if (cursor.getBoolean(0)) {
                    val folderId = cursor.getLong(2)
                    cryptoManager
                        .get()
                        .createNameEncoder(folderId)
                        .use { codec ->
                            val name = cursor.getString(1)
                            val decodedName = codec.decodeName(name)
                            // The split is at the last dot. "a.tar.gz" gives "gz", ".profile"
                            // gives "profile", and "a." gives an empty extension.
                            val extensionDelimiter = decodedName.lastIndexOf('.')
                            // A decoded name without any dot gives MimeType.Unknown.
                            return if (extensionDelimiter != -1) {
                                val fileExtension = decodedName.substring(
                                    startIndex = extensionDelimiter + 1,
                                    endIndex = decodedName.length
                                )
                                MimeType.forFileExtension(fileExtension)
                            } else {
                                MimeType.Unknown
                            }
                        }
                } else {
                    // Unencrypted rows rely on the stored content_type column.
                    return MimeType.forContentType(
                        contentType = cursor.getString(3)
                    )
                }
            } else {
                // When no row matches, the exception propagates after use has closed the cursor.
                throw CloudEntryNotFoundException(entryId)
            }
        }
    }

    /**
     * Built once on first use; the null id here is filled per call through set(0, entryId).
     */
    private val getEncryptedMimeTypeQueryTemplate: Query by lazy {
        (
            QueryWrapper().selectFiles(
                listOf(
                    "encrypted",
                    "name",
                    "folder_id",
                    "content_type"
                )
            ).where().isEqualTo("id", null).limit(1)
        ).snapshot()
    }

}
