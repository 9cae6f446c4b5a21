/*
 * Creates a folder for the create-folder action. createFolder runs the FileOperationsManager call
 * inside a flow on Dispatchers.IO and turns it into an Rx observable. The new RemoteFolder or the
 * error then reaches the bound view on the main thread.
 */
package com.jallevo.menuactions.createfolder

import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationsManager
import com.jallevo.file.RemoteFolder
import com.jallevo.ui.menuactions.uploads.ActionView
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.asObservable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import com.elsalix.mvp.RxPresenter
import rx.android.schedulers.AndroidSchedulers

class CreateFolderActionPresenter(private val fileOperationsManager: FileOperationsManager) : RxPresenter<ActionView<RemoteFolder>>() {

    /**
     * Unlike the file request presenter, this adapter is built eagerly together with the
     * presenter.
     */
    private val errorAdapter: ErrorAdapter<ActionView<RemoteFolder>> = CompositeErrorAdapter(
            ApiErrorsViewErrorAdapter(), DefaultErrorAdapter()
    )

    /**
     * Loading is switched on before the call and switched off when the call completes or fails.
     */
    fun createFolder(folderId: Long, name: String){
        doWhenViewBound { it.setLoadingState(true) }
        // RENAME is passed as the error strategy. The flow emits one value, so the view receives
        // either a single displayActionSuccess or a single error.
        add(flow {  emit(fileOperationsManager.createFolder(folderId, name, FileOperationErrorStrategy.RENAME)) }.
                asObservable(Dispatchers.IO).
                observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate { doWhenViewBound { it.setLoadingState(false) } }.
                compose(deliver<RemoteFolder>()).
                subscribe(split(
                        { view, folder -> view.displayActionSuccess(folder) },
                        { view, throwable -> errorAdapter.onError(view, throwable) })
                )
        )
    }
}
