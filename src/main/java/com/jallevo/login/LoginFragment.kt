/*
 * Shows the email and password sign-in form, either for a fresh sign-in or, when an account is
 * passed in the arguments, for re-authenticating that fixed account. The login button runs both
 * field validators and then hands the credentials to the presenter. The presenter answers through
 * the view methods below. The other buttons, and the success and two-factor results, go to the
 * parent's Listener. The loading view, error view and validators are built in onViewCreated and
 * dropped in onDestroyView, so the view methods that use them with !! expect a live view.
 */
package com.jallevo.login

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.jallevo.account.AccountEntry
import com.jallevo.account.SignInMethod
import com.jallevo.account.TwoFactorData
import com.jallevo.ui.BaseMvpFragment
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.Injectable
import com.jallevo.tracking.Screen
import com.jallevo.user.RequestEmailActionFragment
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.lifecycleBound
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.TextInputLayoutValidator
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.googleplay.R
import javax.inject.Provider

@Screen("Login")
class LoginFragment : BaseMvpFragment<LoginPresenter>(), LoginView, Injectable {

    /**
     * Read only by createPresenter; if it is still unassigned there, reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var presenterProvider: Provider<LoginPresenter>

    /**
     * Obtained from AttachHelper.parentAs as a Listener and bound through lifecycleBound; every
     * button except login, and both result methods, report through it.
     */
    private val listener: Listener by lifecycleBound {
        AttachHelper.parentAs(this@LoginFragment, Listener::class.java)
    }

    /**
     * Set in onViewCreated and nulled in onDestroyView; setLoadingState dereferences it with !!,
     * so calling that while no view exists throws.
     */
    private var loadingDialogDelegateView: LoadingStateView? = null
    /**
     * Same lifetime as the loading view above; displayError dereferences it with !!.
     */
    private var errorDisplayView: ErrorDisplayView? = null

    // Validators
    private var emailInputValidator: TextInputLayoutValidator? = null
    private var passwordInputValidator: TextInputLayoutValidator? = null

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.jallevo.pcloud.R.layout.fragment_login, container, false)
    }

    /**
     * Drops every view-bound helper so none outlives the view; a new set is built on the next
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        errorDisplayView = null
        loadingDialogDelegateView = null

        emailInputValidator = null
        passwordInputValidator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUnbindOnStateSaved(true)
        loadingDialogDelegateView = LoadingDialogDelegateView(childFragmentManager, requireContext(), com.jallevo.R.string.action_login)
        // displayError returns whatever this composite of the login-failed dialog and the toast
        // delegate reports.
        errorDisplayView = CompositeErrorDisplayView(
            LoginFailedDialogErrorDisplayView(childFragmentManager, requireContext()),
            ToastErrorDisplayDelegate(context)
        )

        // Null when newInstance was called without an account, which selects the plain sign-in
        // mode; a non-null account switches the screen to re-authentication below.
        val targetAccount = requireArguments().getSerializable(ARG_TARGET_ACCOUNT) as AccountEntry?

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        if(toolbar.visibility != View.GONE){
            // The safe call skips the elevation listener when the layout has no nested_scroll
            // view.
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll)?.let {
                ViewUtils.setupToolbarElevationListener(it, toolbar)
            }
        }

        // Setup focus change listener to dismiss keyboard when root layout receives focus
        val rootLoginLayout = requireView().findViewById<LinearLayout>(R.id.login_layout)
        rootLoginLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }

        // Re-authentication hides the toolbar, so its back navigation is only wired in the plain
        // sign-in branch.
        if (targetAccount != null) {
            setupReauthenticationLayout(targetAccount)
            toolbar.visibility = View.GONE
        } else {
            toolbar.setNavigationOnClickListener {
                KeyboardUtils.hideKeyboard(requireActivity())
                requireActivity().onBackPressed()
            }
        }

        // The login click handler dereferences both validators with !!, so they are created before
        // any click listener is installed.
        setupInputValidators()
        setupButtonClickListeners(targetAccount)
        setPasswordInputEditorAction()
    }

    private fun setupInputValidators() {
        emailInputValidator = TextInputLayoutValidator.emailValidator(
            requireView().findViewById(R.id.email_layout)
        )

        passwordInputValidator = TextInputLayoutValidator.passwordValidator(
            requireView().findViewById(R.id.password_layout)
        )
    }

    private fun setupButtonClickListeners(targetAccount: AccountEntry?) {

        requireView().findViewById<MaterialButton>(R.id.forgot_password).setOnClickListener(
            DebounceOnClickListener(View.OnClickListener {
                // Read at click time and not validated, so the forgot-password request gets
                // whatever is typed, including an empty string.
                val emailInput = requireView().findViewById<TextInputEditText>(R.id.emailInput)
                listener.onForgotPasswordRequest(emailInput.text.toString())
            }, 500)
        )

        requireView().findViewById<MaterialButton>(R.id.login_button).setOnClickListener(
            DebounceOnClickListener(View.OnClickListener {
                // Dismiss keyboard immediately when login button is pressed
                KeyboardUtils.hideKeyboard(requireActivity())

                // The || short-circuits: if the email check fails, the password validator is not
                // run on that click, so only the email error shows.
                if (!emailInputValidator!!.validateInput() ||
                    !passwordInputValidator!!.validateInput()) {
                    return@OnClickListener
                }
                // With a non-null targetAccount the presenter re-authenticates and ignores the
                // email argument; with null it performs a normal email login.
                presenter.authenticate(
                    targetAccount,
                    emailInputValidator!!.input.toString(),
                    passwordInputValidator!!.input.toString()
                )
            }, 500)
        )

        // targetAccount may be null here; the listener gets it unchanged together with the chosen
        // method.
        requireView().findViewById<MaterialButton>(R.id.apple_button).setOnClickListener(
            DebounceOnClickListener(View.OnClickListener {
                listener.onLoginRequest(targetAccount, SignInMethod.APPLE)
            }, 500)
        )

        requireView().findViewById<MaterialButton>(R.id.facebook_button).setOnClickListener(
            DebounceOnClickListener(View.OnClickListener {
                listener.onLoginRequest(targetAccount, SignInMethod.FACEBOOK)
            }, 500)
        )
    }

    private fun setPasswordInputEditorAction() {
        requireView().findViewById<TextInputEditText>(R.id.passwordInput).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                requireView().findViewById<MaterialButton>(R.id.login_button).performClick()
                // Returning true consumes the action; any other action returns false and gets the
                // default editor handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setupReauthenticationLayout(targetAccount: AccountEntry) {

        requireView().findViewById<TextInputEditText>(R.id.emailInput).apply {
            // Disables editing, focus and selection so the prefilled account name cannot be
            // changed or focused.
            isEnabled = false
            inputType = InputType.TYPE_NULL
            isFocusable = false
            isFocusableInTouchMode = false
            setTextIsSelectable(false)
        }
        // setText still works on the disabled field, so the locked field shows the account's name.
        requireView().findViewById<TextInputEditText>(R.id.emailInput).setText(targetAccount.name())

        // Show and set click listeners for reauthentication-specific buttons
        requireView().findViewById<MaterialButton>(R.id.google_button).apply {
            // The Google button is only shown and wired in re-authentication mode.
            visibility = View.VISIBLE
            setOnClickListener(
                DebounceOnClickListener(View.OnClickListener {
                    listener.onLoginRequest(targetAccount, SignInMethod.GOOGLE)
                }, 500)
            )
        }

        requireView().findViewById<MaterialButton>(R.id.button_unlink).apply {
            visibility = View.VISIBLE
            setOnClickListener(
                DebounceOnClickListener(View.OnClickListener {
                    listener.onUnlinkRequest(targetAccount)
                }, 500)
            )
        }

        requireView().findViewById<View>(R.id.reauthenticateWarning).apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * The base class calls this to obtain the presenter, which comes from the provider on each
     * call.
     */
    override fun createPresenter() = presenterProvider.get()

    override fun setLoadingState(loading: Boolean) {
        loadingDialogDelegateView!!.setLoadingState(loading)
    }

    override fun sendVerificationEmail(tempToken: String) {
        // The tag lookup stops a second RequestEmailActionFragment from being added while one is
        // already attached.
        if (childFragmentManager.findFragmentByTag(TAG_VERIFY_EMAIL) == null) {
            childFragmentManager.beginTransaction().add(
                RequestEmailActionFragment.newInstance(tempToken),
                TAG_VERIFY_EMAIL
            ).commit()
        }
    }

    override fun displaySuccessfulLogin(accountEntry: AccountEntry) {
        // Clears the password before reporting success, so it does not stay in the field.
        requireView().findViewById<TextInputEditText>(R.id.passwordInput).text?.clear()
        listener.onLoginSuccess(accountEntry, SignInMethod.EMAIL)
    }

    /**
     * The token may be null and is forwarded unchanged; the method is always reported as EMAIL.
     */
    override fun startTwoFactor(data: TwoFactorData, token: String?) {
        requireView().findViewById<TextInputEditText>(R.id.passwordInput).text?.clear()
        listener.onTwoFactorAuthenticationNeeded(
            data,
            token,
            SignInMethod.EMAIL
        )
    }

    override fun displayError(errorCode: Int, errorArgs: Map<String, *>): Boolean {
        // Returns the composite's answer, which tells the presenter's error path whether the error
        // was shown.
        return errorDisplayView!!.displayError(errorCode, errorArgs)
    }

    /**
     * Adds forgot-password and unlink callbacks to the result and sign-in request callbacks.
     */
    interface Listener : LoginResultListener, LoginRequestListener {

        fun onForgotPasswordRequest(email: String)
        fun onUnlinkRequest(account: AccountEntry)

    }

    companion object {
        private const val ARG_TARGET_ACCOUNT = "LoginFragment.ARG_TARGET_ACCOUNT"

        private const val TAG_VERIFY_EMAIL = "LoginFragment.TAG_VERIFY_EMAIL"

        @JvmStatic
        fun newInstance(account: AccountEntry? = null): LoginFragment {
            val fragment = LoginFragment()
            // A null account is stored as null, which onViewCreated reads back as plain sign-in
            // mode.
            FragmentUtils.ensureArguments(fragment).apply {
                putSerializable(ARG_TARGET_ACCOUNT, account)
            }
            return fragment
        }
    }


}
