/*
 * Clears trash for a set of entry ids and reports progress and outcome to ClearTrashActionView.
 * clear() builds one published stream from FileOperationsManager.clearTrash. Two subscribers share
 * it, one collecting failures and one counting results, and connect() then starts the work once
 * for both. Every subscription goes into one composite kept in subscription, which cancelClear
 * unsubscribes.
 */
package com.jallevo.file.cleartrash

import com.jallevo.file.FileOperationsManager
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import com.elsalix.mvp.RxPresenter

class ClearTrashActionPresenter constructor(private val fileOperationsManager: FileOperationsManager) : RxPresenter<ClearTrashActionView>() {

    /**
     * Set by clear() and reset only by cancelClear; while it is set, clear() returns at once.
     */
    private var subscription: Subscription? = null

    private val errorAdapter: ErrorAdapter<ClearTrashActionView> by lazy {
        CompositeErrorAdapter(
                ApiErrorsViewErrorAdapter(),
                DefaultErrorAdapter()
        )
    }

    fun cancelClear() {
        subscription?.also {
            // Unsubscribing the composite also ends the connection subscription added in
            // connect(), which stops the upstream work.
            it.unsubscribe()
            subscription = null
        }
    }

    fun clear(targets: Collection<String>) {
        if (subscription != null) return
        val total = targets.size
        // Shows 0 of total before any work starts.
        doWhenViewBound { it.displayProgress(0, total) }
        // Shared between the result and the progress streams, started by connect() below
        val sharedObservable = fileOperationsManager.clearTrash(Observable.from(targets))
                .subscribeOn(Schedulers.io())
                .publish()

        val subscriptions = CompositeSubscription()

        // Only failed results are kept, and toList emits once on completion, so an empty list
        // means every target succeeded; that single outcome is held for one second.
        val resultSubscription = sharedObservable.filter { !it.isSuccessful }
                .toList()
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this@ClearTrashActionPresenter.deliver())
                .subscribe {
                    it.deliverTo({ view, errors ->
                        if (errors.isEmpty()) {
                            view.clearCompleted()
                        } else {
                            // Only the first failure is shown to the user.
                            errorAdapter.onError(view, errors[0].error())
                        }
                    }) { view, error ->
                        errorAdapter.onError(view, error)
                    }
                }
        subscriptions.add(resultSubscription)

        // scan emits its seed 0 first, then one count per result: with 3 targets the view gets 0,
        // 1, 2, 3 out of 3.
        val progressSubscription = sharedObservable.scan(0) { index, _ ->
            val next = index + 1
            next
        }.observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe {
                    it.deliverTo({ view, index -> view.displayProgress(index.toInt(), total) }) { view, error ->
                        view.hideProgress()
                        errorAdapter.onError(view, error)
                    }
                }
        subscriptions.add(progressSubscription)

        subscription = subscriptions
        // The composite is also registered with the presenter through add.
        add(subscriptions)

        // Connecting comes after both subscribers are attached, so neither can miss early items.
        // Adding the connection to the composite lets cancelClear stop it.
        sharedObservable.connect {
            subscriptions.add(it)
        }
    }
}
