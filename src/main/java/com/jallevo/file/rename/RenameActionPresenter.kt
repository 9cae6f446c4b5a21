/*
 * Renames one file through FileOperationsManager on the IO scheduler and passes the outcome to the
 * view on the main thread. The loading state is turned on before the request and off after it
 * ends, each only while a view is bound. Error code 2004 goes to onNameAlreadyUsed with the
 * attempted name; every other failure goes to the error adapter.
 */
package com.jallevo.file.rename

import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationsManager
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import com.elsalix.mvp.RxPresenter

class RenameActionPresenter(val fileOperationsManager: FileOperationsManager) :
    RxPresenter<RenameActionView>() {

    /**
     * Lazy, so the adapter is built only when the first error needs it.
     */
    private val errorAdapterDelegate =
        lazy {
            DefaultErrorAdapter<RenameActionView>()
        }
    private val errorAdapter: ErrorAdapter<RenameActionView> by errorAdapterDelegate

    fun rename(id: String, name: String) {
        doWhenViewBound {
            setLoadingState(true)
        }
        val request = fileOperationsManager.rename(
            id,
            name,
            //We use the strategy NONE, because we handle the error directly
            FileOperationErrorStrategy.NONE
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .doAfterTerminate {
                // doAfterTerminate runs after both success and error, so loading is always
                // cleared.
                doWhenViewBound {
                    setLoadingState(false)
                }
            }

        // Registered with the presenter through add.
        add(
            request
                .compose(deliver())
                .subscribe { delivery ->
                    delivery.split({ view, result ->
                        if (result.isSuccessful) {
                            view.renameSuccessful()
                        } else {
                            // A failed result is assumed to carry an error, so error() is
                            // dereferenced with !!.
                            val error = result.error()!!
                            if (error is ApiException && error.errorCode == 2004) {
                                //this error code means "name used"
                                view.onNameAlreadyUsed(name)
                            } else {
                                // Failures inside a result and errors from the stream itself both
                                // end in errorAdapter.onError.
                                errorAdapter.onError(view, error)
                            }
                        }
                    }, { view, error ->
                        errorAdapter.onError(view, error)
                    })
                }
        )
    }
}
