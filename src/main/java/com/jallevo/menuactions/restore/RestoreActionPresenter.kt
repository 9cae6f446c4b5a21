/*
 * Restores trashed entries through FileOperationsManager and reports the outcome to
 * RestoreActionView. restore builds one published stream of per-target results and attaches two
 * subscribers: one counts emissions to drive progress, the other collects failures and, one second
 * after the stream ends, reports success or the first failure through a chain of error adapters.
 * Both subscribers live in one CompositeSubscription held in subscription, which blocks a second
 * concurrent restore and is what cancelRestore unsubscribes.
 */
package com.jallevo.menuactions.restore

import com.jallevo.file.FileOperationResult
import com.jallevo.file.FileOperationsManager
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.ApiExceptionErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import com.elsalix.mvp.RxPresenter
import java.util.concurrent.TimeUnit


class RestoreActionPresenter(
    private val fileOperationsManager: FileOperationsManager
) :
    RxPresenter<RestoreActionView>() {

    private var subscription: Subscription? = null
    /**
     * The adapters are built on first use, with RestoreErrorAdapter listed before the general API
     * and default adapters.
     */
    private val errorAdapter = lazy {
        CompositeErrorAdapter<RestoreActionView>(
            RestoreErrorAdapter(),
            ApiErrorsViewErrorAdapter(),
            DefaultErrorAdapter()
        )
    }

    class RestoreErrorAdapter : ApiExceptionErrorAdapter<RestoreActionView>() {
        override fun onHandleApiError(
            view: RestoreActionView,
            error: ApiException,
            args: Map<String, Any?>
        ): Boolean {
            // Any other code returns false, leaving the error unhandled by this adapter.
            var handled = true
            when(error.errorCode) {
                2008 -> view.handleUserOverQuota() //User Over Quota
                else -> handled = false
            }
            return handled
        }
    }

    fun cancelRestore() {
        subscription?.let {
            it.unsubscribe()
            subscription = null
        }
    }

    fun restore(actionTargets: Collection<String>, folderId: Long) {
        // While a restore is running, further calls do nothing until it finishes or is cancelled.
        if (subscription != null) return
        val restoreCount = actionTargets.size
        // The dialog shows 0 of restoreCount before any result arrives, for example 0 of 3.
        doWhenViewBound { view: RestoreActionView ->
            view.displayProgress(0, restoreCount)
        }

        val observable = fileOperationsManager.restoreTrash(
            Observable.from(actionTargets), folderId
        ).doOnUnsubscribe { this.subscription = null }
            .subscribeOn(Schedulers.io())
            .publish()
        val newSubscription = CompositeSubscription()

        newSubscription.add(
            observable
                .filter { !it.isSuccessful }
                .toList()
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe { result ->
                    result.split( { view: RestoreActionView, errors: List<FileOperationResult<String>> ->
                        if (errors.isEmpty()) {
                            view.restoreCompleted()
                        } else {
                            // Only the first failure's error is reported, even when several
                            // targets fail.
                            val error = errors.first().error()!!
                            errorAdapter.value.onError(view, error)
                        }
                    }, { view: RestoreActionView, reason: Throwable ->
                        errorAdapter.value.onError(view, reason)
                    })
                }
        )

        // scan also emits the seed, so three targets produce 0, 1, 2, 3. Each step emits its own
        // Int, so the main thread never reads a later count.
        val progressSubscription = observable.scan(0) { count, _ -> count + 1 }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(deliver<Int>())
            .subscribe { result ->
                result.split({
                        view: RestoreActionView, printingProgress: Int -> view.displayProgress(printingProgress, restoreCount)
                }) {
                    // A stream error only hides the progress dialog; the result subscriber above
                    // reports the error.
                    view: RestoreActionView, _: Throwable -> view.hideProgress()
                }
            }
        newSubscription.add(progressSubscription)
        this.subscription = newSubscription
        add(newSubscription)
        // Start the shared restore only after both subscribers are attached
        observable.connect(newSubscription::add)
    }
}
