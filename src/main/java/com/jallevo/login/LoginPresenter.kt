/*
 * Runs an email login or a re-authentication through the account manager and reports the outcome
 * to a LoginView. The request runs on the IO scheduler, and results come back on the main thread
 * through deliver(). Failures go through a chain of error adapters.
 */
package com.jallevo.login

import com.jallevo.account.AccountEntry
import com.jallevo.account.PCloudAccountManager
import com.jallevo.account.SignInMethod
import com.elsalix.mvp.RxPresenter as BaseMvpPresenter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginPresenter(private val accountManager: PCloudAccountManager) : BaseMvpPresenter<LoginView>() {

    private var loginSubscription: Subscription? = null
    private val errorHandler: ErrorAdapter<LoginView> = CompositeErrorAdapter(
        TwoFactorErrorAdapter(),
        VerificationEmailErrorAdapter(),
        LoginErrorAdapter(),
        DefaultErrorAdapter()
    )


    fun authenticate(targetAccount: AccountEntry?, email: String, password: String) {
        // While a request is in flight, further calls are ignored, so repeated submits start no
        // second login.
        if (loginSubscription == null) {
            doWhenViewBound { view ->
                view.setLoadingState(true)
            }
            val loginObservable = (if (targetAccount != null) {
                accountManager.reauthenticate(targetAccount, password, SignInMethod.EMAIL)
            } else {
                accountManager.login(email, password)
            })

            loginSubscription = loginObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .doOnTerminate {
                    doWhenViewBound { view ->
                        view.setLoadingState(false)
                    }
                    // Cleared on completion or error, so the next authenticate call can start a
                    // new request.
                    loginSubscription = null
                }
                .subscribe { it.apply(
                    { view, user -> view.displaySuccessfulLogin(user) },
                    { view, error -> errorHandler.onError(view, error) }
                ) }
            add(loginSubscription!!)
        }
    }


}
