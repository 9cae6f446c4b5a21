/*
 * Runs a Facebook sign-in inside a fragment. The delegate starts the login and receives activity
 * results. Its callbacks queue work that runs on the next resume, and on success the token goes to
 * the presenter for authentication. The presenter then calls the view methods here, which pass
 * each outcome (success, failure, two-factor, registration) to a parent implementing
 * LoginResultListener or RegisterRequestListener, found through AttachHelper. The error and
 * loading views exist only between onCreate and onDestroy, so the view methods that use them with
 * !! must be called within that span.
 */
package com.jallevo.login.facebook

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.jallevo.account.AccountEntry
import com.jallevo.account.FacebookLoginDelegate
import com.jallevo.account.FacebookToken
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
import com.jallevo.tracking.Screen
import com.jallevo.user.RequestEmailActionFragment
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.OnDialogClickListener
import java.util.LinkedList
import com.elsalix.mvp.support.ViewFragment
import javax.inject.Inject
import javax.inject.Provider

@Screen("Login - Facebook")
class FacebookLoginFragment : ViewFragment<FacebookLoginPresenter>(), FacebookLoginView, Injectable, OnDialogClickListener {

    @Inject
    internal lateinit var presenterProvider: Provider<FacebookLoginPresenter>

    private var errorDisplayView: ErrorDisplayView? = null

    // Login callbacks are deferred until the fragment is resumed.
    private val onResumeRunnables = LinkedList<Runnable>()

    private var loadingDialogDelegateView: LoadingStateView? = null

    /**
     * Results can arrive through onActivityResult before the fragment is resumed. Each callback
     * therefore only queues a Runnable, so parent notification and presenter calls happen in
     * onResume.
     */
    private val loginCallback = object : FacebookLoginDelegate.Callback {

        override fun onLoginCancelled() {
            onResumeRunnables.add(Runnable {
                AttachHelper.tryParentAs(this@FacebookLoginFragment, LoginResultListener::class.java)?.let {
                    it.onLoginCancelled(SignInMethod.FACEBOOK)
                }
            })
        }

        override fun onLoginFailed() {
            onResumeRunnables.add(Runnable {
                AttachHelper.tryParentAs(this@FacebookLoginFragment, LoginResultListener::class.java)?.let {
                    it.onLoginFailed(SignInMethod.FACEBOOK)
                }
            })
        }

        override fun onLoginSuccess(token: FacebookToken) {
            // The target account is read when the callback fires, not when the Runnable runs. It
            // is null when newInstance was called without an account.
            val targetAccount: AccountEntry? = requireArguments().getSerializable(ARG_TARGET_ACCOUNT) as AccountEntry?
            onResumeRunnables.add(Runnable {
                presenter.authenticate(token, targetAccount)
            })
        }

    }

    private val loginDelegate by lazy {
        FacebookLoginDelegate(loginCallback)
    }

    /**
     * Runs the queued actions in insertion order and removes each one after it runs. If a run
     * throws, that action stays queued and the later ones do not run.
     */
    private fun executePendingRunnables() {
        val iterator = onResumeRunnables.iterator()
        while (iterator.hasNext()) {
            iterator.next().run()
            iterator.remove()
        }
    }

    private fun startFacebookSignIn() {
        loginDelegate.facebookLogin(this)
    }

    override fun displayAccountNotLinked(token: FacebookToken) {
        presenter.loadFacebookEmail(token)
    }

    override fun displayEmailConfirmationScreen(facebookToken: String, email: String?) {
        AttachHelper.tryParentAs(this, RegisterRequestListener::class.java)?.let {
            it.onRegisterRequest(facebookToken, email, SignInMethod.FACEBOOK)
        }
    }

    /**
     * Shows the error, then also reports a Facebook login failure to the parent. The boolean from
     * errorDisplayView is returned unchanged.
     */
    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        return errorDisplayView!!.let {
            val result = it.displayError(errorCode, args)
            AttachHelper.tryParentAs(this, LoginResultListener::class.java)?.let {
                it.onLoginFailed(SignInMethod.FACEBOOK)
            }
            result
        }
    }

    override fun displaySuccessfulLogin(accountEntry: AccountEntry) {
        AttachHelper.tryParentAs(this, LoginResultListener::class.java)?.let {
            it.onLoginSuccess(accountEntry, SignInMethod.FACEBOOK)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sign-in is launched only on a fresh start. Skipping it when state is restored keeps a
        // recreated fragment from launching sign-in a second time.
        if (savedInstanceState == null) {
            startFacebookSignIn()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the delegate can complete the login begun in startFacebookSignIn and then
        // invoke loginCallback.
        loginDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when (tag) {
            // Only the positive button of the dialog with this tag reports a failure. Other tags
            // and other buttons are ignored.
            TAG_FACEBOOK_UNREACHABLE ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    AttachHelper.tryParentAs(this, LoginResultListener::class.java)?.let {
                        it.onLoginFailed(SignInMethod.FACEBOOK)
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unbindOnStateSaved = true
        loadingDialogDelegateView = LoadingDialogDelegateView(childFragmentManager, requireContext(), R.string.loading_wait)
        // Combines a login-failed dialog, shown through the parent fragment manager, with a toast
        // delegate.
        this.errorDisplayView = CompositeErrorDisplayView(LoginFailedDialogErrorDisplayView(parentFragmentManager, requireContext()),
                ToastErrorDisplayDelegate(requireContext()))

    }

    override fun onDestroy() {
        super.onDestroy()
        // After these are cleared, setLoadingState and displayError would throw on their !!
        // dereference.
        loadingDialogDelegateView = null
        errorDisplayView = null
    }

    override fun onResume() {
        super.onResume()
        executePendingRunnables()
    }

    override fun sendVerificationEmail(tempToken: String) {
        // The tag lookup keeps repeated calls from adding a second RequestEmailActionFragment.
        if (childFragmentManager.findFragmentByTag(TAG_VERIFY_EMAIL) == null) {
            this.childFragmentManager.beginTransaction().add(RequestEmailActionFragment.newInstance(tempToken), TAG_VERIFY_EMAIL).commit()
        }
    }

    override fun setLoadingState(loading: Boolean) {
        this.loadingDialogDelegateView!!.setLoadingState(loading)
    }

    override fun startTwoFactor(data: TwoFactorData, token: String?) {
        AttachHelper.tryParentAs(this, LoginResultListener::class.java)?.let {
            it.onTwoFactorAuthenticationNeeded(data, token, SignInMethod.FACEBOOK)
        }
    }

    /**
     * Each call takes a presenter from the injected provider.
     */
    override fun createPresenter(): FacebookLoginPresenter {
        return presenterProvider.get()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val ARG_TARGET_ACCOUNT = "FacebookLoginFragment.ARG_TARGET_ACCOUNT"

        private val TAG_VERIFY_EMAIL = "FacebookLoginFragment.TAG_VERIFY_EMAIL"

        private val TAG_FACEBOOK_UNREACHABLE = "FacebookLoginFragment.TAG_FACEBOOK_UNREACHABLE"

        /**
         * targetAccount defaults to null. It is stored under ARG_TARGET_ACCOUNT and read back in
         * onLoginSuccess.
         */
        fun newInstance(targetAccount: AccountEntry? = null) = FacebookLoginFragment().apply {
            FragmentUtils.ensureArguments(this).putSerializable(ARG_TARGET_ACCOUNT, targetAccount)
        }
    }

}
