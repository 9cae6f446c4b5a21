/*
 * Lets the user change the cloud-encryption password by entering the old password, a new one, a
 * repeat of it and a hint, and sends the old and new passwords to a shared CryptoViewModel once
 * four validators pass. The fragment observes that view model. Loading state drives a loading
 * dialog, errors are routed through a chain of adapters and displays, and any non-null keys state
 * hands the hint to the parent Listener. The user's account type decides whether the
 * forgot-password link appears and which dialog it opens. onClick handles the dialog buttons.
 * setInputValidators must run before startCryptoChangePass, which dereferences the validators with
 * !!.
 */
package com.jallevo.ui.encryption

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.R
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.feedback.SendFeedbackActivity
import com.jallevo.graph.getViewModelFactory
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.ui.account.UserViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputLayoutValidator

/**
 * A Fragment that allows to the user to change the password for the cloud encryption
 */

class CryptoChangePassFragment :
ToolbarFragment(
    R.layout.fragment_crypto_change_pass,
    R.id.toolbar,
    R.string.title_change_crypto_pass,
    true
) ,
    OnDialogClickListener{

    /**
     * Implemented by the parent and looked up through AttachHelper.parentAs. It is called with the
     * hint text each time the keys state becomes non-null, which is how a finished change is
     * reported upward.
     */
    interface Listener {
        fun showChangePassConfirmation(hint: String?)
    }

    /**
     * All four validators stay null until setInputValidators assigns them in onViewCreated.
     * startCryptoChangePass uses !! on each, so it must not run before that.
     */
    private var hintNotContainedValidator: TextInputLayoutValidator? = null
    private var matchingPasswordsInputValidator: TextInputLayoutValidator? = null
    private var newPasswordInputValidator: TextInputLayoutValidator? = null
    private var oldPasswordInputValidator: TextInputLayoutValidator? = null
    /**
     * Assigned in bindLoadingState. The loading observer reads it, so it is set before that
     * observer is registered.
     */
    private lateinit var loadingDialogDelegateView: LoadingStateView
    /**
     * Scoped to the parent fragment when there is one, otherwise to the activity, so its state is
     * shared with other users of that owner. The lazy has no locking.
     */
    private val cryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner, getViewModelFactory()).get(CryptoViewModel::class.java)
    }
    /**
     * Unlike cryptoViewModel, this one is scoped to this fragment alone.
     */
    private val userViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(UserViewModel::class.java)
    }

    private var doneMenuAction: MenuItem? = null

    /**
     * Any non-null keysData counts as success. The hint is read from the field at the moment of
     * the update, not from the value that was validated.
     */
    private fun bindCryptoKeysState(hintLayout: TextInputLayout) {
        cryptoViewModel.cryptoKeysState.observe(viewLifecycleOwner) { keysData ->
            if (keysData != null){
                AttachHelper.parentAs(this, Listener::class.java)
                    .showChangePassConfirmation(hintLayout.editText!!.text.toString())
            }
        }
    }

    /**
     * The given layout, the old-password field in onViewCreated, backs the field-level error
     * display. It is combined with a crypto-specific toast and a generic toast. The adapters are
     * given in crypto, change-pass, default order. Null errors are ignored.
     */
    private fun bindErrorState(view: TextInputLayout) {

        val compositeErrorView = CompositeErrorDisplayView(
            CryptoChangePassErrorDisplayView(view),
            CryptoToastErrorDisplayDelegate(requireContext()),
            ToastErrorDisplayDelegate(requireContext())
        )
        val compositeErrorAdapter = CompositeErrorAdapter(
            CryptoErrorAdapter(),
            CryptoChangePassErrorAdapter.INSTANCE,
            DefaultErrorAdapter()
        )

        cryptoViewModel.errorState.observe(viewLifecycleOwner) { error ->
            if (error != null)
                compositeErrorAdapter.onError(compositeErrorView, error)
        }
    }

    /**
     * The dialog is labelled with label_sending_email. The observer uses !!, so a null loading
     * state throws.
     */
    private fun bindLoadingState() {
        loadingDialogDelegateView = LoadingDialogDelegateView(childFragmentManager,
                requireContext(), R.string.label_sending_email)

        cryptoViewModel.loadingState.observe(viewLifecycleOwner) { loadingState ->
                loadingDialogDelegateView.setLoadingState(loadingState!!)
        }
    }

    /**
     * The link is shown only for a business user. A null user hides it, as does a non-business
     * one.
     */
    private fun bindUserState(forgotPasswordView: TextView) {
        userViewModel.userData.observe(viewLifecycleOwner) { userEntry ->
            if (userEntry != null && userEntry.businessUser())
                forgotPasswordView.visibility = View.VISIBLE
            else
                forgotPasswordView.visibility = View.GONE
        }
    }

    /**
     * && short-circuits, so validation stops at the first validator that returns false and later
     * ones are not run. Only the old and new passwords reach the view model here. The hint travels
     * to the parent later through bindCryptoKeysState.
     */
    private fun startCryptoChangePass(oldPasswordLayout: TextInputLayout
                                      , newPasswordLayout: TextInputLayout) {
        if (oldPasswordInputValidator!!.validateInput()
                && newPasswordInputValidator!!.validateInput()
                && matchingPasswordsInputValidator!!.validateInput()
                && hintNotContainedValidator!!.validateInput()) {
            cryptoViewModel.startCryptoPasswordChange(
                    oldPasswordLayout.editText!!.text.toString(),
                    newPasswordLayout.editText!!.text.toString())
        }
    }

    /**
     * Strength is decided by cryptoViewModel.isStrongPassword. The repeat field is compared
     * against the new password, and the hint is checked against the new password. Error-clearing
     * watchers go on the three password fields only, not on the hint.
     */
    private fun setInputValidators(hintLayout: TextInputLayout
                                   , oldPassLayout: TextInputLayout
                                   , newPassLayout: TextInputLayout
                                   , repeatPassLayout: TextInputLayout) {
        oldPasswordInputValidator = TextInputLayoutValidator.passwordValidator(
                oldPassLayout
        )

        newPasswordInputValidator = TextInputLayoutValidatorsKt.cryptoPasswordStrengthValidator(
                newPassLayout
        ) { inputPassword -> cryptoViewModel.isStrongPassword(inputPassword) }

        matchingPasswordsInputValidator = TextInputLayoutValidator
                .matchingPasswordsValidator(
                        repeatPassLayout,
                        newPassLayout
                )

        hintNotContainedValidator = TextInputLayoutValidatorsKt
                .hintNotContainedInPasswordValidator(
                        hintLayout,
                        newPassLayout
                )

        oldPassLayout.editText!!.addTextChangedListener(
                ErrorRemovingTextWatcher(oldPassLayout)
        )
        newPassLayout.editText!!.addTextChangedListener(
                ErrorRemovingTextWatcher(newPassLayout)
        )
        repeatPassLayout.editText!!.addTextChangedListener(
                ErrorRemovingTextWatcher(repeatPassLayout)
        )
    }

    /**
     * Adds the done action to the toolbar. Tapping it looks up the two password layouts through
     * requireView, so it works only while the view exists.
     */
    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.inflateMenu(R.menu.menu_action_done)
        doneMenuAction = toolbar.menu.findItem(R.id.action_done).setOnMenuItemClickListener { _ ->
            startCryptoChangePass(
                    requireView().findViewById(R.id.layoutOldPassword)!!,
                    requireView().findViewById(R.id.layoutNewPassword)!!
            )
            // Returning true marks the click as consumed.
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBar)
        val hintLayout = view.findViewById<TextInputLayout>(R.id.layoutHint)
        val oldPasswordLayout = view.findViewById<TextInputLayout>(R.id.layoutOldPassword)
        val newPasswordLayout = view.findViewById<TextInputLayout>(R.id.layoutNewPassword)
        val repeatPasswordLayout = view.findViewById<TextInputLayout>(R.id.layoutConfirmPassword)
        val forgotPasswordView = view.findViewById<TextView>(R.id.forgotPassword)

        appBarLayout.isLiftOnScroll = true
        // Validators are installed before any listener that can call startCryptoChangePass is
        // attached.
        setInputValidators(
            hintLayout,
            oldPasswordLayout,
            newPasswordLayout,
            repeatPasswordLayout
        )
        // Pressing the GO key on the hint field, the last field, submits the form just like the
        // done action. Other editor actions return false and keep their default handling.
        hintLayout.editText!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                startCryptoChangePass(oldPasswordLayout, newPasswordLayout)
                return@setOnEditorActionListener true
            }
            false
        }

        // Opens CryptoHintFragment in the parent's fragment manager without a container. The tag
        // lookup stops repeated taps from adding it twice.
        oldPasswordLayout.setEndIconOnClickListener {
            val fm = parentFragmentManager
            var hintFragment = fm.findFragmentByTag(TAG_CRYPTO_HINT_FRAGMENT)
            if (hintFragment == null) {
                hintFragment = CryptoHintFragment()
                // commitNow applies the add right away, so an immediate second tap finds the
                // fragment by its tag.
                fm.beginTransaction()
                        .add(hintFragment, TAG_CRYPTO_HINT_FRAGMENT)
                        .commitNow()
            }
        }

        // Tints the link span with the theme's primary color.
        val linkForegroundColor = ThemeUtils.resolveAttribute(requireContext(), android.R.attr.colorPrimary)
        ViewUtils.applyColorToSpan(forgotPasswordView, linkForegroundColor)
        // Clicks are debounced with a 500 interval to avoid opening several dialogs.
        forgotPasswordView.setOnClickListener(DebounceOnClickListener({

            val user = userViewModel.userData.value

            // A business account owner is offered a support email. Any other user is told to
            // contact the owner. A null isBusinessAccountOwner counts as not being the owner.
            if (user!!.businessUser() && user.asBusinessUser().isBusinessAccountOwner == true) {
                val childFragmentManager = childFragmentManager
                var ownerForgotPasswordDialogFragment: DialogFragment? = null
                // Reuses a dialog already in the child manager under this tag instead of showing a
                // second one.
                for (fragment in childFragmentManager.getFragments()) {
                    if (TAG_BUSINESS_OWNER_FORGOT_PASSWORD_DIALOG == fragment.tag) {
                        ownerForgotPasswordDialogFragment = fragment as DialogFragment
                        break
                    }
                }
                if (ownerForgotPasswordDialogFragment == null)
                    MessageDialogFragment.Builder(requireContext())
                        .setTitle(R.string.action_contact_support)
                        .setMessage(R.string.label_owner_forgot_crypto_business_pass)
                        .setNegativeButtonText(R.string.cancel_label)
                        .setPositiveButtonText(R.string.action_send_email)
                        .create().show(childFragmentManager, TAG_BUSINESS_OWNER_FORGOT_PASSWORD_DIALOG)

            } else {
                val childFragmentManager = childFragmentManager
                var forgotPasswordDialog: DialogFragment? = null
                // Same duplicate check as above, for the non-owner dialog.
                for (fragment in childFragmentManager.getFragments()) {
                    if (TAG_FORGOT_PASSWORD_DIALOG == fragment.tag) {
                        forgotPasswordDialog = fragment as DialogFragment
                        break
                    }
                }
                if (forgotPasswordDialog == null)
                    MessageDialogFragment.Builder(requireContext())
                        .setTitle(R.string.title_contact_business_owner)
                        .setMessage(R.string.label_forgot_crypto_business_pass)
                        .setPositiveButtonText(R.string.ok_label)
                        .create().show(childFragmentManager, TAG_FORGOT_PASSWORD_DIALOG)
            }
        }, 500))
        bindLoadingState()
        bindUserState(forgotPasswordView)
        bindCryptoKeysState(hintLayout)
        bindErrorState(oldPasswordLayout)
    }

    /**
     * Receives button clicks from the MessageDialogFragments shown above, identified by their tag.
     * Only the positive button of the owner dialog acts: it opens the feedback screen with the
     * account name, the technical-issue category and a prefilled message. The other dialog's
     * clicks are ignored.
     */
    override fun onClick(dialog: DialogInterface, tag: String, which: Int) {
            if(TAG_BUSINESS_OWNER_FORGOT_PASSWORD_DIALOG == tag){
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    startActivity(
                            SendFeedbackActivity.createFeedbackIntent(
                            requireActivity(), userViewModel.accountEntry.name(),
                            FeedbackCategory.TECHNICAL_ISSUE,
                            getString(R.string.crypto_password_forgotten_feedback_message)
                    ))
                }
            }
    }

    companion object {

        /**
         * Tag for the hint fragment, which lives in the parent fragment manager. The two dialog
         * tags below are used in the child manager and must match in both the lookups and onClick.
         */
        private val TAG_CRYPTO_HINT_FRAGMENT =
                "CryptoChangePassFragment.TAG_CRYPTO_HINT_FRAGMENT"

        private val TAG_FORGOT_PASSWORD_DIALOG =
                "CryptoChangePassFragment.TAG_FORGOT_PASSWORD_DIALOG"

        private val TAG_BUSINESS_OWNER_FORGOT_PASSWORD_DIALOG =
                "CryptoChangePassFragment.TAG_BUSINESS_OWNER_FORGOT_PASSWORD_DIALOG"

        /**
         * Takes no arguments, and the fragment needs none.
         */
        fun newInstance(): CryptoChangePassFragment {
            return CryptoChangePassFragment()
        }
    }
}
