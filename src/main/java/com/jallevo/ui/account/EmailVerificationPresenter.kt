/*
 * Sends a verification email for an account off the main thread and reports the outcome to the
 * bound view. The public method gets an AccountManager, and the private one runs its Single on the
 * IO scheduler, observes on the main thread, toggles the view's loading state around the
 * subscription, and routes the resulting string or error to the view.
 */
package com.jallevo.ui.account

import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import rx.functions.Action2
import rx.Single
import com.elsalix.mvp.RxPresenter

class EmailVerificationPresenter(private val accountManagerProvider: Provider<AccountManager>) :
    RxPresenter<EmailVerificationView>() {
    private val errorAdapter: ErrorAdapter<EmailVerificationView> = ApiErrorsViewErrorAdapter()

    fun sendEmailVerificationRequest(entry: AccountEntry) {
        // The manager is taken from the provider at each request, not kept by the presenter.
        sendEmailVerificationRequest(accountManagerProvider.get().sendVerificationEmail(entry))
    }

    private fun sendEmailVerificationRequest(single: Single<String>) {
        single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .compose(deliver())
            .doOnSubscribe { doWhenViewBound { it.setLoadingState(true) } }
            .doOnTerminate { doWhenViewBound { it.setLoadingState(false) } }
            .subscribe { delivery ->
                delivery.split(
                    Action2<EmailVerificationView, String> { view, event -> view.onVerificationEmailSent(event) },
                    Action2<EmailVerificationView, Throwable> { view, event ->
                        errorAdapter.onError(
                            view,
                            event
                        )
                    }
                )
            }
    }
}
