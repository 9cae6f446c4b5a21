/*
 * Wraps a list of file strings in an Observable and starts a move through FileOperationsManager.
 * It then hands the returned subscription and the file count to the base presenter's
 * performAction.
 */
package com.jallevo.menuactions.move

import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationsManager
import com.jallevo.menuactions.resolvable.ResolveActionPresenter

import rx.Observable

internal class MoveActionPresenter(private val fileOperationsManager: FileOperationsManager) :
    ResolveActionPresenter<String>() {

    fun moveFiles(files: List<String>, folderId: Long, strategy: FileOperationErrorStrategy = FileOperationErrorStrategy.NONE) {
        val source = Observable.from<String>(files)
        val subscription = fileOperationsManager.move(source, folderId, strategy)
        performAction(subscription, files.size)
    }
}
