/*
 * Runs Apple sign-in for the login flow. On first creation it launches AppleSignInActivity, reads
 * the ID token and email from its result, and passes them to the presenter. The presenter calls
 * back through the AppleSignInView methods, and each one forwards the outcome to a parent listener
 * tagged SignInMethod.APPLE. The loading and error views are created in onActivityCreated, so
 * presenter callbacks that use them need that step to have run first.
 */
package com.jallevo.login.apple

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jallevo.account.AccountEntry
import com.jallevo.account.SignInMethod
import com.jallevo.account.TwoFactorData
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.Injectable
import com.jallevo.login.LoginFailedDialogErrorDisplayView
import com.jallevo.login.LoginResultListener
import com.jallevo.login.RegisterRequestListener
import com.jallevo.pcloud.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBound
import com.jallevo.utils.lifecycleBoundTo
import javax.inject.Inject
import com.elsalix.mvp.support.ViewFragment
import javax.inject.Provider

class AppleSignInFragment : ViewFragment<AppleSignInPresenter>(), AppleSignInView, Injectable {

    @Inject
    internal lateinit var presenterFactory: Provider<AppleSignInPresenter>

    /**
     * The parent is resolved through AttachHelper and held only for the fragment's lifecycle, so
     * it is looked up again after recreation.
     */
    private val loginListener: LoginResultListener by lifecycleBoundTo(this) {
        AttachHelper.parentAs(this, LoginResultListener::class.java)
    }

    private val registerListener: RegisterRequestListener by lifecycleBoundTo(this) {
        AttachHelper.parentAs(this, RegisterRequestListener::class.java)
    }

    /**
     * This is null when newInstance is called without an entry, and a null value makes the
     * presenter do a fresh login instead of a reauthentication.
     */
    private val targetEntry: AccountEntry? by lazy {
        requireArguments().getSerializable(ARG_TARGET_ACCOUNT) as AccountEntry?
    }

    /**
     * Both delegates are assigned in onActivityCreated, and setLoadingState and displayError
     * dereference them with !!, so either call before that step throws.
     */
    private var loadingDialogDelegateView: LoadingStateView? = null

    private var errorDisplayView: ErrorDisplayView? = null


    override fun displayEmailConfirmationScreen(token: String, email: String?) {
        // The email must be non-null here, because a null value throws NullPointerException before
        // the register listener is told.
        registerListener.onRegisterRequest(token, email!!, SignInMethod.APPLE)
    }

    override fun displayError(code: Int, args: Map<String, *>): Boolean {
        // The parent always gets a login failure, whether or not the error view reports that it
        // showed the error.
        return errorDisplayView!!.displayError(code, args).also {
            loginListener.onLoginFailed(SignInMethod.APPLE)
        }
    }

    override fun displaySuccessfulLogin(accountEntry: AccountEntry) {
        loginListener.onLoginSuccess(accountEntry, SignInMethod.APPLE)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUnbindOnStateSaved(true)
        loadingDialogDelegateView = LoadingDialogDelegateView(childFragmentManager, requireContext(), R.string.loading_wait)
        errorDisplayView = CompositeErrorDisplayView(LoginFailedDialogErrorDisplayView(parentFragmentManager, requireContext()),
                ToastErrorDisplayDelegate(requireContext()))
        // The launch is skipped when state is being restored, so recreating the fragment does not
        // open a second sign-in screen.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(context, AppleSignInActivity::class.java), 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A RESULT_OK result must carry data with EXTRA_RESULT; if either is missing, the
                // !! throws.
                val result = data!!.getParcelableExtra<AppleSignInActivity.AuthResult>(AppleSignInActivity.EXTRA_RESULT)!!
                val idToken = result.idToken
                val email= result.email
                presenter.signInWithAppleIdToken(targetEntry,idToken,email)
            }
            // RESULT_FIRST_USER counts as a failure and RESULT_CANCELED as a cancellation. Any
            // other code is ignored, so no listener is told.
            Activity.RESULT_FIRST_USER -> {
                loginListener.onLoginFailed(SignInMethod.APPLE)
            }

            Activity.RESULT_CANCELED -> {
                loginListener.onLoginCancelled(SignInMethod.APPLE)
            }
        }

    }



    override fun sendVerificationEmail(tempToken: String) {
        loginListener.onEmailVerificationNeeded(tempToken, SignInMethod.APPLE)
    }


    override fun setLoadingState(loading: Boolean) {
        loadingDialogDelegateView!!.setLoadingState(loading)
    }

    override fun startTwoFactor(data: TwoFactorData, token: String?) {
        loginListener.onTwoFactorAuthenticationNeeded(data, token, SignInMethod.APPLE)
    }

    /**
     * Each presenter comes from the injected provider, so it gets its dependencies from the graph.
     */
    override fun createPresenter(): AppleSignInPresenter {
        return presenterFactory.get()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val ARG_TARGET_ACCOUNT: String = "AppleSignInFragment.ARG_TARGET_ACCOUNT"


        @JvmStatic
        @JvmOverloads
        fun newInstance(entry: AccountEntry? = null): AppleSignInFragment =
                AppleSignInFragment().apply {
                    FragmentUtils.ensureArguments(this).putSerializable(ARG_TARGET_ACCOUNT, entry)
                }


    }

}
