/*
 * Turns the file list into an Observable and passes the manager's copy stream, together with the
 * file count, to the base performAction.
 */
package com.jallevo.file.copy

import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationsManager
import com.jallevo.file.resolvable.ResolveActionPresenter
import rx.Observable

class CopyActionPresenter constructor(
        private val fileOperationsManager: FileOperationsManager,
) : ResolveActionPresenter<String>() {

    fun copyFiles(files: List<String>, targetFolderId: Long, strategy: FileOperationErrorStrategy = FileOperationErrorStrategy.NONE) {
        val toCopy = Observable.from(files)
        performAction(fileOperationsManager.copy(toCopy, targetFolderId, strategy), files.size)
    }
}
