/*
 * Screen for changing the encryption password. It collects the old password, a new one, a
 * confirmation and a hint, then checks them with four validators before asking CryptoViewModel to
 * make the change. The done menu item and the "go" key on the hint field both call
 * startCryptoChangePass. Results come back through LiveData observers that onViewCreated registers
 * last: the loading state drives a dialog, a non-null keys value passes the hint to the parent
 * Listener, and errors go through a chain of adapters. A "forgot password" link is shown only to
 * business users and opens one of two message dialogs.
 */
package com.jallevo.crypto.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.encryption.CryptoViewModel
import com.jallevo.encryption.cryptoPasswordStrengthValidator
import com.jallevo.encryption.hintNotContainedInPasswordValidator
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.feedback.SendFeedbackActivity
import com.jallevo.graph.getViewModelFactory
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.login.TextInputLayoutValidator
import com.jallevo.ui.encryption.R
import com.jallevo.user.UserViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import kotlin.LazyThreadSafetyMode.NONE

class CryptoChangePassFragment :
    ToolbarFragment(R.layout.fragment_crypto_change_pass, R.id.toolbar), OnDialogClickListener {
    /**
     * Scoped to the parent fragment if there is one, otherwise to the activity, so the host shares
     * this instance. NONE skips locking, which assumes access only from the main thread.
     */
    private val cryptoViewModel: CryptoViewModel by lazy(NONE) {
        ViewModelProvider(
            parentFragment ?: requireActivity(),
            getViewModelFactory()
        ).get(CryptoViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so it is not shared with the host the way cryptoViewModel is.
     */
    private val userViewModel: UserViewModel by lazy(NONE) {
        ViewModelProvider(
            this,
            getViewModelFactory()
        ).get(UserViewModel::class.java)
    }
    /**
     * These four are assigned in setInputValidators, which onViewCreated calls;
     * startCryptoChangePass throws UninitializedPropertyAccessException if it runs before then.
     */
    private lateinit var oldPasswordInputValidator: TextInputLayoutValidator
    private lateinit var newPasswordInputValidator: TextInputLayoutValidator
    private lateinit var matchingPasswordsInputValidator: TextInputLayoutValidator
    private lateinit var hintNotContainedValidator: TextInputLayoutValidator
    /**
     * Assigned in bindLoadingState and driven only by the loadingState observer.
     */
    private lateinit var loadingDialogDelegateView: LoadingStateView
    /**
     * Holds the done item found in onConfigureToolbar; it stays null until that runs.
     */
    private var doneMenuAction: MenuItem? = null

    @SuppressLint("CommitTransaction")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutHint = view.findViewById<TextInputLayout>(R.id.layoutHint)
        val layoutOldPassword = view.findViewById<TextInputLayout>(R.id.layoutOldPassword)
        val layoutNewPassword = view.findViewById<TextInputLayout>(R.id.layoutNewPassword)
        val layoutConfirmPassword = view.findViewById<TextInputLayout>(R.id.layoutConfirmPassword)
        val forgotPassword = view.findViewById<TextView>(R.id.forgotPassword)

        // Runs before any listener that can reach startCryptoChangePass is attached, so the
        // validators exist by the time a submit can happen.
        setInputValidators(layoutHint, layoutOldPassword, layoutNewPassword, layoutConfirmPassword)

        // The hint is the last field, so the keyboard's GO action submits the form. Returning true
        // consumes the action; any other action id returns false and keeps its default handling.
        layoutHint.editText!!.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_GO) {
                startCryptoChangePass(layoutOldPassword, layoutNewPassword)
                true
            } else {
                false
            }
        }

        // Shows the hint screen from the old-password field's end icon. The tag lookup keeps
        // repeated taps from adding a second copy, and the fragment is added with no container
        // view.
        layoutOldPassword.setEndIconOnClickListener {
            val fm = parentFragmentManager
            val fragmentTag = TAG_CRYPTO_HINT_FRAGMENT
            if (fm.findFragmentByTag(fragmentTag) == null) {
                val hintFragment = CryptoHintFragment()
                fm.beginTransaction().add(hintFragment, fragmentTag).commit()
            }
        }

        // Colors the span in the forgot-password text with the theme's colorPrimary.
        ThemeUtils.resolveAttribute(requireContext(), android.R.attr.colorPrimary)
            .also { ViewUtils.applyColorToSpan(forgotPassword, it) }

        // The click is wrapped with a 500 ms interval passed to DebounceOnClickListener, so a
        // quick double tap does not open two dialogs.
        forgotPassword.setOnClickListener(
            DebounceOnClickListener(
                View.OnClickListener {
                    // bindUserState shows this link only when userData holds a non-null business
                    // user, so a value is expected here; a null value would throw.
                    val currentUser = userViewModel.userData.value!!
                    // Elvis binds tighter than &&, so this reads businessUser() &&
                    // (isBusinessAccountOwner ?: false). A null ownership flag counts as not an
                    // owner.
                    val isBusinessOwner =
                        currentUser.businessUser() && currentUser.asBusinessUser().isBusinessAccountOwner ?: false

                    // Business owners are offered to contact support, other users are told to ask their owner.
                    if (isBusinessOwner) {
                        // Looks for an existing dialog by tag so that a dialog restored after
                        // recreation, or a second click, does not stack a duplicate.
                        val dialog =
                            childFragmentManager.fragments.firstOrNull { it.tag == TAG_BUSINESS_OWNER_FORGOT_PASSWORD_DIALOG } as DialogFragment?
                        if (dialog == null) {
                            // Its positive button is handled in onClick below, which opens the
                            // feedback screen.
                            MessageDialogFragment.Builder(requireContext())
                                .setTitle(R.string.action_contact_support)
                                .setMessage(R.string.label_owner_forgot_crypto_business_pass)
                                .setNegativeButtonText(R.string.cancel_label)
                                .setPositiveButtonText(R.string.action_send_email)
                                .create()
                                .show(childFragmentManager, TAG_BUSINESS_OWNER_FORGOT_PASSWORD_DIALOG)
                        }
                    } else {
                        // This dialog offers only OK, and onClick ignores its tag, so dismissing
                        // it does nothing further.
                        val dialog = childFragmentManager.fragments.firstOrNull
                        { it.tag == TAG_FORGOT_PASSWORD_DIALOG } as DialogFragment?
                        if (dialog == null) {
                            MessageDialogFragment.Builder(requireContext())
                                .setTitle(R.string.title_contact_business_owner)
                                .setMessage(R.string.label_forgot_crypto_business_pass)
                                .setPositiveButtonText(R.string.ok_label)
                                .create()
                                .show(childFragmentManager, TAG_FORGOT_PASSWORD_DIALOG)
                        }
                    }
                },
                500L
            )
        )

        // Each binder observes with viewLifecycleOwner, so the observers stop when the view is
        // destroyed and are added again when it is recreated.
        bindLoadingState()
        bindUserState(forgotPassword)
        bindCryptoKeysState(layoutHint)
        bindErrorState(layoutOldPassword)
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.title = getString(R.string.title_change_crypto_pass)
        // Back navigation goes through the dispatcher, so any registered back callbacks still run.
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        toolbar.inflateMenu(R.menu.menu_action_done)
        // The layouts are looked up when the item is clicked rather than captured, because this
        // toolbar setup is separate from onViewCreated.
        doneMenuAction = toolbar.menu.findItem(R.id.action_done).setOnMenuItemClickListener {
            val layoutOldPassword = requireView().findViewById<TextInputLayout>(R.id.layoutOldPassword)
            val layoutNewPassword = requireView().findViewById<TextInputLayout>(R.id.layoutNewPassword)
            startCryptoChangePass(layoutOldPassword, layoutNewPassword)
            true
        }
    }

    /**
     * Only the positive button of the business-owner dialog acts. It opens a feedback form with
     * the account name, the TECHNICAL_ISSUE category and a prefilled message.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_BUSINESS_OWNER_FORGOT_PASSWORD_DIALOG == tag && which == DialogInterface.BUTTON_POSITIVE) {
            startActivity(
                SendFeedbackActivity.createFeedbackIntent(
                    requireActivity(),
                    userViewModel.accountEntry.name(),
                    FeedbackCategory.TECHNICAL_ISSUE,
                    getString(R.string.crypto_password_forgotten_feedback_message)
                )
            )
        }
    }

    private fun setInputValidators(
        layoutHint: TextInputLayout,
        layoutOldPassword: TextInputLayout,
        layoutNewPassword: TextInputLayout,
        layoutConfirmPassword: TextInputLayout
    ) {
        oldPasswordInputValidator = TextInputLayoutValidator.passwordValidator(layoutOldPassword)
        // Password strength is decided by CryptoViewModel.isStrongPassword applied to the entered
        // text.
        newPasswordInputValidator = layoutNewPassword.cryptoPasswordStrengthValidator {
            cryptoViewModel.isStrongPassword(
                it
            )
        }
        // The confirmation field is compared against the new-password field.
        matchingPasswordsInputValidator =
            TextInputLayoutValidator.matchingPasswordsValidator(layoutConfirmPassword, layoutNewPassword)
        // Checks the hint field against the new password.
        hintNotContainedValidator = layoutHint.hintNotContainedInPasswordValidator(layoutNewPassword)
        // Typing in a field clears its error. The hint field gets no such watcher.
        layoutOldPassword.editText!!.addTextChangedListener(ErrorRemovingTextWatcher(layoutOldPassword))
        layoutNewPassword.editText!!.addTextChangedListener(ErrorRemovingTextWatcher(layoutNewPassword))
        layoutConfirmPassword.editText!!.addTextChangedListener(ErrorRemovingTextWatcher(layoutConfirmPassword))
    }

    private fun startCryptoChangePass(layoutOldPassword: TextInputLayout, layoutNewPassword: TextInputLayout) {
        // && short-circuits, so checking stops at the first validator that returns false. For
        // example, if the old password fails, the strength, match and hint validators are not run
        // on that attempt.
        if (oldPasswordInputValidator.validateInput() &&
            newPasswordInputValidator.validateInput() &&
            matchingPasswordsInputValidator.validateInput() &&
            hintNotContainedValidator.validateInput()
        ) {
            // Only the text is sent here; progress, success and failure arrive through the
            // observers bound in onViewCreated.
            cryptoViewModel.startCryptoPasswordChange(
                layoutOldPassword.editText!!.text.toString(),
                layoutNewPassword.editText!!.text.toString()
            )
        }
    }

    /**
     * GONE also removes the link from the layout, so no space is left for it.
     */
    private fun bindUserState(forgotPassword: TextView) {
        userViewModel.userData.observe(viewLifecycleOwner) { user ->
            if (user != null && user.businessUser()) {
                forgotPassword.visibility = View.VISIBLE
            } else {
                forgotPassword.visibility = View.GONE
            }
        }
    }

    private fun bindLoadingState() {
        // The loading dialog is placed in childFragmentManager and labelled with
        // R.string.label_sending_email.
        loadingDialogDelegateView = LoadingDialogDelegateView(
            childFragmentManager,
            requireContext(),
            R.string.label_sending_email
        )

        cryptoViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            loadingDialogDelegateView.setLoadingState(isLoading)
        }
    }

    private fun bindCryptoKeysState(layoutHint: TextInputLayout) {
        // A non-null keys value is treated as completion of the change. The hint text is read at
        // that moment and passed to the parent Listener. A null value is ignored.
        cryptoViewModel.cryptoKeysState.observe(viewLifecycleOwner) { key ->
            if (key != null) {
                // AttachHelper.parentAs resolves the Listener from the parent side, so the host
                // must implement Listener.
                val listener: Listener = AttachHelper.parentAs(this, Listener::class.java)
                listener.showChangePassConfirmation(layoutHint.editText!!.text.toString())
            }
        }
    }

    private fun bindErrorState(layoutOldPassword: TextInputLayout) {
        // An error can be shown inline on the old-password field, as a crypto-specific toast, or
        // as a generic toast.
        val errorView = CompositeErrorDisplayView(
            arrayOf<ErrorDisplayView>(
                CryptoChangePassErrorDisplayView(layoutOldPassword),
                CryptoToastErrorDisplayDelegate(requireContext()),
                ToastErrorDisplayDelegate(requireContext())))
        // Adapters are supplied most specific first: crypto errors, then change-password errors,
        // then the default.
        val errorAdapter = CompositeErrorAdapter(
            CryptoErrorAdapter(),
            CryptoChangePassErrorAdapter,
            DefaultErrorAdapter()
        )
        cryptoViewModel.errorState.observe(viewLifecycleOwner) {
            // Null errors are skipped, so clearing errorState shows nothing.
            if (it != null) {
                errorAdapter.onError(errorView, it)
            }
        }
    }

    /**
     * Implemented by the host and called once the change reports new keys, with the hint the user
     * entered.
     */
    interface Listener {
        fun showChangePassConfirmation(hint: String?)
    }

    companion object {
        /**
         * Tags carry the class name as a prefix so they do not clash in the shared fragment
         * managers.
         */
        private const val TAG_CRYPTO_HINT_FRAGMENT = "CryptoChangePassFragment.TAG_CRYPTO_HINT_FRAGMENT"
        private const val TAG_FORGOT_PASSWORD_DIALOG = "CryptoChangePassFragment.TAG_FORGOT_PASSWORD_DIALOG"
        private const val TAG_BUSINESS_OWNER_FORGOT_PASSWORD_DIALOG =
            "CryptoChangePassFragment.TAG_BUSINESS_OWNER_FORGOT_PASSWORD_DIALOG"
        /**
         * Takes no arguments; all state comes from the shared view models.
         */
        fun newInstance(): CryptoChangePassFragment {
            return CryptoChangePassFragment()
        }
    }
}
