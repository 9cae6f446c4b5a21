/*
 * Stops a share by calling the share operations manager on the IO scheduler and reports the
 * outcome to a bound StopShareActionView on the main thread. The loading state is set on before
 * the request and off when the stream terminates. Both a failed result and a stream error go
 * through one composite error adapter.
 */
package com.jallevo.ui.shares.menuactions.stopshare

import com.jallevo.shares.ShareEntry
import com.jallevo.shares.ShareOperationsManager
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.elsalix.mvp.RxPresenter

class StopShareActionPresenter(
        private val shareOperationsManager: ShareOperationsManager
) : RxPresenter<StopShareActionView>() {

    /**
     * Lazy, so the adapter chain is built on first use; ApiErrorsViewErrorAdapter is placed before
     * DefaultErrorAdapter in the composite.
     */
    private val errorAdapter: ErrorAdapter<StopShareActionView> by lazy {
        CompositeErrorAdapter(
                ApiErrorsViewErrorAdapter<StopShareActionView>(),
                DefaultErrorAdapter<StopShareActionView>()
        )
    }

    fun stopShare(shareEntry: ShareEntry) {
        doWhenViewBound { view -> view.setLoadingState(true) }
        // The subscription is passed to add so the presenter holds it. split takes one handler for
        // delivered data and errorAdapter::onError for a stream error. A successful result calls
        // onShareStopped; otherwise a non-null error goes to the adapter, and a null error leaves
        // the view unchanged apart from the loading flag.
        add(shareOperationsManager.stop(Observable.just(shareEntry))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .doOnTerminate { doWhenViewBound { view -> view.setLoadingState(false) } }
                .subscribe { uncheckedData ->
                    uncheckedData.split({ view, data ->
                        data.takeIf { result -> result.isSuccessful }
                                ?.let { view.onShareStopped() }
                                ?: data.error()?.let { errorAdapter.onError(view, it) }
                    }, errorAdapter::onError)
                })
    }
}
