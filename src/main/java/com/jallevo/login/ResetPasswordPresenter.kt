package com.jallevo.login

import com.jallevo.account.AccountManager
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter

import rx.schedulers.Schedulers

import unnamed.dk4
import unnamed.mz2
import unnamed.zj4

class ResetPasswordPresenter(private val accountManager: AccountManager) : mz2<ResetPasswordView>() {

    private var resetSubscription: zj4? = null

    internal val errorHandler: ErrorAdapter<ResetPasswordView> = DefaultErrorAdapter()

    fun resetPassword(email: String) {
        // While a reset is in flight, further calls do nothing.
        if(resetSubscription == null) {
            doWhenViewBound { view -> view.setLoadingState(true) }
            resetSubscription = accountManager
                    .resetPassword(email)
                    .N(Schedulers.io())
                    .D(dk4.b())
                    .r {
                        doWhenViewBound { view -> view.setLoadingState(false) }
                        // Clearing this lets the next resetPassword call start a new request.
                        resetSubscription = null
                    }
                    .K( {doWhenViewBound { view -> view.onEmailSend(email) }},
                        { e -> doWhenViewBound { view -> errorHandler.onError(view, e) } })
            add(resetSubscription!!)
        }
    }
}
