/*
 * Exposes a request for a file's collaboration link through the generic operation base, whose
 * String result is the link.
 */
package com.jallevo.ui.collaboration

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.file.FileOperationsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileCollaborationLinkViewModel(
    fileOperationsManager: FileOperationsManager
) : OperationViewModel<String, FileOperationsManager>(fileOperationsManager) {

    fun generateFileCollaborationLink(fileId: String) {
        executeOperation {
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher; the non-null assertion throws when no link is
                // returned.
                generateFileCollaborationLink(fileId)!!
            }
        }
    }
}
