/*
 * Turns a folder into a file request link. generateLink asks LinksManager for a FileRequest on the
 * IO scheduler and brings the result back to the main thread. deliver and split then hand the
 * bound view either onLinkGenerated or an error from the adapter. The subscription is registered
 * with add, so it is tied to the presenter.
 */
package com.jallevo.menuactions.createfilerequest

import com.jallevo.links.model.FileRequest
import com.jallevo.links.model.LinksManager
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.schedulers.Schedulers
import com.elsalix.mvp.RxPresenter
import rx.android.schedulers.AndroidSchedulers

class FileRequestActionPresenter(private val linksManager: LinksManager) : RxPresenter<FileRequestActionView>() {

    /**
     * Combines an API-error adapter with a default adapter into one composite, created only when
     * the first error arrives.
     */
    private val errorAdapter: ErrorAdapter<FileRequestActionView> by lazy {
        CompositeErrorAdapter(ApiErrorsViewErrorAdapter(), DefaultErrorAdapter())
    }

    /**
     * Loading is switched on before subscribing. It is switched off in doOnTerminate, so it
     * clears when the request finishes or fails.
     */
    fun generateLink(folderId: String, folderName: String? = null) {
        doWhenViewBound { it.setLoadingState(true) }
        add(linksManager.createFileRequest(folderId, folderName).toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { doWhenViewBound { it.setLoadingState(false) } }
                .compose(deliver<FileRequest>())
                .subscribe { delivery ->
                    delivery.split(
                            { view, request -> view.onLinkGenerated(request) },
                            { view, throwable -> errorAdapter.onError(view, throwable) }
                    )
                })
    }
}
