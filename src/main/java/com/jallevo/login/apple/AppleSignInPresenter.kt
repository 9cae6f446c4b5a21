/*
 * Carries out the Apple sign-in request for the fragment's view. Depending on whether a target
 * account is given, it either reauthenticates that account or logs in a new one. The network work
 * runs on the IO scheduler and the results arrive on the main thread. Delivery hands a success to
 * the bound view or passes a failure through a composite error adapter.
 */
package com.jallevo.login.apple

import com.jallevo.account.AccountEntry
import com.jallevo.account.PCloudAccountManager
import com.jallevo.account.SignInMethod
import com.jallevo.account.User
import com.jallevo.login.LoginErrorAdapter
import com.jallevo.login.TermsNotAcceptedException
import com.jallevo.login.ThirdPartyLoginView
import com.jallevo.login.TwoFactorErrorAdapter
import com.jallevo.login.VerificationEmailErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.elsalix.mvp.RxPresenter
import javax.inject.Provider
import com.elsalix.mvp.delivery.Delivery

class AppleSignInPresenter @Inject constructor(
    private val accountManagerProvider: Provider<PCloudAccountManager>) : RxPresenter<AppleSignInView>() {

     /**
      * The adapters are combined in this order, with the Apple-specific one before the general
      * login adapter and the default one last.
      */
     private val errorHandler: ErrorAdapter<ThirdPartyLoginView> = CompositeErrorAdapter(
            TwoFactorErrorAdapter(),
            VerificationEmailErrorAdapter(),
            AppleSignInErrorAdapter,
            LoginErrorAdapter(),
            DefaultErrorAdapter<ThirdPartyLoginView>()
    )


     /**
      * With a non-null entry the account is reauthenticated and the email is not used; with a null
      * entry a new login sends the token and email.
      */
     internal fun signInWithAppleIdToken( entry: AccountEntry? = null, token: String,email : String? = null) {
        val manager = accountManagerProvider.get()
        // The subscription is registered with the presenter through add. The loading toggles run
        // only while a view is bound. deliver() pairs each result with the view so that split can
        // route a success or an error to it.
        add(
                (if(entry != null) manager.reauthenticate(entry, token, SignInMethod.APPLE) else manager.login(token, email, SignInMethod.APPLE))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { doWhenViewBound { bindingView -> bindingView.setLoadingState(true) } }
                        .doOnTerminate { doWhenViewBound { bindingView -> bindingView.setLoadingState(false) } }
                        .compose<Delivery<AppleSignInView, User>>(deliver())
                        .subscribe { result -> result.split( { view, user -> view.displaySuccessfulLogin(user) }, { view, error -> errorHandler.onError(view, error) })
                        }
        )
    }



     /**
      * This adapter sends a TermsNotAcceptedException to the email confirmation screen. The
      * exception must carry both an access token and an email, otherwise the !! throws. Every
      * other error falls through to the default handling.
      */
     object AppleSignInErrorAdapter : DefaultErrorAdapter<ThirdPartyLoginView>() {

        override fun onHandleGeneralError(view: ThirdPartyLoginView, error: Throwable, args: Map<String, *>): Boolean {
            return when {
                error is TermsNotAcceptedException -> {
                    view.displayEmailConfirmationScreen(error.accessToken()!!, error.email()!!)
                    true
                }
                else -> super.onHandleGeneralError(view, error, args)
            }
        }
    }


}
