/*
 * Creates a file request through LinksManager off the main thread and routes the outcome back to
 * the bound view, turning its loading state on before the call and off once the call ends. A
 * successful result goes to onLinkGenerated, and an error goes to a composite error adapter.
 */
package com.jallevo.file.uploadlink

import com.jallevo.links.model.FileRequest
import com.jallevo.links.model.LinksManager
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import com.elsalix.mvp.delivery.Delivery
import rx.functions.Action2
import com.elsalix.mvp.RxPresenter

class FileRequestActionPresenter(private val linksManager: LinksManager) : RxPresenter<FileRequestActionView>() {

    /**
     * Built on first use; it combines the API-error adapter and the default adapter, in that
     * order.
     */
    private val errorAdapter: ErrorAdapter<FileRequestActionView> by lazy {
        CompositeErrorAdapter(ApiErrorsViewErrorAdapter<FileRequestActionView>(),
                DefaultErrorAdapter<FileRequestActionView>())
    }

    fun generateLink(folderId: String, comment: String? = null) {
        // doOnTerminate below turns loading off on both success and error.
        doWhenViewBound {  view -> view.setLoadingState(true) }
        // The request runs on the io scheduler and is observed on the main thread. deliver() pairs
        // each outcome with the bound view, and split sends a value to onLinkGenerated and a
        // throwable to errorAdapter.
        add(linksManager.createFileRequest(folderId, comment)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { doWhenViewBound { view -> view.setLoadingState(false) }
                }.compose(deliver())
                .subscribe { qj: Delivery<FileRequestActionView, FileRequest> ->
                    qj.split(
                            Action2<FileRequestActionView, FileRequest> { view, request -> view.onLinkGenerated(request) },
                        { view, throwable -> errorAdapter.onError(view, throwable) })
                })
    }
}
