/*
 * Runs a Google sign-in flow inside a fragment. On first creation it hands an optional target
 * account from its arguments to the presenter. It then launches the intents the presenter supplies
 * and routes their activity results back to the presenter. Each outcome (success, cancellation,
 * failure, two-factor, email verification or registration) is passed to listeners obtained through
 * AttachHelper.parentAs. The loading and error views are built in onCreate and cleared in
 * onDestroy, so presenter calls that use them must arrive between those two.
 */
package com.jallevo.login.google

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
import com.jallevo.tracking.Screen
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBound
import com.jallevo.widget.MessageDialogFragment
import javax.inject.Inject
import com.elsalix.mvp.support.ViewFragment
import javax.inject.Provider

@Screen("Login - Google")
class GoogleLoginFragment : ViewFragment<GoogleLoginPresenter>(), GoogleLoginView, Injectable {

    /**
     * Joins both callback interfaces so a host can implement a single type, though the fragment
     * still looks up each interface on its own.
     */
    interface Listener: LoginResultListener, RegisterRequestListener

    private val loginListener: LoginResultListener by lifecycleBound { AttachHelper.parentAs(this, LoginResultListener::class.java) }
    private val registerListener: RegisterRequestListener by lifecycleBound { AttachHelper.parentAs(this, RegisterRequestListener::class.java) }

    private var loadingDialogDelegateView: LoadingStateView? = null
    private var errorDisplayView: ErrorDisplayView? = null

    @Inject
    lateinit var presenterProvider: Provider<GoogleLoginPresenter>

    override fun createPresenter(): GoogleLoginPresenter {
        return presenterProvider.get()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUnbindOnStateSaved(true)
        loadingDialogDelegateView = LoadingDialogDelegateView(
                childFragmentManager,
                requireContext(),
                com.jallevo.pcloud.R.string.loading_wait)

        errorDisplayView = CompositeErrorDisplayView(
                LoginFailedDialogErrorDisplayView(parentFragmentManager, requireContext()),
                ToastErrorDisplayDelegate(requireContext())
        )

        // Sign-in starts only on a fresh creation. After a restore, such as a rotation, the prompt
        // already launched reports back through onActivityResult, so a second prompt is not
        // opened.
        if (savedInstanceState == null) {
            startGoogleSignIn()
        }
    }

    private fun startGoogleSignIn() {
        // The value is null when the fragment was built with newInstance() or with a null entry,
        // and the presenter receives it as is.
        val targetAccount: AccountEntry? = requireArguments()[ARG_TARGET_ACCOUNT] as AccountEntry?
        presenter.startGoogleSignIn(targetAccount)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialogDelegateView = null
        errorDisplayView = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // A result with null data counts as a cancelled sign-in prompt or a failed error
            // resolution, and the listener is told about it.
            data != null -> when (requestCode) {
                // The sign-in result goes to the presenter whatever the result code is, so the
                // presenter decides between success and failure.
                REQUEST_CODE_SIGN_IN -> presenter.handleGoogleSignInResult(data)
                // An error-resolution result with data continues the flow only on RESULT_OK, and
                // any other code is reported as a failed login.
                REQUEST_CODE_AVAILABLE_ERROR -> when (resultCode) {
                    Activity.RESULT_OK -> presenter.handlePermissionRequestSuccess(data)
                    else -> loginListener.onLoginFailed(SignInMethod.GOOGLE)
                }
            }
            requestCode == REQUEST_CODE_SIGN_IN -> loginListener.onLoginCancelled(SignInMethod.GOOGLE)
            // Request codes other than the two used by this fragment match no branch and are
            // ignored.
            requestCode == REQUEST_CODE_AVAILABLE_ERROR -> loginListener.onLoginFailed(SignInMethod.GOOGLE)
        }
    }


    override fun sendVerificationEmail(tempToken: String) {
        loginListener.onEmailVerificationNeeded(tempToken, SignInMethod.GOOGLE)
    }

    override fun displayEmailConfirmationScreen(token: String, email: String) {
        registerListener.onRegisterRequest(token, email, SignInMethod.GOOGLE)
    }

    /**
     * Codes 3013, 4200 and 4210 all show the same non-cancelable dialog with the 3013 message and
     * count as handled. Other codes go to the composite dialog-and-toast view, which throws after
     * onDestroy. In every case the listener is then told that login failed, after the error has
     * been shown.
     */
    override fun displayError(error: Int, args: Map<String, *>): Boolean {
        val handled = when (error) {
            3013,
            4200, 4210 -> {
                MessageDialogFragment.Builder(context)
                        .setMessage(com.jallevo.R.string.error_3013)
                        .setPositiveButtonText(com.jallevo.pcloud.R.string.ok_label)
                        .setCancelable(false)
                        .show(parentFragmentManager, TAG_SERVICE_UNAVAILABLE)
                true
            }
            else -> errorDisplayView!!.displayError(error, args)
        }
        loginListener.onLoginFailed(SignInMethod.GOOGLE)
        return handled
    }

    override fun displayGoogleLoginPrompt(intent: Intent) {
        startActivityForResult(intent, REQUEST_CODE_SIGN_IN)
    }

    override fun displaySignInCancelled() {
        loginListener.onLoginCancelled(SignInMethod.GOOGLE)
    }

    override fun displaySignInErrorResolveRequest(intent: Intent) {
        startActivityForResult(intent, REQUEST_CODE_AVAILABLE_ERROR)
    }

    override fun displaySuccessfulLogin(accountEntry: AccountEntry) {
        loginListener.onLoginSuccess(accountEntry, SignInMethod.GOOGLE)
    }

    override fun setLoadingState(loading: Boolean) {
        // Throws if the presenter calls this before onCreate or after onDestroy, because the
        // delegate only exists between them.
        loadingDialogDelegateView!!.setLoadingState(loading)
    }

    override fun startTwoFactor(data: TwoFactorData, tempToken: String?) {
        loginListener.onTwoFactorAuthenticationNeeded(data, tempToken, SignInMethod.GOOGLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val TAG_SERVICE_UNAVAILABLE = "GoogleLoginFragment.TAG_SERVICE_UNAVAILABLE"

        /**
         * These codes tell apart the two activities this fragment starts when onActivityResult
         * receives their results.
         */
        private val REQUEST_CODE_SIGN_IN = 100
        private val REQUEST_CODE_AVAILABLE_ERROR = 200

        private const val ARG_TARGET_ACCOUNT: String = "GoogleLoginFragment.ARG_TARGET_ACCOUNT"


        @JvmStatic
        fun newInstance(): GoogleLoginFragment {
            return newInstance(null)
        }

        /**
         * The entry, null included, is stored as a Serializable argument so that it survives
         * recreation and is read back in startGoogleSignIn.
         */
        @JvmStatic
        fun newInstance(entry: AccountEntry?): GoogleLoginFragment {
            val fragment = GoogleLoginFragment()
            FragmentUtils.ensureArguments(fragment).putSerializable(ARG_TARGET_ACCOUNT, entry)
            return fragment
        }

    }

}
