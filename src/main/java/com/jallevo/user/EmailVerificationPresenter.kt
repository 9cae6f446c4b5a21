/*
 * Sends a verification email request for the bound view and reports the outcome to it. The two
 * public entry points differ only in which account manager call they make. The shared private
 * method runs that call on the IO scheduler and shows loading while it runs. It then hands the
 * sent string or the error back on the main thread.
 */
package com.jallevo.user

import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.ui.account.EmailVerificationView
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import rx.Single
import com.elsalix.mvp.RxPresenter

class EmailVerificationPresenter(
    private val accountManagerProvider: Provider<AccountManager>
) : RxPresenter<EmailVerificationView>() {
    private val errorAdapter: ErrorAdapter<EmailVerificationView> = ApiErrorsViewErrorAdapter()

    fun sendEmailVerificationRequest(entry: AccountEntry) {
        // The account manager is fetched from the provider on each request.
        sendEmailVerificationRequest(accountManagerProvider.get().sendVerificationEmail(entry))
    }

    /**
     * For a sign-in held back until the email is verified: the request goes with that sign-in's
     * temporary token.
     */
    fun sendEmailVerificationRequest(token: String) {
        sendEmailVerificationRequest(accountManagerProvider.get().sendRestrictedEmailVerification(token))
    }

    private fun sendEmailVerificationRequest(apiCall: Single<String>) {
        apiCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .compose(deliver())
            .doOnSubscribe { doWhenViewBound { it.setLoadingState(true) } }
            .doOnTerminate { doWhenViewBound { it.setLoadingState(false) } }
            .subscribe { delivery ->
                delivery.split(
                    { view, s -> view.onVerificationEmailSent(s) },
                    { view, e -> errorAdapter.onError(view, e) }
                )
            }
    }
}
