/*
 * Turns an upload request whose source is a URI from this app's own documents provider into a copy
 * on the server into the target folder, instead of a byte upload. handle returns null for any
 * other source. The source's document id is normalized against this account's root document id. It
 * is then passed to the file operations manager's copy with the RENAME error strategy. The
 * resulting Rx stream becomes a Flow of ProgressData that starts at 0 of 1 and counts up once per
 * copy emission.
 */
package com.jallevo.file

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import com.jallevo.account.AccountEntry
import com.jallevo.content.provider.DocumentsProviderAuthority
import com.jallevo.content.provider.PCloudDocumentsProviderContract
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import rx.Observable
import javax.inject.Provider

@UserScope
class PCloudDocumentsProviderUriUploadActionHandler(
    @Global private val context: Context,
    accountEntry: AccountEntry,
    @DocumentsProviderAuthority private val authority: String,
    private val fileOperationsManagerProvider: Provider<FileOperationsManager>
) : UploadActionHandler {

    private val rootId: String =
        PCloudDocumentsProviderContract.INSTANCE.buildRootId(accountEntry)

    private val rootDocumentId: String =
        PCloudDocumentsProviderContract.INSTANCE.buildRootDocumentId(rootId)

    /**
     * Resolved from the provider on first use, the first time a source passes the checks in
     * handle, not when the handler is built.
     */
    private val fileOperationsManager: FileOperationsManager by lazy {
        fileOperationsManagerProvider.get()
    }

    override suspend fun handle(
        source: Any?,
        folder: RemoteFolder,
        name: String?,
    ): Flow<ProgressData>? {
        // Rejects anything that is not a Uri, a Uri from another authority, or a Uri that is
        // neither a tree nor a document URI; null means this handler did not take the source.
        if (source !is Uri || source.authority != authority || (!DocumentsContract.isTreeUri(source) &&
                    !DocumentsContract.isDocumentUri(context, source))
        ) {
            return null
        }

        if (DocumentsContract.isTreeUri(source)) {
            // A tree URI is resolved to the document URI of its root before copying.
            val documentId = DocumentsContract.getTreeDocumentId(source)
            val uri = DocumentsContract.buildDocumentUriUsingTree(source, documentId)
            // Copy is given the id after it is normalized against this account's root document id,
            // not the raw id from the URI.
            val normalizedDocumentId = PCloudDocumentsProviderContract.INSTANCE.normalizeDocumentId(
                rootDocumentId,
                documentId
            )
            // Progress counts copy emissions, not bytes: it starts at 0 of 1, so one emission for
            // the single id gives 1 of 1.
            val data = ProgressData(uri, context.contentResolver.getDocumentName(uri), 0, 1)
            return RxUtils.asFlow(
                fileOperationsManager
                    .copy(
                        Observable.just(normalizedDocumentId),
                        folder.folderId,
                        FileOperationErrorStrategy.RENAME
                    )
            )
                .map {
                    // The same ProgressData instance is changed and emitted again each time, so
                    // collectors see one shared object.
                    data.currentBytes++
                    data
                }
                .onStart {
                    // Emits the 0-of-1 state before the copy produces anything.
                    emit(data)
                }
        } else {
            val documentId = DocumentsContract.getDocumentId(source)
            val normalizedDocumentId = PCloudDocumentsProviderContract.INSTANCE.normalizeDocumentId(
                rootDocumentId,
                documentId
            )
            // Same as the tree branch, except the source is already a document URI and is used as
            // it is.
            val data = ProgressData(source, context.contentResolver.getDocumentName(source), 0, 1)
            return RxUtils.asFlow(
                fileOperationsManager
                    .copy(
                        Observable.just(normalizedDocumentId),
                        folder.folderId,
                        FileOperationErrorStrategy.RENAME
                    )
            )
                .map {
                    data.currentBytes++
                    data
                }
                .onStart {
                    emit(data)
                }
        }
    }

}
