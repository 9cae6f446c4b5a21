/*
 * Answers document-provider calls from the local metadata database: each call turns a document id
 * into an entry through normalize and the database loader, and addRow turns entries into
 * MatrixCursor rows. Lookups through requireEntry, listings and search all skip encrypted entries.
 * Changes block the calling thread on the file operations manager, through toBlocking or
 * runBlocking, and a reported error becomes a FileNotFoundException. Contents and thumbnails are
 * opened by building an original or thumbnail content key and handing it to the descriptor
 * provider. The first folder listing starts a diff-channel subscription that notifies the affected
 * folders' children URIs, and disposing the client ends it.
 */
package com.jallevo.content.provider

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.DocumentsContract.Root
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.account.AccountEntry
import com.jallevo.content.DocumentDescriptorProvider
import com.jallevo.content.Resolution
import com.jallevo.content.files.OriginalContentKey
import com.jallevo.content.images.ThumbnailContentKey
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationResult
import com.jallevo.file.FileOperationsManager
import com.jallevo.file.internal.DatabaseCloudEntryLoader
import com.jallevo.file.internal.MetadataEntityConverter
import com.jallevo.graph.qualifier.Global
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.user.UserProvider
import com.jallevo.utils.Disposable
import java.io.FileNotFoundException
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.Subscription

/**
 * Serves the files of the signed-in account to the system's documents UI: one root, the account's
 * top folder, with its folders and files as documents. Documents carry the entry ids of the files
 * ("d…" for folders, "f…" for files); the root folder is the root document id of this account.
 * Entries of encrypted folders are not served. Contents are opened through the document
 * descriptor provider, changes go through the file operations manager, and the documents UI is
 * told of changes to a folder when the diff channel reports them.
 */
class DefaultDocumentsProviderClient(
    @Global private val context: Context,
    @DocumentsProviderAuthority private val authority: String,
    accountEntry: AccountEntry,
    openHelper: SupportSQLiteOpenHelper,
    private val userProvider: UserProvider,
    private val descriptorProvider: DocumentDescriptorProvider,
    private val fileOperationsManager: FileOperationsManager,
    private val subscriptionManager: SubscriptionManager,
    private val editCompleteAction: DocumentDescriptorProvider.EditCompleteAction,
) : DocumentsProviderClient, Disposable by Disposable() {

    /**
     * Shown as the root's summary and as the display name of the top folder's row.
     */
    private val accountName: String = accountEntry.name()
    /**
     * Rows for the entry d0 report rootDocumentId instead of d0, and notices for folder 0 go to
     * its children URI, so the top folder is known to the documents UI only under this id.
     */
    private val rootId: String = PCloudDocumentsProviderContract.INSTANCE.buildRootId(accountEntry)
    private val rootDocumentId: String = PCloudDocumentsProviderContract.INSTANCE.buildRootDocumentId(rootId)

    /**
     * getEntry returns null for an unknown id; every caller turns that null into a
     * FileNotFoundException or a null result.
     */
    private val entryLoader = DatabaseCloudEntryLoader<CloudEntry>(
        openHelper,
        MetadataEntityConverter.INSTANCE.projection,
        MetadataEntityConverter.INSTANCE
    )

    /**
     * Follows the diff channel once the first folder is listed, until this client is disposed.
     */
    private val changesSubscription: Subscription by lazy {
        // The lazy delegate builds this once, on the first read at the end of queryChildDocuments;
        // .also registers the unsubscribe with this client's disposables.
        subscriptionManager.monitor(DiffChannel::class.java)
            .filter { it.eventType.isFileOrFolderOperation }
            .flatMap { event ->
                event as FileOperationDiffEntry
                // An event with earlier metadata emits both versions, so the old and the new
                // parent are notified; a file moved from folder 5 to folder 9 refreshes both
                // listings.
                val before = event.metadataBefore
                if (before != null) Observable.just(before, event.metadata) else Observable.just(event.metadata)
            }
            .map { it.parentFolderId }
            .subscribe({ folderId -> notifyChildrenChanged(folderId) }, { /* a failed stream only ends the notices */ })
            .also { subscription -> this += { subscription.unsubscribe() } }
    }

    /**
     * Without a signed-in user, the available and capacity columns are null.
     */
    override fun queryRoots(projection: Array<String>?): Cursor {
        val cursor = MatrixCursor(projection ?: DEFAULT_ROOT_PROJECTION)
        val user = userProvider.user
        cursor.newRow()
            .add(Root.COLUMN_ROOT_ID, rootId)
            .add(Root.COLUMN_DOCUMENT_ID, rootDocumentId)
            .add(Root.COLUMN_TITLE, context.applicationInfo.loadLabel(context.packageManager).toString())
            .add(Root.COLUMN_SUMMARY, accountName)
            .add(Root.COLUMN_ICON, context.applicationInfo.icon)
            .add(Root.COLUMN_MIME_TYPES, "*/*")
            .add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_CREATE or Root.FLAG_SUPPORTS_IS_CHILD or Root.FLAG_SUPPORTS_SEARCH)
            .add(Root.COLUMN_AVAILABLE_BYTES, user?.freeQuota())
            .add(Root.COLUMN_CAPACITY_BYTES, user?.totalQuota())
        return cursor
    }

    override fun queryDocument(documentId: String, projection: Array<String>?): Cursor {
        val cursor = MatrixCursor(projection ?: DEFAULT_DOCUMENT_PROJECTION)
        // The id the caller passed comes back unchanged as the row's id, except for entry d0,
        // which addRow reports as rootDocumentId.
        val entryId = normalize(documentId)
        addRow(cursor, requireEntry(entryId), documentId)
        return cursor
    }

    override fun queryChildDocuments(
        parentDocumentId: String,
        projection: Array<String>?,
        sortOrder: String?
    ): Cursor {
        val folder = requireEntry(normalize(parentDocumentId))
        // The parent must be a non-encrypted folder; an unknown, encrypted or file id throws
        // FileNotFoundException.
        if (!folder.isFolder) throw FileNotFoundException("Not a folder: $parentDocumentId")
        val folderId = folder.asFolder().folderId
        val cursor = MatrixCursor(projection ?: DEFAULT_DOCUMENT_PROJECTION)
        entryLoader.getChildren(folderId, false, true)
            .filter { !it.isEncrypted }
            .forEach { addRow(cursor, it, it.id) }
        // Reading the lazy property starts the diff subscription the first time any folder is
        // listed.
        changesSubscription
        // This is the same URI that notifyChildrenChanged notifies, so the documents UI reloads
        // the listing when the folder changes.
        cursor.setNotificationUri(context.contentResolver, childrenUri(parentDocumentId))
        return cursor
    }

    override fun queryRecentDocuments(rootId: String, projection: Array<String>?): Cursor {
        // The root does not report FLAG_SUPPORTS_RECENTS.
        throw UnsupportedOperationException("Recent documents are not supported.")
    }

    override fun querySearchDocuments(rootId: String, query: String, projection: Array<String>?): Cursor {
        val cursor = MatrixCursor(projection ?: DEFAULT_DOCUMENT_PROJECTION)
        // Filtering runs in memory after the load; asSequence lets take stop checking names after
        // 100 matches. The match is a case-insensitive substring of the name, so "rep" finds
        // "Report.pdf".
        entryLoader.getChildren(0L, true, true)
            .asSequence()
            .filter { !it.isEncrypted && it.name.contains(query, ignoreCase = true) }
            .take(SEARCH_RESULTS_LIMIT)
            .forEach { addRow(cursor, it, it.id) }
        return cursor
    }

    /**
     * Throws FileNotFoundException for unknown or encrypted ids.
     */
    override fun getDocumentType(documentId: String): String = mimeTypeOf(requireEntry(normalize(documentId)))

    override fun getDocumentStreamTypes(documentId: String, mimeTypeFilter: String?): Array<String?>? {
        // Folders, encrypted files and unknown ids give null instead of throwing.
        val entry = entryLoader.getEntry(normalize(documentId))?.takeIf { it.isFile && !it.isEncrypted } ?: return null
        val mimeType = mimeTypeOf(entry)
        return if (mimeTypeFilter == null || ClipDescription.compareMimeTypes(mimeType, mimeTypeFilter)) {
            arrayOf(mimeType)
        } else {
            null
        }
    }

    override fun isChildDocument(parentDocumentId: String, documentId: String): Boolean {
        return try {
            val parentId = normalize(parentDocumentId)
            val entryId = normalize(documentId)
            // True only for a proper ancestor: the same id gives false, and an id the loader
            // cannot find gives false through the catch.
            entryId != parentId && entryLoader.getParents(entryId, false).any { it.id == parentId }
        } catch (e: FileNotFoundException) {
            false
        }
    }

    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor {
        val file = requireFile(documentId)
        // The mode is passed through unchanged; a null descriptor becomes FileNotFoundException.
        return descriptorProvider.open(
            key = OriginalContentKey(file.fileId, file.hash, file.isEncrypted),
            mode = mode,
            signal = signal,
            action = editCompleteAction
        ) ?: throw FileNotFoundException("Cannot open $documentId.")
    }

    override fun openDocumentThumbnail(
        documentId: String,
        sizeHint: Point?,
        signal: CancellationSignal?
    ): AssetFileDescriptor {
        val file = requireFile(documentId)
        if (!file.hasThumb) throw FileNotFoundException("No thumbnail for $documentId.")
        // Without a size hint the thumbnail is 256 by 256; a hint of 96 by 96 asks for
        // Resolution(96, 96).
        val resolution = Resolution(sizeHint?.x ?: DEFAULT_THUMBNAIL_SIZE, sizeHint?.y ?: DEFAULT_THUMBNAIL_SIZE)
        val descriptor = descriptorProvider.open(
            key = ThumbnailContentKey(file.fileId, file.hash, file.isEncrypted, resolution = resolution),
            mode = "r",
            signal = signal
        ) ?: throw FileNotFoundException("Cannot open the thumbnail of $documentId.")
        // The length is left unknown, so readers go to the end of the descriptor.
        return AssetFileDescriptor(descriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH)
    }

    override fun openTypedDocument(
        documentId: String,
        mimeType: String?,
        opts: Bundle?,
        signal: CancellationSignal?
    ): AssetFileDescriptor {
        val file = requireFile(documentId)
        // An image type asked of a file that is no image is served by its thumbnail.
        if (mimeType != null && mimeType.startsWith("image/") && file.hasThumb &&
            !ClipDescription.compareMimeTypes(mimeTypeOf(file), mimeType)
        ) {
            return openDocumentThumbnail(documentId, opts?.getParcelable(ContentResolver.EXTRA_SIZE), signal)
        }
        // Every other request gets the whole content opened read-only, whatever type was asked.
        return AssetFileDescriptor(openDocument(documentId, "r", signal), 0, AssetFileDescriptor.UNKNOWN_LENGTH)
    }

    override fun createDocument(parentDocumentId: String, mimeType: String?, displayName: String): String {
        val folder = requireEntry(normalize(parentDocumentId))
        // Unlike queryChildDocuments, this also refuses encrypted folders.
        if (!folder.isFolder || folder.isEncrypted) throw FileNotFoundException("Not a folder: $parentDocumentId")
        val folderId = folder.asFolder().folderId
        // runBlocking holds the calling thread until the operation finishes; the new entry's id is
        // the document id returned.
        return runBlocking {
            // Only the directory type creates a folder, renaming it on a name clash; for any other
            // type only the name is passed, not the type.
            if (mimeType == Document.MIME_TYPE_DIR) {
                fileOperationsManager.createFolder(folderId, displayName, FileOperationErrorStrategy.RENAME).id
            } else {
                fileOperationsManager.createDocument(folderId, displayName).id
            }
        }
    }

    override fun renameDocument(documentId: String, displayName: String): String? {
        val entryId = requireServed(documentId)
        // The rename result is awaited with toBlocking().value(); an error in it throws
        // FileNotFoundException.
        fileOperationsManager.rename(entryId, displayName, FileOperationErrorStrategy.RENAME)
            .toBlocking()
            .value()
            .throwIfFailed(documentId)
        // Entry ids do not change on rename.
        return null
    }

    override fun deleteDocument(documentId: String) {
        val entryId = requireServed(documentId)
        // requireServed refuses the top folder d0; first() waits for the first result the delete
        // stream emits.
        fileOperationsManager.delete(Observable.just(entryId))
            .toBlocking()
            .first()
            .throwIfFailed(documentId)
    }

    override fun removeDocument(documentId: String, parentDocumentId: String) {
        // A document has one parent, so removing it from that parent deletes it.
        deleteDocument(documentId)
    }

    override fun moveDocument(
        sourceDocumentId: String,
        sourceParentDocumentId: String,
        targetParentDocumentId: String
    ): String? {
        val entryId = requireServed(sourceDocumentId)
        // The target parent must be a non-encrypted folder; a name clash there is resolved by
        // renaming.
        fileOperationsManager.move(Observable.just(entryId), targetFolderId(targetParentDocumentId), FileOperationErrorStrategy.RENAME)
            .toBlocking()
            .first()
            .throwIfFailed(sourceDocumentId)
        // Entry ids do not change on move.
        return null
    }

    override fun copyDocument(sourceDocumentId: String, targetParentDocumentId: String): String? {
        val entryId = requireServed(sourceDocumentId)
        // The result's target() value is returned as the id of the copy.
        return fileOperationsManager.copy(Observable.just(entryId), targetFolderId(targetParentDocumentId), FileOperationErrorStrategy.RENAME)
            .toBlocking()
            .first()
            .throwIfFailed(sourceDocumentId)
            .target()
    }

    override fun toString(): String = "DefaultDocumentsProviderClient(root=$rootId)"

    private fun normalize(documentId: String): String =
        PCloudDocumentsProviderContract.INSTANCE.normalizeDocumentId(rootDocumentId, documentId)

    /**
     * Encrypted entries are treated as missing, so every caller reports them as not found.
     */
    private fun requireEntry(entryId: String): CloudEntry =
        entryLoader.getEntry(entryId)?.takeIf { !it.isEncrypted } ?: throw FileNotFoundException("No document $entryId.")

    private fun requireFile(documentId: String) = requireEntry(normalize(documentId)).let {
        if (!it.isFile) throw FileNotFoundException("Not a file: $documentId")
        it.asFile()
    }

    /**
     * The entry id of a served document other than the root folder.
     */
    private fun requireServed(documentId: String): String {
        val entryId = normalize(documentId)
        // The check compares the normalized id with d0, the entry id of the top folder.
        if (entryId == ROOT_FOLDER_ID) throw FileNotFoundException("The root folder cannot be changed.")
        return requireEntry(entryId).id
    }

    private fun targetFolderId(documentId: String): Long {
        val folder = requireEntry(normalize(documentId))
        if (!folder.isFolder) throw FileNotFoundException("Not a folder: $documentId")
        return folder.asFolder().folderId
    }

    /**
     * Results without an error pass through, so calls can keep chaining on them.
     */
    private fun <T> FileOperationResult<T>.throwIfFailed(documentId: String): FileOperationResult<T> {
        val error = error() ?: return this
        // initCause keeps the operation's error as the cause of the FileNotFoundException.
        throw FileNotFoundException("Operation on $documentId failed: ${error.message}").apply { initCause(error) }
    }

    private fun addRow(cursor: MatrixCursor, entry: CloudEntry, documentId: String) {
        val row = cursor.newRow()
            .add(Document.COLUMN_DOCUMENT_ID, if (entry.id == ROOT_FOLDER_ID) rootDocumentId else documentId)
            .add(Document.COLUMN_DISPLAY_NAME, if (entry.id == ROOT_FOLDER_ID) accountName else entry.name)
            .add(Document.COLUMN_MIME_TYPE, mimeTypeOf(entry))
            .add(Document.COLUMN_LAST_MODIFIED, entry.lastModifiedDate.time)
        var flags = Document.FLAG_SUPPORTS_DELETE or Document.FLAG_SUPPORTS_RENAME or
            Document.FLAG_SUPPORTS_MOVE or Document.FLAG_SUPPORTS_COPY or Document.FLAG_SUPPORTS_REMOVE
        // The top folder gets no change flags, only the create flag added below.
        if (entry.id == ROOT_FOLDER_ID) flags = 0
        // A plain file with a thumbnail ends with delete, rename, move, copy, remove, write and
        // thumbnail; a folder gets the change flags plus create, and its size is null.
        if (entry.isFolder) {
            flags = flags or Document.FLAG_DIR_SUPPORTS_CREATE
            row.add(Document.COLUMN_SIZE, null)
        } else {
            val file = entry.asFile()
            flags = flags or Document.FLAG_SUPPORTS_WRITE
            if (file.hasThumb) flags = flags or Document.FLAG_SUPPORTS_THUMBNAIL
            row.add(Document.COLUMN_SIZE, file.size)
        }
        row.add(Document.COLUMN_FLAGS, flags)
    }

    private fun mimeTypeOf(entry: CloudEntry): String =
        if (entry.isFolder) Document.MIME_TYPE_DIR else entry.asFile().contentType ?: DEFAULT_MIME_TYPE

    private fun childrenUri(documentId: String): Uri = DocumentsContract.buildChildDocumentsUri(authority, documentId)

    private fun notifyChildrenChanged(folderId: Long) {
        // Folder 0 maps to rootDocumentId, so the URI matches the one queryChildDocuments
        // registered for the top folder.
        val documentId = if (folderId == 0L) rootDocumentId else CloudEntryUtils.getFolderAsId(folderId)
        context.contentResolver.notifyChange(childrenUri(documentId), null, 0)
    }

    private companion object {
        /**
         * The entry id of the account's top folder.
         */
        const val ROOT_FOLDER_ID = "d0"
        const val DEFAULT_MIME_TYPE = "application/octet-stream"
        const val DEFAULT_THUMBNAIL_SIZE = 256
        const val SEARCH_RESULTS_LIMIT = 100

        /**
         * Used when the caller passes a null projection.
         */
        val DEFAULT_ROOT_PROJECTION = arrayOf(
            Root.COLUMN_ROOT_ID,
            Root.COLUMN_DOCUMENT_ID,
            Root.COLUMN_TITLE,
            Root.COLUMN_SUMMARY,
            Root.COLUMN_ICON,
            Root.COLUMN_MIME_TYPES,
            Root.COLUMN_FLAGS,
            Root.COLUMN_AVAILABLE_BYTES,
            Root.COLUMN_CAPACITY_BYTES,
        )

        val DEFAULT_DOCUMENT_PROJECTION = arrayOf(
            Document.COLUMN_DOCUMENT_ID,
            Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE,
            Document.COLUMN_LAST_MODIFIED,
            Document.COLUMN_SIZE,
            Document.COLUMN_FLAGS,
        )
    }
}
