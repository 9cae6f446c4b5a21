/*
 * Performs the restore of trash entries through FileOperationsManager and pushes progress and the
 * outcome to RestoreActionView. The restore observable is published and shared by two subscribers:
 * one counts results for progress, the other gathers failures for the final result. Both are held
 * in one CompositeSubscription stored in subscription, which both marks a restore as running and
 * lets cancelRestore stop it.
 */
package com.jallevo.file.restore

import com.jallevo.file.FileOperationsManager
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.ApiExceptionErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import com.elsalix.mvp.RxPresenter

class RestoreActionPresenter(private val fileOperationsManager: FileOperationsManager) :
    RxPresenter<RestoreActionView>() {

    private var subscription: Subscription? = null

    private val errorAdapter: CompositeErrorAdapter<RestoreActionView> by lazy {
        CompositeErrorAdapter(RestoreErrorAdapter(), ApiErrorsViewErrorAdapter(), DefaultErrorAdapter())
    }

    /**
     * Unsubscribing triggers doOnUnsubscribe as well, so subscription ends up null either way and
     * a later restore may start.
     */
    fun cancelRestore() {
        subscription?.run {
            unsubscribe()
            subscription = null
        }
    }

    fun restore(actionTargets: Collection<String>, folderId: Long) {
        // Ignores calls while a restore is running, so a repeated call starts no second request.
        if (subscription != null) {
            return
        }
        val trashedItemsCount = actionTargets.size
        doWhenViewBound { displayProgress(0, trashedItemsCount) }

        // publish() delays the request until connect(), so both subscribers below are attached
        // before any result is emitted.
        val results = fileOperationsManager.restoreTrash(
            Observable.from(actionTargets),
            folderId
        )
            .doOnUnsubscribe { subscription = null }
            .subscribeOn(Schedulers.io())
            .publish()
        val localSubscriptions = CompositeSubscription()

        // Collects the failed results; an empty list means every entry was restored.
        localSubscriptions.add(results
            .filter { !it.isSuccessful }
            .toList()
            .sample(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(deliver())
            .subscribe { delivery ->
                delivery.split(
                    { view, list ->
                        if (list.isEmpty()) {
                            view.restoreCompleted()
                        } else {
                            // Only the first failure is shown, even when several entries failed.
                            view.handleError(list.first().error()!!)
                        }
                    },
                    { view, error -> view.handleError(error) }
                )
            })

        val progress = AtomicInteger(0)

        // scan emits the seed 0 and then the running count per result; for 3 targets the view sees
        // 0, 1, 2, 3 out of 3.
        localSubscriptions.add(results
            .scan(progress.get()) { _, _ -> progress.incrementAndGet() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(deliver())
            .subscribe { delivery ->
                delivery.split(
                    { view, atomicInt -> view.displayProgress(atomicInt.toInt(), trashedItemsCount) },
                    { view, _ -> view.hideProgress() }
                )
            })

        subscription = localSubscriptions
        add(localSubscriptions)
        // The connection is added to the same composite, so cancelRestore also tears down the
        // upstream request.
        results.connect {
            localSubscriptions.add(it)
        }
    }

    private fun RestoreActionView.handleError(error: Throwable) {
        errorAdapter.onError(this, error)
    }

    /**
     * Handles only error code 2008, sending it to handleUserOverQuota; any other code returns
     * false, leaving it unhandled here.
     */
    class RestoreErrorAdapter : ApiExceptionErrorAdapter<RestoreActionView>() {
        override fun onHandleApiError(view: RestoreActionView, error: ApiException, args: Map<String, *>): Boolean {
            if (error.errorCode == 2008) {
                view.handleUserOverQuota()
                return true
            }
            return false
        }
    }
}
