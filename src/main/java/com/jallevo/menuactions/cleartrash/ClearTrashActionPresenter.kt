package com.jallevo.menuactions.cleartrash

import com.jallevo.file.FileOperationsManager
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import com.elsalix.mvp.RxPresenter
import java.util.concurrent.TimeUnit

class ClearTrashActionPresenter(
    private val fileOperationsManager: FileOperationsManager
) : RxPresenter<ClearTrashActionView>() {
    private var subscription: Subscription? = null

    private val errorAdapter: ErrorAdapter<ClearTrashActionView> by lazy {
        CompositeErrorAdapter(ApiErrorsViewErrorAdapter(), DefaultErrorAdapter())
    }

    fun cancelClear(){
        subscription?.let {
            it.unsubscribe()
            subscription = null
        }
    }

    fun clear(targets: Collection<String>) {
        // Only one clear runs at a time. While a previous subscription is held (it is dropped by
        // cancelClear or when the clear terminates), further calls do nothing.
        if (subscription != null) {
            return
        }

        val total = targets.size
        doWhenViewBound { view ->
            view.displayProgress(0, total)
        }

        // publish() shares a single upstream between the two chains below, so the deletion runs
        // once rather than once per subscriber. Nothing starts until connect().
        val deletionOp = fileOperationsManager.clearTrash(Observable.from(targets))
            .subscribeOn(Schedulers.io())
            .publish()
        val newSubscription = CompositeSubscription()

        // Only failed results are kept. An empty list means every target was cleared; otherwise
        // just the first failure's error is shown.
        newSubscription.add(
            deletionOp
                .filter { !it.isSuccessful }
                .toList()
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { subscription = null }
                .compose(deliver())
                .subscribe { delivery ->
                    delivery.split({ view, operationResults ->
                        if (operationResults.isEmpty()) {
                            view.clearCompleted()
                        } else {
                            val error = operationResults.first().error()
                            errorAdapter.onError(view, error!!)
                        }
                    }, { view, error ->
                        errorAdapter.onError(view, error)
                    })
                })

        // scan emits the seed first, so progress goes 0, 1, 2, 3 of 3 for three targets. Each step
        // emits its own Int, so the main thread never reads a later count.
        newSubscription.add(
            deletionOp
                .scan(0) { count, _ -> count + 1 }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe { delivery ->
                    delivery.split({ view, count ->
                        view.displayProgress(count.toInt(), total)
                    }, { view, error ->
                        view.hideProgress()
                        errorAdapter.onError(view, error)
                    })
                }
        )

        // Kept so that cancelClear and the guard at the top can see it. It is also registered with
        // the presenter's own subscriptions.
        this.subscription = newSubscription
        this.add(newSubscription)
        // Starts the shared operation; its connection is owned by newSubscription
        deletionOp.connect(newSubscription::add)
    }

}
