/*
 * Runs Google sign-in for the login screen. It shows the Google prompt, then reads either the
 * returned sign-in intent (an id token plus email) or a permission-grant intent (an access token
 * plus account name). It uses that token to log in or reauthenticate through the account manager
 * on an IO thread. `targetAccount` picks the action: a known entry is reauthenticated, and
 * `AccountEntry.UNKNOWN` means a fresh login. `startGoogleSignIn` or a restored state must come
 * before either result handler, because both handlers read `targetAccount` and
 * `googleSignInDelegate`.
 */
package com.jallevo.login.google

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.jallevo.account.AccountEntry
import com.jallevo.account.PCloudAccountManager
import com.jallevo.account.SignInMethod
import com.jallevo.account.User
import com.jallevo.graph.qualifier.Global
import com.jallevo.login.LoginErrorAdapter
import com.jallevo.login.TermsNotAcceptedException
import com.jallevo.login.TwoFactorErrorAdapter
import com.jallevo.login.VerificationEmailErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter

import rx.schedulers.Schedulers

import rx.android.schedulers.AndroidSchedulers
import com.elsalix.mvp.RxPresenter
import rx.Observable
import com.google.android.gms.tasks.Task
import com.google.android.gms.auth.api.signin.GoogleSignIn

class GoogleLoginPresenter(
    @Global private val context: Context,
    private val accountManager: PCloudAccountManager
) : RxPresenter<GoogleLoginView>() {

    /**
     * Must be set by `startGoogleSignIn` or `onCreate` before use, or reading it throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var googleSignInDelegate: GoogleSignInDelegate
    /**
     * Stays null until a flow starts. It is saved across recreation; `UNKNOWN` means no
     * preselected account.
     */
    private var targetAccount: AccountEntry? = null
    /**
     * Errors from the sign-in result and from both login pipelines pass through this composite.
     */
    private val errorHandler: ErrorAdapter<GoogleLoginView> = CompositeErrorAdapter(
        TwoFactorErrorAdapter(),
        VerificationEmailErrorAdapter(),
        GoogleViewErrorAdapter(),
        GoogleExceptionErrorAdapter(),
        LoginErrorAdapter(),
        DefaultErrorAdapter()
    )

    internal fun handleGoogleSignInResult(data: Intent) {
        val result: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)!!

        if (result.isSuccessful) {
            handleGoogleSignInSuccess(result)
        } else {
            val signInError = result.exception
            // Retries with no preselected account but leaves `targetAccount` unchanged. A known
            // target is therefore still reauthenticated with whatever account the user then picks.
            if (signInError is ApiException && signInError.statusCode == CommonStatusCodes.INVALID_ACCOUNT) {
                // Retry the sign-in without a preselected account
                googleSignInDelegate =
                    createSignInDelegateForTarget(AccountEntry.UNKNOWN)
                doWhenViewBound {
                    it.displayGoogleLoginPrompt(googleSignInDelegate.getSignInIntent())
                }
            } else if (signInError is ApiException && signInError.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                doWhenViewBound { it.displaySignInCancelled() }
            } else if (signInError != null) {
                doWhenViewBound { errorHandler.onError(it, signInError) }
            } else {
                // A failed task that carries no exception falls back to a fixed error code with
                // empty arguments.
                doWhenViewBound {
                    it.displayError(
                        4210, emptyMap<String, Any>()
                    )
                }
            }
        }
    }

    /**
     * Reads the access token and account name from the intent extras; `!!` throws
     * `NullPointerException` if either is absent. The access token is then passed where
     * `getLoginAction` expects an id token.
     */
    internal fun handlePermissionRequestSuccess(data: Intent) {
        val accessToken: String = data.extras!!.getString(AccountManager.KEY_AUTHTOKEN)!!
        val accountEmail: String = data.extras!!.getString(AccountManager.KEY_ACCOUNT_NAME)!!
        val loginAction: Observable<User> = getLoginAction(accessToken, accountEmail, targetAccount!!)

        // `deliver()` hands the view a result that is split into success and error branches. Both
        // branches sign the delegate out first, so the Google client is signed out whatever the
        // outcome.
        add(
            loginAction
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Loading turns on at subscription and turns off in `doOnTerminate`, which
                    // runs after both completion and error.
                    doWhenViewBound { it.setLoadingState(true) }
                }.doOnTerminate {
                    doWhenViewBound { it.setLoadingState(false) }
                }.compose(deliver())
                .subscribe { resultReceiver ->
                    resultReceiver.split(
                        { view, account ->
                            googleSignInDelegate.signOut()
                            view.displaySuccessfulLogin(account)
                        }, { view, error ->
                            googleSignInDelegate.signOut()
                            errorHandler.onError(view, error)
                        }
                    )
                }
        )
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Restores the target. When it is present, the delegate is rebuilt, since the lateinit
        // field is not saved; otherwise it stays uninitialized until `startGoogleSignIn`.
        targetAccount = savedState?.getSerializable("targetAccount") as AccountEntry?
        targetAccount?.let { googleSignInDelegate = createSignInDelegateForTarget(it) }
    }

    override fun onSave(savedState: Bundle) {
        super.onSave(savedState)
        // A null target is saved as null, and restoring it leaves the presenter as if no flow had
        // started.
        savedState.putSerializable("targetAccount", targetAccount)
    }

    /**
     * The first call fixes the target, with null stored as `UNKNOWN`. Later calls must name the
     * same target. For example, after a restore with account A, calling with A shows the prompt
     * again, while calling with B or null throws. It signs out before every prompt.
     */
    internal fun startGoogleSignIn(account: AccountEntry?) {
        if (targetAccount == null) {
            targetAccount = account ?: AccountEntry.UNKNOWN
            googleSignInDelegate = createSignInDelegateForTarget(targetAccount!!)
        } else if (targetAccount!! != (account ?: AccountEntry.UNKNOWN)) {
            throw IllegalStateException("Google Sign-in flow already started for another account.")
        }
        googleSignInDelegate.signOut()
        doWhenViewBound {
            it.displayGoogleLoginPrompt(googleSignInDelegate.getSignInIntent())
        }

    }

    /**
     * Unwraps inside `fromCallable`, so a failing `getResult` or a null id token or email becomes
     * an `onError` on the IO thread and goes to `errorHandler` instead of crashing the caller.
     */
    private fun handleGoogleSignInSuccess(result: Task<GoogleSignInAccount>) {
        val loginAction: Observable<User> = Observable.fromCallable {
            val account = result.getResult(ApiException::class.java)!!
            Pair(account.idToken!!, account.email!!)
        }.flatMap {
            getLoginAction(it.first, it.second, targetAccount!!)
        }
        add(
            loginAction.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    doWhenViewBound { it.setLoadingState(true) }
                }.doOnTerminate {
                    doWhenViewBound { it.setLoadingState(false) }
                }.compose(deliver<User>())
                .subscribe { resultReceiver ->
                    resultReceiver.split(
                        { view, account ->
                            googleSignInDelegate.signOut()
                            view.displaySuccessfulLogin(account)
                        }, { view, error ->
                            googleSignInDelegate.signOut()
                            errorHandler.onError(view, error)
                        }
                    )
                }
        )
    }

    /**
     * A known target is reauthenticated and the email is ignored; `UNKNOWN` performs a login that
     * uses the email.
     */
    private fun getLoginAction(
        idToken: String, email: String, target: AccountEntry
    ): Observable<User> {
        return if (target != AccountEntry.UNKNOWN) accountManager.reauthenticate(
            target,
            idToken,
            SignInMethod.GOOGLE
        ) else accountManager.login(idToken, email, SignInMethod.GOOGLE)
    }

    /**
     * `UNKNOWN` maps to a null account name, so the delegate has no preselected account; any other
     * entry passes its `name()`.
     */
    private fun createSignInDelegateForTarget(
        target: AccountEntry
    ): GoogleSignInDelegate {
        return GoogleSignInDelegate(
            context, if (target == AccountEntry.UNKNOWN) null else target.name()
        )
    }

    /**
     * Returns true for `GooglePlayServicesAvailabilityException`, `UserRecoverableAuthException`
     * and `TermsNotAcceptedException` after showing the matching screen, and false for anything
     * else.
     */
    class GoogleExceptionErrorAdapter : ErrorAdapter<GoogleLoginView>() {
        override fun onHandleGeneralError(
            view: GoogleLoginView, error: Throwable, args: Map<String, *>
        ): Boolean {
            return if (error is GooglePlayServicesAvailabilityException) {
                view.displayError(4200, args)
                true
            } else if (error is UserRecoverableAuthException) {
                // The recoverable exception carries an intent, which the view is given to launch.
                view.displaySignInErrorResolveRequest(error.intent)
                true
            } else if (error is TermsNotAcceptedException) {
                // `!!` throws if the exception holds no access token or email.
                view.displayEmailConfirmationScreen(error.accessToken()!!, error.email()!!)
                true
            } else false
        }

        /**
         * This adapter never handles no-network errors.
         */
        override fun onHandleNoNetworkError(
            view: GoogleLoginView, error: Throwable, args: Map<String, *>
        ): Boolean {
            return false
        }

    }
}
