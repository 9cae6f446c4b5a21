/*
 * Sends a shared download link by email to a collection of addresses through LinksManager, and
 * reports the outcome to a ShareDownloadLinkView. The request runs on the IO scheduler and is
 * observed on the main thread. deliver() pairs the result with the view before the subscriber
 * splits it into success or error. Errors go to a composite adapter built with the link-specific
 * handler first and DefaultErrorAdapter second.
 */
package com.jallevo.links.share

import com.jallevo.links.model.LinksManager
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import com.elsalix.mvp.RxPresenter

class ShareDownloadLinkPresenter(private val linksManager: LinksManager) :
    RxPresenter<ShareDownloadLinkView>() {

    private val errorHandler: CompositeErrorAdapter<ShareDownloadLinkView> = CompositeErrorAdapter(
        ShareDownloadLinkErrorHandler(), DefaultErrorAdapter()
    )

    fun sendDownloadLinkAsEmail(emails: Collection<String>, language: String?, link: String) {
        // The subscription is registered through add, so the presenter holds it instead of leaving
        // it unowned.
        add(
            linksManager.sendSharedLink(link, emails, language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .doOnSubscribe {
                    // Loading is turned on when the subscription starts, before any result can
                    // arrive.
                    doWhenViewBound { view -> view.setLoadingState(true) }
                }
                .doOnTerminate {
                    // In RxJava 1, doOnTerminate runs on both completion and error, so the loading
                    // state is cleared whichever way the request ends.
                    doWhenViewBound { view -> view.setLoadingState(false) }
                }.subscribe { delivery ->
                    delivery.split({ shareView, _ -> shareView.displaySuccessMessage() }
                    ) { shareView, error -> errorHandler.onError(shareView, error) }
                }
        )
    }


    class ShareDownloadLinkErrorHandler : ApiErrorsViewErrorAdapter<ShareDownloadLinkView>() {

        /**
         * For the five listed API codes, the code itself becomes the message code, and args pass
         * through unchanged. For example, error 4004 leads to displayError(4004, args) and a
         * return of true. Any other code returns false without touching the view.
         */
        override fun onHandleApiError(
            view: ShareDownloadLinkView, error: ApiException, args: Map<String, *>,
        ): Boolean {
            var messageCode: Int
            when (error.getErrorCode()) {
                2240 -> messageCode = 2240
                2241 -> messageCode = 2241
                2026 -> messageCode = 2026
                4004 -> messageCode = 4004
                1064 -> messageCode = 1064
                else -> return false
            }
            view.displayError(messageCode, args)
            return true
        }

    }
}
