/*
 * Requests an upload link for a folder and reports it to the bound view. generateLink shows the
 * loading state, runs the request off the main thread, clears the loading state when it ends
 * either way, then hands the result to the view or passes the failure to the error adapter. The
 * private extension on LinksManager turns the created file request into LinkData, so the view gets
 * the same type it would get for other links.
 */
package com.jallevo.file.uploadlink

import com.elsalix.mvp.RxPresenter
import com.jallevo.links.model.LinkData
import com.jallevo.links.model.LinksManager
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UploadLinkActionPresenter @Inject constructor(linksManager: LinksManager) : RxPresenter<UploadLinkActionView>() {

    private val fileOperationsManager = linksManager
    /**
     * Failures go through the API error adapter and the default adapter combined, with the API
     * adapter listed first.
     */
    private val errorAdapter: ErrorAdapter<UploadLinkActionView> = CompositeErrorAdapter<UploadLinkActionView>(
            ApiErrorsViewErrorAdapter(),
            DefaultErrorAdapter()
    )

    fun generateLink(folderId: String, linkComment: String? = null) {
        doWhenViewBound {
            it.setLoadingState(true)
        }

        // Work runs on the io scheduler and results arrive on the main thread, so doOnTerminate
        // and the view callbacks below touch the view there; doOnTerminate fires on success and on
        // error alike.
        val disposable = fileOperationsManager.getUploadLink(folderId, linkComment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    doWhenViewBound {
                        it.setLoadingState(false)
                    }
                }
                .compose(deliver())
                .subscribe { delivery ->
                    delivery.split({ view, linkData ->
                        view.onLinkGenerated(linkData)
                    }, { view, e ->
                        errorAdapter.onError(view, e)
                    })
                }
        // The presenter keeps this subscription along with its other ones.
        add(disposable)
    }
}

/**
 * The upload link of a folder: a file request created for it (with the optional comment), seen
 * as LinkData. The request has one link and one code, so the short forms repeat them.
 */
private fun LinksManager.getUploadLink(folderId: String, comment: String?): rx.Observable<LinkData> =
        createFileRequest(folderId, comment).toObservable().map { request ->
            object : LinkData {
                override fun linkId(): Int = request.id.toInt()
                override fun link(): String = request.link
                override fun shortLink(): String = request.link
                override fun code(): String = request.code
                override fun shortCode(): String = request.code
            }
        }
