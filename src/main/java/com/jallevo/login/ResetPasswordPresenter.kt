/*
 * Sends a password reset for an email through AccountManager and reports loading, success or error
 * to the bound ResetPasswordView, on the main thread.
 */
package com.jallevo.login

import com.jallevo.account.AccountManager
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter

import rx.schedulers.Schedulers

import rx.android.schedulers.AndroidSchedulers
import com.elsalix.mvp.RxPresenter
import rx.Subscription

class ResetPasswordPresenter(private val accountManager: AccountManager) : RxPresenter<ResetPasswordView>() {

    private var resetSubscription: Subscription? = null

    internal val errorHandler: ErrorAdapter<ResetPasswordView> = DefaultErrorAdapter()

    fun resetPassword(email: String) {
        // A non-null subscription means a request is already in flight, so repeated calls are
        // ignored until it terminates.
        if(resetSubscription == null) {
            doWhenViewBound { view -> view.setLoadingState(true) }
            resetSubscription = accountManager
                    .resetPassword(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate {
                        doWhenViewBound { view -> view.setLoadingState(false) }
                        resetSubscription = null
                    }
                    .subscribe( {doWhenViewBound { view -> view.onEmailSend(email) }},
                        { e -> doWhenViewBound { view -> errorHandler.onError(view, e) } })
            // Hands the subscription to the RxPresenter base through add.
            add(resetSubscription!!)
        }
    }
}
