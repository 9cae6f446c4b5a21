/*
 * Sends one share-permission update through the share operations manager and reports the outcome
 * to the view. The request runs on the io scheduler and its results are observed on the main
 * thread. The loading state is turned on before subscribing and cleared when the stream
 * terminates, whether it completed or failed.
 */
package com.jallevo.ui.shares.menuactions.changepermission

import com.jallevo.shares.Permissions
import com.jallevo.shares.ShareEntry
import com.jallevo.shares.ShareOperationsManager
import com.jallevo.shares.model.UpdateShareOperationData
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.elsalix.mvp.RxPresenter

internal class ChangeSharePermissionsActionPresenter(private val shareOperationsManager: ShareOperationsManager) :
    RxPresenter<ChangeSharePermissionActionView>() {

    /**
     * Built on first use, with the API error adapter placed ahead of the default one in the
     * composite.
     */
    private val errorAdapter: ErrorAdapter<ChangeSharePermissionActionView> by lazy {
        CompositeErrorAdapter(
            ApiErrorsViewErrorAdapter(),
            DefaultErrorAdapter(),
        )
    }

    fun updatePermission(target: ShareEntry, permissions: Permissions) {
        doWhenViewBound { view -> view.setLoadingState(true) }
        // A successful result calls onSuccess. A failed result and a stream error both go to the
        // same error adapter.
        add(
            shareOperationsManager.update(Observable.just(UpdateShareOperationData(target, permissions)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .doOnTerminate { doWhenViewBound { view -> view.setLoadingState(false) } }
                .subscribe { delivery ->
                    delivery.split(
                        { view, result ->
                            if(result.isSuccessful) {
                                view.onSuccess()
                            }else {
                                // If a failed result carries no error, the view gets nothing
                                // beyond the cleared loading state.
                                result.error()?.let { error -> errorAdapter.onError(view, error) }
                            }
                        },
                        { view, error -> errorAdapter.onError(view, error) }
                    )
                })
    }
}
