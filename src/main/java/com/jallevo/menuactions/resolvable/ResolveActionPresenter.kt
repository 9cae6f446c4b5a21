/*
 * Runs a batch of file operations in the background, shows progress on the view, then sorts the
 * failures into conflicts for the view to resolve and other errors. The action stream is published
 * so that it runs once and feeds two subscribers. One counts successes for the progress display.
 * The other collects the failures once the stream completes. Both pass through deliver(), so
 * results reach the view only while it is bound.
 */
package com.jallevo.menuactions.resolvable

import com.jallevo.file.FileOperationResult
import com.jallevo.menuactions.FileActionResolveView
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import com.elsalix.mvp.RxPresenter
import com.elsalix.mvp.delivery.Delivery
import java.util.concurrent.atomic.AtomicInteger

abstract class ResolveActionPresenter<T> : RxPresenter<FileActionResolveView<T>>() {

    /**
     * Holds both subscribers and the connection of the current run, so cancelling or starting a
     * new action stops all of them together.
     */
    private var actionSubscription: CompositeSubscription? = null
    private val errorAdapter: ErrorAdapter<FileActionResolveView<T>> = CompositeErrorAdapter(ApiErrorsViewErrorAdapter<FileActionResolveView<T>>(),
            DefaultErrorAdapter<FileActionResolveView<T>>())

    /**
     * toList emits only after the source completes, so the pair arrives once at the end. Its first
     * list is conflicts and its second is other errors; an all-successful or empty run gives two
     * empty lists.
     */
    private fun prepareResults(): Observable.Transformer<FileOperationResult<T>, Pair<List<FileOperationResult<T>>, List<FileOperationResult<T>>>> =
            Observable.Transformer { resultObservable ->
                resultObservable.filter { !it.isSuccessful }
                        .toList()
                        .map { failedOperations ->
                            val conflicts = ArrayList<FileOperationResult<T>>()
                            val otherErrors = ArrayList<FileOperationResult<T>>()
                            failedOperations.forEach {
                                val error = it.error()
                                // Results failing with API error 2004 are handed to the view for resolution.
                                if (error is ApiException &&
                                        (error as ApiException).errorCode == 2004) {
                                    conflicts.add(it)
                                } else {
                                    otherErrors.add(it)
                                }
                            }
                            conflicts to otherErrors
                        }
            }

    private fun resolveDelivery(result: Delivery<out FileActionResolveView<T>, Pair<List<FileOperationResult<T>>, List<FileOperationResult<T>>>>) {
        // Both branches can fire: with 3 conflicts and 1 other error, the view gets 3 targets to
        // resolve, then the error adapter sees only the first remaining error, then onActionFailed
        // gets 1 target.
        result.split({ view, resolutionResult ->
            view.hideProgress()
            if (resolutionResult.first.isEmpty() && resolutionResult.second.isEmpty()) {
                view.onActionSuccess()
            } else {
                if (resolutionResult.first.isNotEmpty()) {
                    view.onActionResolve(resolutionResult.first.map { it.target() })
                }

                if (resolutionResult.second.isNotEmpty()) {
                    errorAdapter.onError(view, resolutionResult.second.first().error()!!)
                    view.onActionFailed(resolutionResult.second.map { it.target() })
                }
            }
        }, { view, throwable ->
            errorAdapter.onError(view, throwable)
        })
    }

    fun onCancelAction() {
        actionSubscription?.unsubscribe()
    }

    fun performAction(action: Observable<FileOperationResult<T>>, operationsCount: Int) {
        // Ends any earlier run before a new container replaces it.
        actionSubscription?.unsubscribe()
        actionSubscription = CompositeSubscription()

        doWhenViewBound {
            it.displayProgress(0, operationsCount)
        }

        // Upstream is subscribed on the io scheduler only at connect, and that single run feeds
        // both chains.
        val shared = action.subscribeOn(Schedulers.io()).publish()

        val statusObservable = shared.compose(prepareResults())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(this::resolveDelivery)

        // scan emits its seed first, and the progress check skips that 0. With 5 operations and 3
        // successes the view shows 1/5, 2/5 and 3/5; the same AtomicInteger is updated each time.
        val d1 = shared.filter { it.isSuccessful }
                .scan(AtomicInteger(0)) { progress, operationResult ->
                    progress.incrementAndGet()
                    progress
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe { result ->
                    result.split(
                            { view, progress ->
                                if (progress.get() > 0) {
                                    view.displayProgress(progress.get(), operationsCount)
                                }
                            }, { view, _ ->
                        view.hideProgress()
                    })
                }

        actionSubscription!!.add(d1)
        actionSubscription!!.add(statusObservable)
        // Also registering with the presenter means its own teardown cancels the run.
        add(actionSubscription)
        // Connecting after both subscribers are attached means neither misses items, and storing
        // the connection lets onCancelAction stop the upstream.
        shared.connect(actionSubscription!!::add)
    }
}
