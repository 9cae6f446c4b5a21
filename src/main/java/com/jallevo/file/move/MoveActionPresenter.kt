/*
 * Wraps the list of item ids in an Observable, passes it to the file operations manager's move
 * with the destination folder and error strategy, and gives the resulting stream to the base
 * class's performAction together with the number of items.
 */
package com.jallevo.file.move

import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationsManager
import com.jallevo.file.resolvable.ResolveActionPresenter
import rx.Observable

class MoveActionPresenter(private val fileOperationsManager: FileOperationsManager) : ResolveActionPresenter<String>() {

    fun moveFiles(files: List<String>, folderId: Long,
                  strategy: FileOperationErrorStrategy = FileOperationErrorStrategy.NONE) {
        performAction(fileOperationsManager.move(Observable.from(files), folderId, strategy), files.size)
    }

}
