/*
 * Runs a password change for one account entry on the io scheduler and reports the outcome to the
 * bound view on the main thread. The view is put into a loading state first. Success and failure
 * both clear loading, then either show the confirmation or pass the error to a chain of error
 * adapters.
 */
package com.jallevo.ui.settings

import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.login.PasswordInputViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import rx.schedulers.Schedulers
import com.elsalix.mvp.RxPresenter
import rx.android.schedulers.AndroidSchedulers

class PasswordChangePresenter(private val accountManager: AccountManager,
        private val entry: AccountEntry) : RxPresenter<PasswordChangeView>() {

    private val errorAdapter by lazy {
        CompositeErrorAdapter<PasswordChangeView>(
                PasswordChangeViewErrorAdapter(),
                PasswordInputViewErrorAdapter(),
                DefaultErrorAdapter())
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        // View updates go through doWhenViewBound because a view may not be attached when the call
        // starts or when the result arrives.
        doWhenViewBound {
            it.setLoadingState(true)
        }
        val disposable  = accountManager.changePassword(entry, oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    doWhenViewBound {
                        it.setLoadingState(false)
                        it.displayPasswordChanged()
                    }

                }, { throwable ->
                    doWhenViewBound { view ->
                        view.setLoadingState(false)
                        errorAdapter.onError(view, throwable)
                    }
                })

        // The subscription is handed to the presenter through add rather than left unreferenced.
        add(disposable)
    }



}
