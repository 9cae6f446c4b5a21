/*
 * Stops one share entry and reports the outcome to the bound view. The view is put into a loading
 * state, and the manager's stop call runs on the IO scheduler. Results are observed on the Android
 * main thread, and the loading state is cleared when the stream terminates.
 */
package com.jallevo.shares.actions.stopshare

import com.jallevo.shares.ShareEntry
import com.jallevo.shares.ShareOperationsManager
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class StopShareActionPresenter(
        private val shareOperationsManager: ShareOperationsManager
) : BasePresenter<StopShareActionView>() {

    /**
     * Created on first use, this combines the API-errors adapter and the default adapter into one
     * composite.
     */
    private val errorAdapter: ErrorAdapter<StopShareActionView> by lazy {
        CompositeErrorAdapter<StopShareActionView>(ApiErrorsViewErrorAdapter(), DefaultErrorAdapter())
    }

    fun stopShare(shareEntry: ShareEntry){
        doWhenViewBound {
            it.setLoadingState(true)
        }


        add(shareOperationsManager.stop(Observable.just(shareEntry))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .doOnTerminate {
                    doWhenViewBound {
                        it.setLoadingState(false)
                    }
                }
                .subscribe {
                    // A result that is not successful and carries no error reaches neither the
                    // view nor the adapter; stream errors go to the same error adapter.
                    it.bind({ view, operationResult ->
                        if(operationResult.isSuccessful){
                            view.onShareStopped()
                        }else{
                            operationResult.error()?.let {
                                errorAdapter.onError(view, it)
                            }
                        }
                    }, { view, error ->
                        errorAdapter.onError(view, error)
                    })
                })
    }

}
