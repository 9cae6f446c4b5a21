/*
 * Sends a download link to a set of e-mail addresses through LinksManager and reports the outcome
 * to a ShareDownloadLinkView. The request runs on the IO scheduler, is observed on the Android
 * main thread and passes through the presenter's deliver() transformer before reaching the view.
 * Success shows a message, and errors go to a composite error adapter.
 */
package com.jallevo.ui.links.share

import com.jallevo.links.model.LinksManager
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.elsalix.mvp.RxPresenter

/**
 * Presenter handling the sending of a download link by e-mail.
 */

internal class ShareDownloadLinkPresenter(
        private val linksManager: LinksManager): RxPresenter<ShareDownloadLinkView>() {

    /**
     * ShareDownloadLinkErrorHandler is listed ahead of DefaultErrorAdapter, and the default
     * adapter is there for errors the specific handler returns false for.
     */
    private val errorHandler = CompositeErrorAdapter(ShareDownloadLinkErrorHandler(), DefaultErrorAdapter<ShareDownloadLinkView>())

    fun sendDownloadLinkAsEmail(emails: Collection<String>, message: String?, link: String) {
        val send = linksManager.sendSharedLink(link, emails, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .doOnSubscribe { doWhenViewBound { it.setLoadingState(true) } }
                .doOnTerminate { doWhenViewBound { it.setLoadingState(false) } }
                .subscribe { delivery -> delivery.split({ shareLinkView, _ ->
                    shareLinkView.displaySuccessMessage()
                }, { shareLinkView , error ->
                    errorHandler.onError(shareLinkView, error)})
                }
        // The subscription is registered with the presenter instead of being left unreferenced.
        add(send)

    }
    class ShareDownloadLinkErrorHandler: ApiErrorsViewErrorAdapter<ShareDownloadLinkView>() {
        override fun onHandleApiError(view: ShareDownloadLinkView, error: ApiException, args: Map<String, Any?>): Boolean {
            // The handled error code itself is passed on to the view
            val errorCode = when(error.errorCode) {
                // Only these six API codes are shown by the view itself, so 4004 leads to
                // view.displayError(4004, args), while any other code returns false and is left to
                // other handlers.
                1064, 2026, 4004, 2240, 2241, 2245 -> error.errorCode
                else -> return false
            }
            view.displayError(errorCode, args)
            return true
        }
    }
}
