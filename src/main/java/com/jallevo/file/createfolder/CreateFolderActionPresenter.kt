/*
 * Creates a folder on the io scheduler and delivers either the new RemoteFolder or an error to the
 * bound ActionView on the main thread. Loading is switched on before the request starts and
 * switched off once it terminates, whether it succeeded or failed. Errors are passed to a
 * composite adapter built from the API-error adapter and the default adapter.
 */
package com.jallevo.file.createfolder

import com.jallevo.ui.menuactions.uploads.ActionView
import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationsManager
import com.jallevo.file.RemoteFolder
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CreateFolderActionPresenter (private val fileOperationsManager: FileOperationsManager) :
    BasePresenter<ActionView<RemoteFolder>>() {

    private val errorAdapter: ErrorAdapter<ActionView<RemoteFolder>> = CompositeErrorAdapter(
        ApiErrorsViewErrorAdapter(),
        DefaultErrorAdapter()
    )

    fun createFolder(targetFolderId: Long, name: String) {
        doWhenViewBound {
            it.setLoadingState(true)
        }
        // Unlike a copy, whose default is NONE, folder creation always passes RENAME as its error
        // strategy.
        add(
            fileOperationsManager.createFolder(targetFolderId, name, FileOperationErrorStrategy.RENAME)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    doWhenViewBound {
                        it.setLoadingState(false)
                    }
                }
                .compose(deliver())
                .subscribe(split(ActionView<RemoteFolder>::displayActionSuccess,
                    { view, throwable -> errorAdapter.onError(view, throwable) }))
        );
    }
}
