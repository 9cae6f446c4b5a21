/*
 * Runs the two-factor step of sign-in inside a child container. onCreate reads the auth data,
 * e-mail, target account and sign-in method from the arguments and builds a TwoFactorViewModel
 * whose custom factory starts authentication. onViewCreated then observes the view model's state
 * and reacts to each one: it swaps a child screen into the container, opens the support feedback
 * screen, reports success to a parent LoginResultListener, or passes errors to handleError.
 * handleError may trigger SMS or push fallbacks before showing the error. The last handled error
 * is kept across saved instance state.
 */
package com.jallevo.login.twofactorauth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallevo.account.AccountEntry
import com.jallevo.account.SignInMethod
import com.jallevo.account.TwoFactorData
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.feedback.SendFeedbackActivity
import com.jallevo.graph.Injectable
import com.jallevo.login.LoginResultListener
import com.jallevo.navigation.OnBackPressedListener
import com.jallevo.networking.api.ApiException
import com.jallevo.tasks.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.MessageDialogFragment
import javax.inject.Inject

class TwoFactorFragment : Fragment(), Injectable, OnNotReceivingCodeErrorListener,
    OnDeviceListListener, OnTrustedDeviceInfo, OnBackPressedListener {

    /**
     * Every error that reaches displayError goes through this adapter, which combines a
     * two-factor-specific adapter with the default one.
     */
    private val errorAdapter: ErrorAdapter<ErrorDisplayView> = CompositeErrorAdapter(
        TwoFactorApiErrorAdapter(),
        DefaultErrorAdapter()
    )

    private lateinit var viewModel: TwoFactorViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var errorDisplayView:ErrorDisplayView

    private var requestListener: TwoFactorResetRequestListener? = null

    /**
     * The last error passed to handleError, compared by reference so that a re-delivered Error
     * state is not handled twice; it is written in onSaveInstanceState and read back in
     * onViewCreated.
     */
    private var error: Throwable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // The non-null cast throws if the key is missing; newInstance always stores it.
        val twoFactorData = arguments.getSerializable(KEY_AUTH_DATA) as TwoFactorData
        val email = arguments.getString(KEY_EMAIL)
        val targetAccount = arguments.getSerializable(KEY_TARGET_ACCOUNT) as AccountEntry?
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // create runs synchronously inside the provider lookup, so viewModelFactory must
                // already be injected when onCreate runs.
                val viewModel = viewModelFactory.create(modelClass) as TwoFactorViewModel
                // Falls back to the target account's name when no e-mail was passed
                val finalEmail = email ?: if (targetAccount != null) targetAccount.name() else null
                viewModel.startTwoFactorAuthentication(twoFactorData, targetAccount, finalEmail)
                return viewModel as T
            }
        })[TwoFactorViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated layout provides R.id.container, which replace fills with the current step's
        // screen.
        return inflater.inflate(com.jallevo.pcloud.R.layout.layout_fragment_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        error = savedInstanceState?.getSerializable(KEY_ERROR) as Throwable?

        errorDisplayView = TwoFactorErrorDisplayView(
            requireContext()
        )

        // The dialog is shown only while the state is Loading; every other state calls
        // setLoadingState(false).
        val loadingView = LoadingDialogDelegateView(
            childFragmentManager,
            requireContext(),
            com.jallevo.pcloud.R.string.loading_wait,
            false
        )

        // LiveData re-delivers the current state to each new observer, for example after the view
        // is recreated. This is why replace skips a screen that is already shown and handleError
        // skips an error it has already seen.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            loadingView.setLoadingState(state is TwoFactorState.Loading)
            when (state) {
                is TwoFactorState.Error -> {
                    handleError(state.cause)
                }

                is TwoFactorState.VerificationSmsSent -> {
                    loadSmsCodeScreen()
                }
                is TwoFactorState.VerificationNotificationSent -> {
                    loadPushCodeScreen()
                }
                is TwoFactorState.Completed -> {
                    finish(state.account)
                }
                is TwoFactorState.RecoveryRequested -> {
                    loadRecoveryScreen()
                }
                is TwoFactorState.ContactSupport -> {
                    onCallSupport(state.email)
                }
                is TwoFactorState.ThirdPartyAuthenticator -> {
                    onThirdPartyAuth()
                }
                is TwoFactorState.Loading -> {}
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This listener is optional; when it is present, handleError calls it for error code 2064.
        requestListener = AttachHelper.parentAs(this, TwoFactorResetRequestListener::class.java)
    }

    override fun onDetach() {
        requestListener = null
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_ERROR, error)
        super.onSaveInstanceState(outState)
    }

    override fun onNotReceivingCodeError() {
        // On large displays the troubleshooting screen opens as a dialog. Otherwise it replaces
        // the container and is put on the back stack.
        val isTablet = resources.getBoolean(com.jallevo.R.bool.is_large_display)

        if (isTablet) {
            TwoFactorTroubleshootingFragment()
                .show(childFragmentManager, "ERROR")
        } else {
            replace(TwoFactorTroubleshootingFragment(), "ERROR", true)
        }

    }

    override fun onDeviceList() {
        DevicesDialogFragment().show(childFragmentManager, TAG_DEVICES_FRAGENT)
    }

    override fun onTrustedDeviceInfo() {
        val builder =
            MessageDialogFragment.Builder(context).setMessage(com.jallevo.R.string.trusted_device_explanation)
                .setPositiveButtonText(com.jallevo.pcloud.R.string.ok_label)
        builder.show(childFragmentManager, null)
    }

    override fun onBackPressed(): Boolean {
        // Pops at most one child entry and reports whether any entries are left. With 2 entries it
        // pops to 1 and returns true; with 1 it pops to 0 and returns false; with 0 it returns
        // false.
        if (childFragmentManager.backStackEntryCount != 0) {
            childFragmentManager.popBackStackImmediate()
        }
        return childFragmentManager.backStackEntryCount != 0
    }

    private fun displayError(error: Throwable?) {
        // Precondition: error must be non-null, because the !! throws on null.
        errorAdapter.onError(errorDisplayView, error!!)
    }

    private fun finish(entry : AccountEntry){
        val listener = AttachHelper.parentAs(this, LoginResultListener::class.java)
        // The sign-in method comes from the arguments written by newInstance and is passed on to
        // the parent listener together with the account.
        listener.onLoginSuccess(entry, requireArguments().get(KEY_SIGNIN_METHOD) as SignInMethod)
    }

    private fun handleError(e: Throwable?) {
        // The check is by reference, so only the same Throwable instance is skipped; a different
        // but equal error is handled again.
        if (e === error) {
            return
        }
        error = e
        // Only ApiException codes trigger extra actions. Codes 2255, 3012 and 4007 all call
        // smsFallback, and 2301 calls pushFallback. Any other error, and any other code, just goes
        // on to displayError.
        if (e is ApiException) {
            when (e.errorCode) {
                2064 -> {
                    requestListener?.onTwoFactorResetRequest()
                }
                -1 -> {
                    loadRecoveryScreen()
                }
                2255, 3012 -> {
                    viewModel.smsFallback()
                }

                2301 -> {
                    viewModel.pushFallback()
                }

                4007 -> {
                    viewModel.smsFallback()
                }
            }
        }
        displayError(e)
    }

    private fun loadRecoveryScreen() {
        val recoveryScreen = Recovery2FAuthFragment()
        replace(recoveryScreen, "Recovery", true)
    }

    private fun loadPushCodeScreen() {
        // Precondition: the view model must report devices, otherwise this throws
        // IllegalStateException instead of opening the push screen.
        val devices = TwoFactorViewModelKt.hasDevices(viewModel)
        if (!devices) {
            throw IllegalStateException("Trying to open Notification2FAuthFragment with empty devices list.")
        }
        val pushScreen = Notification2FAuthFragment()
        replace(pushScreen, "loadPush", true)
    }

    private fun loadSmsCodeScreen() {
        val smsScreen = SMS2FAuthFragment()
        replace(smsScreen, "loadSms", true)
    }

    private fun onCallSupport(email: String?) {
        // Returns without doing anything when the fragment is not attached to a context.
        val context = context ?: return
        val supportIntent = SendFeedbackActivity
            .createFeedbackIntent(context, email, FeedbackCategory.TWO_FACTOR)

        startActivity(supportIntent)
    }

    private fun onThirdPartyAuth(){
        val supportIntent = TwoFactorThirdPartyAuthFragment()
        replace(supportIntent, "ThirdParty", true)
    }

    private fun replace(screen: Fragment, tag: String?, animate: Boolean) {
        // Skips the transaction when the screen already in the container has the same tag. For
        // example, a re-delivered VerificationSmsSent state while "loadSms" is shown does nothing.
        // When the container is empty the found tag is null, so any non-null tag proceeds.
        if (childFragmentManager.findFragmentById(R.id.container)?.tag == tag) {
            return
        }

        val transaction = childFragmentManager.beginTransaction()
        // The four animations are, in order: enter, exit, pop enter and pop exit.
        transaction.setCustomAnimations(
            com.jallevo.pcloud.R.anim.slide_in_right,
            com.jallevo.R.anim.slide_out_left,
            com.jallevo.R.anim.slide_in_left,
            com.jallevo.pcloud.R.anim.slide_out_right
        )

        transaction.replace(R.id.container, screen, tag)
        // The animate flag only decides whether the step goes on the back stack; the animations
        // are set either way.
        if (animate) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    companion object {
        private const val KEY_AUTH_DATA = "TwoFactorFragment.AuthData"
        private const val KEY_EMAIL = "TwoFactorFragment.KeyEmail"
        private const val KEY_SIGNIN_METHOD = "TwoFactorFragment.LoginMethod"
        private const val KEY_TARGET_ACCOUNT = "TwoFactorFragment.TargetAccount"
        private const val KEY_ERROR = "TwoFactorFragment.KeyErrorState"
        private const val TAG_DEVICES_FRAGENT = "DevicesDialogFragment.TAG"

        /**
         * email and targetAccount are optional. When email is null, onCreate uses the target
         * account's name instead.
         */
        fun newInstance(
            data: TwoFactorData,
            email: String? = null,
            signInMethod: SignInMethod,
            targetAccount: AccountEntry? = null
        ): TwoFactorFragment {
            return TwoFactorFragment().also {
                with(FragmentUtils.ensureArguments(it)) {
                    putSerializable(KEY_AUTH_DATA, data)
                    putString(KEY_EMAIL, email)
                    putSerializable(KEY_SIGNIN_METHOD, signInMethod)
                    putSerializable(KEY_TARGET_ACCOUNT, targetAccount)
                }
            }
        }
    }

}
