/*
 * Drives Facebook sign-in for a bound view: authenticate logs in, or reauthenticates a known
 * account, with the Facebook access token, and loadFacebookEmail fetches the email tied to that
 * token. Both set a loading state, run the work on the IO scheduler, deliver on the main thread
 * through deliver(), and clear loading when the stream terminates. Failures go to errorHandler
 * together with the token under KEY_ERROR_EXTRAS_TOKEN, which the nested adapters read to send the
 * user to account-linking or email-confirmation screens.
 */
package com.jallevo.login.facebook

import com.jallevo.account.AccountEntry
import com.jallevo.account.FacebookEmailException
import com.jallevo.account.FacebookEmailLoader
import com.jallevo.account.FacebookToken
import com.jallevo.account.PCloudAccountManager
import com.jallevo.account.SignInMethod
import com.jallevo.account.User
import com.jallevo.login.LoginErrorAdapter
import com.jallevo.login.TermsNotAcceptedException
import com.jallevo.login.TwoFactorErrorAdapter
import com.jallevo.login.VerificationEmailErrorAdapter
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.ApiExceptionErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.elsalix.mvp.RxPresenter

class FacebookLoginPresenter(
        private val accountManager: PCloudAccountManager) : RxPresenter<FacebookLoginView>() {

    private val facebookEmailLoader = FacebookEmailLoader()
    /**
     * The two nested adapters below cast the entry under KEY_ERROR_EXTRAS_TOKEN to FacebookToken,
     * so every onError call on this handler passes the token there.
     */
    internal val errorHandler: ErrorAdapter<FacebookLoginView> = CompositeErrorAdapter(
            TwoFactorErrorAdapter(),
            VerificationEmailErrorAdapter(),
            FacebookExceptionErrorAdapter(),
            FacebookLoginErrorAdapter(),
            FacebookViewErrorAdapter(),
            LoginErrorAdapter(),
            DefaultErrorAdapter()
    )

    /**
     * A non-null entry means an existing account is reauthenticated; null means a fresh login with
     * no second argument.
     */
    internal fun authenticate(facebookToken: FacebookToken, entry: AccountEntry?) {
        doWhenViewBound { it.setLoadingState(true) }

        val userObservable: Observable<User>
        if (entry != null) {
            userObservable = accountManager.reauthenticate(entry, facebookToken.accessToken(), SignInMethod.FACEBOOK)
        } else {
            userObservable = accountManager.login(facebookToken.accessToken(), null, SignInMethod.FACEBOOK)
        }

        // Adding the subscription lets the presenter own it; doOnTerminate runs on both completion
        // and error, so loading is cleared either way.
        add(userObservable.subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .compose(deliver())
               .doOnTerminate { doWhenViewBound { it.setLoadingState(false) } }
               .subscribe {
                   // split gives the view with either the user or the error, never both, so each
                   // outcome reaches exactly one branch.
                   it.split({ view, user -> view.displaySuccessfulLogin(user) }
                           , { loginView, error -> errorHandler.onError(loginView, error, mapOf(KEY_ERROR_EXTRAS_TOKEN to facebookToken)) })
               }
           )
    }

    internal fun loadFacebookEmail(facebookToken: FacebookToken) {
        doWhenViewBound { it.setLoadingState(true) }
        add(facebookEmailLoader.getFacebookEmail(facebookToken)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .compose(deliver())
               .doOnTerminate { doWhenViewBound { it.setLoadingState(false) } }
               .subscribe {
                   // When an email is found, the confirmation screen opens prefilled with it.
                   it.split({ view, email: String -> view.displayEmailConfirmationScreen(facebookToken.accessToken(), email) }
                           , { view, throwable ->
                       errorHandler.onError(view, throwable, mapOf(KEY_ERROR_EXTRAS_TOKEN to facebookToken))
                   })

               }
           )
    }

    /**
     * Returns false for no-network errors so they pass on to other adapters. Any
     * FacebookEmailException counts as handled: an expired token shows error 3004, while NO_EMAIL
     * or GENERAL opens the confirmation screen with no email, using the token from args.
     */
    class FacebookExceptionErrorAdapter<T : FacebookLoginView> : ErrorAdapter<T>() {

        override fun onHandleNoNetworkError(view: T, error: Throwable, args: Map<String, *>): Boolean {
            return false
        }

        override fun onHandleGeneralError(view: T, error: Throwable, args: Map<String, *>): Boolean {
            if (error is FacebookEmailException) {
                when (error.errorType) {
                    FacebookEmailException.ErrorType.EXPIRED_TOKEN ->
                        view.displayError(3004,
                                emptyMap<String, Any>())
                    FacebookEmailException.ErrorType.NO_EMAIL,
                    FacebookEmailException.ErrorType.GENERAL ->
                        view.displayEmailConfirmationScreen((args[KEY_ERROR_EXTRAS_TOKEN] as FacebookToken).accessToken(), null)
                    else -> {}
                }
                return true
            }

            return false
        }
    }

    /**
     * For terms-not-accepted or error code 1033, a token with the "email" permission leads to
     * account linking, otherwise to manual email confirmation; any other API error returns false
     * so later adapters can try.
     */
    class FacebookLoginErrorAdapter : ApiExceptionErrorAdapter<FacebookLoginView>() {

        override fun onHandleApiError(view: FacebookLoginView, error: ApiException, args: Map<String, *>): Boolean {
            if (error is TermsNotAcceptedException || error.errorCode == 1033) {
                // The cast assumes a FacebookToken under this key; both presenter methods put one
                // there.
                val token = args[KEY_ERROR_EXTRAS_TOKEN] as FacebookToken
                if (token.grantedPermissions().contains("email")) {
                    view.displayAccountNotLinked(token)
                } else {
                    view.displayEmailConfirmationScreen(token.accessToken(), null)
                }

                return true
            }
            return false
        }
    }

    companion object {
        // Error extras key under which the Facebook token is passed to the error adapters
        private const val KEY_ERROR_EXTRAS_TOKEN = "FacebookLoginPresenter.KEY_ERROR_EXTRAS_TOKEN"
    }

}
