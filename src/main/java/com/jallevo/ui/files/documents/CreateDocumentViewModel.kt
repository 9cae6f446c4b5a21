/*
 * Keeps the state of the document-creation dialog in Compose state, so reads in composition follow
 * changes: the chosen destination folder and the type of the document being created.
 * createDocument passes the document's API type to the base class's operation, and dismissError
 * clears that state again.
 */
package com.jallevo.ui.files.documents

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.file.FileOperationsManager
import com.jallevo.file.RemoteFile
import com.jallevo.ui.files.TargetFolder

internal class CreateDocumentViewModel(fileOperationsManager: FileOperationsManager) :
    OperationViewModel<RemoteFile, FileOperationsManager>(fileOperationsManager) {

    var pendingType by mutableStateOf<DocumentType?>(null)
        private set

    var selectedFolder: TargetFolder? by mutableStateOf(null)
        private set

    fun createDocument(targetFolderId: Long, type: DocumentType) {
        // The type is only recorded when the base class accepts the operation, so a refused call
        // leaves pendingType unchanged.
        val executed = maybeExecuteOperation {
            createDocument(targetFolderId, DocumentTypeKt.getApiType(type))
        }
        if (executed) {
            pendingType = type
        }
    }

    fun dismissError() {
        pendingType = null
        reset()
    }

    fun setTargetFolder(folder: TargetFolder) {
        selectedFolder = folder
    }

}
