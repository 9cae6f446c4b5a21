/*
 * Helpers that read Storage Access Framework documents through a ContentResolver: a display name,
 * tree-wide item count and size, a document URI for a tree URI, and a walk over a folder's
 * children. Each cursor opened here is closed by use after reading.
 */
package com.jallevo.file

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import com.jallevo.utils.queryAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val DocumentNameColumns = arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME)

internal suspend fun ContentResolver.getDocumentName(uri: Uri): String? {
    // Reads only the first row's one display-name column; a null cursor or empty result yields
    // null.
    return queryAsync(uri, DocumentNameColumns).use { cursor ->
        if (cursor?.moveToNext() == true) cursor.getString(0) else null
    }
}

internal suspend fun ContentResolver.getDocumentTreeMetadata(uri: Uri): DocumentTreeMetadata? {
    // getDocumentMetadata exists only from API 29, so older devices always get null.
    if (Build.VERSION.SDK_INT >= 29) {
        return withContext(Dispatchers.IO) {
            try {
                DocumentsContract.getDocumentMetadata(this@getDocumentTreeMetadata, uri)
                    ?.takeIf {
                        // Both keys are required because Bundle.getLong returns 0 for a missing
                        // key, which would look like an empty tree.
                        it.containsKey(DocumentsContract.METADATA_TREE_COUNT) &&
                            it.containsKey(DocumentsContract.METADATA_TREE_SIZE)
                    }?.let { bundle ->
                        val count = bundle.getLong(DocumentsContract.METADATA_TREE_COUNT)
                        val size = bundle.getLong(DocumentsContract.METADATA_TREE_SIZE)
                        DocumentTreeMetadata(count, size)
                    }
            } catch (ex: UnsupportedOperationException) {
                //Ignore since getDocumentMetadata is not supported.
                null
            }
        }
    } else {
        return null
    }
}

internal fun Context.getDocumentUri(uri: Uri): Uri {
    if (!DocumentsContract.isTreeUri(uri)) {
        throw IllegalArgumentException("Provided uri is not tree uri: $uri")
    }
    // A tree URI that already points at a document keeps that document's id; a bare tree URI uses
    // the tree root's id.
    val documentId = (if (DocumentsContract.isDocumentUri(this, uri)) {
        DocumentsContract.getDocumentId(uri)
    } else {
        DocumentsContract.getTreeDocumentId(uri)
    }) ?: throw IllegalStateException("Missing document id")

    return DocumentsContract.buildDocumentUriUsingTree(uri, documentId)
}

internal suspend inline fun ContentResolver.queryDocumentTreeChildren(
    uri: Uri,
    parentDocumentId: String,
    projection: Array<out String>,
    crossinline onFail: () -> Unit = {},
    crossinline action: suspend (Cursor) -> Unit
) {
    // The children URI keeps uri's tree prefix, with parentDocumentId naming the folder to list.
    val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
        uri, parentDocumentId
    )
    withContext(Dispatchers.IO) {
        queryAsync(childrenUri, projection).use { cursor ->
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // action gets the same cursor moved to each row in turn, so it must read
                    // values before returning.
                    action(cursor)
                }
            } else {
                // A null cursor goes to onFail; an empty folder just runs action zero times.
                onFail()
            }
        }
    }
}
