/*
 * Uploads a folder chosen as a document-tree Uri by copying its folder hierarchy into a remote
 * folder and submitting one upload task for each file. handle accepts only tree Uris and wraps the
 * walk in a conflated channelFlow. uploadDocumentTree walks the tree depth-first using a stack of
 * (document id, remote folder) pairs. It creates a remote folder for each directory it finds and
 * launches a child coroutine for each file, which submits that file's upload request and emits
 * progress. Progress counts files rather than bytes, measured against the tree's item count.
 */
package com.jallevo.file

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.task.TaskCollector
import com.jallevo.tasks.ContentTasks
import com.jallevo.utils.MediaStoreUtils
import javax.inject.Provider
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

/**
 * A [UploadActionHandler] that handles uploading [android.provider.DocumentsProvider] tree uris,
 * [Uri] instances that represent folders.
 */
@UserScope
class DocumentTreeUriUploadActionHandler(
    @Global private val context: Context,
    taskCollector: Provider<TaskCollector>,
    fileOperationsManager: Provider<FileOperationsManager>
) : UploadActionHandler {

    /**
     * The row callback reads these columns by position 0 to 3, so reordering them changes which
     * value is read as id, mime type, name and date.
     */
    private val DocumentTreeColumns = arrayOf(
        DocumentsContract.Document.COLUMN_DOCUMENT_ID,
        DocumentsContract.Document.COLUMN_MIME_TYPE,
        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
        DocumentsContract.Document.COLUMN_LAST_MODIFIED
    )

    /**
     * Both dependencies are resolved from their Providers on first use, not at construction.
     */
    private val taskCollector: TaskCollector by lazy { taskCollector.get() }
    private val fileOperationsManager: FileOperationsManager by lazy { fileOperationsManager.get() }

    /**
     * Returns null for any target that is not a tree Uri, so the caller can try other handlers.
     */
    override suspend fun handle(target: Any?, remoteFolder: RemoteFolder, filename: String?): Flow<ProgressData>? {
        if (target is Uri && DocumentsContract.isTreeUri(target)) {
            // A non-null filename throws IllegalArgumentException before any flow is built.
            require(filename == null) { "Filename has no meaning for file tree uris." }
            // The same ProgressData object is sent on every emission, and conflate lets a slow
            // collector see only the latest state.
            return channelFlow {
                uploadDocumentTree(
                    channel = this,
                    documentTreeUri = target,
                    targetUploadFolder = remoteFolder
                )
                // Runs only after uploadDocumentTree returns, which coroutineScope delays until
                // every launched upload has finished.
                close()
            }.conflate()
        }
        return null
    }

    private suspend fun uploadDocumentTree(
        channel: ProducerScope<ProgressData>,
        documentTreeUri: Uri,
        targetUploadFolder: RemoteFolder
    ) {
        coroutineScope {
            val resolver = context.contentResolver
            val documentParentsStack = ArrayDeque<DocumentTreeParent>()

            // A document Uri built on a tree points at a specific document inside it; a plain tree
            // Uri falls back to the tree's own root document.
            val rootId = if (DocumentsContract.isDocumentUri(context, documentTreeUri)) {
                DocumentsContract.getDocumentId(documentTreeUri)
            } else {
                DocumentsContract.getTreeDocumentId(documentTreeUri)
            }

            val root = DocumentsContract.buildDocumentUriUsingTree(documentTreeUri, rootId)
            // A missing name fails the whole flow with IllegalStateException.
            val rootName = resolver.getDocumentName(root) ?: error("Unable to get document name for $root")
            val treeMetadata = resolver.getDocumentTreeMetadata(root)
            val rootFolder = fileOperationsManager.createFolder(
                targetUploadFolder,
                rootName,
                FileOperationErrorStrategy.SKIP
            )
            documentParentsStack.addFirst(
                DocumentTreeParent(
                    rootId,
                    rootFolder
                )
            )

            // The total is the tree's item count, or -1 when no metadata is available.
            val progress = ProgressData(
                documentTreeUri,
                rootName,
                0L,
                treeMetadata?.itemCount ?: -1L
            )
            channel.send(progress)
            // The stack always holds the root here, so the do-while runs at least once. Pushing
            // and popping at the front gives depth-first order: if root has folders A then B, B is
            // listed before A.
            do {
                val (documentId, remoteFolder) = documentParentsStack.removeFirst()

                resolver.queryDocumentTreeChildren(
                    documentTreeUri,
                    documentId,
                    DocumentTreeColumns
                ) { row ->
                    val childId = row.getString(0)
                    val documentUri = DocumentsContract.buildDocumentUriUsingTree(documentTreeUri, childId)
                    val mimeType = row.getString(1)
                    val filename = row.getString(2)
                    // Directories are not uploaded. Each one gets a remote folder and is pushed to
                    // be listed later, and the return skips the file path.
                    if (mimeType == DocumentsContract.Document.MIME_TYPE_DIR) {
                        val childFolder = fileOperationsManager.createFolder(
                            remoteFolder,
                            filename,
                            FileOperationErrorStrategy.SKIP
                        )
                        documentParentsStack.addFirst(DocumentTreeParent(childId, childFolder))
                        return@queryDocumentTreeChildren
                    }
                    // Read before launch, so the coroutine captures plain values rather than the
                    // row.
                    val lastModified = MediaStoreUtils.readMediaStoreDate(row, 3)
                    // Each file is submitted in its own child coroutine, so submissions overlap
                    // with further listing.
                    launch {
                        val uploadRequest = ContentTasks.createContentUriUploadRequest(
                            filename,
                            documentUri,
                            remoteFolder,
                            lastModified
                        )
                        taskCollector.submit(uploadRequest)
                        // Counts submitted files; after 3 of 10 files, progress reads 3 against a
                        // total of 10.
                        progress.currentBytes++
                        channel.send(progress)
                    }
                }
            } while (documentParentsStack.isNotEmpty())
        }
    }

    /**
     * A stack entry that pairs a source directory id with the remote folder its children are
     * uploaded into.
     */
    data class DocumentTreeParent(val documentId: String, val remoteFolder: RemoteFolder)
}
