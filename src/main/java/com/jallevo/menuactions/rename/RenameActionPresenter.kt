/*
 * Performs a rename through FileOperationsManager on the IO scheduler and delivers the outcome to
 * the bound view on the main thread. The loading state is switched on before the request and off
 * when the subscription ends. A successful result calls renameSuccessful, and any other error goes
 * to the shared error adapter.
 */
package com.jallevo.menuactions.rename

import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationsManager
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.elsalix.mvp.RxPresenter

internal class RenameActionPresenter(
    private val fileOperationsManager: FileOperationsManager
) : RxPresenter<RenameActionView>() {

    private val errorAdapter: ErrorAdapter<RenameActionView> by lazy {
        DefaultErrorAdapter()
    }

    /**
     * The subscription is added to the presenter, so it is tied to the presenter's lifetime rather
     * than the view's.
     */
    fun rename(id: String, name: String) {
        doWhenViewBound {
            it.setLoadingState(true)
        }

        add(
            fileOperationsManager.rename(id, name, FileOperationErrorStrategy.NONE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnUnsubscribe { doWhenViewBound { it.setLoadingState(false) } }
                .compose(deliver())
                .subscribe { delivery ->
                    delivery.split({ view, result ->
                        if (result.isSuccessful) {
                            view.renameSuccessful()
                        } else {
                            // Assumes an unsuccessful result always carries an error. The !!
                            // throws if it does not.
                            val error = result.error()!!
                            // Error code 2004: the chosen name is already in use
                            if (error is ApiException && error.errorCode == 2004) {
                                // Passes back the name the user tried, which the view uses to
                                // refill its dialog.
                                view.onNameAlreadyUsed(name)
                            } else {
                                errorAdapter.onError(view, error)
                            }
                        }
                    }, { view, error ->
                        errorAdapter.onError(view, error)
                    })
                })
    }
}
