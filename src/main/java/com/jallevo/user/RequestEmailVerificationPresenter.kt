/*
 * Sends an email verification request on an io thread and hands the result to the bound view on
 * the main thread. Both overloads first turn on the view's loading state, then pass their request
 * to applyHandling. That turns loading off and passes either the returned email to
 * onVerificationEmailSent or the error to errorAdapter. The account manager is fetched from its
 * provider on each request.
 */
package com.jallevo.user

import com.elsalix.mvp.RxPresenter
import com.jallevo.account.PCloudAccountManager
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.ErrorAdapter
import javax.inject.Inject
import javax.inject.Provider
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RequestEmailVerificationPresenter @Inject constructor() : RxPresenter<RequestEmailVerificationView>() {

    @Inject
    lateinit var accountManagerProvider: Provider<PCloudAccountManager>
    /**
     * ApiErrorsViewErrorAdapter maps request errors onto the view's error display.
     */
    internal val errorAdapter: ErrorAdapter<RequestEmailVerificationView>

    init {
        errorAdapter = ApiErrorsViewErrorAdapter()
    }

    fun sendEmailVerificationRequest(token: String) {
        this.doWhenViewBound { it.setLoadingState(true) }
        // Sends the stored token to the account manager's restricted verification call.
        accountManagerProvider.get().sendRestrictedEmailVerification(token)
                .applyHandling()
    }

    fun sendEmailVerificationRequest(userId: Long) {
        this.doWhenViewBound { it.setLoadingState(true) }
        // The user id is the signed-in user's; the manager takes that user's account entry.
        accountManagerProvider.get().run { sendVerificationEmail(defaultAccount) }
                .applyHandling()
    }

    /**
     * deliver() ties each result to the bound view; split runs the first lambda for an emitted
     * address and the second for an error.
     */
    private fun Single<String>.applyHandling(): Subscription {
        return this.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .compose(deliver())
                .subscribe { it.split({ requestEmailVerificationView, email ->
                    requestEmailVerificationView.setLoadingState(false)
                    requestEmailVerificationView.onVerificationEmailSent(email)
                }, { requestEmailVerificationView, error ->
                    requestEmailVerificationView.setLoadingState(false)
                    errorAdapter.onError(requestEmailVerificationView, error)
                }) }
    }

}
