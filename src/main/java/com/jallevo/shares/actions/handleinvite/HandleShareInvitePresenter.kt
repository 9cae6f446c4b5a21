/*
 * Runs accept and decline requests for a share invitation through ShareOperationsManager on the io
 * scheduler and reports back on the main thread. Each action has its own subscription field that
 * blocks a second request of the same kind while one is running. It turns the view's loading state
 * on at start and off when the stream completes or fails. Results arrive through deliver() as a
 * view plus either an OperationResult or an error. Success calls onShareInviteHandled, and
 * failures go to a lazily built error adapter.
 */
package com.jallevo.shares.actions.handleinvite

import com.jallevo.shares.ShareEntry
import com.jallevo.shares.ShareOperationsManager
import com.jallevo.shares.model.AcceptShareOperationData
import com.jallevo.shares.model.CancelShareOperation
import com.jallevo.ui.shares.menuactions.handleinvite.HandleShareInviteView
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.operationresult.OperationResult
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.elsalix.mvp.RxPresenter

internal class HandleShareInvitePresenter(
    private val shareOperationsManager: ShareOperationsManager
) : RxPresenter<HandleShareInviteView>() {

    /**
     * Each field is non-null while its request runs, is checked as a guard and is cleared in
     * doOnTerminate.
     */
    private var acceptSubscription: Subscription? = null
    private var declineSubscription: Subscription? = null

    /**
     * Combines the API-error adapter with the default one, in that order, and is created only when
     * the first error needs it.
     */
    private val errorAdapter: ErrorAdapter<HandleShareInviteView> by lazy {
        CompositeErrorAdapter(
            ApiErrorsViewErrorAdapter(),
            DefaultErrorAdapter()
        )
    }

    fun acceptShare(shareId: Long, folderId: Long, folderName: String) {
        // A repeated call while an accept is running is ignored rather than starting a second
        // request.
        if (acceptSubscription == null) {
            doWhenViewBound {
                it.setLoadingState(true)
            }
            acceptSubscription = shareOperationsManager
                .accept(
                    Observable.just(
                        AcceptShareOperationData(shareId, folderName, folderId)
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .doOnTerminate {
                    // This runs on completion or error, which lets a later acceptShare call start
                    // a new request.
                    acceptSubscription = null
                    doWhenViewBound {
                        it.setLoadingState(false)
                    }
                }
                .subscribe { delivery ->
                    delivery.split(
                        { view, result: OperationResult<AcceptShareOperationData> ->
                            if (result.isSuccessful()) {
                                view.onShareInviteHandled()
                            } else {
                                // A failed result that carries no error object is not reported to
                                // the view.
                                result.error()?.let { error ->
                                    errorAdapter.onError(view!!, error)
                                }
                            }
                        }
                    ) { view, error ->
                        errorAdapter.onError(view!!, error!!)
                    }
                }.apply {
                    // Registers the subscription with the presenter in addition to keeping it in
                    // the field.
                    add(this)
                }
        }
    }

    fun declineShare(shareId: Long, type: ShareEntry.Type) {
        // This guard is separate from the accept guard, so a decline can start while an accept is
        // still running.
        if (declineSubscription == null) {
            doWhenViewBound {
                it.setLoadingState(true)
            }
            declineSubscription = shareOperationsManager
                .cancel(
                    Observable.just(CancelShareOperation(shareId, type))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .doOnTerminate {
                    // Clearing the field on completion or error lets a later declineShare call
                    // start again.
                    declineSubscription = null
                    doWhenViewBound {
                        it.setLoadingState(false)
                    }
                }.subscribe { delivery ->
                    delivery.split(
                        { view, result: OperationResult<CancelShareOperation> ->
                            if (result.isSuccessful()) {
                                view.onShareInviteHandled()
                            } else {
                                // As with accept, a failure without an error object is not
                                // reported.
                                result.error()?.let { error ->
                                    errorAdapter.onError(view!!, error)
                                }
                            }
                        }
                    ) { view, error ->
                        errorAdapter.onError(view!!, error!!)
                    }
                }.apply {
                    add(this)
                }
        }
    }
}
