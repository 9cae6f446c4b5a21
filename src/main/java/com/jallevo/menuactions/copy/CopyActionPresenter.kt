/*
 * Starts a copy of the given files into a folder through the file operations manager, and passes
 * the file count on to the shared resolve-action handling.
 */
package com.jallevo.menuactions.copy

import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationsManager
import com.jallevo.menuactions.resolvable.ResolveActionPresenter
import rx.Observable

class CopyActionPresenter(private val fileOperationsManager: FileOperationsManager): ResolveActionPresenter<String>() {

    fun copyFiles(files: List<String>, folderId: Long, strategy: FileOperationErrorStrategy = FileOperationErrorStrategy.NONE) {
        val filesToCopy = Observable.from(files)
        performAction(fileOperationsManager.copy(filesToCopy, folderId, strategy), files.size)
    }
}
